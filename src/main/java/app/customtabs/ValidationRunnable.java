/*
 * Keeps the validation outcome so it can be reported later. run() passes every field to the
 * callback in the order the constructor received them.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;

// Hands a relationship validation result to the stub's callback.
public final class ValidationRunnable implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final int relation;
    public final Uri origin;
    public final boolean result;
    public final Bundle extras;

    public ValidationRunnable(CustomTabsCallbackStub stub, int relation, Uri origin, boolean result, Bundle extras) {
        this.stub = stub;
        this.relation = relation;
        this.origin = origin;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public final void run() {
        stub.callback.onRelationshipValidationResult(relation, origin, result, extras);
    }
}
