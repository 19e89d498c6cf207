/*
 * Glide fetcher that serves an in-memory byte array as either a ByteBuffer or an InputStream,
 * depending on the converter's type field. getDataClass and loadData switch on the same value, so
 * the class reported always matches the object delivered. The source is reported as local, and
 * cancel and cleanup have nothing to release.
 */
package app.core;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ByteArrayLoader;

public final class ByteArrayFetcher implements DataFetcher {
    public final byte[] bytes;
    public final ByteArrayLoader.Converter loader;

    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public ByteArrayFetcher(byte[] bArr, ByteArrayLoader.Converter byteArrayConverter) {
        this.bytes = bArr;
        this.loader = byteArrayConverter;
    }

    @Override
    public final Class getDataClass() {
        // The converter is cast to PropertyKey; type 6 means ByteBuffer and any other value means
        // InputStream.
        switch (((PropertyKey) this.loader).type) {
            case 6:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void loadData(Priority priority, DataCallback dataCallback) {
        Object byteArrayInputStream;
        byte[] bArr = this.bytes;
        switch (((PropertyKey) this.loader).type) {
            case 6:
                // wrap shares the array instead of copying it, so later writes to bytes show
                // through.
                byteArrayInputStream = ByteBuffer.wrap(bArr);
                break;
            default:
                byteArrayInputStream = new ByteArrayInputStream(bArr);
                break;
        }
        // Delivered at once on the calling thread.
        dataCallback.onDataReady(byteArrayInputStream);
    }
}
