/*
 * Returns a new default ConsentRequestSettings on every build call and keeps no state.
 */
package requests;

import android.content.Context;

import com.google.android.gms.internal.ads.ConsentRequestSettings;

// Builds the request settings that go with the consent request.
public final class RequestBuilder {
    public RequestBuilder(Context context, int kind) {
    }

    public ConsentRequestSettings build() {
        return new ConsentRequestSettings();
    }
}
