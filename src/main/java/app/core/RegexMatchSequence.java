/*
 * A lazy sequence over an input text whose iteration is done by RegexMatchIterator, which receives
 * this object with its start index, limit and next-step function.
 */
package app.core;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.sequences.Sequence;

public final class RegexMatchSequence implements Sequence {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final TwoArgFunction nextFunction;

    public RegexMatchSequence(CharSequence charSequence, int i, int i2, TwoArgFunction twoArgFunction) {
        Intrinsics.checkNotNullParameter(charSequence, "input");
        this.input = charSequence;
        this.startIndex = i;
        this.limit = i2;
        this.nextFunction = twoArgFunction;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a fresh iterator, so the sequence can be iterated more than once.
        return new RegexMatchIterator(this);
    }
}
