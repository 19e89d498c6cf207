/*
 * Mutable settings bag for building a connection. Only the task runner is required; host, socket,
 * source, sink and ping interval start unset and are filled in afterwards.
 */
package app.core;

import java.net.Socket;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionConfig {
    public final boolean client;
    public final TaskRunner taskRunner;
    public ConnectionHandler listener;
    public final StreamHandle streamHandle;
    public String host;
    public Socket socket;
    public BufferPool source;
    public BufferedSink sink;
    public int pingInterval;

    public ConnectionConfig(TaskRunner taskRunner) {
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        // Every instance built through this constructor is marked as a client.
        this.client = true;
        this.taskRunner = taskRunner;
        this.listener = ConnectionHandler.DEFAULT;
        // The listener and the stream handle start as shared defaults; the listener can still be
        // replaced.
        this.streamHandle = SharedHelperHolder.SHARED_HELPER;
    }

}
