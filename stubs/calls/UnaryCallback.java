// Stand-in for kotlin Function1 under its renamed name: a one-argument callback.
package calls;

import kotlin.jvm.functions.Function1;

public interface UnaryCallback extends Function1<Object, Object> {
}
