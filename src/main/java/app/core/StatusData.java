/*
 * Holds an immutable status that pairs an OpenTelemetry StatusCode with a description. Shared OK,
 * UNSET and ERROR constants carry empty descriptions. Equality and hashing use both fields, so two
 * instances with the same code but different descriptions are unequal.
 */
package app.core;

import io.opentelemetry.api.trace.StatusCode;

public final class StatusData implements io.opentelemetry.sdk.trace.data.StatusData {
    public final String description;
    public final StatusCode statusCode;
    public static final StatusData OK = new StatusData(StatusCode.OK, "");
    public static final StatusData UNSET = new StatusData(StatusCode.UNSET, "");
    public static final StatusData ERROR = new StatusData(StatusCode.ERROR, "");

    public StatusData(StatusCode statusCode, String description) {
        // A null status code throws NullPointerException, while the description is stored exactly
        // as given.
        if (statusCode != null) {
            this.statusCode = statusCode;
            this.description = description;
            return;
        }
        throw new NullPointerException("Null statusCode");
    }

    @Override
    public final StatusCode getStatusCode() {
        return this.statusCode;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StatusData) {
            StatusData statusData = (StatusData) obj;
            if (this.statusCode.equals(statusData.statusCode)) {
                // Description comparison is case-sensitive, so "Timeout" and "timeout" make
                // different statuses.
                if (this.description.equals(statusData.description)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The 1000003 multiply-and-xor scheme combines the code's hash with the description's, so
        // equal statuses always hash alike.
        return (this.statusCode.hashCode() ^ 1000003) * 1000003 ^ this.description.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.appendTwo(new StringBuilder("ImmutableStatusData{statusCode=").append(this.statusCode).append(", description="), this.description, "}");
    }
}
