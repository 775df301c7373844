// Stand-in for the tunnel device of the speed-check SDK: records the node and config it is up with, counts bytes.
package com.speedcheck.android;

import config.BackConfig;
import direction.Direction;
import flow.FlowNode;
import monitoring.SpeedListener;

public class Back {
    public static SpeedListener listener;
    public long bytesIn;
    public long bytesOut;
    public volatile FlowNode activeNode;
    public volatile BackConfig activeConfig;

    // UP makes node the active one with config; DOWN takes node down if it is the active one.
    public synchronized void update(FlowNode node, BackConfig config, Direction direction) {
        if (direction == Direction.UP) {
            if (config == null) {
                throw new IllegalArgumentException("No config");
            }
            activeNode = node;
            activeConfig = config;
            node.direction = Direction.UP;
        } else {
            if (activeNode == node) {
                activeNode = null;
                activeConfig = null;
            }
            node.direction = Direction.DOWN;
        }
    }

    // Bytes carried by the tunnel (in, out); the listener gets the new totals.
    public final void count(long in, long out) {
        synchronized (this) {
            bytesIn += in;
            bytesOut += out;
        }
        SpeedListener listener = Back.listener;
        if (listener != null) {
            listener.onTraffic(this);
        }
    }
}
