package com.bravavik.android.page

import android.app.Activity
import android.app.AlertDialog

object PageLauncher {
    /** Starts the app's launch page from the activity. */
    fun open(activity: Activity) {
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
            activity.startActivity(it)
        }
    }

    /** A dialog with the title and message; style is its theme, 0 the default. */
    fun showPopup(activity: Activity, style: Int, title: String?, message: String?) {
        AlertDialog.Builder(activity, style).setTitle(title).setMessage(message).show()
    }
}
