/*
 * Object wrapper exposing the Int dp-to-pixel extension as a plain function.
 */
package com.bravavik.android.game

object DpConverter {
    fun dp2px(dp: Int): Int {
        return dp.toPx()
    }
}
