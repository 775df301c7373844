/*
 * Lets callers continue their flow once the ad step has finished.
 */
package ads;

// Called when an ad step is over (shown, or none to show).
public interface EventListener {
    void onEvent();
}
