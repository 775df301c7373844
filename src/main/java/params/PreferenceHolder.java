package params;

import com.google.android.gms.internal.ads.d0_2;

// Parameters of the consent request.
public final class PreferenceHolder {
    public d0_2 request;

    public PreferenceHolder(int kind, boolean flag) {
    }
}
