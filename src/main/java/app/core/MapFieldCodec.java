package app.core;

import java.util.Map;

public final class MapFieldCodec implements PairFieldMarshaler {
    public static final MapFieldCodec INSTANCE = new MapFieldCodec();
    public static final GradientEncoder keyType = MarshalContext.newKey();
    public static final GradientEncoder valueType = MarshalContext.newKey();

    /**
     * Serializes the resource once and stores it in the context, and writeTo reads it back through
     * getData. So this must run first, on the same context, and the sizes summed here must match
     * what writeTo emits.
     */
    @Override
    public final int getSerializedSize(Object obj, Object obj2, MarshalContext context) {
        int i;
        ResourceGroup message = (ResourceGroup) obj;
        Map map = (Map) obj2;
        SerializedPayload exportTraceRequest = SerializedPayload.serialize(message);
        context.addData(exportTraceRequest);
        int f = FieldSizes.sizeMessage(OtlpFields.RESOURCE, exportTraceRequest);
        FieldKey scopeSpansKey = OtlpFields.SCOPE_SPANS;
        EntryValueMarshaler valueMarshaler = EntryValueMarshaler.INSTANCE;
        GradientEncoder mapSizer = MapFieldSizes.KEY;
        // An empty map adds 0 bytes.
        if (!map.isEmpty()) {
            // The sizer is cached in the context under valueType and reused. Every field is reset
            // before forEach so no total carries over from an earlier call.
            DefaultObjectFactory objectFactory = new DefaultObjectFactory(7);
            EntrySizeAccumulator entrySizer = (EntrySizeAccumulator) context.getOrCreate(valueType, objectFactory);
            entrySizer.size = 0;
            entrySizer.tag = scopeSpansKey.tag;
            entrySizer.marshaler = valueMarshaler;
            entrySizer.context = context;
            map.forEach(entrySizer);
            i = entrySizer.size + 0;
        } else {
            i = 0;
        }
        int i2 = f + i;
        String it = message.schemaUrl;
        return i2 + MapFieldSizes.sizeString(OtlpFields.SCHEMA_URL, it, context);
    }

    @Override
    public final void writeTo(ProtoWriter writer, Object obj, Object obj2, MarshalContext context) {
        ResourceGroup message = (ResourceGroup) obj;
        Map map = (Map) obj2;
        SerializedPayload payload = (SerializedPayload) context.getData(SerializedPayload.class);
        writer.writeMessageField(OtlpFields.RESOURCE, payload);
        writer.writeMapWithSchema(OtlpFields.SCOPE_SPANS, map, EntryValueMarshaler.INSTANCE, context, keyType);
        writer.writeStringIfNonEmpty(OtlpFields.SCHEMA_URL, message.schemaUrl, context);
    }
}
