/*
 * Constant-only class; MARKER is a compile-time 0 and is inlined wherever it is used.
 */
package state;

public final class UpdateConfig {
    public static final int MARKER = 0;
}
