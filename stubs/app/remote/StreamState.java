// Stand-in for a document store's stream states.
package app.remote;

public enum StreamState {
    Initial,
    Starting,
    Open
}
