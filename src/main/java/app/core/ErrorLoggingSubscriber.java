package app.core;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorLoggingSubscriber extends CoroutineBase {
    public ErrorLoggingSubscriber(CoroutineContext coroutineContext2, boolean z) {
        super(coroutineContext2, z);
    }

    /**
     * Passes job exceptions to the coroutine exception handling with this context. Returning true marks them
     * handled.
     */
    @Override
    public final boolean handleJobException(Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, th);
        return true;
    }
}
