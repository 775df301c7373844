/*
 * Single-method predicate: accept tells whether one item passes.
 */
package filters;

public interface ItemFilter {
    boolean accept(Object item);
}
