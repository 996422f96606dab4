/*
 * Writes info-level messages to the Android log under one fixed tag.
 */
package com.bravavik.android.log

import android.util.Log

object Logger {
    private const val TAG = "bravavik"

    fun i(message: String) {
        Log.i(TAG, message)
    }
}
