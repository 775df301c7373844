/*
 * Public, non-final fields, so AppPrefs can fill it from stored JSON.
 */
package models;

// A stored server: its location name (as chosen in VcA) and where to connect.
public final class ServerEntry {
    public String name;
    public String host;
    public String port;
    public String protocol;
}
