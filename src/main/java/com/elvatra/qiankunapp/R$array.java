/*
 * Holds the integer resource id for the app_log_blacklist array; construction is blocked.
 */
package com.elvatra.qiankunapp;

public final class R$array {
    public static int app_log_blacklist=0x7f030005;

    private R$array() {
    }
}
