package app.core;

/**
 * One collected record (CollectHelper.buildRecords): its id, its code (records with the same code
 * are one) and its score, by which records are ranked highest first.
 */
public final class CollectRecord extends ScoredEntry {
    public long id;
    public int code;

    /** A hexadecimal id such as a MAC address ("aa:bb:cc:dd:ee:ff") as a number; 0 when it is empty or not hex. */
    public static long parse(String text) {
        if (text == null) {
            return 0L;
        }
        String digits = text.replace(":", "").replace("-", "");
        if (digits.isEmpty() || digits.length() > 16) {
            return 0L;
        }
        try {
            return Long.parseUnsignedLong(digits, 16);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
