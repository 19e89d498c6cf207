package app.core;

import java.io.IOException;
import java.util.function.BiConsumer;

public final class SerializingConsumer implements BiConsumer {

    public ProtoWriter stream;
    public SizeProvider provider;
    public FieldKey encoder;
    public EntrySerializer serializer;

    @Override
    public final void accept(Object key, Object value) {
        try {
            // The header holds the entry size before the body, so the size provider must give the
            // same byte count the serializer then writes.
            this.stream.writeHeader(this.encoder, this.provider.size());
            this.serializer.serialize(this.stream, key, value, this.provider);
            this.stream.flush();
        } catch (IOException e) {
            // I/O failures become unchecked because BiConsumer.accept cannot throw checked
            // exceptions.
            throw new IllegalStateException(e);
        }
    }

}
