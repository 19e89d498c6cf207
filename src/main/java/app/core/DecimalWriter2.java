/*
 * Formats a decimal significand and exponent as ASCII text in a byte buffer, in either plain or E
 * notation. writeShortest takes a binary exponent and significand and picks the fewest digits that
 * still fall inside the value's rounding interval. It hands those digits to writeScaled, which
 * splits them into digit groups and emits them through the append methods. Each append
 * pre-increments position, so position indexes the last byte written and index 0 of a fresh buffer
 * is left unwritten.
 */
package app.core;

public final class DecimalWriter2 {
    public final int capacity;
    public final byte[] buffer;
    public int position;

    public DecimalWriter2() {
        capacity = 24;
        buffer = new byte[24];
    }

    public DecimalWriter2(byte[] buffer, int capacity, int position) {
        this.buffer = buffer;
        this.capacity = capacity;
        this.position = position;
    }

    // Rounded upper 64 bits of the 128-bit product (g1:g0) * cp
    public static long mulRound(long g1, long g0, long cp) {
        long x0 = ViewUtils.multiplyHigh(g0, cp);
        long x1 = ViewUtils.multiplyHigh(g1, cp);
        long y0 = (g1 * cp >>> 1) + x0;
        // The OR folds any nonzero bit among the low 63 bits of y0 into the result's lowest bit,
        // so a nonzero discarded remainder still shows.
        return x1 + (y0 >>> 63) | (y0 & 0x7fffffffffffffffL) + Long.MAX_VALUE >>> 63;
    }

    public final void appendByte(int value) {
        this.buffer[++this.position] = (byte) value;
    }

    // Writes the eight decimal digits of num, leading zeros included
    public final void appendInt(int num) {
        int v = (int) (ViewUtils.multiplyHigh((long) (num + 1) << 28, 193428131138340668L) >>> 20) - 1;
        // Each step multiplies the 28-bit fraction in v by 10. The bits above bit 28 give the next
        // digit, and the lower 28 bits carry on to the next step.
        for (int i = 0; i < 8; i++) {
            int t = v * 10;
            appendDigit(t >>> 28);
            v = t & 0xfffffff;
        }
    }

    public final void appendDigit(int digit) {
        this.buffer[++this.position] = (byte) (digit + 48);
    }

    public final void appendAndTrim(int num) {
        if (num != 0) {
            appendInt(num);
        }
        // Drops trailing '0' bytes. If that reaches the '.', one zero is kept, so 1.00000000
        // becomes 1.0.
        while (this.buffer[this.position] == 48) {
            this.position--;
        }
        if (this.buffer[this.position] == 46) {
            this.position++;
        }
    }

