/*
 * One helper for sizing a new list from an iterable.
 */
package collections;

import java.util.Collection;

public final class CollectionUtils {
    // The size of a collection, else 10 as a starting capacity.
    public static int sizeOrDefault(Iterable iterable) {
        // A three-element list gives 3. A plain Iterable gives 10, since its size is unknown
        // without walking it.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
