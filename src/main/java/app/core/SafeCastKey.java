/*
 * Context key base that pairs a safeCast function with an underlying key.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.opentelemetry.context.ContextKey;

public abstract class SafeCastKey implements ContextKey {
    public final Function1 safeCast;
    public final ContextKey baseKey;

    public SafeCastKey(ContextKey baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        // Wrapping another SafeCastKey stores that key's base, so the stored baseKey is never
        // itself a SafeCastKey.
        this.baseKey = baseKey instanceof SafeCastKey ? ((SafeCastKey) baseKey).baseKey : baseKey;
    }
}
