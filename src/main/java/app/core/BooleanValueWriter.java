/*
 * Adds each non-null value to a request as a query parameter with no value part, named by its
 * toString() and following the escape flag.
 */
package app.core;

public final class BooleanValueWriter extends AppHolder {
    public final boolean escape;

    public BooleanValueWriter(boolean z) {
        this.escape = z;
    }

    @Override
    public void write(RequestBuilder requestBuilder, Object obj) {
        if (obj == null) {
            return;
        }
        requestBuilder.addQueryParam(obj.toString(), null, this.escape);
    }
}
