/*
 * Event that carries a ConnectionState. It is non-final so StateEvent can extend it.
 */
package events;

import model.ConnectionState;

public class ConnectionEvent {
    public final ConnectionState state;

    public ConnectionEvent(ConnectionState state) {
        this.state = state;
    }
}
