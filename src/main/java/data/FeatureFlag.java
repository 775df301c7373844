/*
 * Mutable holder of one flag, false until set.
 */
package data;

// Stored once the connection notice (ConnectionHelper.showDialog) has been accepted.
public final class FeatureFlag {
    public boolean enabled;
}
