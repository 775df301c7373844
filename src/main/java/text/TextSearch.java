/*
 * Brute-force search that converts the text to a String once and tries regionMatches at each start
 * index in turn.
 */
package text;

public final class TextSearch {
    // Index of needle in text at or after from, or -1.
    public static int indexOf(CharSequence text, String needle, int from, boolean ignoreCase) {
        String s = text.toString();
        // A negative from is clamped to 0, and a needle longer than the text makes the loop run
        // zero times, giving -1.
        for (int i = Math.max(from, 0); i <= s.length() - needle.length(); i++) {
            if (s.regionMatches(ignoreCase, i, needle, 0, needle.length())) {
                return i;
            }
        }
        return -1;
    }
}
