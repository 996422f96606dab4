/*
 * Shows short toasts with the Application given to init(), which must be called before any toast()
 * call.
 */
package com.zm.common.util

import android.app.Application
import android.widget.Toast

object ToastUtils {
    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    fun toast(text: String) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show()
    }
}
