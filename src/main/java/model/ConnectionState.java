/*
 * The three tunnel states carried by ConnectionEvent and StateEvent.
 */
package model;

public enum ConnectionState {
    CONNECTING,
    DISCONNECTED,
    CONNECTED
}
