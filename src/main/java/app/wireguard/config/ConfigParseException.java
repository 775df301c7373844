/*
 * Checked exception whose message says which part of the config was rejected.
 */
package app.wireguard.config;

// Thrown by WireGuardConfig.parse for a missing section, an unknown key or a bad value.
public final class ConfigParseException extends Exception {
    public ConfigParseException(String message) {
        super(message);
    }
}
