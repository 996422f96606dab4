package com.bravavik.android.pa

/** One quiz question: its text, its options and the letter ("A" to "D") of the right one. */
class QuizQuestion(val text: String, val options: List<String>, val answer: String)
