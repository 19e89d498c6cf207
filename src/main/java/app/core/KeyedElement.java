/*
 * Base for a coroutine context element identified by the key passed to its constructor. fold
 * applies the operation once to this element alone. get and minusKey delegate to the
 * polymorphic-key helpers, so a lookup by a base or derived key can still match. plus uses the
 * standard element combination.
 */
package app.core;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContextImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class KeyedElement implements KeyHolder {
    private final CoroutineContext.Key key;

    public KeyedElement(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // A single element is the whole context, so folding means exactly one call of the
        // operation.
        return operation.invoke(initial, this);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContextImplKt.getPolymorphicElement(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContextImplKt.minusPolymorphicKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
