package app.core;

import java.util.Objects;

import javax.annotation.Nullable;
import retrofit2.Response;

/**
 * Exception carrying the status code and message of an HTTP response.
 */
public class HttpException extends RuntimeException {
    /**
     * Builds a message such as "HTTP 404 Not Found"; a null response throws.
     */
    private static String getMessage(Response<?> response) {
        Objects.requireNonNull(response, "response == null");
        okhttp3.Response raw = response.raw();
        return "HTTP " + raw.code() + " " + raw.message();
    }

    private final int code;
    private final String message;
    /**
     * Transient, so this field is null after the exception has been deserialized.
     */
    private final transient Response<?> response;

    public HttpException(Response<?> response) {
        super(getMessage(response));
        okhttp3.Response raw = response.raw();
        this.code = raw.code();
        this.message = raw.message();
        this.response = response;
    }

    /**
     * HTTP status code.
     */
    public int code() {
        return code;
    }

    /**
     * HTTP status message.
     */
    public String message() {
        return message;
    }

    /**
     * The full HTTP response. This may be null if the exception was serialized.
     */
    @Nullable
    public Response<?> response() {
        return response;
    }
}
