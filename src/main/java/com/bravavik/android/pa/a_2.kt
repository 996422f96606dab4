package com.bravavik.android.pa

/** One quiz question: its text, its options and the letter ("A" to "D") of the right one. */
class a_2(private val text: String, private val options: List<String>, private val answer: String) {
    fun h(): String = text

    fun g(): List<String> = options

    fun f(): String = answer
}
