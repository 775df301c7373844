/*
 * Holds the four settings of one split as final fields set once by the constructor: the text, the
 * search start, the piece cap and the matcher.
 */
package text;

// The index ranges of input's pieces between delimiters, from start; limit > 0 caps the pieces.
public final class DelimitedSequence {
    public final CharSequence input;
    public final int start;
    public final int limit;
    public final DelimiterMatcher matcher;

    public DelimitedSequence(CharSequence input, int start, int limit, DelimiterMatcher matcher) {
        this.input = input;
        this.start = start;
        this.limit = limit;
        this.matcher = matcher;
    }
}
