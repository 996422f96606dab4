/*
 * Converts dp values to pixels using the system display metrics; the Int variants round by adding
 * 0.5 before truncating, so 1.5 px becomes 2.
 */
package com.bravavik.android.game

import android.content.res.Resources
import android.util.TypedValue

/**
 * Return applied dp of pixel value.
 */
fun Float.toPxFloat(): Float {
    val metrics = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics)
}

fun Int.toPx(): Int {
    return this.toFloat().toPxRounded()
}

fun Float.toPxRounded(): Int {
    return (toPxFloat() + 0.5f).toInt()
}
