/*
 * Makes a DelimitedSequence usable in for-each loops. Each iterator call starts a fresh
 * DelimitedIterator, so the sequence can be walked more than once.
 */
package sequences;

import java.util.Iterator;

import text.DelimitedIterator;
import text.DelimitedSequence;

public final class SequenceIterable implements Iterable {
    public final DelimitedSequence sequence;

    public SequenceIterable(DelimitedSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return new DelimitedIterator(sequence);
    }
}
