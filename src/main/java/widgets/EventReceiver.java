/*
 * Base type holding one flag, false until set.
 */
package widgets;

public class EventReceiver {
    // True while registered with the event bus, so teardown unregisters only what was registered.
    public boolean registered;
}
