// Stand-in for the consent SDK's request task: no form is shown and the request completes at once.
package consent;

import android.app.Activity;

import callbacks.InitCallback;

import forms.FormCallback;

import prefs.AppPrefs;

public final class ConsentRunnable implements Runnable {
    public final FormCallback formCallback;

    public ConsentRunnable(ConsentRequester requester, Activity activity, AppPrefs params, FormCallback formCallback,
            InitCallback initCallback, int kind) {
        this.formCallback = formCallback;
    }

    @Override
    public void run() {
        formCallback.onComplete();
    }
}
