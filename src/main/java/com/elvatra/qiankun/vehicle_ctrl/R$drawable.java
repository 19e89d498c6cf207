/*
 * Holds static int ids for drawable entries, with no methods and no state beyond these fields. Ids
 * rise by one in declaration order from 0x7f080b0f to 0x7f080b90, but a few values in that span
 * are not assigned here. Many names come in state variants of one item, such as closed and opened,
 * and each variant is a separate field with its own id. The fields are not final, so they are read
 * at run time and cannot be used as switch case labels.
 */
package com.elvatra.qiankun.vehicle_ctrl;

/**
 * Suppresses unused-member warnings, as no field is referenced inside the class itself.
 */
@SuppressWarnings("unused")
public final class R$drawable {
    /**
     * The private constructor leaves no way to create an instance from outside, so the values are
     * reached through the static fields.
     */
    private R$drawable() {}

    /**
     * Lowest id in the class. Fields are sorted by name in character-code order, and each later
     * field is one higher unless a gap is noted.
     */
    public static int vehicle_ctrl_ac_animation=0x7f080b0f;
    public static int vehicle_ctrl_air_conditioner_model_select_bottom=0x7f080b10;
    public static int vehicle_ctrl_air_conditioner_select_bottom_icon=0x7f080b11;
    /**
     * The id jumps from 0x7f080b11 to 0x7f080b13 here, so 0x7f080b12 is not assigned in this
     * class.
     */
    public static int vehicle_ctrl_bg_main_shape=0x7f080b13;
    public static int vehicle_ctrl_btn_selector=0x7f080b14;
    public static int vehicle_ctrl_btn_text_selector=0x7f080b15;
    public static int vehicle_ctrl_charge_tab_indicator=0x7f080b16;
    public static int vehicle_ctrl_charging_particle_animation=0x7f080b17;
    public static int vehicle_ctrl_cloud_live_layout_bg=0x7f080b18;
    public static int vehicle_ctrl_custom_button_bg=0x7f080b19;
    public static int vehicle_ctrl_function_item_bg_shape=0x7f080b1a;
    public static int vehicle_ctrl_function_radius_bg=0x7f080b1b;
    public static int vehicle_ctrl_function_radius_bg_gray=0x7f080b1c;
    public static int vehicle_ctrl_function_seek_bar_progress=0x7f080b1d;
    /**
     * Three charge-lock entries: closed, opened and a separate opened_light form, each with its
     * own id.
     */
    public static int vehicle_ctrl_ic_ac_charge_lock_closed=0x7f080b1e;
    public static int vehicle_ctrl_ic_ac_charge_lock_opened=0x7f080b1f;
    public static int vehicle_ctrl_ic_ac_charge_lock_opened_light=0x7f080b20;
    public static int vehicle_ctrl_ic_air_clean_closed=0x7f080b21;
    public static int vehicle_ctrl_ic_air_clean_opened=0x7f080b22;
    public static int vehicle_ctrl_ic_air_conditioner_tip=0x7f080b23;
    public static int vehicle_ctrl_ic_air_cycle_closed=0x7f080b24;
    public static int vehicle_ctrl_ic_air_cycle_opened=0x7f080b25;
    public static int vehicle_ctrl_ic_air_defrost_closed=0x7f080b26;
    public static int vehicle_ctrl_ic_air_defrost_open=0x7f080b27;
    public static int vehicle_ctrl_ic_air_quick_cold_closed=0x7f080b28;
    public static int vehicle_ctrl_ic_air_quick_cold_open=0x7f080b29;
    public static int vehicle_ctrl_ic_air_quick_hot_closed=0x7f080b2a;
    public static int vehicle_ctrl_ic_air_quick_hot_open=0x7f080b2b;
    /**
     * ic_blue_tooth and the ic_bluetooth field on the next line are two distinct fields with
     * different ids, 0x7f080b2c and 0x7f080b2d, so using one name in place of the other points at
     * a different entry.
     */
    public static int vehicle_ctrl_ic_blue_tooth=0x7f080b2c;
    public static int vehicle_ctrl_ic_bluetooth=0x7f080b2d;
    public static int vehicle_ctrl_ic_bluetooth_bg_shape=0x7f080b2e;
    public static int vehicle_ctrl_ic_button_blue_corner_bg=0x7f080b2f;
    public static int vehicle_ctrl_ic_car_screen_conn=0x7f080b30;
    public static int vehicle_ctrl_ic_charge_hood_lock_closed=0x7f080b31;
    public static int vehicle_ctrl_ic_charge_hood_lock_opened=0x7f080b32;
    public static int vehicle_ctrl_ic_cool_heat_box=0x7f080b33;
    public static int vehicle_ctrl_ic_door_closed=0x7f080b34;
    public static int vehicle_ctrl_ic_door_opened=0x7f080b35;
    /**
     * Six dot entries, sorted by name, so over_severe sits between moderate and severe.
     */
    public static int vehicle_ctrl_ic_dot_excellent=0x7f080b36;
    public static int vehicle_ctrl_ic_dot_good=0x7f080b37;
    public static int vehicle_ctrl_ic_dot_moderate=0x7f080b38;
    public static int vehicle_ctrl_ic_dot_over_severe=0x7f080b39;
    public static int vehicle_ctrl_ic_dot_severe=0x7f080b3a;
    public static int vehicle_ctrl_ic_dot_slightly=0x7f080b3b;
    /**
     * Three endurance entries; _20 sorts before _low because digits come before letters in
     * character-code order.
     */
    public static int vehicle_ctrl_ic_elec_endurance=0x7f080b3c;
    public static int vehicle_ctrl_ic_elec_endurance_20=0x7f080b3d;
    public static int vehicle_ctrl_ic_elec_endurance_low=0x7f080b3e;
    public static int vehicle_ctrl_ic_flash=0x7f080b3f;
    public static int vehicle_ctrl_ic_flash_honk=0x7f080b40;
    /**
     * front_truck_ and front_trunk_ are separate name families, each with its own pair of ids.
     */
    public static int vehicle_ctrl_ic_front_truck_lock=0x7f080b41;
    public static int vehicle_ctrl_ic_front_truck_unlock=0x7f080b42;
    public static int vehicle_ctrl_ic_front_trunk_closed=0x7f080b43;
    public static int vehicle_ctrl_ic_front_trunk_opened=0x7f080b44;
    /**
     * Fifteen function entries run from here through vehicle_status, at ids 0x7f080b45 to
     * 0x7f080b53.
     */
    public static int vehicle_ctrl_ic_function_cabin=0x7f080b45;
    public static int vehicle_ctrl_ic_function_charge=0x7f080b46;
    public static int vehicle_ctrl_ic_function_cloud_live=0x7f080b47;
    public static int vehicle_ctrl_ic_function_departure=0x7f080b48;
    public static int vehicle_ctrl_ic_function_dk=0x7f080b49;
    public static int vehicle_ctrl_ic_function_hvac=0x7f080b4a;
    /**
     * Three hvac variants follow the plain hvac entry: black_close, close and open. Each has a
     * separate id, so picking a state means picking the matching field.
     */
    public static int vehicle_ctrl_ic_function_hvac_black_close=0x7f080b4b;
    public static int vehicle_ctrl_ic_function_hvac_close=0x7f080b4c;
    public static int vehicle_ctrl_ic_function_hvac_open=0x7f080b4d;
    public static int vehicle_ctrl_ic_function_location=0x7f080b4e;
    public static int vehicle_ctrl_ic_function_ota=0x7f080b4f;
    public static int vehicle_ctrl_ic_function_rpa=0x7f080b50;
    public static int vehicle_ctrl_ic_function_sentry_mode=0x7f080b51;
    public static int vehicle_ctrl_ic_function_vehicle_driving_report=0x7f080b52;
    public static int vehicle_ctrl_ic_function_vehicle_status=0x7f080b53;
    public static int vehicle_ctrl_ic_hint=0x7f080b54;
    public static int vehicle_ctrl_ic_info_black=0x7f080b55;
    public static int vehicle_ctrl_ic_info_gray=0x7f080b56;
    public static int vehicle_ctrl_ic_location_flash_honk=0x7f080b57;
    public static int vehicle_ctrl_ic_location_mine_off=0x7f080b58;
    public static int vehicle_ctrl_ic_location_mine_on=0x7f080b59;
    public static int vehicle_ctrl_ic_location_send=0x7f080b5a;
    public static int vehicle_ctrl_ic_location_vehicle_off=0x7f080b5b;
    public static int vehicle_ctrl_ic_location_vehicle_on=0x7f080b5c;
    public static int vehicle_ctrl_ic_oil_endurance=0x7f080b5d;
    public static int vehicle_ctrl_ic_oil_hood_lock_closed=0x7f080b5e;
    public static int vehicle_ctrl_ic_oil_hood_lock_opened=0x7f080b5f;
    public static int vehicle_ctrl_ic_plan_on=0x7f080b60;
    /**
     * Four pressure entries, one per corner name, at consecutive ids 0x7f080b61 to 0x7f080b64.
     */
    public static int vehicle_ctrl_ic_pressure_front_left=0x7f080b61;
    public static int vehicle_ctrl_ic_pressure_front_right=0x7f080b62;
    public static int vehicle_ctrl_ic_pressure_rear_left=0x7f080b63;
    public static int vehicle_ctrl_ic_pressure_rear_right=0x7f080b64;
    public static int vehicle_ctrl_ic_quick_start=0x7f080b65;
    public static int vehicle_ctrl_ic_red_point_shape=0x7f080b66;
    public static int vehicle_ctrl_ic_right_arrow=0x7f080b67;
    /**
     * Seat heating, seat ventilation and steering wheel heating each get four entries: closed,
     * then high, low and medium. Sorting by name puts high before low and medium.
     */
    public static int vehicle_ctrl_ic_seat_heating_closed=0x7f080b68;
    public static int vehicle_ctrl_ic_seat_heating_level_high=0x7f080b69;
    public static int vehicle_ctrl_ic_seat_heating_level_low=0x7f080b6a;
    public static int vehicle_ctrl_ic_seat_heating_level_medium=0x7f080b6b;
    public static int vehicle_ctrl_ic_seat_ventilation_closed=0x7f080b6c;
    public static int vehicle_ctrl_ic_seat_ventilation_level_high=0x7f080b6d;
    public static int vehicle_ctrl_ic_seat_ventilation_level_low=0x7f080b6e;
    public static int vehicle_ctrl_ic_seat_ventilation_level_medium=0x7f080b6f;
    public static int vehicle_ctrl_ic_steering_wheel_heating_closed=0x7f080b70;
    public static int vehicle_ctrl_ic_steering_wheel_heating_level_high=0x7f080b71;
    public static int vehicle_ctrl_ic_steering_wheel_heating_level_low=0x7f080b72;
    public static int vehicle_ctrl_ic_steering_wheel_heating_level_medium=0x7f080b73;
    public static int vehicle_ctrl_ic_sun_shade_closed=0x7f080b74;
    public static int vehicle_ctrl_ic_sun_shade_opened=0x7f080b75;
    public static int vehicle_ctrl_ic_sunroof_closed=0x7f080b76;
    public static int vehicle_ctrl_ic_sunroof_opened=0x7f080b77;
    public static int vehicle_ctrl_ic_tail_door_lock_closed=0x7f080b78;
    public static int vehicle_ctrl_ic_tail_door_lock_opened_light=0x7f080b79;
    /**
     * Each temperature button name has a plain entry and a _forbid entry, and the two are distinct
     * ids one apart.
     */
    public static int vehicle_ctrl_ic_temp_add=0x7f080b7a;
    public static int vehicle_ctrl_ic_temp_add_forbid=0x7f080b7b;
    public static int vehicle_ctrl_ic_temp_subtract=0x7f080b7c;
    public static int vehicle_ctrl_ic_temp_subtract_forbid=0x7f080b7d;
    public static int vehicle_ctrl_ic_tips_bg_shape=0x7f080b7e;
    public static int vehicle_ctrl_ic_trunk_closed=0x7f080b7f;
    public static int vehicle_ctrl_ic_trunk_opened=0x7f080b80;
    public static int vehicle_ctrl_ic_window_closed=0x7f080b81;
    public static int vehicle_ctrl_ic_window_opened=0x7f080b82;
    /**
     * The _un forms of opened and ventilation each sit right after their plain form because of the
     * name order.
     */
    public static int vehicle_ctrl_ic_window_opened_un=0x7f080b83;
    public static int vehicle_ctrl_ic_window_ventilation=0x7f080b84;
    public static int vehicle_ctrl_ic_window_ventilation_un=0x7f080b85;
    public static int vehicle_ctrl_location_mine_select_bottom_icon=0x7f080b86;
    public static int vehicle_ctrl_location_vehicle_select_bottom_icon=0x7f080b87;
    /**
     * The id skips 0x7f080b88 before this field, so the value after
     * location_vehicle_select_bottom_icon is not assigned in this class.
     */
    public static int vehicle_ctrl_prepare_config_bg_selector=0x7f080b89;
    public static int vehicle_ctrl_prepare_config_text_selector=0x7f080b8a;
    /**
     * Two more values, 0x7f080b8b and 0x7f080b8c, are skipped before this field.
     */
    public static int vehicle_ctrl_temp_add_button=0x7f080b8d;
    public static int vehicle_ctrl_temp_subtract_button=0x7f080b8e;
    public static int vehicle_ctrl_temp_text_selector=0x7f080b8f;
    /**
     * Last and highest id in the class.
     */
    public static int vehicle_ctrl_text_selector=0x7f080b90;
}
