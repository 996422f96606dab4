/*
 * Holds probes that throw a wrapped failure, print a fixed greeting, return the current time as a
 * Date, run ten-step empty loops, or compare clock readings. The class has no fields, so each
 * method stands alone and calls may come in any order.
 */
package com.bravavik.android.diag;

import java.util.Date;

public class ErrorProbe {

    /**
     * Compares later clock readings with a first one. The equality test takes its own reading, so
     * a clock tick between reads sends control to the forward message.
     */
    public void checkClock() {
        long checkPoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkPoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkPoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the caught Exception carrying the
     * message Failed.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Static and stateless: prints Hello whatever args holds, including null.
     */
    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    public void failSlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void nod(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public Date timestamp() {
        return new Date();
    }

    public static void cheer(String[] args) {
        System.out.println("Hello");
    }

    public void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void bow(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date set to the moment of the call.
     */
    public Date systemDate() {
        return new Date();
    }

    public static void beckon(String[] args) {
        System.out.println("Hello");
    }

    public Date nowDate() {
        return new Date();
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations and returns; no state is read or written.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
