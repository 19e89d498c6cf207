/*
 * Immutable set of span limits with fixed defaults, compared, hashed and printed field by field.
 * The only constructor sets each count limit to 128 and the attribute value length to
 * Integer.MAX_VALUE, so every instance built through it is equal to every other and has the same
 * hash code.
 */
package app.core;

public final class SpanLimitsValue extends Holder {
    public final int maxAttributeValueLength;
    public final int maxNumberOfAttributes;
    public final int maxNumberOfAttributesPerEvent;
    public final int maxNumberOfAttributesPerLink;
    public final int maxNumberOfEvents;
    public final int maxNumberOfLinks;

    public SpanLimitsValue() {
        this.maxNumberOfAttributes = 128;
        this.maxNumberOfEvents = 128;
        this.maxNumberOfLinks = 128;
        this.maxNumberOfAttributesPerEvent = 128;
        this.maxNumberOfAttributesPerLink = 128;
        this.maxAttributeValueLength = Integer.MAX_VALUE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SpanLimitsValue)) {
            return false;
        }
        // Only a SpanLimitsValue reaches this cast; any other object returned false
        // above.
        SpanLimitsValue spanLimitsValue = (SpanLimitsValue) ((Holder) obj);
        if (this.maxNumberOfAttributes != spanLimitsValue.maxNumberOfAttributes || this.maxNumberOfEvents != spanLimitsValue.maxNumberOfEvents || this.maxNumberOfLinks != spanLimitsValue.maxNumberOfLinks || this.maxNumberOfAttributesPerEvent != spanLimitsValue.maxNumberOfAttributesPerEvent || this.maxNumberOfAttributesPerLink != spanLimitsValue.maxNumberOfAttributesPerLink || this.maxAttributeValueLength != spanLimitsValue.maxAttributeValueLength) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003, letting the int wrap on overflow;
        // e.g. the first step gives 128 ^ 1000003 = 1000131. A new limit must be added to equals,
        // hashCode and toString together.
        return ((((((((((this.maxNumberOfAttributes ^ 1000003) * 1000003) ^ this.maxNumberOfEvents) * 1000003) ^ this.maxNumberOfLinks) * 1000003) ^ this.maxNumberOfAttributesPerEvent) * 1000003) ^ this.maxNumberOfAttributesPerLink) * 1000003) ^ this.maxAttributeValueLength;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanLimitsValue{maxNumberOfAttributes=");
        sb.append(this.maxNumberOfAttributes);
        sb.append(", maxNumberOfEvents=");
        sb.append(this.maxNumberOfEvents);
        sb.append(", maxNumberOfLinks=");
        sb.append(this.maxNumberOfLinks);
        sb.append(", maxNumberOfAttributesPerEvent=");
        sb.append(this.maxNumberOfAttributesPerEvent);
        sb.append(", maxNumberOfAttributesPerLink=");
        sb.append(this.maxNumberOfAttributesPerLink);
        sb.append(", maxAttributeValueLength=");
        // The last limit and the closing brace are passed to StringFormatter.format instead of
        // being appended here.
        return StringFormatter.format(sb, this.maxAttributeValueLength, "}");
    }
}
