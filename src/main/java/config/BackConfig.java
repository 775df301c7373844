/*
 * Immutable wrapper that holds one parsed WireGuardConfig, set at construction.
 */
package config;

import app.wireguard.config.WireGuardConfig;

// The parsed config a FlowNode hands to the tunnel device.
public final class BackConfig {
    public final WireGuardConfig config;

    public BackConfig(WireGuardConfig config) {
        this.config = config;
    }
}
