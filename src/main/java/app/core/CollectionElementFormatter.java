/*
 * Turns one element of a collection into text, printing the fixed placeholder "(this Collection)"
 * when the element is the collection that owns it.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CollectionElementFormatter extends Lambda implements Function1 {
    final kotlin.collections.AbstractCollection collection;

    public CollectionElementFormatter(kotlin.collections.AbstractCollection collection) {
        super(1);
        this.collection = collection;
    }

    @Override
    public final CharSequence invoke(Object obj) {
        // The test is identity (==), not equals.
        return obj == this.collection ? "(this Collection)" : String.valueOf(obj);
    }
}
