/*
 * Maps the names of the ota package's layouts for activities, fragments and smaller views to
 * integer resource ids.
 */
package com.elvatra.qiankun.ota;

public final class R$layout {
    public static int ota_activity = 2131624781;

    public static int ota_condition_check_layout = 2131624782;

    public static int ota_countdown_fragment = 2131624783;

    public static int ota_finally_fragment = 2131624784;

    public static int ota_no_data_fragment = 2131624785;

    public static int ota_preference_activity = 2131624786;

    public static int ota_progress_fragment = 2131624787;

    public static int ota_release_notes = 2131624788;

    public static int ota_reserve_fragment = 2131624789;

    public static int ota_time_picker_layout = 2131624790;

    public static int ota_version_fragment = 2131624791;

    /**
     * The private constructor blocks instantiation, and the non-final fields are not compile-time
     * constants.
     */
    private R$layout() {
    }
}
