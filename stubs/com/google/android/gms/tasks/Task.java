// Stand-in for Play Tasks' Task: an already finished task that hands its result to success listeners.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

import results.ResultCallback;

public final class Task {
    public final Object result;

    public Task(Object result) {
        this.result = result;
    }

    /** The listener gets the result on the executor. */
    public final Task addOnSuccessListener(Executor executor, ResultCallback listener) {
        // Every listener gets the result; this stub's task can never fail, unlike Play Tasks.
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
