/*
 * Three constants; their ordinals are DOWN 0, TOGGLE 1 and UP 2.
 */
package direction;

// Which way the tunnel flow moves a node: UP, DOWN, or TOGGLE (the opposite of its state).
public enum Direction {
    DOWN,
    TOGGLE,
    UP
}
