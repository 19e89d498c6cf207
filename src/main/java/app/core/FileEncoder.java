package app.core;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Writes a piece of data (e.g. a stream) to a file; false when it could not be written.
 */
public interface FileEncoder {
    boolean encode(Object data, File file, Options options);
}
