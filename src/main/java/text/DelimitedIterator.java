/*
 * Splits seq.input lazily into inclusive IntRange pieces between delimiter matches: hasNext
 * computes one piece and next hands it out. The final piece always runs to the end of the input,
 * after which searchFrom is -1. A positive limit caps the number of pieces; 0 or less means no
 * limit.
 */
package text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ranges.IntRange;

public final class DelimitedIterator implements Iterator<IntRange> {
    private final DelimitedSequence seq;
    private int pieceStart;
    private int searchFrom;
    private int count;
    private IntRange nextItem;

    public DelimitedIterator(DelimitedSequence sequence) {
        seq = sequence;
        // start is clamped into 0..length, so a negative or oversized start never indexes outside
        // the input.
        pieceStart = Math.min(Math.max(sequence.start, 0), sequence.input.length());
        searchFrom = pieceStart;
    }

    private void calcNext() {
        int end = seq.input.length() - 1;
        int[] match = null;
        // count is incremented before the comparison, so a limit of 2 allows one search and then a
        // final piece. For "a,b" split on ",", the match at 1 gives 0..0, and the next call finds
        // nothing and gives 2..2.
        if ((seq.limit <= 0 || ++count < seq.limit) && searchFrom <= seq.input.length()) {
            match = seq.matcher.next(seq.input, searchFrom);
        }
        if (match == null) {
            // When the input ends in a delimiter, this piece is empty: "ab," gives 0..1 and then
            // 3..2.
            nextItem = new IntRange(pieceStart, end);
            searchFrom = -1;
        } else {
            nextItem = new IntRange(pieceStart, match[0] - 1);
            pieceStart = match[0] + match[1];
            // An empty delimiter matches everywhere: step past it.
            searchFrom = pieceStart + (match[1] == 0 ? 1 : 0);
        }
    }

    @Override
    public final boolean hasNext() {
        // Repeated hasNext calls compute the next piece only once, and none after searchFrom
        // becomes -1.
        if (nextItem == null && searchFrom >= 0) {
            calcNext();
        }
        return nextItem != null;
    }

    @Override
    public final IntRange next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange item = nextItem;
        nextItem = null;
        return item;
    }
}
