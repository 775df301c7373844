/*
 * Immutable address triple. ServerStore returns one with all fields null when nothing matches.
 */
package models;

import android.text.TextUtils;

// The config server to ask: host, port and protocol; empty when no server is selected.
public final class ServerConfig {
    public final String host;
    public final String port;
    public final String protocol;

    public ServerConfig(String host, String port, String protocol) {
        this.host = host;
        this.port = port;
        this.protocol = protocol;
    }

    /**
     * protocol is not checked: a host and a port alone make it non-empty, and null or "" in either
     * field makes it empty.
     */
    public final boolean isEmpty() {
        return TextUtils.isEmpty(host) || TextUtils.isEmpty(port);
    }
}
