package app.core;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Default callbacks only check their arguments for null; subclasses override the events they need.
 * A null rawResponse on failure is allowed.
 */
public abstract class WebSocketAdapter extends WebSocketListener {

    public void onMessage(WebSocket webSocket, ByteString bytes) {
        ParamCheck.notNull(webSocket, "webSocket");
        ParamCheck.notNull(bytes, "bytes");
    }

    public void onMessage(WebSocket webSocket, String text) {
        ParamCheck.notNull(webSocket, "webSocket");
        ParamCheck.notNull(text, "text");
    }

    public void onFailure(WebSocket webSocket, Throwable t, Response rawResponse) {
        ParamCheck.notNull(webSocket, "webSocket");
        ParamCheck.notNull(t, "t");
    }

    public void onOpen(WebSocket webSocket, Response response) {
        ParamCheck.notNull(webSocket, "webSocket");
        ParamCheck.notNull(response, "response");
    }

    public void onClosing(WebSocket webSocket, int code, String reason) {
        ParamCheck.notNull(webSocket, "webSocket");
        ParamCheck.notNull(reason, "reason");
    }

    public void onClosed(WebSocket webSocket, int code, String reason) {
        ParamCheck.notNull(webSocket, "webSocket");
        ParamCheck.notNull(reason, "reason");
    }
}
