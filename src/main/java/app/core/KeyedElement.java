package app.core;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Context element identified by its key, whose fold, get, minus and plus delegate to shared
 * helpers.
 */
public abstract class KeyedElement implements KeyHolder {
    private final Marker8 key;

    public KeyedElement(Marker8 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, TwoArgFunction operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // A single element folds by applying the operation once to itself.
        return (R) operation.invoke(initial, this);
    }

    @Override
    public <E extends KeyHolder> E get(Marker8 key) {
        return (E) ChargeSdkUtils.getOrNullForKey(this, key);
    }

    @Override
    public Marker8 getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(Marker8 key) {
        return ChargeSdkUtils.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return ChargeSdkUtils.plus(coroutineContext, this);
    }
}
