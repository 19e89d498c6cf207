/*
 * Serializable form of a coroutine context, kept as an array of its elements. On deserialization
 * readResolve replaces this holder with the elements folded together by plus, starting from
 * EmptyCoroutineContext, so readers get a CoroutineContext rather than this class.
 */
package app.core;
import kotlin.coroutines.CoroutineContext;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SerializedContext implements Serializable {
    private static final long serialVersionUID = 0;
    public static final SerializedContextCompanion Companion = new SerializedContextCompanion();
    private final CoroutineContext[] elements;

    public SerializedContext(CoroutineContext[] elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.elements = elements;
    }

    public final CoroutineContext[] getElements() {
        return this.elements;
    }

    private final Object readResolve() {
        CoroutineContext[] elements = this.elements;
        CoroutineContext result = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // An empty array yields EmptyCoroutineContext itself, and under plus a later element with
        // the same key as an earlier one replaces it.
        for (CoroutineContext element : elements) {
            result = result.plus(element);
        }
        return result;
    }
}
