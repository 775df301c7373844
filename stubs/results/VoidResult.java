// Stand-in for kotlin.Unit under its renamed name; INSTANCE is Unit itself.
package results;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
