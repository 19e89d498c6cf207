package app.core;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

/**
 * Shared do-nothing callbacks of the reactive streams, picked by id (CommonUtils3's keys):
 * 13 an action that does nothing, 14 and 15 consumers that ignore what they get, 20 the error
 * consumer of a subscriber that was given none, which reports the error as not handled (through
 * ChargeSdkUtils.onError). Built with an object instead, it is the empty result that a builder
 * with nothing to build hands back (SafeCodeHelper.defaultBuilder).
 */
public final class IntContextKey implements Consumer2, Task, RequestResult, ResolvedValue {
    public final int id;
    public final Object value;

    public IntContextKey(int id) {
        this.id = id;
        this.value = null;
    }

    public IntContextKey(Object value) {
        this.id = -1;
        this.value = value;
    }

    @Override
    public void accept(Object t) {
        if (this.id == 20) {
            ChargeSdkUtils.onError(new OnErrorNotImplementedException((Throwable) t));
        }
    }

    @Override
    public void run() {
    }
}
