/*
 * Integer game states, shared as interface constants: idle 0, running 1, done 2.
 */
package com.bravavik.android.game;

public interface GameStatus {

    int STATUS_DONE = 2;
    int STATUS_IDLE = 0;
    int STATUS_RUNNING = 1;
}
