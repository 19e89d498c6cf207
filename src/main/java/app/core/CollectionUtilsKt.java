/*
 * Helpers that append elements to an AbstractCollection, either from an array or from any
 * Iterable. The target collection is the first argument of addAllArray but the second argument of
 * addAllTo.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionUtilsKt {
    public static void addAllArray(AbstractCollection abstractCollection, Object[] objArr) {
        Intrinsics.checkNotNullParameter(abstractCollection, "<this>");
        Intrinsics.checkNotNullParameter(objArr, "elements");
        // The array is wrapped as a list, so a single addAll adds its elements in order.
        abstractCollection.addAll((Collection) kotlin.collections.ArraysKt.asList(objArr));
    }

    public static void addAllTo(Iterable iterable, AbstractCollection abstractCollection) {
        Intrinsics.checkNotNullParameter(abstractCollection, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        // A Collection goes through one bulk addAll; any other Iterable is walked element by
        // element.
        if (iterable instanceof Collection) {
            abstractCollection.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            abstractCollection.add(it.next());
        }
    }
}
