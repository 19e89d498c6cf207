/*
 * Immutable pair of limits: how many attributes a log record may carry and how long each attribute
 * value may be. Equality, hashing and the text form all use both fields.
 */
package app.core;

public final class LogAttributeLimits {
    /**
     * Allows 128 attributes and a value length of Integer.MAX_VALUE, which in practice sets no
     * length cap.
     */
    public static final LogAttributeLimits DEFAULT = new LogAttributeLimits(128, Integer.MAX_VALUE);

    public final int maxAttributes;

    public final int maxAttributeValueLength;

    public LogAttributeLimits(
            int maxNumberOfAttributes,
            int maxAttributeValueLength) {
        this.maxAttributes = maxNumberOfAttributes;
        this.maxAttributeValueLength = maxAttributeValueLength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof LogAttributeLimits) {
            LogAttributeLimits other = (LogAttributeLimits) obj;
            return this.maxAttributes == other.maxAttributes
                    && this.maxAttributeValueLength == other.maxAttributeValueLength;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the two fields with the multiplier 1000003 in int arithmetic, where the product
        // wraps on overflow. Equal limits always give equal hashes.
        return (this.maxAttributes ^ 1000003) * 1000003 ^ this.maxAttributeValueLength;
    }

    @Override
    public final String toString() {
        // The label says maxNumberOfAttributes, the constructor's parameter name, rather than the
        // field name maxAttributes.
        return "LogLimits{maxNumberOfAttributes="
                + this.maxAttributes
                + ", maxAttributeValueLength="
                + this.maxAttributeValueLength
                + "}";
    }
}
