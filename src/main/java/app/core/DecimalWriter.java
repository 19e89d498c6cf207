/*
 * Writes int values as ASCII decimal digits into byte or char arrays, and formats doubles as text.
 * Each int writer starts at a given index and returns the index just past its last digit, so calls
 * chain by passing one result into the next. Digits come three at a time from DIGIT_TABLE, split
 * off by divideBy1000. The write3 methods emit exactly three digits with leading zeros; the
 * writeDigits methods emit one to three digits without them. Callers must leave room: an int takes
 * at most 11 positions.
 */
package app.core;

public abstract class DecimalWriter {
    /**
     * This text is copied as is, because negating Integer.MIN_VALUE overflows back to itself.
     */
    public static final String MIN_VALUE_STRING = String.valueOf(Integer.MIN_VALUE);
    // Each entry packs the three ASCII digits of its index, highest digit in bits 16..23
    public static final int[] DIGIT_TABLE = new int[1000];

    static {
        String.valueOf(Long.MIN_VALUE);
        // Nested hundreds, tens and units loops fill the entries in index order, so entry n holds
        // the digits of n; for example, entry 7 holds '0','0','7'.
        int i = 0;
        for (int i2 = 0; i2 < 10; i2++) {
            for (int i3 = 0; i3 < 10; i3++) {
                for (int i4 = 0; i4 < 10; i4++) {
                    DIGIT_TABLE[i] = ((i2 + 48) << 16) | ((i3 + 48) << 8) | (i4 + 48);
                    i++;
                }
            }
        }
    }

    /**
     * Emits all three digits of a value from 0 to 999, keeping leading zeros, so 7 gives "007".
     * Every group after the first is written this way.
     */
    public static int write3Bytes(int i, int i2, byte[] bArr) {
        int i3 = DIGIT_TABLE[i];
        bArr[i2] = (byte) (i3 >> 16);
        bArr[i2 + 1] = (byte) (i3 >> 8);
        bArr[i2 + 2] = (byte) i3;
        return i2 + 3;
    }

    public static int write3Chars(char[] cArr, int i, int i2) {
        int i3 = DIGIT_TABLE[i];
        cArr[i2] = (char) (i3 >> 16);
        // Masking with 127 drops the higher digits that sit above each byte. The top digit needs
        // no mask, since nothing lies above bits 16..23.
        cArr[i2 + 1] = (char) ((i3 >> 8) & 127);
        cArr[i2 + 2] = (char) (i3 & 127);
        return i2 + 3;
    }

    /**
     * Leading-group form without leading zeros: 7 writes "7", 42 writes "42" and 305 writes "305".
     */
    public static int writeDigitsBytes(int i, int i2, byte[] bArr) {
        int i3 = DIGIT_TABLE[i];
        if (i > 9) {
            if (i > 99) {
                bArr[i2] = (byte) (i3 >> 16);
                i2++;
            }
            bArr[i2] = (byte) (i3 >> 8);
            i2++;
        }
        bArr[i2] = (byte) i3;
        return i2 + 1;
    }

    public static int writeDigitsChars(char[] cArr, int i, int i2) {
        int i3 = DIGIT_TABLE[i];
        if (i > 9) {
            if (i > 99) {
                cArr[i2] = (char) (i3 >> 16);
                i2++;
            }
            cArr[i2] = (char) ((i3 >> 8) & 127);
            i2++;
        }
        cArr[i2] = (char) (i3 & 127);
        return i2 + 1;
    }

    // i / 1000 for non-negative i, using a multiply and shift
    public static int divideBy1000(int i) {
        // Example: 123456 times 274877907 is 33935326886592, and shifting that right by 38 gives
        // 123.
        return (int) ((i * 274877907L) >>> 38);
    }

