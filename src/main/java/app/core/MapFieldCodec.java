/*
 * Sizes and writes a message of three fields: RESOURCE, a serialized Resource payload;
 * SCOPE_SPANS, the map's entries; and SCHEMA_URL, the resource's schema URL. sizeOfValue must run
 * first on the same WriteContext, because it stores the serialized payload with addData and
 * writeField reads it back with getData.
 */
package app.core;

import io.opentelemetry.sdk.resources.Resource;

import java.util.Map;

public final class MapFieldCodec implements FieldCodec {
    public static final MapFieldCodec INSTANCE = new MapFieldCodec();
    public static final ThreadPolicy keyType = new ThreadPolicy();
    public static final ThreadPolicy valueType = new ThreadPolicy();

    @Override
    public final int sizeOfValue(Object obj, Object obj2, WriteContext context) {
        int i;
        Resource message = (Resource) obj;
        Map map = (Map) obj2;
        SerializedPayload exportTraceRequest = SerializedPayload.serialize(message);
        context.addData(exportTraceRequest);
        int f = FieldSizes.sizeMessage(OtlpFields.RESOURCE, exportTraceRequest);
        FieldKey scopeSpansKey = OtlpFields.SCOPE_SPANS;
        EntryValueMarshaler valueMarshaler = EntryValueMarshaler.INSTANCE;
        FieldKey mapSizer = MarshalSize.KEY;
        if (!map.isEmpty()) {
            DefaultObjectFactory objectFactory = new DefaultObjectFactory(7);
            // One accumulator per context is reused, so its size, tag, marshaler and context are
            // reset before map.forEach adds each entry's size.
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
        String it = message.getSchemaUrl();
        // The total is resource size, plus entry sizes (0 for an empty map), plus the schema URL's
        // size.
        return i2 + MarshalSize.sizeString(OtlpFields.SCHEMA_URL, it, context);
    }

    @Override
    public final void writeField(ProtoWriter writer, Object obj, Object obj2, WriteContext context) {
        Resource message = (Resource) obj;
        Map map = (Map) obj2;
        SerializedPayload payload = (SerializedPayload) context.getData(SerializedPayload.class);
        writer.writeMessageField(OtlpFields.RESOURCE, payload);
        // keyType is the context key here, while sizing keyed its accumulator on valueType.
        writer.writeMapWithSchema(OtlpFields.SCOPE_SPANS, map, EntryValueMarshaler.INSTANCE, context, keyType);
        writer.writeStringIfNonEmpty(OtlpFields.SCHEMA_URL, message.getSchemaUrl(), context);
    }
}
