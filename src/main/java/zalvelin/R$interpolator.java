/*
 * Declares named int constants under R$interpolator, in a class whose constructor always throws,
 * leaving the static fields as the only usable members. Each is a static final int with a literal
 * value, so readers get a copy at compile time, and changing a number here needs those readers
 * rebuilt to take effect.
 */
package zalvelin;

public final class R$interpolator {
    public R$interpolator() {
        // Throws RuntimeException with the message Stub! on every call, so no instance of the
        // class can exist.
        throw new RuntimeException("Stub!");
    }

    public static final int cubic_bezier_interpolator_listview_springback = 34078720;
    public static final int cubic_bezier_interpolator_listview_overshoot = 34078721;
    public static final int cubic_bezier_interpolator_tab_pullback = 34078722;
    public static final int cubic_bezier_interpolator_dialog_up_down = 34078723;
    public static final int cubic_bezier_interpolator_type_33_33 = 34078724;
    public static final int cubic_bezier_interpolator_type_70_80 = 34078725;
    public static final int cubic_bezier_interpolator_type_20_90 = 34078726;
    public static final int accelerate_cubic = 34078727;
    public static final int accelerate_quint = 34078728;
    public static final int cubic_bezier_interpolator_activity_window_scale = 34078729;
    public static final int cubic_bezier_interpolator_activity_window_translate = 34078730;
    public static final int cubic_bezier_interpolator_dialog = 34078731;
    /**
     * 34078732 and 34078733 are skipped here, breaking the run that began at 34078720.
     */
    public static final int cubic_bezier_interpolator_inputmethod = 34078734;
    public static final int cubic_bezier_interpolator_progress_bar = 34078735;
    /**
     * The values jump from 34078735 to 34078880, leaving everything between unused. The numbers
     * therefore cannot serve as indexes into a dense array without a large gap.
     */
    public static final int cubic_bezier_interpolator_screenrotate = 34078880;
    public static final int cubic_bezier_interpolator_screenrotate_dequint = 34078881;
    public static final int cubic_bezier_interpolator_toast = 34078882;
    public static final int cubic_bezier_interpolator_type_0_100 = 34078883;
    public static final int cubic_bezier_interpolator_type_10_90 = 34078884;
    public static final int cubic_bezier_interpolator_type_40_90 = 34078885;
    public static final int cubic_bezier_interpolator_type_90_10 = 34078886;
    /**
     * 34078887 is skipped. From here the values rise by one through card_clip and card_alpha,
     * ending at 34078898.
     */
    public static final int decelerate_cubic = 34078888;
    public static final int decelerate_quint = 34078889;
    public static final int fast_out_slow_in = 34078890;
    public static final int hw_graphics_cubic_bezier_interpolator_type_10_90 = 34078891;
    public static final int cubic_bezier_interpolator_type_40_60 = 34078892;
    public static final int cubic_bezier_interpolator_type_20_80 = 34078893;
    public static final int super_lite_fast_out_slow_in = 34078894;
    public static final int super_lite_sharp_curve = 34078895;
    public static final int app_open_scale_up = 34078896;
    public static final int card_clip = 34078897;
    public static final int card_alpha = 34078898;
}
