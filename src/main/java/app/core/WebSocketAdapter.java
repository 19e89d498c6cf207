package app.core;
import okhttp3.Response;

/**
 * Default callbacks only check their arguments for null; subclasses override the events they need.
 * A null rawResponse on failure is allowed.
 */
public abstract class WebSocketAdapter {

    public void onMessage(SocketSession webSocket, ByteBlock bytes) {
        ParamCheck.notNull(webSocket, "webSocket");
        ParamCheck.notNull(bytes, "bytes");
    }

    public void onMessage(SocketSession webSocket, String text) {
        ParamCheck.notNull(webSocket, "webSocket");
        ParamCheck.notNull(text, "text");
    }

    public void onFailure(SocketSession webSocket, Throwable t, Response rawResponse) {
        ParamCheck.notNull(webSocket, "webSocket");
        ParamCheck.notNull(t, "t");
    }

    public void onOpen(SocketSession webSocket, Response response) {
        ParamCheck.notNull(webSocket, "webSocket");
        ParamCheck.notNull(response, "response");
    }

    public void onClosing(SocketSession webSocket, int code, String reason) {
        ParamCheck.notNull(webSocket, "webSocket");
        ParamCheck.notNull(reason, "reason");
    }

    public void onClosed(SocketSession webSocket, int code, String reason) {
        ParamCheck.notNull(webSocket, "webSocket");
        ParamCheck.notNull(reason, "reason");
    }
}
