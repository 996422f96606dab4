/*
 * View visibility shortcuts and a throttled click listener.
 */
package com.bravavik.android.game

import android.os.SystemClock
import android.view.View

private val DOUBLE_CLICK_INTERVAL: Int = 1000
/**
 * Shared by every listener set here, so a click on one view also blocks clicks on other views for
 * the interval.
 */
private var lastClickTime = 0L //上次点击时间

//设置隐藏
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

//隐藏
fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setOnNoDoubleClickListener(action: () -> Unit) {
    setOnClickListener {
        val realTime = SystemClock.elapsedRealtime()
        //只响应有效点击（有效点击：点击间隔大于 DOUBLE_CLICK_INTERVAL）
        if (realTime - lastClickTime > DOUBLE_CLICK_INTERVAL) {
            lastClickTime = realTime   //更新
            action()
        }
    }
}
