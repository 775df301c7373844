/*
 * Single-method interface: onComplete takes no arguments and returns nothing.
 */
package callbacks;

/**
 * Runs once the step before it (e.g. an ad) is over.
 */
public interface CompletionCallback {
    void onComplete();
}
