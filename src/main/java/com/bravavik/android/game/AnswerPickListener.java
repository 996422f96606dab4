/*
 * Callback for the index of a picked option together with its Question.
 */
package com.bravavik.android.game;

import com.zm.sport_zy.view.Question;

public interface AnswerPickListener {

    void onAnswerPicked(int optionIndex, Question question);
}
