package app.core;
import kotlin.coroutines.CoroutineContext;

public class ErrorLoggingSubscriber extends CoroutineBase {
    public ErrorLoggingSubscriber(CoroutineContext coroutineContext2, boolean z) {
        super(coroutineContext2, z);
    }

    /**
     * Passes job exceptions to CoroutineErrorHandler with this context. Returning true marks them
     * handled.
     */
    @Override
    public final boolean handleJobException(Throwable th) {
        CoroutineErrorHandler.handleException(context, th);
        return true;
    }
}
