/*
 * Finds the earliest delimiter from a position by running TextSearch once per delimiter over the
 * same input, passing ignoreCase to each search, and keeping the lowest index.
 */
package text;

import java.util.List;

// Finds the nearest of several delimiters.
public final class DelimiterMatcher {
    public final List<String> delimiters;
    public final boolean ignoreCase;

    public DelimiterMatcher(List delimiters, boolean ignoreCase) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    // {index, length} of the first delimiter at or after from, or null.
    public final int[] next(CharSequence input, int from) {
        int[] best = null;
        for (String d : delimiters) {
            int i = TextSearch.indexOf(input, d, from, ignoreCase);
            // The strict less-than gives a tie to the delimiter listed first: with ["ab", "a"]
            // both found at 3, the result is {3, 2}.
            if (i >= 0 && (best == null || i < best[0])) {
                best = new int[]{i, d.length()};
            }
        }
        return best;
    }
}
