/*
 * Answers Glide's header queries with the EXIF orientation only, and reports the image type as
 * UNKNOWN without reading any input. The ByteBuffer overload wraps the buffer in a stream and
 * delegates to the InputStream overload, which reads the tag with ExifInterface.
 */
package app.core;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageHeaderReader {
    @Override
    public final int readOrientation(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException {
        AtomicReference bufferRef = ByteBufferHelper.bufferRef;
        return readOrientation(new ByteBufferStream(byteBuffer), bufferPool);
    }

    @Override
    public final ImageHeaderParser.ImageType readImageType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int readOrientation(InputStream inputStream, BufferPool bufferPool) throws IOException {
        // An image without an Orientation tag yields the default 1, and a stored 0 is reported as
        // -1.
        int attributeInt = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
        if (attributeInt == 0) {
            return -1;
        }
        return attributeInt;
    }

    @Override
    public final ImageHeaderParser.ImageType readImageType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
