/*
 * Collects stateless probes: static methods that print a fixed line, instance methods that always
 * throw a wrapped exception, methods that return a fresh Date, clock comparisons, and ten-step
 * empty loops. With no fields, nothing is shared between calls and no call order is required.
 */
package com.bravavik.android.diag;

import java.util.Date;

public class RecordProbe {

    /**
     * Static and stateless: prints Hello and ignores args, which may be null or empty.
     */
    public static void cheer(String[] args) {
        System.out.println("Hello");
    }

    public static void nod(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void bow(String[] args) {
        System.out.println("Hello");
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call. The RuntimeException wraps the checked Exception, keeping Failed as
     * the cause's message.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void failSlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * A new Date is created per call, reflecting the clock at construction.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The first reading is the reference. A second reading decides the less-than case and a third
     * decides equality, so the printed message rests on two separate reads taken after the
     * reference.
     */
    public void checkClock() {
        long checkPoint = System.currentTimeMillis();
        // Only a backward clock step between the first and second reading lands here, since the
        // wall clock can be adjusted.
        if (System.currentTimeMillis() < checkPoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkPoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failLate() {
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

    public Date timestamp() {
        return new Date();
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, and returns.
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

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
