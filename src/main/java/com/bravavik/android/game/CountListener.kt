/*
 * Callback interface for receiving a changed integer count.
 */
package com.bravavik.android.game

interface CountListener {
    fun onCountChanged(count: Int)
}
