/*
 * Reports whether the active network is connected; with no active network, the null-safe check
 * makes the result false.
 */
package com.bravavik.android.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkChecker {
    /** Whether the device has a connected network. */
    fun isAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