    public static int writeIntBytes(int i, int i2, byte[] bArr) {
        if (i < 0) {
            if (i == Integer.MIN_VALUE) {
                String str = MIN_VALUE_STRING;
                int length = str.length();
                int i3 = i2;
                for (int i4 = 0; i4 < length; i4++) {
                    bArr[i3] = (byte) str.charAt(i4);
                    i3++;
                }
                return i3;
            }
            // After '-' (45) is written, the value is negated. This is safe because MIN_VALUE was
            // handled just above.
            bArr[i2] = 45;
            i = -i;
            i2++;
        }
        if (i < 1000000) {
            if (i < 1000) {
                if (i < 10) {
                    bArr[i2] = (byte) (i + 48);
                    return i2 + 1;
                }
                return writeDigitsBytes(i, i2, bArr);
            }
            // For 1005, the leading group 1 writes "1" and the remainder 5 writes "005", giving
            // "1005".
            return write3Bytes(i - (divideBy1000(i) * 1000), writeDigitsBytes(divideBy1000(i), i2, bArr), bArr);
        }
        // An int never reaches 3,000,000,000, so the lead digit is '1' or '2'. Removing it leaves
        // a nine-digit remainder written as three padded groups: 2147483647 writes '2', then 147,
        // 483 and 647.
        if (i >= 1000000000) {
            int i3 = i - 1000000000;
            if (i3 >= 1000000000) {
                i3 = i - 2000000000;
                bArr[i2] = 50;
            } else {
                bArr[i2] = 49;
            }
            i2++;
            int divideBy1000 = divideBy1000(i3);
            int divideBy10002 = divideBy1000(divideBy1000);
            int[] iArr = DIGIT_TABLE;
            int i8 = iArr[divideBy10002];
            bArr[i2] = (byte) (i8 >> 16);
            bArr[i2 + 1] = (byte) (i8 >> 8);
            bArr[i2 + 2] = (byte) i8;
            int i9 = iArr[divideBy1000 - (divideBy10002 * 1000)];
            bArr[i2 + 3] = (byte) (i9 >> 16);
            bArr[i2 + 4] = (byte) (i9 >> 8);
            bArr[i2 + 5] = (byte) i9;
            int i10 = iArr[i3 - (divideBy1000 * 1000)];
            bArr[i2 + 6] = (byte) (i10 >> 16);
            bArr[i2 + 7] = (byte) (i10 >> 8);
            bArr[i2 + 8] = (byte) i10;
            return i2 + 9;
        }
        // Seven to nine digits are written as an unpadded top group and then two padded groups:
        // 12345678 writes "12", "345", "678".
        return write3Bytes(i - (divideBy1000(i) * 1000), write3Bytes(divideBy1000(i) - (divideBy1000(divideBy1000(i)) * 1000), writeDigitsBytes(divideBy1000(divideBy1000(i)), i2, bArr), bArr), bArr);
    }

    /**
     * Char-array twin of writeIntBytes with the array as the first argument and the same branches
     * and results. MIN_VALUE is copied with getChars.
     */
    public static int writeIntChars(char[] cArr, int i, int i2) {
        if (i < 0) {
            if (i == Integer.MIN_VALUE) {
                String str = MIN_VALUE_STRING;
                int length = str.length();
                str.getChars(0, length, cArr, i2);
                return i2 + length;
            }
            cArr[i2] = '-';
            i = -i;
            i2++;
        }
        if (i < 1000000) {
            if (i < 1000) {
                if (i < 10) {
                    cArr[i2] = (char) (i + 48);
                    return i2 + 1;
                }
                return writeDigitsChars(cArr, i, i2);
            }
            return write3Chars(cArr, i - (divideBy1000(i) * 1000), writeDigitsChars(cArr, divideBy1000(i), i2));
        }
        if (i >= 1000000000) {
            int i7 = i - 1000000000;
            if (i7 >= 1000000000) {
                i7 = i - 2000000000;
                cArr[i2] = '2';
            } else {
                cArr[i2] = '1';
            }
            i2++;
            int divideBy1000 = divideBy1000(i7);
            int divideBy10002 = divideBy1000(divideBy1000);
            int[] iArr = DIGIT_TABLE;
            int i4 = iArr[divideBy10002];
            cArr[i2] = (char) (i4 >> 16);
            cArr[i2 + 1] = (char) ((i4 >> 8) & 127);
            cArr[i2 + 2] = (char) (i4 & 127);
            int i5 = iArr[divideBy1000 - (divideBy10002 * 1000)];
            cArr[i2 + 3] = (char) (i5 >> 16);
            cArr[i2 + 4] = (char) ((i5 >> 8) & 127);
            cArr[i2 + 5] = (char) (i5 & 127);
            int i6 = iArr[i7 - (divideBy1000 * 1000)];
            cArr[i2 + 6] = (char) (i6 >> 16);
            cArr[i2 + 7] = (char) ((i6 >> 8) & 127);
            cArr[i2 + 8] = (char) (i6 & 127);
            return i2 + 9;
        }
        return write3Chars(cArr, i - (divideBy1000(i) * 1000), write3Chars(cArr, divideBy1000(i) - (divideBy1000(divideBy1000(i)) * 1000), writeDigitsChars(cArr, divideBy1000(divideBy1000(i)), i2)));
    }

