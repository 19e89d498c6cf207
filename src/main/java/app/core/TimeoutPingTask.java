package app.core;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.concurrent.TaskQueue;

/**
 * Stream timeout: on expiry cancels the stream and schedules a ping on its connection.
 */
public final class TimeoutPingTask extends TimeoutWatchdog {
    public final Http2Stream stream;

    public TimeoutPingTask(Http2Stream stream) {
        this.stream = stream;
    }

    @Override
    public final IOException wrapTimeout(IOException cause) {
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
        Http2Connection connection = this.stream.connection;
        synchronized (connection) {
            // A ping is already awaiting its pong.
            if (connection.pongsReceived < connection.pingsSent) {
                return;
            }

            connection.pingsSent++;
            // The pong must arrive within one second, since 1000000000 ns equals 1 s.
            connection.pongDeadlineNs = System.nanoTime() + 1000000000L;
        }

        // The ping is scheduled outside the lock to avoid holding the connection monitor while
        // queuing.
        TaskQueue writerQueue = connection.writerQueue;
        String name = StringFormatter.concat(new StringBuilder(), connection.connectionName, " ping");
        writerQueue.schedule(new ConnectionTask(connection, name, 2), 0L);
    }

    public final void checkTimeout() {
        try {
        // exit() is true when the deadline passed, which becomes a timeout exception.
        if (this.exit()) {
          IOException cause = wrapTimeout(null);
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
