// Stand-in for the kotlinx-coroutines incomplete job state.
package jobs;

public interface Pending {
    Pending INCOMPLETE = new Pending() {
    };
}
