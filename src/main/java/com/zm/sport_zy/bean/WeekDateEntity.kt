/*
 * One day of the week strip: weekday, day number, lunar day and selection.
 */
package com.zm.sport_zy.bean

class WeekDateEntity {
    var week: String = ""
    var day: String = ""
    var lunarDay: String = ""
    var isSelected: Boolean = false
}
