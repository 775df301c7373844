/*
 * Passes only the URI, with no input event, to the handler's source for dispatch.
 */
package app.uri.handler

import android.net.Uri

suspend fun UriHandler.dispatchUri(uri: Uri) {
    source.dispatchUri(uri)
}
