/*
 * Two static helpers: one builds a lazily generated sequence from a seed value and a next
 * function, returning the shared empty source when the seed is null. The other unions a set with
 * any iterable into a new insertion-ordered set, presized from the known or estimated final size.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.ResultKt;

public abstract class CollectionUtilsKt2 extends Intrinsics {
    public static Sequence toNullableSource(Object obj, Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "nextFunction");
        return obj == null ? EmptySource.INSTANCE : new MappedSource(new ConstantSupplier(obj), function1);
    }

    public static LinkedHashSet plusElements(Set set, Iterable iterable) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        // Only a Collection reports its size up front. For any other iterable the capacity falls
        // back to twice the set's size, so a set of 5 plus an unsized iterable is presized for 10
        // entries.
        Integer size = iterable instanceof Collection ? ((Collection) iterable).size() : null;
        int i;
        if (size != null) {
            i = set.size() + size.intValue();
        } else {
            i = set.size() * 2;
        }
        LinkedHashSet result = new LinkedHashSet(ResultKt.mapCapacity(i));
        // The set's elements are copied first, so they keep their order ahead of the newly added
        // elements, and duplicates from the iterable keep their earlier position.
        result.addAll(set);
        CollectionUtilsKt.addAllTo(iterable, result);
        return result;
    }
}
