/*
 * Streams one task's server-sent-events response on its own worker thread and hands each event's
 * data to the listener. connect() creates a main-looper Handler and starts a ClientRunner. The
 * runner opens and configures the HttpURLConnection, connects, and posts a timeout to the main
 * thread. It then reads the status code and either splits data lines into messages or reads the
 * error body into a single error. The running flag gates both the read loop and close(). cleanup
 * disconnects, drops the task from its owning WmSSEClientsManager and cancels the pending timeout.
 */
package com.huawei.it.wmcore.manager.sse;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmHttpResultBean;
import com.huawei.it.wmcore.beans.WmStreamHttpRequestParams;
import com.huawei.it.wmcore.callback.IWmSSEListener;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.modules.sse.IWmSSEClient;
import com.huawei.it.wmcore.utils.WmJsonUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

@Keep
public class WmHttpURLCntClient implements IWmSSEClient {
    private static final String TAG = "wema:core:WmHttpURLCntClient";
    private final String taskId;
    private final IWmSSEListener listener;
    /**
     * Owning manager; cleanup removes this task's entry from it, so a finished client no longer
     * appears in that map.
     */
    private final WmSSEClientsManager clients;
    private HttpURLConnection connection;
    private final String url;
    private Runnable timeoutRunnable;
    private Handler handler;
    private WmStreamHttpRequestParams requestParams;
    /**
     * Set by the runner when it starts and cleared by close() and cleanup; the read loop stops at
     * its next line check once it is false.
     */
    private boolean running = false;
    /**
     * Set only by handleOpen and never reset, so once a response code has been read a later
     * timeout check does nothing.
     */
    private boolean isOpen = false;
    private ClientRunner runner;
    private Thread mThread;
    private static final String HTTP_HEADER_KEY_COOKIE = "Cookie";
    private static final String HTTP_HEADER_KEY_ACCEPT = "Accept";
    private static final String HTTP_HEADER_VALUE_TEXT_EVENT_STREAM = "text/event-stream";
    private static final String HTTP_HEADER_KEY_CACHE_CONTROL = "Cache-Control";
    private static final String HTTP_HEADER_VALUE_NO_CACHE = "no-cache";

    private static final int HTTP_STATUS_SUCCESS = 200;

    public WmHttpURLCntClient(String taskId, WmStreamHttpRequestParams streamHttpRequestParams
            , IWmSSEListener listener, WmSSEClientsManager clients) {
        this.url = streamHttpRequestParams.getUrl();
        this.requestParams = streamHttpRequestParams;
        this.taskId = taskId;
        this.listener = listener;
        this.clients = clients;
    }


    /**
     * Reached from several paths (end of reading, error body, the runner's finally, close), so it
     * can run more than once per task. Each step tolerates a repeat: a null-checked disconnect,
     * removing an id that is already gone, and removing a callback that is no longer posted.
     */
    private void cleanup() {
        if (connection != null) {
            connection.disconnect();
        }
        // Only the worker clears the fields it reads, so they never disappear under its use.
        if (Thread.currentThread() == mThread) {
            connection = null;
            requestParams = null;
        }
        if (clients != null) {
            clients.removeClient(taskId);
        }
        clearTimeout();
        runner = null;
        running = false;
    }

    /**
     * Relies on connect() having created handler; it cancels the connectTimeout posted by
     * setConnectTimeout.
     */
    private void clearTimeout() {
        handler.removeCallbacks(timeoutRunnable);
    }

    /**
     * With no error body, the reader below sees end of input at once and the reported error
     * message becomes an empty string.
     */
    private static InputStream orEmpty(InputStream stream) {
        return stream != null ? stream : new ByteArrayInputStream(new byte[0]);
    }

    private void createConnect() throws IOException {
        URL urlConn = new URL(url);
        connection = (HttpURLConnection) urlConn.openConnection();
        setConnectionConfigs();
    }


    // Fails the task when the stream has not been opened within the connect timeout.
    public void connectTimeout() {
        // isOpen becomes true only after a response code arrives, so this reports error code
        // 6600000 and stops the worker only for a task still waiting on the server.
        if (!isOpen) {
            handleError(WmError.create(6600000, "receive data time out"));
            mThread.interrupt();
            close();
        }
    }


    /**
     * getResponseCode blocks until headers arrive. handleOpen fires for any status, including
     * non-200, so the listener gets onOpen before an error and the timeout is cancelled as soon as
     * a response exists.
     */
    private void processSSEResponse() throws IOException {
        int statusCode = connection.getResponseCode();
        if (!isOpen) {
            handleOpen(taskId);
        }
        if (statusCode == HTTP_STATUS_SUCCESS) {
            processSSEMessage();
        } else {
            processSSEError(statusCode);
        }
    }

    /**
     * The same getConnectTimeout value, in milliseconds, also sets the socket connect timeout;
     * here it runs from after connect() returns and bounds the wait for response headers.
     */
    private void setConnectTimeout() {
        timeoutRunnable = this::connectTimeout;
        handler.postDelayed(timeoutRunnable, requestParams.getConnectTimeout());
    }

