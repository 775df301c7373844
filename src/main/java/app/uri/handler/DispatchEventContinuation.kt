/*
 * Passes the URI and the input event that triggered it to the handler's source.
 */
package app.uri.handler

import android.net.Uri
import android.view.InputEvent

suspend fun UriHandler.dispatchEvent(uri: Uri, event: InputEvent) {
    source.dispatch(uri, event)
}
