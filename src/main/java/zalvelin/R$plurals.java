/*
 * Declares named int constants under R$plurals in a class whose constructor always throws, so only
 * the static fields are usable. The fourteen values run without gaps, in source order, from
 * 34406400 to 34406413. Each is inlined into readers at compile time.
 */
package zalvelin;

public final class R$plurals {
    public R$plurals() {
        // Throws RuntimeException("Stub!") on every call, so no instance ever exists.
        throw new RuntimeException("Stub!");
    }

    public static final int number_tethered_notification_message_wlan = 34406400;
    public static final int tethered_notification_message_p2p_devices = 34406401;
    public static final int power_alarm_alert_day = 34406402;
    public static final int power_alarm_alert_hour = 34406403;
    public static final int power_alarm_alert_minute = 34406404;
    public static final int wait_for_systrace_log_dump = 34406405;
    public static final int lockscreen_failed_attempts_now_wiping_new = 34406406;
    public static final int lockscreen_too_many_failed_attempts_countdown = 34406407;
    public static final int sync_too_many_deletes_desc = 34406408;
    public static final int fingerprint_error_locked = 34406409;
    public static final int fingerprint_error_try_more = 34406410;
    public static final int download_speed_M = 34406411;
    public static final int download_speed_K = 34406412;
    /**
     * Because this is the highest value, the next free one is 34406414.
     */
    public static final int download_speed_B = 34406413;
}
