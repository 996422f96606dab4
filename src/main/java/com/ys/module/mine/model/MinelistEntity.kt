/*
 * One mine-menu row: title, route, icon resource and optional extras such as a url.
 */
package com.ys.module.mine.model

class MinelistEntity {
    var title: String = ""
    var router: String = ""
    var icon: Int = 0
    var map: Map<String, String>? = null
}
