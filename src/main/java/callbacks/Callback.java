/*
 * Single-method interface: onComplete takes no arguments and returns nothing.
 */
package callbacks;

public interface Callback {
    void onComplete();
}
