/*
 * Runs one HTTP/2 connection event on the connection's listener as a task. The constructor fixes
 * the kind, connection and payload, and runOnce dispatches on the kind. A new stream whose
 * listener throws IOException is logged with the connection name and closed with PROTOCOL_ERROR.
 */
package app.core;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

public final class Http2ListenerTask extends Task {
    public final int kind;
    public final Http2Connection connection;
    public final Object payload;

    public Http2ListenerTask(String name, Http2Connection connection, Object payload, int kind) {
        super(name, true);
        this.kind = kind;
        this.connection = connection;
        this.payload = payload;
    }

    // Kind 0 delivers new peer settings to the listener, any other kind a new stream.
    @Override
    public final long runOnce() {
        int i = kind;
        Http2Connection connection = this.connection;
        switch (i) {
            case 0:
                // The settings payload must be a CoverContentHolder whose element is the
                // Http2Settings; any other payload type fails this cast.
                connection.listener.onSettings(connection, (Http2Settings) ((CoverContentHolder) payload).element);
                return -1;
            default:
                try {
                    connection.listener.onStream((Http2Stream) payload);
                } catch (IOException e) {
                    Object owner = connection;
                    Platform.log("Http2Connection.Listener failure for " + ((Http2Connection) owner).connectionName, 4, e);
                    // An IOException from closing is dropped, so the listener failure stays the
                    // only one logged.
                    try {
                        ((Http2Stream) payload).close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return -1;
        }
    }
}
