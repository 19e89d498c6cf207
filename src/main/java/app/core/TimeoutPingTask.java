package app.core;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;
import okio.AsyncTimeout;

/**
 * Stream timeout: on expiry cancels the stream and schedules a ping on its connection.
 */
public final class TimeoutPingTask extends AsyncTimeout {
    public final Http2Stream stream;

    public TimeoutPingTask(Http2Stream stream) {
        this.stream = stream;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        // Timeouts surface as SocketTimeoutException, with the underlying cause attached only when
        // one exists.
        SocketTimeoutException timeout = new SocketTimeoutException("timeout");
        if (cause != null) {
           timeout.initCause(cause);
        }

        return timeout;
    }

    @Override
    public final void timedOut() {
        // The stream is cancelled first, whatever happens to the ping.
        stream.closeLater(ErrorCode.CANCEL);
        // Schedules one ping on the connection unless a ping is already awaiting its pong; the pong
        // must arrive within one second.
        this.stream.getConnection().sendDegradedPingLater$okhttp();
    }

    public final void checkTimeout() {
        try {
        // exit() is true when the deadline passed, which becomes a timeout exception.
        if (this.exit()) {
          IOException cause = newTimeoutException(null);
          throw cause;
        }

        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
          }
    }

   /**
    * Throws a checked exception without declaring it, relying on generic erasure.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
