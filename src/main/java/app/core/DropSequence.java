/*
 * Sequence wrapper that holds a non-negative count and iterates through DropSequenceIterator;
 * select adds further counts to it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class DropSequence implements Sequence, IndexedSelector {
    public final int count;
    public final Sequence sequence;

    public DropSequence(Sequence sequence, int i) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.count = i;
        if (i >= 0) {
            return;
        }
        String str = "count must be non-negative, but was " + i + '.';
        throw new IllegalArgumentException(str.toString());
    }

    @Override
    public final Sequence select(int i) {
        int i2 = this.count + i;
        // Adding counts builds one wrapper over the original sequence. If the sum overflows, as
        // with count Integer.MAX_VALUE plus 1, it turns negative, so this object is wrapped
        // instead.
        return i2 < 0 ? new DropSequence(this, i) : new DropSequence(this.sequence, i2);
    }

    @Override
    public final Iterator iterator() {
        return new DropSequenceIterator(this);
    }
}
