// Stand-in for a document store's online state.
package app.client;

public enum OnlineState {
    UNKNOWN,
    OFFLINE
}
