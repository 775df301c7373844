package requests;

import android.content.Context;

import com.google.android.gms.internal.ads.d0_2;

// Builds the request settings that go with the consent request.
public final class RequestBuilder {
    public RequestBuilder(Context context, int kind) {
    }

    public d0_2 build() {
        return new d0_2();
    }
}
