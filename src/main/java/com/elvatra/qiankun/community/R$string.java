/*
 * String resource id constants for four community texts; the last value sits apart from the first
 * three.
 */
package com.elvatra.qiankun.community;

public final class R$string {
    private R$string() {}

    public static int community_activity_date = 2132018816;
    public static int community_activity_register_number = 2132018817;
    public static int community_cover = 2132018818;
    public static int community_topic = 2132018828;
}
