/*
 * Sends a collect upload as a blocking HTTP POST over HttpURLConnection and returns a
 * CollectResponse holding the status code and the full response body. All work runs on the calling
 * thread, so on Android it cannot be called from the main thread.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * The HTTP client collect uploads go through: it posts a CollectRequest and reads the answer.
 */
public final class NetworkHolder {
    public static final NetworkHolder httpClient = new NetworkHolder();

    /**
     * Used both for connecting and for each read, so a server that stays silent fails the call
     * with an IOException after 15 seconds instead of blocking it indefinitely.
     */
    private static final int TIMEOUT_MS = 15000;

    /** Posts the request's body with its headers; the status and body (error body for a failure) come back. */
    public final CollectResponse execute(CollectRequest request) throws java.io.IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Headers are optional; keys and values pass through String.valueOf, so a null value
            // is sent as the text null.
            if (request.headers != null) {
                for (Object entry : request.headers.entrySet()) {
                    Map.Entry header = (Map.Entry) entry;
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            OutputStream out = connection.getOutputStream();
            try {
                out.write(request.body);
            } finally {
                out.close();
            }
            CollectResponse response = new CollectResponse();
            response.statusCode = connection.getResponseCode();
            // Codes of 400 and above are read from the error stream, which can be null; in that
            // case the body stays unset.
            InputStream in = response.statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                try {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] chunk = new byte[4096];
                    int n;
                    while ((n = in.read(chunk)) != -1) {
                        body.write(chunk, 0, n);
                    }
                    response.body = body.toByteArray();
                } finally {
                    in.close();
                }
            }
            return response;
        } finally {
            // Runs even when writing or reading throws, so the connection is always released while
            // the exception still reaches the caller.
            connection.disconnect();
        }
    }
}
