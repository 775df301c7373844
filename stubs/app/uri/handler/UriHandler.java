// Stand-in for the AndroidX privacy-sandbox measurement manager: the receiver of the app's
// uri extension functions, which hand each call to its source.
package app.uri.handler;

import android.net.Uri;
import android.view.InputEvent;

public final class UriHandler {
    public final Source source;

    public UriHandler(Source source) {
        this.source = source;
    }

    // The platform side: registers a source (with its input event) or a trigger, and reports status.
    public interface Source {
        void dispatch(Uri uri, InputEvent event);

        void dispatchUri(Uri uri);

        Object load();
    }
}
