package app.core;

import java.util.Arrays;

public abstract class HexCodec {
    public static final char[] HEX_PAIRS;

    public static final byte[] HEX_VALUES;

    public static final boolean[] HEX_DIGIT_MASK;

    public static void writeHexByte(byte b, char[] buffer, int offset) {
        int unsigned = b & 0xFF;
        buffer[offset] = HEX_PAIRS[unsigned];
        buffer[offset + 1] = HEX_PAIRS[unsigned | 0x100];
    }

    public static void writeHexLong(long value, char[] buffer, int offset) {
        writeHexByte((byte) ((value >> 56) & 0xFF), buffer, offset);
        writeHexByte((byte) ((value >> 48) & 0xFF), buffer, offset + 2);
        writeHexByte((byte) ((value >> 40) & 0xFF), buffer, offset + 4);
        writeHexByte((byte) ((value >> 32) & 0xFF), buffer, offset + 6);
        writeHexByte((byte) ((value >> 24) & 0xFF), buffer, offset + 8);
        writeHexByte((byte) ((value >> 16) & 0xFF), buffer, offset + 10);
        writeHexByte((byte) ((value >> 8) & 0xFF), buffer, offset + 12);
        writeHexByte((byte) (value & 0xFF), buffer, offset + 14);
    }

    public static void decodeHex(CharSequence hex, int charCount, byte[] output) {
        for (int sourceIndex = 0, destIndex = 0; sourceIndex < charCount; sourceIndex += 2, destIndex++) {
            final char highChar = hex.charAt(sourceIndex);
            final char lowChar = hex.charAt(sourceIndex + 1);
            byte highHex = (highChar < 0x80) ? HEX_VALUES[highChar] : -1;
            byte lowHex = (lowChar < 0x80) ? HEX_VALUES[lowChar] : -1;
            if (highHex == -1 || lowHex == -1) {
                throw new IllegalArgumentException("invalid character " + (highHex == -1 ? highChar : lowChar));
            }

            output[destIndex] = (byte) ((highHex << 4) | lowHex);
        }
    }

    static {
        HEX_PAIRS = new char[512];
        for (int i = 0; i < 256; i++) {
            HEX_PAIRS[i] = "0123456789abcdef".charAt(i >>> 4);
            HEX_PAIRS[i | 0x100] = "0123456789abcdef".charAt(i & 0xF);
        }

        HEX_VALUES = new byte[128];
        Arrays.fill(HEX_VALUES, (byte) -1);
        for (int i = 0; i < 16; i++) {
            HEX_VALUES["0123456789abcdef".charAt(i)] = (byte) i;
        }

        HEX_DIGIT_MASK = new boolean[65536];
        for (char c = '\u0000'; c < 65535; c++) {
            HEX_DIGIT_MASK[(int) c] = ('0' <= c && c <= '9') || ('a' <= c && c <= 'f');
        }
    }
}
