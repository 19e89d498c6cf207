package app.core;
import kotlin.coroutines.Continuation;

public abstract class InterceptedContinuation extends BaseContinuation {
    private final CoroutineContext2 _context;
    private transient Continuation<Object> intercepted;

    public InterceptedContinuation(Continuation<Object> continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Nothing is handed back to the interceptor when no wrapper was made or the continuation
        // stood for itself.
        if (!(continuation == null || continuation == this)) {
            KeyHolder element = getContext().get(ContextKeys.interceptor);
            Intrinsics.f(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }
        // After release the field holds a marker, never null, so a later intercepted call returns
        // the marker and does not wrap again.
        this.intercepted = ReleasedContinuation.INSTANCE;
    }

    @Override
    public CoroutineContext2 getContext() {
        CoroutineContext2 coroutineContext = this._context;
        // The context is nullable only because the one-argument constructor allows a null parent;
        // reading it then fails here.
        Intrinsics.f(coroutineContext);
        return coroutineContext;
    }

    public InterceptedContinuation(Continuation<Object> continuation, CoroutineContext2 coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContextKeys.interceptor);
            // With no interceptor, or one that returns null, the continuation stands for itself,
            // and this result is cached for later calls.
            if (interceptor == null || (continuation = interceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }
}
