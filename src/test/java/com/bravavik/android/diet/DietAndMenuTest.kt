/*
 * Checks the food list and the week strip that FoodCalendarManager builds, CalendarUtil's lunar
 * and festival lookups, and the order and contents of the mine menu entries.
 */
package com.bravavik.android.diet

import com.bravavik.android.calendar.CalendarUtil
import com.bravavik.android.menu.createMenuEntries
import com.zm.sport_zy.R
import com.zm.sport_zy.adapter.FoodOptionsAdapter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class DietAndMenuTest {
    @Test
    fun foodListHasTitlesAtZeroFourAndEightAndFoodsWithIcons() {
        val icons = FoodCalendarManager.foodIcons.map { it.second }.toSet()
        // The icon table must hold 20 distinct icons.
        assertEquals(20, icons.size)
        val list = FoodCalendarManager.createFoodList(3)
        // createFoodList(3) gives 12 rows; with a title wherever i % 4 == 0, that is three groups
        // of one title followed by three foods.
        assertEquals(12, list.size)
        list.forEachIndexed { i, food ->
            if (i % 4 == 0) {
                assertEquals(FoodOptionsAdapter.TYPE_TITLE, food.type)
            } else {
                assertEquals(FoodOptionsAdapter.TYPE_FOOD, food.type)
                assertTrue(food.iconResId in icons)
            }
        }
    }

    @Test
    fun weekRunsMondayToSundayWithTodaySelectedAndLunarDays() {
        val week = FoodCalendarManager.createWeekDates()
        // Converts Calendar's Sunday=1..Saturday=7 to Monday=0..Sunday=6: Monday (2) gives (2 + 5)
        // % 7 = 0, and Sunday (1) gives 6.
        val today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
        // Exactly one day is selected, and it is today.
        assertEquals(listOf(today), week.indices.filter { week[it].isSelected })
        assertEquals(7, week.count { it.lunarDay.isNotEmpty() })

        // The three days cover a festival, a solar term with no festival, and a day with neither,
        // which yields the empty string.
        assertEquals("春节", CalendarUtil.getSpecialDay(2024, 2, 10))
        assertEquals("春分", CalendarUtil.getSpecialDay(2024, 3, 20))
        assertEquals("", CalendarUtil.getSpecialDay(2024, 3, 13))
        // On the first day of a lunar month the day part is empty; on other days it holds the day
        // in Chinese.
        assertArrayEquals(arrayOf("正月", ""), CalendarUtil.getLunarDate(2024, 2, 10))
        assertArrayEquals(arrayOf("二月", "初四"), CalendarUtil.getLunarDate(2024, 3, 13))
        // Built the same way as getCalendar(1), so both land on the same day unless midnight
        // passes in between.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(tomorrow.get(Calendar.DAY_OF_MONTH).toString(), CalendarUtil.getFormatDay(1, "d"))
    }

    @Test
    fun menuHasFiveEntriesInOrder() {
        val entries = createMenuEntries()
        // The last two entries share the settings route and icon.
        assertEquals(listOf("个人信息", "身体数据", "联系我们", "清除缓存", "设置"), entries.map { it.title })
        assertEquals(
            listOf("/module_mine/index/mycenter", "/module_task/index", "/module_mine/index/help", "/module_mine/index/setting", "/module_mine/index/setting"),
            entries.map { it.router })
        assertEquals(listOf(R.drawable.hw_mine_icon0, R.drawable.ic_data, R.drawable.ic_feedback, R.drawable.ic_shezhi, R.drawable.ic_shezhi), entries.map { it.icon })
        // Only the second and third entries carry a url, and those urls are the two H5 addresses.
        assertEquals(
            listOf(null, "https://h5-host.example/user/bmi", "https://h5-host.example/feedback", null, null),
            entries.map { it.map?.get("url") })
    }
}
