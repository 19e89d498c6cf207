package app.core;

import javax.annotation.Nullable;

public final class HttpErrorException extends BaseHttpException {
    private static final long serialVersionUID = -6787390183017184775L;
    @Nullable
    private final Throwable cause;
    @Nullable
    private final HttpResponse2 response;

    private HttpErrorException(@Nullable HttpResponse2 httpResponse, @Nullable Throwable th) {
        super(th, null);
        this.response = httpResponse;
        this.cause = th;
    }

    /**
     * marker is unused; this builds the same object as the private constructor.
     */
    public HttpErrorException(HttpResponse2 httpResponse, Throwable th, AccessMarker marker) {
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
    public HttpResponse2 getResponse() {
        return this.response;
    }
}
