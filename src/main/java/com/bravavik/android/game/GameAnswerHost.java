/*
 * Contract for a host that exposes a tip view and its count listener, takes chosen answers, and
 * accepts one listener of the bound subtype T.
 */
package com.bravavik.android.game;

import com.zm.sport_zy.view.GameTipView;
import com.zm.sport_zy.view.Question;

public interface GameAnswerHost<T extends GameAnswerListener> {

    GameTipView getGameTipsView();

    CountListener getGameTipsViewListenerImpl();

    void onAnswerChosen(int order, Question question);

    void setOnGameAnswerListener(T listener);
}
