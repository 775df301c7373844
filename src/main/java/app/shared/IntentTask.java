/*
 * Each task gets its own CompletableFuture<Void>. It is completed with null because Void has no
 * value, and waiters can block on it or chain from it.
 */
package app.shared;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

// An intent handed to a service, and the future completed when the service is done with it.
public final class IntentTask {
    public final Intent intent;
    public final CompletableFuture<Void> completion = new CompletableFuture<>();

    public IntentTask(Intent intent) {
        this.intent = intent;
    }
}
