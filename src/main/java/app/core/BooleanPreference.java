package app.core;

/**
 * Message carrying one boolean in FLAG_FIELD. The size passed to the super constructor is one more
 * than that field's number.
 */
public final class BooleanPreference extends BaseMessage {
    public final boolean enabled;

    public BooleanPreference(boolean enabled) {
        int fieldNumber = FieldTable.FLAG_FIELD.number;
        // read before super(); the value itself is not used
        int sharedValue = SharedConstants.VALUE;
        super(fieldNumber + 1);
        this.enabled = enabled;
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
        writer.writeBool(FieldTable.FLAG_FIELD, this.enabled);
    }
}
