/*
 * Holds a ConsentRequestSettings, which is set through the public field after construction.
 */
package params;

import com.google.android.gms.internal.ads.ConsentRequestSettings;

// Parameters of the consent request.
public final class PreferenceHolder {
    public ConsentRequestSettings request;

    public PreferenceHolder(int kind, boolean flag) {
    }
}
