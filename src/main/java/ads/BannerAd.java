/*
 * Creates an AdView bound to the given activity when it is constructed.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdView;

public final class BannerAd {
    public final AdView adView;

    public BannerAd(Activity activity, String adUnitId) {
        this.adView = new AdView(activity);
    }
}
