package com.bravavik.android.code

/** Keeps the last code set. */
object CodeStore {
    var lastCode: Int? = null
        private set

    fun setCode(code: Int) {
        lastCode = code
    }
}
