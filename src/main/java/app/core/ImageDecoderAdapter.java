/*
 * Turns a ByteBuffer or an InputStream into an ImageDecoder.Source and hands it to a
 * BitmapDecoder, so one adapter type covers both inputs. The kind fixed at construction selects
 * the input type for both handles and decode: 0 means ByteBuffer, any other value InputStream.
 */
package app.core;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderAdapter implements SourceDecoder {
    public final int kind;
    public final BitmapDecoder decoder;

    public ImageDecoderAdapter(int i) {
        this.kind = i;
        if (i != 1) {
            this.decoder = new BitmapDecoder();
        } else {
            this.decoder = new BitmapDecoder();
        }
    }

    @Override // app.core.SourceDecoder
    public final boolean handles(Object obj, DecodeOptions options) {
        // Accepts every input after casting it, so an input of the wrong type for this kind throws
        // ClassCastException rather than returning false.
        int i = this.kind;
        switch (i) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return true;
            default:
                InputStream inputStream = (InputStream) obj;
                return true;
        }
    }

    @Override // app.core.SourceDecoder
    public final DecodedResource decode(Object obj, int i, int i2, DecodeOptions options) throws IOException {
        ImageDecoder.Source sourceAsByteBuffer;
        int i3 = this.kind;
        BitmapDecoder bitmapDecoder = this.decoder;
        switch (i3) {
            case 0:
                sourceAsByteBuffer = ImageDecoder.createSource((ByteBuffer) obj);
                break;
            default:
                // Stream input is read fully into a byte array first, so the whole encoded image
                // is in memory before decoding. The two int arguments and options go to
                // decodeSource unchanged.
                sourceAsByteBuffer = ImageDecoder.createSource(StreamUtils.readAllBytes((InputStream) obj));
                break;
        }
        return bitmapDecoder.decodeSource(sourceAsByteBuffer, i, i2, options);
    }
}
