/*
 * Adds a round-index notice on top of every GameAnswerListener callback.
 */
package com.bravavik.android.game;

public interface RoundListener extends GameAnswerListener {
    public void onRoundAdvanced(int index);
}
