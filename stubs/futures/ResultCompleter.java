// Stand-in for the AndroidX concurrent-futures Completer: settles its future once.
package futures;

public final class ResultCompleter {
    public boolean attempted;
    public PendingFuture future;
    public Object tag;
    public Object cancellation;
}
