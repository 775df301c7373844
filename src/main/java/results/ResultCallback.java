/*
 * One-method callback; the result is untyped, so receivers cast it.
 */
package results;

// Receives the result of an asynchronous query.
public interface ResultCallback {
    void onSuccess(Object result);
}
