/*
 * Holds a mutable adcode string and formats a given adcode as mAdcode='value' for display.
 */
package app.core;

public final class AdcodeHolder {
    public String adcode;

    public static String formatAdcode(String adcode) {
        return "mAdcode='" + adcode + '\'';
    }
}
