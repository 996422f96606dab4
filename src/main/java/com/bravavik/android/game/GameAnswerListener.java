/*
 * Callbacks for a question flow: when a question is shown, an answer is chosen or revealed, a
 * result arrives with text and a flag, time runs out, or views are tapped. hasAnswered lets
 * callers query the implementer's answered state.
 */
package com.bravavik.android.game;

import android.view.View;

import com.zm.sport_zy.view.Question;

public interface GameAnswerListener {
    public abstract void onAnswerChosen(int index, Question question);

    public abstract void onAnswerRevealed(int index, Question question);

    public abstract void onResultReady(int index, Question question, String text, boolean flag);

    void onTimeUp();

    public abstract void onQuestionShown(Question question);

    public abstract boolean hasAnswered();

    public abstract void onViewsTapped(View... views);
}
