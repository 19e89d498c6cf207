/*
 * Writes the Bitmap held by the incoming pooled holder to a file. The format comes from the
 * options or, when none is set, from whether the bitmap has alpha; the quality comes from
 * COMPRESSION_QUALITY, which defaults to 90. With a buffer pool the file stream is wrapped in a
 * pooled buffered stream, otherwise the file is written directly. encode returns true only when
 * compress and the first close finish without an IOException; failures are swallowed and give
 * false.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class BitmapFileEncoder implements EncodeStrategyProvider {
    /**
     * Has no default, so a null lookup sends encode to choose the format from the bitmap's alpha.
     */
    public static final ConfigOption COMPRESSION_FORMAT = new ConfigOption("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", null, ConfigOption.EMPTY_UPDATER);
    public static final ConfigOption COMPRESSION_QUALITY = ConfigOption.of(90, "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");
    private static final String TAG = "BitmapEncoder";
    public final BufferPool byteArrayPool;

    public BitmapFileEncoder(BufferPool bufferPool) {
        this.byteArrayPool = bufferPool;
    }


	@Override
	public final boolean encode(Object obj, File file, Options options) {
		Bitmap bitmap = (Bitmap) ((ObjectPool) obj).get();

		ConfigOption formatOption = COMPRESSION_FORMAT;
		Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) options.get(formatOption);
		// Example: a bitmap with transparent pixels goes to PNG, which keeps alpha, while an
		// opaque one goes to JPEG.
		if (compressFormat == null) {
			if (bitmap.hasAlpha()) {
				compressFormat = Bitmap.CompressFormat.PNG;
			} else {
				compressFormat = Bitmap.CompressFormat.JPEG;
			}
		}

		bitmap.getWidth();
		bitmap.getHeight();
		int i = Constants2.NONE;
		SystemClock.elapsedRealtimeNanos();

		int intValue = (Integer) options.get(COMPRESSION_QUALITY);
		boolean z = false;
		OutputStream outputStream = null;
		try {
			FileOutputStream fileOutputStream = new FileOutputStream(file);
			outputStream = fileOutputStream;
			try {
				BufferPool pool = this.byteArrayPool;
				if (pool != null) {
					outputStream = new PooledBufferedOutputStream(fileOutputStream, pool);
				} else {
					outputStream = fileOutputStream;
				}
				bitmap.compress(compressFormat, intValue, outputStream);
				outputStream.close();
				// Success is set only after close returns, so an IOException thrown while flushing
				// buffered data also gives false.
				z = true;
			} catch (IOException e) {
				Log.isLoggable(TAG, 3);
			} finally {
				try {
					// Runs on both paths so the stream is closed even if compress or the first
					// close threw; a failure here does not change the result.
					outputStream.close();
				} catch (IOException e3) {
				}
			}

		} catch (IOException e4) {
			Log.isLoggable(TAG, 3);
		}
		if (Log.isLoggable(TAG, 2)) {
			Objects.toString(compressFormat);
			com.bumptech.glide.util.Util.getBitmapByteSize(bitmap);
			SystemClock.elapsedRealtimeNanos();
			Objects.toString(options.get(formatOption));
			bitmap.hasAlpha();
		}
		return z;
	}
	

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // Tells callers the stored data is the transformed bitmap, not the source.
        return EncodeStrategy.TRANSFORMED;
    }
}
