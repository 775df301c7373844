// Stand-in for kotlin.jvm.internal.Lambda under its renamed name; hands on to the real one.
package functions;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionBase extends Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
