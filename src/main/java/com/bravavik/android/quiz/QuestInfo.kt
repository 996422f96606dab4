/*
 * Groups a stage number, its help count, lucky bag and list of question entries.
 */
package com.bravavik.android.quiz

data class QuestInfo(
    val help_num: Int,
    val list: List<ItemQuestInfo>,
    val lucky_bag: LuckyBag,
    val stage: Int
)
