/*
 * Okio timeout for a socket: when the watchdog reports that the deadline has passed, timedOut
 * closes the socket, which unblocks any read or write waiting on it. newTimeoutException supplies
 * the SocketTimeoutException that is raised.
 */
package app.core;

import okio.Okio;
import okio.AsyncTimeout;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutHandler extends AsyncTimeout {
    public final Socket socket;

    public SocketTimeoutHandler(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            // Chaining keeps the original I/O error visible in the stack trace.
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        Socket s = this.socket;
        try {
            s.close();
        } catch (Exception e) {
            OkioLoggerHolder.logger.log(Level.WARNING, "Failed to close timed out socket " + s, e);
        } catch (AssertionError e2) {
            // The Android getsockname AssertionError is only logged, and any other AssertionError
            // propagates.
            if (Okio.isAndroidGetsocknameError(e2)) {
                OkioLoggerHolder.logger.log(Level.WARNING, "Failed to close timed out socket " + s, e2);
            } else {
                throw e2;
            }
        }
    }
}
