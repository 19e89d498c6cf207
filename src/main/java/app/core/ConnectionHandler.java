/*
 * Base type for handlers of incoming streams on an OkHttp HTTP/2 connection. Subclasses handle
 * each stream in process, and checkArgs only rejects a null connection or null settings.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;

public
abstract class ConnectionHandler {
    public static final RefuseStreamHandler DEFAULT = new RefuseStreamHandler();


    public void checkArgs(Http2Connection http2Connection, Settings http2Settings) {
        Intrinsics.checkNotNullParameter((Object)http2Connection, "connection");
        Intrinsics.checkNotNullParameter((Object)http2Settings, "settings");
    }


    public abstract void process(Http2Stream stream) throws java.io.IOException;
}
