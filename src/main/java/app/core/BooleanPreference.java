package app.core;

/**
 * OTLP AnyValue message carrying one boolean in its boolValue field. Its size is that field's tag
 * plus one byte for the value.
 */
public final class BooleanPreference extends BaseMessage {
    public final boolean enabled;

    public BooleanPreference(boolean enabled) {
        super(AttributeFields.booleanKey.tagSize + 1);
        this.enabled = enabled;
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
        writer.writeBool(AttributeFields.booleanKey, this.enabled);
    }
}
