/*
 * Reads package version data and the current process name, and offers null and blank checks that
 * QuestionHelper uses. The version lookups fall back to an empty string or 0 when the package info
 * cannot be found.
 */
package com.bravavik.android.game

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.util.Log
import com.zm.common.util.StringUtils

object AppInfoUtil {
    fun getVersionName(context: Context): String {
        val packageInfo = try {
            context.packageManager.getPackageInfo(context.packageName, 0);
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        return packageInfo?.versionName ?: "";//返回版本号
    }

    fun getVersionCode(context: Context): Long {
        val packageInfo = try {
            context.packageManager.getPackageInfo(context.packageName, 0);
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        // longVersionCode exists only from API 28; older releases read the int versionCode and
        // widen it to Long.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //            android 9.0以上
            packageInfo?.longVersionCode ?: 0;
        } else {
            //            9.0以下
            packageInfo?.versionCode?.toLong() ?: 0;
        }
    }

    fun getProcessName(application: Application): String {
        val pid = Process.myPid()
        var processName = ""
        val manager = application.applicationContext.getSystemService(
                Context.ACTIVITY_SERVICE
        ) as ActivityManager
        val processList = manager.runningAppProcesses
        // Scans every running process; if none matches this pid, the initial empty name is
        // returned, and if several match, the last one wins.
        for (process in processList) {
            if (process.pid == pid) {
                processName = process.processName
            }
        }
        Log.d("","application start,processName:$processName")
        return processName
    }

    fun isNull(obj: Any?): Boolean {
        return null == obj
    }

    fun isCollectionEmpty(collection: Collection<*>?): Boolean {
        return collection == null || collection.isEmpty()
    }

    fun isBlankOrNull(str: String?): Boolean {
        // Trims first, so whitespace-only input and the literal text "null" in any letter case,
        // such as " NULL ", both count as blank.
        val s = StringUtils.trimToEmpty(str)
        return StringUtils.isEmpty(s) || StringUtils.equalsIgnoreCase(s, "null")
    }
}