    private void setConnectionConfigs() throws IOException {
        connection.setRequestMethod(requestParams.getMethod());
        // Negative values are clamped to 0, which HttpURLConnection treats as no connect timeout;
        // a read timeout of 0 lets an idle stream stay open indefinitely.
        connection.setConnectTimeout(Math.max(requestParams.getConnectTimeout(), 0));
        connection.setReadTimeout(0);
        for (Map.Entry<String, String> header : requestParams.getHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        // Set after the caller's headers, so these two and the Cookie below replace any caller
        // value under the same name.
        connection.setRequestProperty(HTTP_HEADER_KEY_ACCEPT, HTTP_HEADER_VALUE_TEXT_EVENT_STREAM);
        connection.setRequestProperty(HTTP_HEADER_KEY_CACHE_CONTROL, HTTP_HEADER_VALUE_NO_CACHE);
        String cookie = WmCore.network().getCookie(url);
        connection.setRequestProperty(HTTP_HEADER_KEY_COOKIE, cookie);
        // The body is sent only for POST or PUT with a non-empty body; for other methods it is
        // ignored. Getting the output stream opens the connection, so the body goes out before the
        // runner's explicit connect().
        if (requestParams.getBody() != null && !requestParams.getBody().isEmpty()) {
            if ("POST".equalsIgnoreCase(requestParams.getMethod())
                    || "PUT".equalsIgnoreCase(requestParams.getMethod())) {
                connection.setDoOutput(true);
                try (OutputStream os = connection.getOutputStream()) {
                    byte[] input = requestParams.getBody().getBytes(StandardCharsets.UTF_8);
                    os.write(input);
                }
            }
        }
    }

    /**
     * Returns early when not running, so a second close, or one before the runner starts, does
     * nothing. Clearing running first makes the read loop exit at its next line.
     */
    @Override
    public void close() {
        if (!running) {
            return;
        }
        WmLog.d(TAG, Locale.ROOT + "task: " + taskId + " close");
        running = false;
        cleanup();
    }

    /**
     * Each call builds a fresh runner and thread; the handler is bound to the main looper, so
     * connectTimeout always runs on the main thread.
     */
    @Override
    public void connect() {
        WmLog.d(TAG, Locale.ROOT + "task: " + taskId + " connect");
        runner = new ClientRunner();
        handler = new Handler(Looper.getMainLooper());
        this.mThread = new Thread(runner);
        mThread.start();
    }


    @Override
    public void handleComplete() {
        WmLog.d(TAG, Locale.ROOT + "task: " + taskId + " complete");
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void handleError(Exception error) {
        WmLog.e(TAG, Locale.ROOT + "task: " + taskId + " error");
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    public void handleMessage(String chunk) {
        if (listener != null) {
            listener.onMessage(chunk);
        }
    }

    @Override
    public void handleOpen(String taskId) {
        WmLog.d(TAG, Locale.ROOT + "task: " + taskId + " open");
        isOpen = true;
        clearTimeout();
        if (listener != null) {
            listener.onOpen(taskId);
        }
    }

    /**
     * Reports a non-200 status as one error whose message is the JSON of the status code and the
     * body lines joined without separators; status 500 with body lines "a" and "b" gives
     * errorMessage "ab".
     */
    public void processSSEError(int statusCode) {
        try (InputStream errorStream = orEmpty(connection.getErrorStream());
             BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, StandardCharsets.UTF_8))) {
            WmHttpResultBean bean = new WmHttpResultBean();
            bean.setErrorCode(statusCode);
            StringBuilder errorMessage = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                errorMessage.append(line);
            }
            bean.setErrorMessage(errorMessage.toString());
            handleError(WmError.create(6600000,
                    WmJsonUtil.toJson(bean)));
        } catch (IOException e) {
            handleError(e);
        } finally {
            cleanup();
        }
    }

    public void processSSEMessage() {
        try (InputStream inputStream = connection.getInputStream();
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))
        ) {
            StringBuilder buffer = new StringBuilder();
            String line;
            while (running && (line = reader.readLine()) != null) {
                // The five-character "data:" prefix is stripped and the rest trimmed; consecutive
                // data lines are joined with no separator. "data: hello", "data: world", then a
                // blank line delivers "helloworld". Blank lines with an empty buffer and all other
                // fields are dropped.
                if (line.startsWith("data:")) {
                    buffer.append(line.substring(5).trim());
                } else if (line.isEmpty() && buffer.length() > 0) {
                    handleMessage(buffer.toString());
                    buffer.setLength(0);
                }
            }
            // Also reached when close() cleared running mid-stream, not only when the server ends
            // the stream.
            handleComplete();
        } catch (IOException e) {
            handleError(e);
        } finally {
            cleanup();
        }
    }

    public class ClientRunner implements Runnable {
        private ClientRunner() {
        }

        @Override
        public void run() {
            // Guards against a second start while a run is active.
            if (running) {
                return;
            }
            running = true;
            try {
                createConnect();
                WmHttpURLCntClient.this.connection.connect();
                // Scheduled only after connect() succeeds, so connect failures surface as
                // IOException rather than through the timeout.
                setConnectTimeout();
                processSSEResponse();
            } catch (IOException e) {
                // IOExceptions raised after close() cleared running, such as from the disconnect,
                // are not reported to the listener.
                if (running) {
                    handleError(e);
                }
            } finally {
                cleanup();
            }
        }
    }
}
