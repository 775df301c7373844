package app.trace;

public final class TraceSection {
    public static int flags;
}
