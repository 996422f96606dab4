package com.zm.common.util;

import java.util.regex.Pattern;

/**
 * Null-safe string helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String trimToEmpty(String text) {
        return text == null ? "" : text.trim();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * True when the text is null or holds only white space.
     */
    public static boolean isBlank(String text) {
        return isEmpty(trimToEmpty(text));
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * The trimmed text as an int, or 0 when it is null or no whole number.
     */
    public static int toInt(String text) {
        try {
            return Integer.parseInt(trimToEmpty(text));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Splits on the separator taken literally; null for null text.
     */
    public static String[] split(String text, String separator) {
        return text == null ? null : text.split(Pattern.quote(separator));
    }
}
