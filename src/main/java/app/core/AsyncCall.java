/*
 * Runs one queued HTTP call on the current worker thread and reports the outcome to a callback.
 * The thread takes a name built from the request URL for the length of the call, the call's
 * timeout is entered, and the interceptor chain produces the response. The dispatcher is told the
 * call has finished on every exit path, and then the thread's earlier name is put back.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import retrofit2.Call;

public final class AsyncCall implements Runnable {
    public final Call call;
    public final Callback responseCallback;

    /**
     * Starts at zero in the constructor.
     */
    public volatile AtomicInteger callsPerHost;

    public AsyncCall(Call call, Callback callback) {
        this.call = call;
        this.responseCallback = callback;
        this.callsPerHost = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        // Uses the redacted form of the URL, so the thread name identifies the call without
        // showing the full URL.
        String name = "OkHttp " + this.call.originalRequest.url.redact();
        Call call = this.call;
        Thread localThread = Thread.currentThread();
        String oldName = localThread.getName();
        localThread.setName(name);
        try {
            call.timeout.enter();
            boolean signalledCallback = false;
            try {
                Response response = call.getResponseWithInterceptorChain();
                // Set before onResponse runs. An IOException thrown by the callback itself is then
                // only logged, not reported a second time through onFailure.
                signalledCallback = true;
                responseCallback.onResponse(call, response);
            } catch (IOException e) {
                if (signalledCallback) {
                    // The callback itself failed; only log it
                    Platform.log("Callback failure for " + Call.toLoggableString(call), 4, e);
                } else {
                    responseCallback.onFailure(call, e);
                }
            } catch (Throwable t) {
                // Any other throwable cancels the call. If the callback has not yet been
                // signalled, it gets an IOException that carries the original as a suppressed
                // exception. The original is then rethrown.
                call.cancel();
                if (!signalledCallback) {
                    IOException canceledException = new IOException("canceled due to " + t);
                    ExceptionUtils.addSuppressed(canceledException, t);
                    responseCallback.onFailure(call, canceledException);
                }
                throw t;
            } finally {
                // Runs on success, on failure and on rethrow, so the dispatcher learns of every
                // finished call.
                call.client.dispatcher.finished(this);
            }
        } finally {
            // Sits in an outer finally, so the name is restored even if finished() throws.
            localThread.setName(oldName);
        }
    }
}
