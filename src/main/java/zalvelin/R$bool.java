/*
 * Defines int constants under a class whose public constructor always throws, so the class is only
 * read through its static fields; each value is a compile-time constant that javac copies into the
 * classes that read it.
 */
package zalvelin;

public final class R$bool {
    public R$bool() {
        throw new RuntimeException("Stub!");
    }

    public static final int config_isTablet = 34537472;
    public static final int config_show_driving_mode_QSTile = 34537480;
    public static final int config_sms_capable = 34537477;
    public static final int config_voice_capable = 34537476;
    public static final int hw_blur_effect_enable = 34537478;
    public static final int hw_blur_effect_enable_dark = 34537479;
    public static final int hw_has_round_corner = 34537481;
    public static final int hw_new_globalaction = 34537474;
    public static final int is_override_animation = 34537482;
    public static final int single_hand_mode = 34537473;
}
