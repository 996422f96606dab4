/*
 * Tests QuestionHelper's answer validity, treasure lookup, answer joining and type mapping, along
 * with SuperType's status rule and Question.isOtherType, on bare Question objects built by
 * question().
 */
package com.bravavik.android.game

import com.zm.sport_zy.view.Question
import com.zm.sport_zy.view.SuperType
import com.zm.sport_zy.view.Type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QuestionHelperTest {
    /**
     * Builds a Question with only its type and its two answer lists set.
     */
    private fun question(type: Int, answers: List<String> = emptyList(), indices: List<String> = emptyList()) = Question().apply {
        questionType = type
        answerList = ArrayList(answers)
        answerIndexList = ArrayList(indices)
    }

    /**
     * The null slot checks that isTreasurePosition skips missing entries.
     */
    private val treasures = arrayListOf(Type().apply { index = 3 }, null, Type().apply { index = 7 })

    @Test
    fun answersAreInvalidWithoutABarrierOrAType() {
        assertFalse(QuestionHelper.isInvalidAnswer("12", question(1)))
        // Text that trims to "null" counts as no answer.
        assertTrue(QuestionHelper.isInvalidAnswer(" null ", question(1)))
        assertTrue(QuestionHelper.isInvalidAnswer(null, question(1)))
        // Type 0 makes any answer invalid.
        assertTrue(QuestionHelper.isInvalidAnswer("12", question(0)))
    }

    @Test
    fun treasuresAreFoundByIndex() {
        // Distance runs to the first treasure index at or after the position: from 1 to index 3 is
        // 2, from 4 to 7 is 3, and at 7 it is 0.
        assertEquals(2, QuestionHelper.getDistanceToTreasure(1, arrayListOf(treasures[0], treasures[2])))
        assertEquals(3, QuestionHelper.getDistanceToTreasure(4, arrayListOf(treasures[0], treasures[2])))
        assertEquals(0, QuestionHelper.getDistanceToTreasure(7, arrayListOf(treasures[0], treasures[2])))
        // With no treasures the distance is 0.
        assertEquals(0, QuestionHelper.getDistanceToTreasure(1, arrayListOf()))
        // The position must equal a treasure index and stay below the limit: 7 with limit 10
        // matches, 7 with limit 6 does not, and 5 and 0 match no index.
        assertTrue(QuestionHelper.isTreasurePosition(7, 10, treasures))
        assertFalse(QuestionHelper.isTreasurePosition(5, 10, treasures))
        assertFalse(QuestionHelper.isTreasurePosition(7, 6, treasures))
        assertFalse(QuestionHelper.isTreasurePosition(0, 10, treasures))
    }

    @Test
    fun answersJoinByType() {
        // Type 1 joins answerList with commas.
        assertEquals("蜜,腹", QuestionHelper.joinAnswers(question(1, answers = listOf("蜜", "腹"))))
        // word answers map to hidden texts, which are empty here
        assertEquals(",", QuestionHelper.joinAnswers(question(2, listOf("甲", "乙"), listOf("1", "3"))))
        // Type 0 joins to the empty string.
        assertEquals("", QuestionHelper.joinAnswers(question(0, listOf("甲"))))
        // getType maps 1 to 1 and 3 to 2.
        assertEquals(1, QuestionHelper.getType(1))
        assertEquals(2, QuestionHelper.getType(3))
    }

    @Test
    fun statusAndOtherTypeRules() {
        val item = SuperType()
        // Null, blank and "0" all become status "1"; any other value is kept as it is.
        assertEquals(listOf("1", "1", "1", "2"), listOf(null, " ", "0", "2").map { item.setStatus(it); item.status })
        assertTrue(Question.isOtherType(null))
        // isOtherType is true for null and for types 0 and 3, and false for types 1 and 2.
        assertEquals(listOf(true, false, false, true), listOf(0, 1, 2, 3).map { Question.isOtherType(question(it)) })
    }
}
