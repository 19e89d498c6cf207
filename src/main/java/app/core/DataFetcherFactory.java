/*
 * Maps a model object to a Rewinder, with the type code from the constructor choosing the variant.
 * Type 0 wraps any model in the library rewinder, and type 1 does the same after requiring a
 * ParcelFileDescriptor. Any other value wraps a ByteBuffer in a BufferRewinder. getValueType
 * reports the matching data class, except for type 0, which throws.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class DataFetcherFactory implements TypedMapper {
    public final int type;

    public DataFetcherFactory(int i) {
        this.type = i;
    }

    @Override
    public final Rewinder map(Object model) {
        switch (type) {
            case 0:
                return new com.bumptech.glide.load.data.a(model);
            case 1:
                // The cast fails with ClassCastException when a type-1 factory receives anything
                // other than a ParcelFileDescriptor.
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) model;
                return new com.bumptech.glide.load.data.a(parcelFileDescriptor);
            default:
                ByteBuffer byteBuffer = (ByteBuffer) model;
                return new BufferRewinder(byteBuffer, 0);
        }
    }

    @Override
    public final Class getValueType() {
        switch (type) {
            case 0:
                throw new UnsupportedOperationException("Not implemented");
            case 1:
                return ParcelFileDescriptor.class;
            default:
                return ByteBuffer.class;
        }
    }
}
