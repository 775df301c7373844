/*
 * Keeps whichever outcome arrives, either the metadata or the failure. checkState throws
 * IllegalStateException carrying the message when the condition is false.
 */
package app.check;

import app.shared.EmojiMetadata;

// Receives the result of a font load; checkState is a plain precondition check.
public class InitCallback {
    public EmojiMetadata metadata;
    public Throwable failure;

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Keeps a successful load, which a caller checks for later.
     */
    public void onLoaded(EmojiMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Keeps the failure that ended the load.
     */
    public void onFailed(Throwable t) {
        this.failure = t;
    }
}
