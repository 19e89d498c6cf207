/*
 * Maps the names of views used by the ota package, such as text views, image views, layouts and
 * the hour and minute pickers, to integer resource ids. Code refers to a view by reading one of
 * these static fields rather than by its literal number.
 */
package com.elvatra.qiankun.ota;

/**
 * The fields are static but not final, so they are not constant expressions: they cannot serve as
 * switch case labels, and each read fetches the field's current value.
 */
public final class R$id {
    public static int auto_update_switch = 2131427610;

    public static int button2_text_view = 2131427774;

    public static int button_text_view = 2131427780;

    public static int cancel_button_text_view = 2131427793;

    public static int checking_layout = 2131427879;

    public static int close_image_view = 2131428016;

    public static int condition_button_text_view = 2131428122;

    public static int condition_error_code_text_view = 2131428123;

    public static int condition_text_view = 2131428125;

    public static int confirm_button_text_view = 2131428132;

    public static int container_layout = 2131428146;

    public static int countdown_text_view = 2131428168;

    public static int error_text_view = 2131428398;

    public static int expand_arrow_image_view = 2131428461;

    public static int expand_layout = 2131428462;

    public static int expand_text_view = 2131428466;

    public static int hour_picker = 2131428696;

    public static int icon_image_view = 2131428856;

    public static int items_text_view = 2131429019;

    public static int known_more_text_view = 2131429244;

    public static int loading_image_view = 2131429490;

    public static int minute_picker = 2131429599;

    public static int nav_tool_bar = 2131429640;

    public static int progress_layout = 2131429870;

    public static int release_notes_layout = 2131429943;

    public static int release_notes_text_view = 2131429944;

    public static int right_nav_button = 2131429987;

    public static int sub_text_view = 2131430236;

    public static int tip_text_view = 2131430349;

    public static int title_text_view = 2131430366;

    public static int upgrade_des_text_view = 2131431037;

    public static int vehicle_image_view = 2131431073;

    public static int version_text_view = 2131431113;

    /**
     * The private constructor blocks instantiation; the class exists only to carry its static
     * fields.
     */
    private R$id() {
    }
}
