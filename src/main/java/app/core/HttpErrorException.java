/*
 * Describes an HTTP call failure that may carry the server response, the underlying cause, or
 * both. failedWithResponse is true only when a response was attached, and getCause returns the
 * stored cause directly rather than the superclass value.
 */
package app.core;

import javax.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import retrofit2.Response;

public final class HttpErrorException extends BaseHttpException {
    private static final long serialVersionUID = -6787390183017184775L;
    @Nullable
    private final Throwable cause;
    @Nullable
    private final Response response;

    private HttpErrorException(@Nullable Response httpResponse, @Nullable Throwable th) {
        super(th, null);
        this.response = httpResponse;
        this.cause = th;
    }

    /**
     * Public entry point: the marker argument is ignored and everything goes to the private
     * constructor.
     */
    public HttpErrorException(Response httpResponse, Throwable th, DefaultConstructorMarker marker) {
        this(httpResponse, th);
    }

    @Override
    public boolean failedWithResponse() {
        return this.response != null;
    }

    @Override
    @Nullable
    public Throwable getCause() {
        return this.cause;
    }

    @Nullable
    public Response getResponse() {
        return this.response;
    }
}
