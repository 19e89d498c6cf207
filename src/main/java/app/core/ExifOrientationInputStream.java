/*
 * Wraps an image stream and splices EXIF_HEADER plus one orientation byte in after the source's
 * first two bytes. bytesRead counts the bytes handed out and picks the source of the next one:
 * positions 0–1 come from the wrapped stream, 2–30 from EXIF_HEADER, 31 is the orientation, and
 * later positions come from the wrapped stream again. mark and reset throw because bytesRead
 * cannot move back.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {
    public static final byte[] EXIF_HEADER = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    public static final int ORIENTATION_INDEX = 31;
    public int bytesRead;
    public final byte orientation;

    public ExifOrientationInputStream(InputStream inputStream, int orientation) {
        super(inputStream);
        // Accepts -1 through 8; the value is stored as one byte.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        int orientation;
        if (this.bytesRead < 2 || this.bytesRead > ORIENTATION_INDEX) {
            orientation = super.read();
        } else if (this.bytesRead == ORIENTATION_INDEX) {
            orientation = this.orientation;
        } else {
            // Example: at bytesRead 5 this returns EXIF_HEADER[3]; the & 255 maps signed table
            // bytes such as -1 to 255, keeping results in 0–255.
            orientation = EXIF_HEADER[this.bytesRead - 2] & 255;
        }
        // End of stream (-1) is not counted.
        if (orientation != -1) {
            this.bytesRead++;
        }
        return orientation;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int orientation;
        if (this.bytesRead > ORIENTATION_INDEX) {
            orientation = super.read(buffer, byteOffset, byteCount);
        } else if (this.bytesRead == ORIENTATION_INDEX) {
            // Only the orientation byte is delivered in this call, whatever byteCount is.
            buffer[byteOffset] = this.orientation;
            orientation = 1;
        } else if (this.bytesRead < 2) {
            // Requests only the bytes left before position 2, so the splice point is not overshot;
            // at bytesRead 0 up to 2 bytes are read.
            orientation = super.read(buffer, byteOffset, 2 - this.bytesRead);
        } else {
            // Copies from the table up to position 31. Example: at bytesRead 10 with byteCount
            // 100, 21 bytes are copied starting at EXIF_HEADER[8].
            orientation = Math.min(ORIENTATION_INDEX - this.bytesRead, byteCount);
            System.arraycopy(EXIF_HEADER, this.bytesRead - 2, buffer, byteOffset, orientation);
        }
        if (orientation > 0) {
            this.bytesRead += orientation;
        }
        return orientation;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        // Skipped bytes are added to bytesRead so later reads pick their source by the same
        // positions.
        if (skipped > 0) {
            this.bytesRead += (int) skipped;
        }
        return skipped;
    }
}
