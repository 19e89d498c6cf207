/*
 * Declares a singleton accessor and lookups between region codes and country calling codes; the
 * constructor and every method throw a RuntimeException instead of returning.
 */
package com.huawei.i18n.phonenumbers;

public class PhoneNumberUtilExt {

    public PhoneNumberUtilExt() {
        throw new RuntimeException("Stub!");
    }

    public static PhoneNumberUtilExt getInstance() {
        throw new RuntimeException("Stub!");
    }

    public int getCountryCodeForRegion(String regionCode) {
        throw new RuntimeException("Stub!");
    }

    public String getRegionCodeForCountryCode(int countryCode) {
        throw new RuntimeException("Stub!");
    }
}
