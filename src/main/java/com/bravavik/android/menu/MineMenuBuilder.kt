/*
 * Builds the fixed list of five menu entries, each with a title, router path and icon; the
 * body-data and contact entries also carry a url taken from H5.
 */
package com.bravavik.android.menu

import com.ys.module.mine.model.MinelistEntity
import com.zm.sport_zy.R
import configs.H5

/**
 * Returns a new list on each call, in insertion order. The cache-clearing and settings entries
 * share the same route and icon.
 */
fun createMenuEntries(): ArrayList<MinelistEntity> {
  val minelist = ArrayList<MinelistEntity>()
  val info = MinelistEntity().apply {
    title = "个人信息"
    router = "/module_mine/index/mycenter"
    icon = R.drawable.hw_mine_icon0
  }
  minelist.add(info)
  val body = MinelistEntity().apply {
    title = "身体数据"
    router = "/module_task/index"
    map = mapOf("url" to H5.USER_BMI_URL)
    icon = R.drawable.ic_data
  }
  minelist.add(body)
  val support = MinelistEntity().apply {
    title = "联系我们"
    router = "/module_mine/index/help"
    map = mapOf("url" to H5.FEEDBACK_URL)
    icon = R.drawable.ic_feedback
  }
  minelist.add(support)
  val clearCache = MinelistEntity().apply {
    title = "清除缓存"
    router = "/module_mine/index/setting"
    icon = R.drawable.ic_shezhi
  }
  minelist.add(clearCache)
  val settings = MinelistEntity().apply {
    title = "设置"
    router = "/module_mine/index/setting"
    icon = R.drawable.ic_shezhi
  }
  minelist.add(settings)
  return minelist
}
