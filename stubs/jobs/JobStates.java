// Stand-in for the kotlinx-coroutines state boxing: a result that looks like a state is boxed.
package jobs;

public final class JobStates {
    public static final class Box {
        public final Object value;

        Box(Object value) {
            this.value = value;
        }
    }

    public static Object box(Object value) {
        return value instanceof Pending || value instanceof FailedResult ? new Box(value) : value;
    }

    public static Object unwrap(Object state) {
        return state instanceof Box ? ((Box) state).value : state;
    }
}
