/*
 * Throws IllegalStateException with the given message when the condition is false, and does
 * nothing otherwise.
 */
package util;

/**
 * Internal consistency checks.
 */
public final class Assertions {
    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
