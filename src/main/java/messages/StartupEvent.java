/*
 * Marker message with no fields; receivers act on its arrival alone.
 */
package messages;

public final class StartupEvent {
}
