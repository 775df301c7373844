/*
 * One-method listener that Task calls on the main thread with the server's answer text.
 */
package util;

// Receives a config-server answer (a String, empty when there is none).
public interface Callback {
    void accept(Object value);
}
