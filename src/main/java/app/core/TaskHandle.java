/*
 * Declares the operations of an HTTP exchange handle. It can start, cancel and close, take a
 * request listener, and open a sink for a request body of a given length. It reads the body,
 * headers and length of a response, and gives an okhttp3 Response.Builder from a boolean flag.
 */
package app.core;

public interface TaskHandle {

    /**
     * Attempt to cancel this call.
     */
    void cancel();

    void start();

    void setListener(HttpRequest request);

    Sink open(HttpRequest request, long contentLength);

    ResponseBody getResponse();

    CacheSource getHeaders(Response2 cacheResponse);

    long getContentLength(Response2 cacheResponse);

    void close();

    okhttp3.Response.Builder openStream(boolean flag);
}
