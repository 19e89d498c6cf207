/*
 * Builds lookup tables once, in the static initializer, for hex output, JSON string escaping and
 * hex-digit parsing. Three accessors hand them out. Hex digits come as char and byte arrays in
 * upper and lower case. escapeTable returns an escape table for a given quote character, caching
 * custom tables in EscapeCache so each is built only once per character.
 */
package app.core;

import java.util.Arrays;

public abstract class HexAndEscapeTables {
    public static final char[] HEX_UPPER_CHARS = "0123456789ABCDEF".toCharArray();
    public static final char[] HEX_LOWER_CHARS = "0123456789abcdef".toCharArray();

    public static final byte[] HEX_UPPER_BYTES;
    public static final byte[] HEX_LOWER_BYTES;
    /**
     * Indexed by byte value. Control bytes 0..31 hold -1, '"' (34) and '\\' (92) hold 1, and bytes
     * 128..255 hold the length of the UTF-8 sequence a lead byte starts. Continuation and invalid
     * bytes hold -1.
     */
    public static final int[] UTF8_SKIP4;
    /**
     * Indexed by ASCII code below 128. 0 means copy the character as is, -1 marks control
     * characters, and a positive value is the character written after a backslash: newline (10)
     * maps to 'n' (110).
     */
    public static final int[] JSON_ESCAPES;
    public static final int[] JSON_ESCAPES_SLASH_ESCAPED;
    /**
     * Maps hex digit codes to their values and every other byte to -1. For example, 'C' (67) gives
     * 12 and 'g' gives -1.
     */
    public static final int[] JSON_UNESCAPE_NONE;

    static {
        int length = HEX_UPPER_CHARS.length;
        HEX_UPPER_BYTES = new byte[length];
        HEX_LOWER_BYTES = new byte[length];
        for (int i10 = 0; i10 < HEX_UPPER_CHARS.length; i10++) {
            HEX_UPPER_BYTES[i10] = (byte) HEX_UPPER_CHARS[i10];
            HEX_LOWER_BYTES[i10] = (byte) HEX_LOWER_CHARS[i10];
        }
        int[] iArr = new int[256];
        for (int i11 = 0; i11 < 32; i11++) {
            iArr[i11] = -1;
        }
        iArr[34] = 1;
        iArr[92] = 1;
        int[] iArr2 = new int[256];
        System.arraycopy(iArr, 0, iArr2, 0, 256);
        for (int i12 = 128; i12 < 256; i12++) {
            // Lead-byte masks: 110xxxxx gives 2, 1110xxxx gives 3, 11110xxx gives 4. For 0xE4
            // (228), 228 & 240 = 224, so the entry is 3.
            iArr2[i12] = (i12 & 224) == 192 ? 2 : (i12 & 240) == 224 ? 3 : (i12 & 248) == 240 ? 4 : -1;
        }
        UTF8_SKIP4 = iArr2;
        int[] iArr3 = new int[256];
        Arrays.fill(iArr3, -1);
        for (int i13 = 33; i13 < 256; i13++) {
            if (Character.isJavaIdentifierPart((char) i13)) {
                iArr3[i13] = 0;
            }
        }
        iArr3[64] = 0;
        iArr3[35] = 0;
        iArr3[42] = 0;
        iArr3[45] = 0;
        iArr3[43] = 0;
        int[] iArr4 = new int[256];
        System.arraycopy(iArr3, 0, iArr4, 0, 256);
        Arrays.fill(iArr4, 128, 128, 0);
        int[] iArr5 = new int[256];
        int[] iArr6 = UTF8_SKIP4;
        System.arraycopy(iArr6, 128, iArr5, 128, 128);
        Arrays.fill(iArr5, 0, 32, -1);
        iArr5[9] = 0;
        iArr5[10] = 10;
        iArr5[13] = 13;
        iArr5[42] = 42;
        int[] iArr7 = new int[256];
        System.arraycopy(iArr6, 128, iArr7, 128, 128);
        Arrays.fill(iArr7, 0, 32, -1);
        iArr7[32] = 1;
        iArr7[9] = 1;
        iArr7[10] = 10;
        iArr7[13] = 13;
        iArr7[47] = 47;
        iArr7[35] = 35;
        int[] iArr8 = new int[128];
        for (int i14 = 0; i14 < 32; i14++) {
            iArr8[i14] = -1;
        }
        iArr8[34] = 34;
        iArr8[92] = 92;
        iArr8[8] = 98;
        iArr8[9] = 116;
        iArr8[12] = 102;
        iArr8[10] = 110;
        iArr8[13] = 114;
        JSON_ESCAPES = iArr8;
        // This is a copy, so setting the slash entry leaves JSON_ESCAPES unchanged.
        JSON_ESCAPES_SLASH_ESCAPED = Arrays.copyOf(iArr8, 128);
        JSON_ESCAPES_SLASH_ESCAPED[47] = 47;
        JSON_UNESCAPE_NONE = new int[256];
        Arrays.fill(JSON_UNESCAPE_NONE, -1);
        for (int i15 = 0; i15 < 10; i15++) {
            JSON_UNESCAPE_NONE[i15 + 48] = i15;
        }
        for (int i16 = 0; i16 < 6; i16++) {
            int[] iArr9 = JSON_UNESCAPE_NONE;
            iArr9[i16 + 97] = i16 + 10;
            iArr9[i16 + 65] = i16 + 10;
        }
    }

    /**
     * hexBytes and hexChars return copies, so a caller writing into the array cannot alter the
     * shared tables.
     */
    public static byte[] hexBytes(boolean z10) {
        return z10 ? HEX_UPPER_BYTES.clone() : HEX_LOWER_BYTES.clone();
    }

    public static char[] hexChars(boolean z10) {
        return z10 ? HEX_UPPER_CHARS.clone() : HEX_LOWER_CHARS.clone();
    }

    /**
     * The double quote (34) uses the prebuilt tables. Any other quote character gets a copy of
     * JSON_ESCAPES with its own entry set to -1 when it was 0, so that character is escaped. The
     * copy is 128 entries long, so i10 must be below 128 when the table is built.
     */
    public static int[] escapeTable(int i10, boolean z10) {
        int[] iArr = JSON_ESCAPES;
        if (i10 != 34) {
            EscapeCache escapeCache = EscapeCache.instance;
            int[] iArr2 = z10 ? escapeCache.slashTables[i10] : escapeCache.plainTables[i10];
            if (iArr2 == null) {
                // A missing slash table is derived from the plain table for the same character,
                // which is built and cached first if needed.
                iArr2 = escapeCache.plainTables[i10];
                if (iArr2 == null) {
                    iArr2 = Arrays.copyOf(iArr, 128);
                    if (iArr2[i10] == 0) {
                        iArr2[i10] = -1;
                    }
                    escapeCache.plainTables[i10] = iArr2;
                }
                if (z10) {
                    // the slash-escaping table gets its own copy so the plain table stays unchanged
                    iArr2 = Arrays.copyOf(iArr2, 128);
                    iArr2[47] = 47;
                    escapeCache.slashTables[i10] = iArr2;
                    return iArr2;
                }
            }
            return iArr2;
        }
        return z10 ? JSON_ESCAPES_SLASH_ESCAPED : iArr;
    }
}
