// Stand-in for Play services AdView: a view that never loads an ad, so its lifecycle calls have nothing to do.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    /**
     * These do nothing here, unlike Play services, where they pause, resume and release the ad's
     * web view.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
