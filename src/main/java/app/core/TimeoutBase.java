package app.core;

import java.io.IOException;
import okio.AsyncTimeout;

/**
 * okio's AsyncTimeout under the project's names: a timeout hands on to closeTimedOutSocket, and
 * the exception for it comes from createTimeoutException.
 */
public abstract class TimeoutBase extends AsyncTimeout {
    public abstract IOException createTimeoutException(IOException cause);

    public abstract void closeTimedOutSocket();

    @Override
    protected IOException newTimeoutException(IOException cause) {
        return createTimeoutException(cause);
    }

    @Override
    protected void timedOut() {
        closeTimedOutSocket();
    }
}
