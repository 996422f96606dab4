/*
 * Calls every public method that eight classes declare, by reflection, and checks each one against
 * a rule chosen from its name, modifiers and return type. Methods whose names start with fail must
 * throw a RuntimeException whose cause has the message "Failed"; all other methods run with
 * standard output captured.
 */
package com.bravavik.android.diag

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.Date

class DiagAndTimingTest {
    /**
     * The names are relative to com.bravavik.android, and each class needs a public no-argument
     * constructor.
     */
    private val classes = listOf("diag.DateStamper", "diag.ErrorProbe", "diag.RecordProbe", "diag.SignalProbe",
        "diag.StampChecker", "timing.ClockWatcher", "timing.DelayTester", "timing.TimeProbe")
    /**
     * The only lines that a method ending in Clock may print.
     */
    private val clockLines = setOf("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward")

    /**
     * Swaps System.out for a UTF-8 buffer while the action runs and restores it in finally, even
     * when the action throws; returns the trimmed output together with the result.
     */
    private fun printed(action: () -> Any?): Pair<String, Any?> {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        System.setOut(PrintStream(buffer, true, "UTF-8"))
        try {
            val result = action()
            return buffer.toString("UTF-8").trim() to result
        } finally {
            System.setOut(out)
        }
    }

    @Test
    fun methodsPrintReturnDatesOrFailAsWritten() {
        for (name in classes) {
            val type = Class.forName("com.bravavik.android.$name")
            val instance = type.getConstructor().newInstance()
            // declaredMethods leaves out inherited methods, so only what each class itself
            // declares is checked.
            for (method in type.declaredMethods.filter { Modifier.isPublic(it.modifiers) }) {
                val where = "$name.${method.name}"
                if (method.name.startsWith("fail")) {
                    // Reflection wraps the thrown exception in InvocationTargetException;
                    // targetException is the method's own exception.
                    val error = assertThrows(where, InvocationTargetException::class.java) { method.invoke(instance) }.targetException
                    assertTrue(where, error is RuntimeException)
                    assertEquals(where, "Failed", error.cause!!.message)
                    continue
                }
                val (output, result) = printed {
                    // Static methods are invoked with one empty String array, so each must take
                    // exactly that one parameter.
                    if (Modifier.isStatic(method.modifiers)) method.invoke(null, emptyArray<String>()) else method.invoke(instance)
                }
                when {
                    // The branches are tried in order: a Date result first, then static methods
                    // must print Hello, then Clock methods one of clockLines, and every other
                    // method must print nothing.
                    method.returnType == Date::class.java -> assertTrue(where, result is Date)
                    Modifier.isStatic(method.modifiers) -> assertEquals(where, "Hello", output)
                    method.name.endsWith("Clock") -> assertTrue(where, output in clockLines)
                    else -> assertEquals(where, "", output)
                }
            }
        }
    }
}
