/*
 * Wraps one element in an immutable one-item list, so changing the result throws
 * UnsupportedOperationException.
 */
package util;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
