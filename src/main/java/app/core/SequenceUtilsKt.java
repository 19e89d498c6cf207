/*
 * Small sequence helpers: mapSequence builds a lazy mapped and filtered view, firstOrNull takes
 * its first element through SequenceIterator, and toList drains any sequence into a list.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.TransformingSequence;

public abstract class SequenceUtilsKt extends CollectionUtilsKt2 {
    public static Object firstOrNull(FilteringSequence sequence) {
        SequenceIterator iterator = new SequenceIterator(sequence);
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return null;
    }

    public static FilteringSequence mapSequence(Sequence sequence, Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "transform");
        // Elements are mapped first; then, because sendWhen is false, only those for which
        // PassThroughPredicate returns false are kept.
        return new FilteringSequence(new TransformingSequence(sequence, function1), false, PassThroughPredicate.INSTANCE);
    }

    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        // Empty input returns the shared EmptyList and a single element gives a singleton list, so
        // only inputs of two or more elements allocate an ArrayList.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
