/*
 * Builds random meal lists and the seven-day strip for a diet calendar. createWeekDates walks the
 * weekNames keys 1 to 7, turns each into a day offset from currentDay, and asks CalendarUtil for
 * the formatted date and, through getLunarDay, a festival or lunar label. createFoodList fills a
 * twelve-row list from foodIcons using the shared Random, which randomDuration also draws from.
 * State lives in this singleton, and currentDay is computed once when the object is first
 * accessed.
 */
package com.bravavik.android.diet

import com.zm.sport_zy.R
import com.zm.sport_zy.adapter.FoodOptionsAdapter
import com.zm.sport_zy.bean.FoodEntity
import com.zm.sport_zy.bean.WeekDateEntity
import com.bravavik.android.calendar.CalendarUtil
import java.util.Calendar
import java.util.Random

object FoodCalendarManager {
    val weekNames = mapOf(
            1 to "",
            2 to "",
            3 to "",
            4 to "",
            5 to "",
            6 to "",
            7 to ""
    )

    val foodIcons = arrayListOf(
            "" to R.drawable.food_1,
            "" to R.drawable.food_2,
            "" to R.drawable.food_3,
            "" to R.drawable.food_4,
            "" to R.drawable.food_5,
            "" to R.drawable.food_6,
            "" to R.drawable.food_7,
            "" to R.drawable.food_8,
            "" to R.drawable.food_9,
            "" to R.drawable.food_10,
            "" to R.drawable.food_11,
            "" to R.drawable.food_12,
            "" to R.drawable.food_13,
            "" to R.drawable.food_15,
            "" to R.drawable.food_16,
            "" to R.drawable.food_17,
            "" to R.drawable.food_18,
            "" to R.drawable.food_19,
            "" to R.drawable.food_20,
            "" to R.drawable.food_21
    )

    /**
     * Bounds the random index in createFoodList; it must not exceed foodIcons.size or
     * foodIcons[index] throws.
     */
    var foodResCount: Int = foodIcons.size

    val random = Random()
    /**
     * Maps Calendar's Sunday=1..Saturday=7 to Monday=1..Sunday=7: Sunday gives 1-1=0, which
     * becomes 7, and Monday gives 2-1=1.
     */
    var currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK).let {
        it - 1 //获取星期几  0 为星期天
    }.let {
        if (it == 0) {
            7
        } else
            it
    }

    private fun getLunarDay(indexGap: Int): String {
        var lunarDay = ""
        val currentCal = CalendarUtil.getCalendar(indexGap)
        val specialDay = CalendarUtil.getSpecialDay(
                currentCal.get(Calendar.YEAR),
                currentCal.get(Calendar.MONTH) + 1,
                currentCal.get(Calendar.DAY_OF_MONTH)
        )
        // 为空时先取第二项，仍为空再取第一项
        if (specialDay.isEmpty()) {
            val lunarDate = CalendarUtil.getLunarDate(
                    currentCal.get(Calendar.YEAR),
                    currentCal.get(Calendar.MONTH) + 1,
                    currentCal.get(Calendar.DAY_OF_MONTH)
            )
            lunarDay = lunarDate[1]
            if (lunarDay.isEmpty()) {
                lunarDay = lunarDate[0]
            }
        } else {
            lunarDay = specialDay
        }
        return lunarDay
    }

    fun createFoodList(day: Int): List<FoodEntity> = ArrayList<FoodEntity>().apply {
        // Rows 0, 4 and 8 are section titles, so the list is three titles, each followed by three
        // random foods; repeats are possible because each pick is independent.
        for (i in 0 until 12) {
            add(
                    when (i) {
                        0 -> FoodEntity(FoodOptionsAdapter.TYPE_TITLE).apply {
                            name = ""
                        }

                        4 -> FoodEntity(FoodOptionsAdapter.TYPE_TITLE).apply {
                            name = ""
                        }

                        8 -> FoodEntity(FoodOptionsAdapter.TYPE_TITLE).apply {
                            name = ""
                        }

                        else -> FoodEntity(FoodOptionsAdapter.TYPE_FOOD).apply {
                            val index = random.nextInt(foodResCount)
                            name = foodIcons[index].first
                            iconResId = foodIcons[index].second
                        }
                    }
            )

        }
    }

    fun randomDuration(): Int {
        // Returns a value from 400 to 799 inclusive.
        return random.nextInt(400) + 400
    }

    fun createWeekDates(): List<WeekDateEntity> =
            ArrayList<WeekDateEntity>().apply {
                weekNames.keys.forEach {
                    add(WeekDateEntity().apply {
                        week = weekNames[it]
                                ?: throw IllegalStateException("")
                        // The offset is the key minus currentDay: with currentDay 3, key 1 gives
                        // -2 and key 7 gives 4.
                        day = CalendarUtil.getFormatDay(it - currentDay, "")
                        lunarDay = getLunarDay(it - currentDay)
                        // Marks the entry whose key equals today's number as selected.
                        isSelected = currentDay == it
                    })
                }
            }
}
