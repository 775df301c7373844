/*
 * Keeps a string and its extras. For kind 0 the string is the callback name; for any other kind it
 * is the message text.
 */
package app.customtabs;

import android.os.Bundle;

// kind 0: an extra callback by name; kind 1: a posted message.
public final class MessageRunnable implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final String s;
    public final Bundle extras;
    public final int kind;

    public MessageRunnable(CustomTabsCallbackStub stub, String s, Bundle extras, int kind) {
        this.stub = stub;
        this.s = s;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) stub.callback.extraCallback(s, extras);
        else stub.callback.onPostMessage(s, extras);
    }
}
