/*
 * Retrofit service method that turns an HTTP call into the interface method's return value through
 * a ResponseAdapter. When the method is a suspend function, the adapted call is enqueued and a
 * cancellable continuation links it to the caller's coroutine. The callback resumes the
 * continuation with the result, and cancelling the coroutine reaches the call through the
 * registered handler.
 */
package app.core;
import retrofit2.ServiceMethod;

public final class SuspendAdapter extends ServiceMethod {
    public final ResponseAdapter delegate;
    public final int kind;

    public SuspendAdapter(RequestSpec requestSpec, CallFactory callFactory, Converter2 converter, ResponseAdapter delegate, int kind) {
        super(requestSpec, callFactory, converter);
        this.kind = kind;
        this.delegate = delegate;
    }

    // kind 0 returns the adapted call as is; any other kind suspends until the call completes.
    @Override
    public final Object call(HttpCall httpCall, Object[] args) {
        switch (this.kind) {
            case 0:
                return this.delegate.adapt(httpCall);
            default:
                ServiceCall call = (ServiceCall) this.delegate.adapt(httpCall);
                // A suspend method receives its Continuation as the last argument, so args must be
                // non-empty on this path.
                SuspendContinuation continuation = (SuspendContinuation) args[args.length - 1];
                try {
                    CancellableContinuation2 cancellableContinuation = new CancellableContinuation2(1, CoroutineIntrinsics.intercepted(continuation));
                    // Cancellability is set up and the cancel handler registered before the call
                    // is enqueued, so a cancellation that arrives while the call is in flight
                    // still reaches the call.
                    cancellableContinuation.initCancellability();
                    cancellableContinuation.invokeOnCancellation(new CancelCallHandler(call));
                    call.enqueue(new ContinuationCallback(cancellableContinuation, 2));
                    return cancellableContinuation.getResult();
                } catch (Exception e) {
                    // An exception during setup is handed to suspendAndThrow together with the
                    // caller's continuation instead of being thrown directly.
                    return AmapJsonParser.suspendAndThrow(e, continuation);
                }
        }
    }
}
