package shared;

/**
 * Text forms shown in the vehicle lists.
 */
public final class StringFormats {
    private static final int VIN_SUFFIX_LENGTH = 6;

    private StringFormats() {
    }

    /**
     * The VIN as the vehicle switch list shows it: its last six characters, a shorter VIN whole.
     *
     * @param vin vehicle identification number
     * @return e.g. "123456" for "LSVAB2BR8NN123456"
     */
    public static String formatVin(String vin) {
        int length = vin.length();
        return vin.substring(length - Math.min(VIN_SUFFIX_LENGTH, length));
    }
}
