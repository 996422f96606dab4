/*
 * Robolectric tests of QuestionBuilder.createBarrier, which turns a QuestInfo stage into a Barrier
 * of grid and word questions and drops the items it cannot use. The same field checks run again on
 * a barrier read back from a Parcel.
 */
package com.bravavik.android.quiz

import android.os.Parcel
import com.zm.sport_zy.view.Barrier
import com.zm.sport_zy.view.Question
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionBuilderTest {
    /**
     * Only the answer, the map size and the proverb JSON vary between grid items.
     */
    private fun grid(mapSize: String, answer: String, json: String) =
        ItemQuestInfo(answer, 1, 11, 2, "", "", json, mapSize, "", 0, 1)

    /**
     * Word items share the four options 甲 to 丁; their answer letters become 1-based indices.
     */
    private fun word(answer: String, question: String) =
        ItemQuestInfo(answer, 1, 12, 0, "", "['甲','乙','丙','丁']", "", "", question, 0, 2)

    /**
     * The stage-level numbers reappear on the Barrier, where assertBarrier checks them.
     */
    private fun stage(vararg items: ItemQuestInfo) = QuestInfo(3, items.toList(), LuckyBag(6, 2), 4)

    /**
     * The second proverb uses a numeric start and the direction 'column', while the first uses
     * strings only.
     */
    private val gridJson = """[{'blank':['1','0','1','0'],'id':0,'start':'7','content':'口蜜腹剑','direction':'0'},
        {'blank':['0','1','1','1'],'id':1,'start':10,'content':'剑拔弩张','direction':'column'}]"""

    /**
     * Only the first two items are kept; each of the five that follow must be dropped.
     */
    private val validStage = stage(
        grid("5*5", "蜜,腹", gridJson),
        word("A,C", "选出两个"),
        ItemQuestInfo("A", 1, 13, 0, "", "['甲']", "", "", "类型不明", 0, 3),
        word("A", ""),
        grid("0*5", "口", gridJson),
        grid("5*5", "口", "[{'blank':['1'],'start':'1','content':'口蜜','direction':'0'}]"),
        word("", "没有答案")
    )

    /**
     * Encodes each character as title, raw x and y, then relative x and y after a slash, and adds
     * + when the character is shown.
     */
    private fun chars(question: Question) =
        question.proverbList.map { p -> p.proverbCharacterList.joinToString(" ") { "${it.title}${it.rawX}${it.rawY}/${it.relativeX}${it.relativeY}${if (it.isShown) "+" else ""}" } }

    private fun assertBarrier(barrier: Barrier) {
        // mapRows, mapColumns, ctrlWordCount and tipsRestTime must carry the stage's values.
        assertEquals(listOf(4, 2, 6, 3), listOf(barrier.mapRows, barrier.mapColumns, barrier.ctrlWordCount, barrier.tipsRestTime))
        val (grid, word) = barrier.questionList
        // The kept questions are renumbered 0 and 1.
        assertEquals(listOf(0, 1), barrier.questionList.map { it.index })

        // A 5*5 map gives row and column 5, and relative row and column 4.
        assertEquals(listOf(1, 5, 5, 4, 4), listOf(grid.questionType, grid.row, grid.column, grid.relativeRow, grid.relativeColumn))
        assertEquals(listOf("口蜜腹剑", "剑拔弩张"), grid.proverbList.map { it.title })
        assertEquals(listOf(true, false), grid.proverbList.map { it.isHorizontal })
        // A blank '1' shows the character and '0' hides it, so 口 and 腹 show; relative cells are
        // raw cells minus the smallest used, so 11 becomes 00 and 44 becomes 33.
        assertEquals(listOf("口11/00+ 蜜12/01 腹13/02+ 剑14/03", "剑14/03 拔24/13+ 弩34/23+ 张44/33+"), chars(grid))
        val sword = grid.proverbList[1].proverbCharacterList[0]
        // The crossing cell 剑 lists both proverbs it belongs to.
        assertEquals(listOf("0 口蜜腹剑", "1 剑拔弩张"), sword.proverbRelationList.map { "${it.index} ${it.title}" })
        // The answer 蜜,腹 gives one disturb word per character; 蜜, hidden in the grid, is pinned,
        // and 腹, which is shown, is not.
        assertEquals(listOf("蜜 true", "腹 false"), grid.proverbDisturbWordList.map { "${it.title} ${it.isPinned}" })

        assertEquals(listOf(2, 12), listOf(word.questionType, word.id))
        assertEquals("选出两个", word.title)
        assertEquals(listOf("甲", "乙", "丙", "丁"), word.answerList)
        // Answer letters A and C become indices 1 and 3.
        assertEquals(listOf("1", "3"), word.answerIndexList)
    }

    @Test
    fun buildsGridAndWordQuestionsAndDropsInvalidOnes() {
        assertBarrier(QuestionBuilder.createBarrier(validStage)!!)
        // With the two valid items removed no question remains, so the result is null.
        assertNull(QuestionBuilder.createBarrier(stage(*validStage.list.drop(2).toTypedArray())))
    }

    @Test
    fun cellsOfANonSquareMapStayInsideIt() {
        val json = "[{'blank':['1','0'],'start':'8','content':'口蜜','direction':'0'},{'blank':['1','1'],'start':'0','content':'腹剑','direction':'0'}]"
        val question = QuestionBuilder.createBarrier(stage(grid("3*6", "蜜", json)))!!.questionList[0]
        // On the 3*6 map only 口蜜 appears, at the same cells as in the square map.
        assertEquals(listOf("口11/00+ 蜜12/01"), chars(question))
    }

    @Test
    fun barrierSurvivesAParcelRoundTrip() {
        val parcel = Parcel.obtain()
        QuestionBuilder.createBarrier(validStage)!!.writeToParcel(parcel, 0)
        // Rewinds to the start so that the read begins where writing began.
        parcel.setDataPosition(0)
        // The barrier read back must pass the same checks as the one that was built.
        assertBarrier(Barrier.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
