/*
 * Immutable value object holding six nullable criteria for metric instruments: the instrument
 * type, name and unit, plus the meter's name, version and schema URL. equals and hashCode both
 * cover all six fields and treat null as equal only to null, so the two agree for use as map keys
 * or in sets. toString delegates to describe, which prints only the fields that are set.
 */
package app.core;

import io.opentelemetry.sdk.metrics.InstrumentType;

import java.util.StringJoiner;

public final class InstrumentSelector {
    public final InstrumentType instrumentType;
    public final String instrumentUnit;
    public final String meterName;
    public final String meterSchemaUrl;
    public final String meterVersion;
    public final String name;

    public InstrumentSelector(
            InstrumentType instrumentType,
            String name,
            String instrumentUnit,
            String meterName,
            String meterVersion,
            String meterSchemaUrl) {
        this.instrumentType = instrumentType;
        this.name = name;
        this.instrumentUnit = instrumentUnit;
        this.meterName = meterName;
        this.meterVersion = meterVersion;
        this.meterSchemaUrl = meterSchemaUrl;
    }

    public final String describe() {
        // With only type COUNTER and name "requests" set, this yields
        // InstrumentSelector{instrumentType=COUNTER, instrumentName=requests}; with all fields
        // null it yields InstrumentSelector{}.
        StringJoiner joiner = new StringJoiner(", ", "InstrumentSelector{", "}");
        if (this.instrumentType != null) {
            joiner.add("instrumentType=" + this.instrumentType);
        }
        if (this.name != null) {
            // The name field is printed under the label instrumentName.
            joiner.add("instrumentName=" + this.name);
        }
        if (this.instrumentUnit != null) {
            joiner.add("instrumentUnit=" + this.instrumentUnit);
        }
        if (this.meterName != null) {
            joiner.add("meterName=" + this.meterName);
        }
        if (this.meterVersion != null) {
            joiner.add("meterVersion=" + this.meterVersion);
        }
        if (this.meterSchemaUrl != null) {
            joiner.add("meterSchemaUrl=" + this.meterSchemaUrl);
        }
        return joiner.toString();
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof InstrumentSelector) {
            InstrumentSelector that = (InstrumentSelector) o;
            // The first five fields are compared here in order; the schema URL is checked
            // separately below.
            if ((this.instrumentType == null ? that.instrumentType == null : this.instrumentType.equals(that.instrumentType)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.instrumentUnit == null ? that.instrumentUnit == null : this.instrumentUnit.equals(that.instrumentUnit)) && (this.meterName == null ? that.meterName == null : this.meterName.equals(that.meterName)) && (this.meterVersion == null ? that.meterVersion == null : this.meterVersion.equals(that.meterVersion))) {
                if (this.meterSchemaUrl == null) {
                    if (that.meterSchemaUrl == null) {
                        return z;
                    }
                    z = false;
                    return z;
                } else if (this.meterSchemaUrl.equals(that.meterSchemaUrl)) {
                    return z;
                } else {
                    z = false;
                    return z;
                }
            }
            return false;
        }
        // Null, or an object of any other type, is never equal.
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the type's hash, and each later field is folded in by multiplying
        // the running value by 1000003 and XOR-ing in the field's hash. A null field contributes
        // 0, and int overflow simply wraps.
        int h = (((this.instrumentType == null ? 0 : this.instrumentType.hashCode()) ^ 1000003) * 1000003) ^ (this.name == null ? 0 : this.name.hashCode());
        return (((((((h * 1000003) ^ (this.instrumentUnit == null ? 0 : this.instrumentUnit.hashCode())) * 1000003) ^ (this.meterName == null ? 0 : this.meterName.hashCode())) * 1000003) ^ (this.meterVersion == null ? 0 : this.meterVersion.hashCode())) * 1000003) ^ (this.meterSchemaUrl != null ? this.meterSchemaUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return describe();
    }
}
