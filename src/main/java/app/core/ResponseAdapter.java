/*
 * Retrofit call adapter that starts each call as soon as it is adapted and returns a CallFuture
 * wrapping it. The call is enqueued with a PlanCallbackTask that gets this adapter and the future.
 * Kind 0 selects callback variant 0 and any other kind variant 1. responseType gives Retrofit the
 * body type passed at construction, which it uses to pick the converter.
 */
package app.core;

import java.lang.reflect.Type;
import retrofit2.CallAdapter;

public final class ResponseAdapter implements CallAdapter {
    public final int kind;
    public final Type responseType;

    public ResponseAdapter(int kind, Type type) {
        this.kind = kind;
        this.responseType = type;
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }

    @Override
    public final Object adapt(RetrofitCall call) {
        // Both branches call wrap, so the kind only takes effect there.
        switch (kind) {
            case 0:
                return wrap(call);
            default:
                return wrap(call);
        }
    }

    public final CallFuture wrap(RetrofitCall call) {
        switch (kind) {
            case 0:
                CallFuture future = new CallFuture(call);
                call.enqueue(new PlanCallbackTask(0, this, future));
                return future;
            default:
                CallFuture future2 = new CallFuture(call);
                call.enqueue(new PlanCallbackTask(1, this, future2));
                return future2;
        }
    }
}
