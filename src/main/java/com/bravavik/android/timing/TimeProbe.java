/*
 * Stateless probe class whose instance methods compare successive clock readings, return fresh
 * Date objects, always throw a wrapped exception, or loop ten empty times, and whose static
 * methods print a fixed greeting. Without fields, each call is independent and calls need no set
 * order.
 */
package com.bravavik.android.timing;

import java.util.Date;

public class TimeProbe {

    /**
     * Reads the clock into checkPoint, then reads it again in each comparison and prints one
     * matching message.
     */
    public void checkClock() {
        long checkPoint = System.currentTimeMillis();
        // Less-than needs the clock to have gone back after checkPoint was taken; otherwise
        // control passes to the equality test, which reads the clock a third time.
        if (System.currentTimeMillis() < checkPoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkPoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
    /**
     * Identical comparison logic: readings 10, 10, 10 print the still message, while 10, 11 print
     * the forward message from the else branch.
     */
    public void inspectClock() {
        long checkPoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkPoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkPoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void monitorClock() {
        long checkPoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkPoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkPoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void scanClock() {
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
     * Creates a Date at the current instant; each call yields a separate object.
     */
    public Date dateNow() {
        return new Date();
    }




    public Date systemDate() {
        return new Date();
    }



    public Date timestamp() {
        return new Date();
    }


    /**
     * Every call throws: the checked Exception is caught and rethrown as the cause of a
     * RuntimeException.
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
    public Date nowDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Ten empty iterations with no side effects, then return.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints Hello without reading args, so any array, null included, is accepted.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }
}
