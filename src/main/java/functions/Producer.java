/*
 * Supplier-style interface: get returns an untyped value and takes no arguments.
 */
package functions;

public interface Producer {
    Object get();
}
