/*
 * hardAssert throws IllegalStateException with a fixed prefix when the condition is false, and
 * returns quietly otherwise.
 */
package checks;

public final class Asserts {
    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
