/*
 * Static flag that starts true; LaunchVpn sets it from the active node after each toggle.
 */
package state;

/**
 * Whether the tunnel is down; the connect flow sets it.
 */
public final class VpnState {
    public static boolean disconnected = true;
}
