package com.bravavik.android.calendar

import com.nlf.calendar.Solar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Dates around today, with their Chinese lunar dates, festivals and solar terms. */
object CalendarUtil {
    /** Today moved by indexGap days. */
    fun getCalendar(indexGap: Int): Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, indexGap)
    }

    /** The day's festival, or else its solar term; "" when it has neither. */
    fun getSpecialDay(year: Int, month: Int, day: Int): String {
        val solar = Solar.fromYmd(year, month, day)
        val lunar = solar.lunar
        return (lunar.festivals + solar.festivals).firstOrNull() ?: lunar.jieQi
    }

    /** [0] the lunar month, [1] the lunar day, which is "" on the first day of a lunar month. */
    fun getLunarDate(year: Int, month: Int, day: Int): Array<String> {
        val lunar = Solar.fromYmd(year, month, day).lunar
        return arrayOf(lunar.monthInChinese + "月", if (lunar.day == 1) "" else lunar.dayInChinese)
    }

    fun getFormatDay(indexGap: Int, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(getCalendar(indexGap).time)
}
