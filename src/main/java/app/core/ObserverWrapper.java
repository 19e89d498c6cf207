package app.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData Observer that hands each value to a one-argument function. The type tells the call
 * sites apart; every type forwards the same way.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final int type;
    public final Function1<Object, ?> block;

    @SuppressWarnings("unchecked")
    public ObserverWrapper(Function1<?, ?> block, int type) {
        this.block = (Function1<Object, ?>) block;
        this.type = type;
    }

    @Override
    public void onChanged(Object value) {
        block.invoke(value);
    }
}
