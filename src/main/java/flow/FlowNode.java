/*
 * Each node starts DOWN. direction is volatile, so a write on one thread is seen by readers on
 * other threads.
 */
package flow;

import direction.Direction;

// One tunnel the flow can bring up or down: its BackConfig and the Direction it is in now.
public final class FlowNode {
    public final Object config;
    public volatile Object direction = Direction.DOWN;

    public FlowNode(Object config) {
        this.config = config;
    }
}