    /**
     * When z is false, this defers to Double.toString. When z is true, it decodes the IEEE 754
     * bits itself and builds the digits in a DecimalBuffer.
     */
    public static String doubleToString(double d, boolean z) {
        String valueOf;
        if (z) {
            DecimalBuffer zcVar = new DecimalBuffer();
            long doubleToRawLongBits = Double.doubleToRawLongBits(d);
            // The low 52 bits are the fraction and the next 11 bits the biased exponent. The sign
            // bit is tested below by checking whether the raw long is negative.
            long j = doubleToRawLongBits & 4503599627370495L;
            int i3 = ((int) (doubleToRawLongBits >>> 52)) & 2047;
            int i4;
            // An exponent field of 2047 means infinity (zero fraction) or NaN; any smaller value
            // is finite.
            if (i3 < 2047) {
                zcVar.lastIndex = -1;
                if (doubleToRawLongBits < 0) {
                    zcVar.append(45);
                }
                // A zero exponent field means zero or a subnormal value. Signed zeros skip the
                // buffer and get fixed text.
                if (i3 == 0) {
                    if (j == 0) {
                        if (doubleToRawLongBits != 0) {
                            i4 = 2;
                        } else {
                            i4 = 1;
                        }
                    } else {
                        if (j < 3) {
                            zcVar.writeBinary(-1074, -1, j * 10);
                        } else {
                            zcVar.writeBinary(-1074, 0, j);
                        }
                        i4 = 0;
                    }
                } else {
                    // The value equals the significand times 2 to the power -i5, with the implicit
                    // leading bit added on the next line. If shifting right by i5 loses no bits,
                    // the value is a whole number and is written with writeLong. For 8.0 the
                    // exponent is 1026 and i5 is 49, so 2^52 shifted right gives 8.
                    int i5 = 1075 - i3;
                    long j2 = j | 4503599627370496L;
                    boolean z2 = i5 > 0;
                    if (z2 & (i5 < 53)) {
                        long j3 = j2 >> i5;
                        if (j3 << i5 == j2) {
                            zcVar.writeLong(0, j3);
                        } else {
                            zcVar.writeBinary(-i5, 0, j2);
                        }
                    } else {
                        zcVar.writeBinary(-i5, 0, j2);
                    }
                    i4 = 0;
                }
            } else if (j == 0) {
                i4 = 3;
                if (doubleToRawLongBits <= 0) {
                    i4 = 4;
                }
            } else {
                i4 = 5;
            }
            // i4 selects the result: 0 uses the buffer text, 1 gives "0.0", 2 "-0.0", 3
            // "Infinity", 4 "-Infinity" and 5 "NaN".
            if (i4 != 0) {
                if (i4 != 1) {
                    if (i4 != 2) {
                        if (i4 != 3) {
                            valueOf = i4 != 4 ? "NaN" : "-Infinity";
                        } else {
                            valueOf = "Infinity";
                        }
                    } else {
                        valueOf = "-0.0";
                    }
                } else {
                    valueOf = "0.0";
                }
            } else {
                // Builds the string from buffer bytes 0 to lastIndex with a high-byte argument of
                // 0, so each byte becomes one char.
                valueOf = new String(zcVar.buffer, 0, 0, zcVar.lastIndex + 1);
            }
        } else {
            valueOf = Double.toString(d);
        }
        return valueOf;
    }
}
