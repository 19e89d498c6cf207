/*
 * Static readers for MediaFormat keys, each giving a fixed fallback when the key is absent. The
 * fallback is -1 for frame rate, sample rate, bitrate, PCM encoding, channel count, maximum input
 * size, width and height. It is 0 for encoder delay, encoder padding, rotation and getIntValue, 1
 * for the pixel ratio, and Long.MAX_VALUE for the subsample offset. Three further helpers list the
 * per-cell strengths of a SignalStrength for one cell type: LTE, WCDMA or CDMA.
 */
package app.core;

import android.media.MediaFormat;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;

import java.util.List;

public abstract class MediaFormatUtils {

    public static float getFrameRate(MediaFormat format) {
        // A format without "frame-rate" returns -1.0f.
        return format.getFloat("frame-rate", -1);
    }

    public static int getSampleRate(MediaFormat format) {
        return format.getInteger("sample-rate", -1);
    }

    public static int getEncoderDelay(MediaFormat format) {
        return format.getInteger("encoder-delay", 0);
    }

    public static int getIntValue(MediaFormat format, String string) {
        // Reads any integer key by name and returns 0 when that key is missing.
        return format.getInteger(string, 0);
    }

    public static int getEncoderPadding(MediaFormat format) {
        return format.getInteger("encoder-padding", 0);
    }

    public static long getSubsampleOffsetUs(MediaFormat format) {
        return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static int getBitrate(MediaFormat format) {
        return format.getInteger("bitrate", -1);
    }

    public static int getRotationDegrees(MediaFormat format) {
        return format.getInteger("rotation-degrees", 0);
    }

    public static int getPcmEncoding(MediaFormat format) {
        return format.getInteger("exo-pcm-encoding", -1);
    }

    public static float getPixelWidthHeightRatio(MediaFormat format) {
        // A missing ratio reads as 1, meaning square pixels.
        return format.getFloat("pixel-width-height-ratio-float", 1);
    }

    public static int getChannelCount(MediaFormat format) {
        return format.getInteger("channel-count", -1);
    }

    public static int getMaxInputSize(MediaFormat format) {
        return format.getInteger("max-input-size", -1);
    }

    public static List getLteSignalStrengths(SignalStrength strength) {
        // getCellSignalStrengths with a class returns only the entries of that type, so the list
        // is empty when no LTE cell is reported.
        return strength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    public static List getWcdmaSignalStrengths(SignalStrength strength) {
        return strength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }

    public static List getCdmaSignalStrengths(SignalStrength strength) {
        return strength.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }

    public static int getWidth(MediaFormat format) {
        return format.getInteger("width", -1);
    }

    public static int getHeight(MediaFormat format) {
        return format.getInteger("height", -1);
    }
}
