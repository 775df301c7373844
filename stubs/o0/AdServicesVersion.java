// Stand-in for the AndroidX privacy-sandbox AdServicesInfo: the platform's Ad Services extension version.
package o0;

import android.os.ext.SdkExtensions;

public final class AdServicesVersion {
    public static final AdServicesVersion INSTANCE = new AdServicesVersion();

    // Callers only ask on API 30 and up, where SdkExtensions exists.
    public final int version() {
        // No API-level guard here; AndroidX returns 0 below API 30.
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
