// Stand-in for the AndroidX privacy-sandbox measurement implementation over the platform
// MeasurementManager: each call waits for the platform's answer, and a platform failure is thrown
// to the caller.
package app.uri.handler;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

public final class MeasurementSource implements UriHandler.Source {
    public final MeasurementManager manager;

    public MeasurementSource(Context context) {
        manager = context.getSystemService(MeasurementManager.class);
    }

    @Override
    public void dispatch(Uri uri, InputEvent event) {
        CompletableFuture<Object> answer = new CompletableFuture<>();
        manager.registerSource(uri, event, Runnable::run, receiver(answer));
        // Blocks the calling thread until the platform answers, unlike AndroidX, whose methods
        // suspend the coroutine instead.
        await(answer);
    }

    @Override
    public void dispatchUri(Uri uri) {
        CompletableFuture<Object> answer = new CompletableFuture<>();
        manager.registerTrigger(uri, Runnable::run, receiver(answer));
        await(answer);
    }

    @Override
    public Object load() {
        CompletableFuture<Object> answer = new CompletableFuture<>();
        manager.getMeasurementApiStatus(Runnable::run, receiver(answer));
        return await(answer);
    }

    private static <T> OutcomeReceiver<T, Exception> receiver(CompletableFuture<Object> answer) {
        return new OutcomeReceiver<T, Exception>() {
            @Override
            public void onResult(T result) {
                answer.complete(result);
            }

            @Override
            public void onError(Exception error) {
                answer.completeExceptionally(error);
            }
        };
    }

    private static Object await(CompletableFuture<Object> answer) {
        try {
            return answer.join();
        } catch (CompletionException e) {
            // A checked platform error stays wrapped in the CompletionException here, whereas
            // AndroidX throws the platform exception itself.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : e;
        }
    }
}
