/*
 * Holds static greeters and stateless instance probes that return fresh Date objects, compare
 * successive clock readings, always throw a wrapped exception, or loop ten empty times. There are
 * no fields, so calls need no set order and none affects another.
 */
package com.bravavik.android.timing;

import java.util.Date;

public class ClockWatcher {

    /**
     * Prints Hello regardless of args; static, so no instance is needed.
     */
    public static void shout(String[] args) {
        System.out.println("Hello");
    }
    public static void cheer(String[] args) {
        System.out.println("Hello");
    }
    public static void nod(String[] args) {
        System.out.println("Hello");
    }
    public static void bow(String[] args) {
        System.out.println("Hello");
    }
    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void beckon(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date at call time; callers get their own instance.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Takes one reading as checkPoint, then compares fresh readings with it and prints the
     * matching message.
     */
    public void checkClock() {
        long checkPoint = System.currentTimeMillis();
        // The less-than branch fires only if the clock moved backwards between the first two
        // reads.
        if (System.currentTimeMillis() < checkPoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkPoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date timestamp() {
        return new Date();
    }

    /**
     * Never completes normally: the Exception is caught and rethrown wrapped in a
     * RuntimeException.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void verifyClock() {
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
     * Same three-reading logic as checkClock and verifyClock.
     */
    public void probeClock() {
        long checkPoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkPoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkPoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failSlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public Date systemDate() {
        return new Date();
    }

    /**
     * Counts from 0 to 9 with an empty body and returns.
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
