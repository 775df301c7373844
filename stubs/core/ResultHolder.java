// Stand-in for the consent SDK's shared entry point: holds the one consent state of the app.
package core;

import android.content.Context;

import consent.ConsentState;

public final class ResultHolder {
    public static ResultHolder instance;

    public final Object consent = new ConsentState();

    public ResultHolder(Context context) {
    }
}
