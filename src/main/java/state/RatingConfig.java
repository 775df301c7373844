package state;

public final class RatingConfig {
    public static final int MARKER = 0;
}