    public final void writeScaled(int dec, long m10) {
        int k = (int) ((64 - Long.numberOfLeadingZeros(m10)) * 661971961083L >> 41);
        long[] pow10 = ViewUtils.pow10Table;
        if (m10 >= pow10[k]) {
            k++;
        }
        long scaled = m10 * pow10[17 - k];
        int exponent = dec + k;
        long h = ViewUtils.multiplyHigh(scaled, 193428131138340668L) >>> 20;
        // scaled holds 17 digits: m8 is the leading digit, upperDigits holds the next eight and
        // lowerDigits the last eight.
        int lowerDigits = (int) (scaled - 100000000L * h);
        int m8 = (int) (1441151881L * h >>> 57);
        int upperDigits = (int) (h - 100000000 * m8);
        int i = 1;
        // An exponent from 1 to 7 prints plain notation with that many digits before the point;
        // for example, exponent 3 gives 123.456.
        if (exponent > 0 && exponent <= 7) {
            appendDigit(m8);
            int v = (int) (ViewUtils.multiplyHigh((long) (upperDigits + 1) << 28, 193428131138340668L) >>> 20) - 1;
            for (; i < exponent; i++) {
                int t = v * 10;
                appendDigit(t >>> 28);
                v = t & 0xfffffff;
            }
            appendByte(46);
            for (; i <= 8; i++) {
                int t = v * 10;
                appendDigit(t >>> 28);
                v = t & 0xfffffff;
            }
            appendAndTrim(lowerDigits);
            return;
        }
        // An exponent from -2 to 0 prints "0." followed by -exponent zeros and then the digits;
        // for example, exponent -1 gives 0.0 followed by the digits.
        if (-3 < exponent && exponent <= 0) {
            appendDigit(0);
            appendByte(46);
            for (; exponent < 0; exponent++) {
                appendDigit(0);
            }
            appendDigit(m8);
            appendInt(upperDigits);
            appendAndTrim(lowerDigits);
            return;
        }
        appendDigit(m8);
        appendByte(46);
        appendInt(upperDigits);
        appendAndTrim(lowerDigits);
        // Other exponents print d.ddd, then E, an optional minus sign and one to three exponent
        // digits. The multiply-and-shift steps divide by 100 and by 10: for example, 324 gives 3,
        // and the remaining 24 gives 2.
        int e = exponent - 1;
        appendByte(69);
        if (e < 0) {
            appendByte(45);
            e = -e;
        }
        if (e < 10) {
            appendDigit(e);
        } else {
            if (e >= 100) {
                int hundreds = e * 1311 >>> 17;
                appendDigit(hundreds);
                e -= hundreds * 100;
            }
            int tens = e * 103 >>> 10;
            appendDigit(tens);
            appendDigit(e - tens * 10);
        }
    }

    public final void writeShortest(int E, int offset, long m10) {
        int oddBit = (int) m10 & 1;
        long mSmall = m10 << 2;
        long mp = mSmall + 2L;
        long m;
        long decExp;
        // Normally the neighbours sit 2 below and 2 above the fourfold significand. For the one
        // special significand, unless E is -1074, the lower neighbour is only 1 below and the
        // decimal exponent estimate shifts down.
        if ((m10 != 4503599627370496L) | (E == -1074)) {
            m = mSmall - 2L;
            decExp = E * 661971961083L;
        } else {
            m = mSmall - 1L;
            decExp = E * 661971961083L + -274743187321L;
        }
        int k = (int) (decExp >> 41);
        int h = E + (int) (-k * 913124641741L >> 38) + 2;
        long[] table = ViewUtils.scaleTable;
        int index = k + 324 << 1;
        long a = table[index];
        long b = table[index | 1];
        long mpBig = mulRound(a, b, mSmall << h);
        long mpSmall = mulRound(a, b, m << h);
        long mmBig = mulRound(a, b, mp << h);
        long d = mpBig >> 2;
        if (d >= 100L) {
            long t = ViewUtils.multiplyHigh(d, 1844674407370955168L) * 10L;
            long tUp = t + 10L;
            long odd = oddBit;
            // Adding the odd bit makes each test strict for odd significands, so the interval ends
            // count as inside only for even ones.
            boolean lowInside = mpSmall + odd <= t << 2;
            boolean highInside = (tUp << 2) + odd <= mmBig;
            // If exactly one of the two shorter candidates lies inside the interval, it wins;
            // otherwise the full-length d or d + 1 is tried.
            if (lowInside != highInside) {
                writeScaled(k, lowInside ? t : tUp);
                return;
            }
        }
        long mSmall1 = d + 1L;
        long odd = oddBit;
        boolean lowInside = mpSmall + odd <= d << 2;
        boolean highInside = (mSmall1 << 2) + odd <= mmBig;
        if (lowInside != highInside) {
            writeScaled(k + offset, lowInside ? d : mSmall1);
            return;
        }
        // When neither or both lie inside, the choice goes by distance to the midpoint, and ties
        // round to the even candidate.
        long xMid = mpBig - (d + mSmall1 << 1);
        writeScaled(k + offset, xMid >= 0L && (xMid != 0L || (d & 1L) != 0L) ? mSmall1 : d);
    }
}
