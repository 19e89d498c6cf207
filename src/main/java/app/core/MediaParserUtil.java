/*
 * Static helpers that set three boolean MediaParser parameters to true and forward reads, length
 * queries and casts for MediaParser.InputReader.
 */
package app.core;

import android.media.MediaParser;
import android.media.MediaParser.InputReader;

import java.io.IOException;

public abstract class MediaParserUtil {
    public static void enableInBandCrypto(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }

    public static void enableSupplementalData(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", Boolean.TRUE);
    }

    public static int readBytes(MediaParser.InputReader inputReader, byte[] buffer, int offset, int readLength) throws IOException {
        // Returns the reader's count of bytes read, or -1 at end of input; an IOException passes
        // through.
        return inputReader.read(buffer, offset, readLength);
    }

    public static long getInputLength(MediaParser.InputReader inputReader) {
        // A result of -1 means the input length is unknown.
        return inputReader.getLength();
    }

    public static InputReader asInputReader(Object obj) {
        // Throws ClassCastException when obj is not an InputReader; null passes through.
        return (InputReader) obj;
    }

    public static void enableEagerTrackType(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", Boolean.TRUE);
    }
}
