/*
 * Resource decoder whose behaviour depends on type. Type 0 wraps another decoder's result together
 * with Resources; type 1 accepts only android.resource URIs, decodes them to a Drawable and
 * converts that to a bitmap from a bitmap pool; any other type downsamples an InputStream. The
 * delegate and pool fields hold different objects in each mode, and the casts in each branch
 * depend on the constructor pairing them correctly.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.List;

public final class MultiModeDecoder implements ResourceDecoder {
    /**
     * A ResourceDecoder for type 0, a DrawableUriDecoder for type 1, and a StreamDownsampler for
     * any other type.
     */
    public final Object delegate;
    public final int type;
    /**
     * Resources for type 0, a BitmapPool for type 1, and a ByteArrayPool for any other type.
     */
    public final Object pool;

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        int i = this.type;
        Object obj2 = this.delegate;
        switch (i) {
            case 0:
                return ((ResourceDecoder) obj2).handles(obj, options);
            case 1:
                return "android.resource".equals(((Uri) obj).getScheme());
            default:
                ((StreamDownsampler) obj2).getClass();
                return true;
        }
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, DecodeOptions options) throws IOException {
        int i3 = this.type;
        ResourceWrapper result = null;
        switch (i3) {
            case 0: {
                DecodedResource decoded = ((ResourceDecoder) this.delegate).decode(obj, i, i2, options);
                // A null inner result passes through as null instead of being wrapped.
                if (decoded == null) {
                    return result;
                }
                return new ResourceWrapper((Resources) this.pool, decoded);
            }
            case 1: {
                Uri uri = (Uri) obj;
                DecodedResource decoded = ((DrawableUriDecoder) this.delegate).decodeDrawable(uri, options);
                if (decoded != null) {
                    Drawable drawable = (Drawable) ((DrawableResourceHolder) decoded).get();
                    // Draws the drawable into a bitmap sized to the requested width i and height
                    // i2; result stays null when the URI decoder returns nothing.
                    result = GestureListenerBase.drawableToBitmap((BitmapPool) this.pool, drawable, i, i2);
                }
                return result;
            }
            default: {
                PooledBufferedInputStream bufferedStream;
                int i4;
                InputStream inputStream = (InputStream) obj;
                // A stream that is already pooled and buffered is used as is and not released here
                // (i4 = 0); any other stream is wrapped with the byte pool, and i4 = 1 records
                // that this call owns the wrapper and must release it.
                if (inputStream instanceof PooledBufferedInputStream) {
                    bufferedStream = (PooledBufferedInputStream) inputStream;
                    i4 = 0;
                } else {
                    ByteArrayPool mt = (ByteArrayPool) this.pool;
                    bufferedStream = new PooledBufferedInputStream(inputStream, mt);
                    i4 = 1;
                }
                ArrayDeque arrayDeque = ExceptionCatchingStream.POOL;
                ExceptionCatchingStream cwVar;
                // The ExceptionCatchingStream pool is shared, so taking from it and returning to
                // it are synchronized on the deque; an empty pool gives null and a new instance is
                // made.
                synchronized (arrayDeque) {
                    cwVar = (ExceptionCatchingStream) arrayDeque.poll();
                }
                ExceptionCatchingStream cwVar2 = cwVar == null ? new ExceptionCatchingStream() : cwVar;
                cwVar2.wrapped = bufferedStream;
                LimitedInputStream limitedInputStream = new LimitedInputStream(cwVar2);
                TokenBuffer tokenBuffer = new TokenBuffer(6, bufferedStream, cwVar2);
                ResourceWrapper decoded;
                try {
                    StreamDownsampler downsampler = (StreamDownsampler) this.delegate;
                    List parsers = downsampler.imageHeaderParsers;
                    ByteArrayPool mt2 = downsampler.arrayPool;
                    decoded = downsampler.downsample(new StreamImageReader(mt2, limitedInputStream, parsers), i, i2, options, tokenBuffer);
                } catch (Throwable th) {
                    // On failure the wrapper is cleared and returned to the pool, and an owned
                    // buffer is released, before the error is rethrown, matching the success path
                    // below.
                    cwVar2.exception = null;
                    cwVar2.wrapped = null;
                    ArrayDeque releaseQueue = ExceptionCatchingStream.POOL;
                    synchronized (releaseQueue) {
                        releaseQueue.offer(cwVar2);
                    }
                    if (i4 != 0) {
                        bufferedStream.release();
                    }
                    throw th;
                }
                // Clearing wrapped and exception before pooling keeps a reused instance from
                // holding this stream or a stale error.
                cwVar2.exception = null;
                cwVar2.wrapped = null;
                synchronized (arrayDeque) {
                    arrayDeque.offer(cwVar2);
                }
                if (i4 != 0) {
                    bufferedStream.release();
                }
                return decoded;
            }
        }
    }

    /**
     * Type 0 constructor: pool holds the Resources used to wrap decoded results.
     */
    public MultiModeDecoder(Resources resources, ResourceDecoder decoder) {
        this.type = 0;
        this.pool = resources;
        this.delegate = decoder;
    }

    /**
     * The caller must pass a delegate and pool whose types match the chosen mode, as listed on the
     * fields.
     */
    public MultiModeDecoder(int i, Object obj, Object obj2) {
        this.type = i;
        this.delegate = obj;
        this.pool = obj2;
    }
}
