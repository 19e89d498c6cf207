package app.core;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SerializedContext implements Serializable {
    private static final long serialVersionUID = 0;
    public static final SerializedContextCompanion Companion = new SerializedContextCompanion();
    private final CoroutineContext2[] elements;

    public SerializedContext(CoroutineContext2[] elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.elements = elements;
    }

    public final CoroutineContext2[] getElements() {
        return this.elements;
    }

    private final Object readResolve() {
        CoroutineContext2[] elements = this.elements;
        CoroutineContext2 result = EmptyContext.INSTANCE;
        for (CoroutineContext2 element : elements) {
            result = result.plus(element);
        }
        return result;
    }
}
