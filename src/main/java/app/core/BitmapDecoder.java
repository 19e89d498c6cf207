/*
 * Produces pool-backed bitmap resources in one of two modes chosen by the constructor. The
 * no-argument constructor sets type 0, which decodes an ImageDecoder source using a default pool.
 * The pool constructor sets type 1, which wraps a bitmap already held by the input. canDecode and
 * decodeResource both switch on type, so the input object must match the mode.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapDecoder implements ImageResourceDecoder {
    public final BitmapReusePool bitmapPool;
    /**
     * Set only by the constructors: 0 decodes sources, and 1 wraps existing bitmaps.
     */
    public final int type;

    public BitmapDecoder() {
        this.type = 0;
        this.bitmapPool = new AppHelper();
    }

    public BitmapDecoder(BitmapReusePool bitmapPool) {
        this.type = 1;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean canDecode(Object o, DecodeOptions options) {
        switch (type) {
            case 0:
                ApiCompat.checkSource(o);
                return true;
            default:
                {
                    Marker9 marker = (Marker9) o;
                    return true;
                }
        }
    }

    @Override
    public final DecodedResource decodeResource(Object o, int width, int height, DecodeOptions options) throws IOException {
        switch (type) {
            case 0:
                return decodeSource((ImageDecoder.Source) o, width, height, options);
            default:
                {
                    Bitmap bitmap = ((BitmapHolder) (Marker9) o).bitmap();
                    return PooledBitmapResource.wrap(bitmapPool, bitmap);
                }
        }
    }

    public final PooledBitmapResource decodeSource(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        // The listener is handed the requested width, height and options, and ImageDecoder calls
        // it once the header is read and before the pixels are decoded.
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new SizeHeaderListener(width, height, options));
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            bitmap.getWidth();
            bitmap.getHeight();
        }
        return new PooledBitmapResource(bitmapPool, bitmap);
    }
}
