/*
 * ConnectionEvent subtype that adds nothing; only its type differs.
 */
package events;

import model.ConnectionState;

public final class StateEvent extends ConnectionEvent {
    public StateEvent(ConnectionState state) {
        super(state);
    }
}
