/*
 * Loads the handler's source and returns whatever load produces.
 */
package app.uri.handler

suspend fun UriHandler.loadSource() = source.load()
