/*
 * Pairs a coin amount with a site number as one immutable value.
 */
package com.bravavik.android.quiz

data class LuckyBag(
        val coin: Int,
        val site: Int
)
