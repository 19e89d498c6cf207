package app.core;

import java.util.function.BiConsumer;

public final class SerializingConsumer implements BiConsumer {

    public ProtoWriter stream;
    public WriteContext provider;
    public FieldKey encoder;
    public FieldCodec serializer;

    @Override
    public final void accept(Object key, Object value) {
        // The header holds the entry size before the body, so the size the context gives must be
        // the byte count the serializer then writes.
        this.stream.writeMapField(this.encoder, key, value, this.serializer, this.provider);
    }

}
