/*
 * Answer validation, treasure-position lookups and answer formatting for quiz questions, built on
 * AppInfoUtil's null and blank checks. questionType 0 is treated as invalid, and type 2 reads
 * answerIndexList instead of answerList.
 */
package com.bravavik.android.game

import com.zm.sport_zy.view.Question
import com.zm.sport_zy.view.Type

object QuestionHelper{

    /**
     * 校验答案是否合法
     */
    fun isInvalidAnswer(mainBarrierId: String?, question: Question): Boolean {
        return (AppInfoUtil.isNull(question)
                || AppInfoUtil.isBlankOrNull(mainBarrierId)
                || question.questionType == 0)
    }

    /**
     * 计算末尾前的题目个数
     */
    fun getDistanceToTreasure(currentPosition: Int, treasureIndex: ArrayList<Type?>): Int {

        if (AppInfoUtil.isCollectionEmpty(treasureIndex)) {
            return 0
        }

        // Returns the gap to the first entry, in list order, whose index exceeds currentPosition:
        // with treasures at 2 and 5 and position 3, the result is 2; if none lies ahead, the
        // result is 0.
        for (type in treasureIndex) {
            if (type != null && type.index > currentPosition) {
                return type.index - currentPosition
            }
        }
        return 0
    }

    /**
     * 当前 currentPosition 是否 出现宝箱
     */
    fun isTreasurePosition(
        currentPosition: Int,
        subjectAmount: Int,
        treasureIndex: ArrayList<Type?>
    ): Boolean {
        // Positions are 1-based and capped at subjectAmount; anything outside that range returns
        // false before the list is scanned.
        if (currentPosition < 1 || currentPosition > subjectAmount) {
            return false
        }
        for (type in treasureIndex) {
            if (AppInfoUtil.isNull(type)) {
                continue
            }
            if (currentPosition == type!!.index) {
                return true
            }
        }
        return false

    }

    /**
     * 获取 题目的答案索引
     */
    fun joinAnswers(question: Question): String {

        if (AppInfoUtil.isNull(question) || question.questionType == 0) {
            return ""
        }

        val answer = StringBuilder()
        // Each answer gets a trailing comma, and the last comma is removed afterwards, so for
        // non-type-2 answers ["A","B"] becomes "A,B".
        for (simpleAnswer in if (question.questionType == 2) question.answerIndexList else question.answerList) {
            var answerString = simpleAnswer
            if (question.questionType == 2) {
                when (answerString) {
                    "1" -> answerString = ""
                    "2" -> answerString = ""
                    "3" -> answerString = ""
                    else -> answerString = ""
                }
            }
            answer.append(answerString).append(",")
        }
        if (answer.isNotEmpty()) answer.deleteCharAt(answer.length - 1)

        return answer.toString()

    }

    /**
     * 获取 题目类型
     */
    fun getType(questionType: Int): Int {
        // Any value other than 1, including 0, maps to 2.
        return if (questionType == 1) 1 else 2
    }
}
