/*
 * Defines a table of named int constants as public static final fields of a final class that has
 * no methods and no mutable state. Callers read a field by name, such as R$drawable.ic_public_add,
 * and get its fixed value, 33751092 in that case. Each field is a static final int with a literal
 * initializer, so it is a compile-time constant that the Java compiler copies into every class
 * that refers to it. The values do not follow the order of the names. Code must therefore name the
 * exact field it wants rather than work one value out from another.
 */
package com.android.hwext.internal;

/**
 * Declared final, so no class can extend it. The name has the form Java uses for the binary name
 * of a nested class drawable inside R, but this is a top-level class whose simple name contains
 * the dollar sign. All members are static, so code reaches the values as R$drawable.field and
 * never needs an instance.
 */
public final class R$drawable {

	/**
	 * Public, so new R$drawable() compiles anywhere, but the body below makes every such call fail
	 * at run time; nothing in the class depends on an instance.
	 */
	public R$drawable() {
		// Throws an unchecked RuntimeException on every construction, so no object of this type
		// can be obtained. Reading a field is unaffected: a constant field is resolved at compile
		// time, and reading it does not even trigger initialization of this class, let alone a
		// call to this constructor.
		throw new RuntimeException("Stub!");
	}
    /**
     * These five fields sit ahead of the name-ordered list, set apart by blank lines, but their
     * values fit the sequence further down. magicwin_for_freeform_dialog_bg is 33752817; these
     * five run 33752818 to 33752822 in name order (bar, circle, frame, page_left, page_right); and
     * mask_circle1 is 33752823. Where they sit in the file has no effect on callers, because only
     * the values are compiled into other classes.
     */
    public static final int magicwin_tips_bar = 33752818;

    public static final int magicwin_tips_circle = 33752819;

    public static final int magicwin_tips_frame = 33752820;

    public static final int magicwin_tips_page_left = 33752821;

    public static final int magicwin_tips_page_right = 33752822;
    /**
     * From here on the fields are listed in name order, comparing characters by code, so the digit
     * 2 sorts before the underscore and checkbox_off2on comes before checkbox_off_dark. The values
     * do not share that order: ab_bg_transparent, first by name, is 33751560, which is larger than
     * the next two, ab_bottom_emui at 33751391 and ab_bottom_emui_dark at 33751392.
     */
    public static final int ab_bg_transparent = 33751560;
    /**
     * Many plain and dark pairs are one apart, as here (33751391 and 33751392), and likewise
     * alphaindexer_pop_bg_emui at 33751070/33751071 and background_emui at 33751083/33751084. This
     * is not a rule of the table. btn_check_on_emui is 33751087 while btn_check_on_emui_dark is
     * 33751120, so a dark value must be read from its own field rather than found by adding one.
     */
    public static final int ab_bottom_emui = 33751391;
    public static final int ab_bottom_emui_dark = 33751392;
    public static final int ab_custpanel_emui = 33751611;
    /**
     * ab_solid_emui, at 33751393, directly follows ab_bottom_emui_dark (33751392) in value, even
     * though ab_custpanel_emui (33751611) sorts between them by name. Adjacent values can also
     * belong to names far apart: text_select_handle_right_emui, near the end of the list, is
     * 33751390, one below ab_bottom_emui.
     */
    public static final int ab_solid_emui = 33751393;
    public static final int actionbar_button_cancel = 33751066;
    public static final int activated_background_emui = 33751068;
    public static final int activity_picker_bg_activated_emui = 33751394;
    public static final int activity_picker_bg_emui = 33751069;
    public static final int activity_picker_bg_focused_emui = 33751395;
    public static final int adaptive_icon_drawable_wrapper = 33752196;
    public static final int add = 33751822;
    public static final int alphaindexer_pop_bg_emui = 33751070;
    public static final int alphaindexer_pop_bg_emui_dark = 33751071;
    public static final int background_emui = 33751083;
    public static final int background_emui_dark = 33751084;
    /**
     * bg_badge (33751778) and bg_number (33751779) are consecutive, and so are their _emui forms
     * (33751761 and 33751762). In both pairs the _emui field is 17 lower, a difference checked for
     * these two pairs only.
     */
    public static final int bg_badge = 33751778;
    public static final int bg_badge_emui = 33751761;
    public static final int bg_dialog_half_folded = 33752182;
    public static final int bg_edittext_item = 33751556;
    public static final int bg_edittext_item_old = 33751612;
    public static final int bg_fingerprint_backside = 33751669;
    public static final int bg_number = 33751779;
    public static final int bg_number_emui = 33751762;
    /**
     * bg_quick_scrollbar through bg_scrollbar_horizontal_dark take 33751561 to 33751566 in name
     * order, each dark form one above its light form. This run continues on from ab_bg_transparent
     * at 33751560.
     */
    public static final int bg_quick_scrollbar = 33751561;
    public static final int bg_quick_scrollbar_dark = 33751562;
    public static final int bg_scrollbar = 33751563;
    public static final int bg_scrollbar_dark = 33751564;
    public static final int bg_scrollbar_horizontal = 33751565;
    public static final int bg_scrollbar_horizontal_dark = 33751566;
    /**
     * The horizontal pair (33751675/33751676) and the vertical pair (33751682/33751683) are not
     * adjacent. Unrelated fields such as spinner_menu_emphasize (33751677) and
     * stat_notify_disabled_large (33751679) take values between them, so one pair cannot be
     * reached from the other by offset.
     */
    public static final int bottomnav_divider_horizontal = 33751675;
    public static final int bottomnav_divider_horizontal_dark = 33751676;
    public static final int bottomnav_divider_vertical = 33751682;
    public static final int bottomnav_divider_vertical_dark = 33751683;
    public static final int bottomnav_item_background_selector = 33751768;
    public static final int bottomnav_item_background_selector_dark = 33751769;
    /**
     * The eight btn_check_emui variants spread over three ranges. The plain and dark forms are
     * 33751085 and 33751086. The dark _ignore and _lite forms are 33751796, 33751798 and 33751799.
     * The light _ignore and _lite forms are 33752053, 33752055 and 33752056. Going from dark to
     * dark_ignore adds 710, while going from plain to ignore adds 968, so no fixed offset links
     * the variants.
     */
    public static final int btn_check_emui = 33751085;
    public static final int btn_check_emui_dark = 33751086;
    public static final int btn_check_emui_dark_ignore = 33751796;
    public static final int btn_check_emui_dark_lite = 33751798;
    public static final int btn_check_emui_dark_lite_ignore = 33751799;
    public static final int btn_check_emui_ignore = 33752053;
    public static final int btn_check_emui_lite = 33752055;
    public static final int btn_check_emui_lite_ignore = 33752056;
    /**
     * The off-state values 33751399, 33751401, 33751402 and 33751403 lie close together.
     * btn_check_off_disabled_emui and its dark form sit at 33751613 and 33751614. The fields
     * btn_check_off_disable_emui and btn_check_off_disabled_emui therefore hold different values
     * and cannot stand in for each other.
     */
    public static final int btn_check_off_disable_emui = 33751399;
    public static final int btn_check_off_disabled_emui = 33751613;
    public static final int btn_check_off_disabled_emui_dark = 33751614;
    public static final int btn_check_off_emui = 33751401;
    public static final int btn_check_off_emui_dark = 33751402;
    public static final int btn_check_off_pressed_emui = 33751403;
    /**
     * Leaving out the two _emui fields, btn_check_on_disabled_element through
     * btn_check_on_pressed_emui take 33751615 to 33751620 in name order.
     * btn_default_disabled_focused_emui follows at 33751621, and the matching btn_radio_on fields
     * run 33751622 to 33751627. Each check field in this set is therefore exactly seven below its
     * radio counterpart, for example mask at 33751618 against 33751625.
     */
    public static final int btn_check_on_disabled_element = 33751615;
    public static final int btn_check_on_element = 33751616;
    public static final int btn_check_on_element_dark = 33751617;
    public static final int btn_check_on_emui = 33751087;
    public static final int btn_check_on_emui_dark = 33751120;
    public static final int btn_check_on_mask = 33751618;
    public static final int btn_check_on_mask_dark = 33751619;
    public static final int btn_check_on_pressed_emui = 33751620;
    /**
     * The disabled, normal and pressed forms of btn_default fill 33751405 to 33751410 in name
     * order, each light form followed by its dark form. btn_default_emui (33751151), its dark form
     * (33751169) and the translucent pair (33751763, 33751764) lie elsewhere.
     */
    public static final int btn_default_disabled_emui = 33751405;
    public static final int btn_default_disabled_emui_dark = 33751406;
    public static final int btn_default_disabled_focused_emui = 33751621;
    public static final int btn_default_emui = 33751151;
    public static final int btn_default_emui_dark = 33751169;
    public static final int btn_default_emui_translucent = 33751763;
    public static final int btn_default_emui_translucent_alert = 33751764;
    public static final int btn_default_normal_emui = 33751407;
    public static final int btn_default_normal_emui_dark = 33751408;
    public static final int btn_default_pressed_emui = 33751409;
    public static final int btn_default_pressed_emui_dark = 33751410;
    /**
     * Both emphasis sets list disable_bg, disable_boundary, normal_bg, normal_boundary and a
     * pressed form at consecutive values: 33751567 to 33751571 for btn_emphasis and 33751574 to
     * 33751578 for btn_small_emphasis. Matching members are therefore seven apart, and
     * btn_rating_star_off_focused_emui (33751572) sits between the two runs.
     */
    public static final int btn_emphasis_disable_bg = 33751567;
    public static final int btn_emphasis_disable_boundary = 33751568;
    public static final int btn_emphasis_normal_bg = 33751569;
    public static final int btn_emphasis_normal_boundary = 33751570;
    public static final int btn_emphasis_press = 33751571;
    /**
     * btn_emphasize_emui starts a run whose values follow name order across many fields. It goes
     * btn_emphasize_emui 33751170, btn_globalaction_background 33751171,
     * btn_globalaction_confirm_background 33751172, btn_group_emui 33751173, then btn_radio_emui
     * and its dark form at 33751174 and 33751175, and on up to btn_toggle_on_emui_dark at
     * 33751187. Fields with other values are listed in between by name but are not part of the
     * run.
     */
    public static final int btn_emphasize_emui = 33751170;
    public static final int btn_fingerprint_in_display = 33752211;
    public static final int btn_globalaction_background = 33751171;
    public static final int btn_globalaction_confirm_background = 33751172;
    public static final int btn_group_emui = 33751173;
    public static final int btn_radio_emui = 33751174;
    public static final int btn_radio_emui_dark = 33751175;
    /**
     * The two _lite radio forms are three apart, 33752215 for dark and 33752218 for light. By
     * contrast, btn_radio_emui and btn_radio_emui_dark are adjacent at 33751174 and 33751175.
     */
    public static final int btn_radio_emui_dark_lite = 33752215;
    public static final int btn_radio_emui_lite = 33752218;
    /**
     * The six btn_radio_off values are consecutive, 33751411 to 33751416, alternating light and
     * dark for the disabled, plain and pressed states. They follow directly after
     * btn_default_pressed_emui_dark at 33751410.
     */
    public static final int btn_radio_off_disabled_emui = 33751411;
    public static final int btn_radio_off_disabled_emui_dark = 33751412;
    public static final int btn_radio_off_emui = 33751413;
    public static final int btn_radio_off_emui_dark = 33751414;
    public static final int btn_radio_off_pressed_emui = 33751415;
    public static final int btn_radio_off_pressed_emui_dark = 33751416;
    public static final int btn_radio_on_disabled_element = 33751622;
    public static final int btn_radio_on_element = 33751623;
    public static final int btn_radio_on_element_dark = 33751624;
    public static final int btn_radio_on_emui = 33751176;
    public static final int btn_radio_on_emui_dark = 33751177;
    public static final int btn_radio_on_mask = 33751625;
    public static final int btn_radio_on_mask_dark = 33751626;
    public static final int btn_radio_on_pressed_emui = 33751627;
    /**
     * Four of the five rating-star values are consecutive, 33751417 to 33751420, for off_normal,
     * off_pressed, on_normal and on_pressed. btn_rating_star_off_focused_emui, first by name, is
     * 33751572 and lies inside the emphasis run instead.
     */
    public static final int btn_rating_star_off_focused_emui = 33751572;
    public static final int btn_rating_star_off_normal_emui = 33751417;
    public static final int btn_rating_star_off_pressed_emui = 33751418;
    public static final int btn_rating_star_on_normal_emui = 33751419;
    public static final int btn_rating_star_on_pressed_emui = 33751420;
    public static final int btn_small_emphasis_disable_bg = 33751574;
    public static final int btn_small_emphasis_disable_boundary = 33751575;
    public static final int btn_small_emphasis_normal_bg = 33751576;
    public static final int btn_small_emphasis_normal_boundary = 33751577;
    public static final int btn_small_emphasis_pressed = 33751578;
    public static final int btn_small_emphasize_emui = 33751178;
    public static final int btn_small_emui = 33751179;
    public static final int btn_small_emui_dark_emphasize = 33751765;
    public static final int btn_small_emui_translucent = 33751766;
    public static final int btn_small_emui_translucent_alert = 33751767;
    public static final int btn_small_pressed_emui = 33751580;
    public static final int btn_split_line = 33751581;
    /**
     * The eight btn_toggle fields take 33751180 to 33751187 in name order. Inside this run each
     * light form has an even value and its dark form the next odd value, for example
     * btn_toggle_on_emui at 33751186 and btn_toggle_on_emui_dark at 33751187. That parity holds
     * only within this run.
     */
    public static final int btn_toggle_emui = 33751180;
    public static final int btn_toggle_emui_dark = 33751181;
    public static final int btn_toggle_mask = 33751182;
    public static final int btn_toggle_mask_dark = 33751183;
    public static final int btn_toggle_off_emui = 33751184;
    public static final int btn_toggle_off_emui_dark = 33751185;
    public static final int btn_toggle_on_emui = 33751186;
    public static final int btn_toggle_on_emui_dark = 33751187;
    /**
     * The ten card fields take 33752261 to 33752270 in exactly their name order. The bottom, full,
     * no and top shapes each have a plain and a no-press form. card_full_coner has two more, press
     * and press_selector, at 33752265 and 33752266.
     */
    public static final int card_bottom_coner_bg = 33752261;
    public static final int card_bottom_coner_no_press_bg = 33752262;
    public static final int card_full_coner_bg = 33752263;
    public static final int card_full_coner_no_press_bg = 33752264;
    public static final int card_full_coner_press = 33752265;
    public static final int card_full_coner_press_selector = 33752266;
    public static final int card_no_coner_bg = 33752267;
    public static final int card_no_coner_no_press_bg = 33752268;
    public static final int card_top_coner_bg = 33752269;
    public static final int card_top_coner_no_press_bg = 33752270;
    /**
     * The twelve checkbox fields without _ignore fill 33751188 to 33751199, but in an order that
     * differs from the listing. checkbox_off is 33751188, checkbox_off_dark 33751189, and the
     * off_disable pair 33751190 and 33751191. Only after those come checkbox_off2on and its dark
     * form, at 33751192 and 33751193. The on half repeats the same layout from 33751194.
     */
    public static final int checkbox_off = 33751188;
    public static final int checkbox_off2on = 33751192;
    public static final int checkbox_off2on_dark = 33751193;
    /**
     * The twelve _ignore checkbox fields lie in a separate range, from this field at 33752283 up
     * to checkbox_on_ignore at 33752327. They rise in the order they are listed, but with uneven
     * gaps of two to six between neighbours, such as 33752288 to 33752291 and then to 33752293.
     * None of them can be found by an offset from another.
     */
    public static final int checkbox_off2on_dark_ignore = 33752283;
    public static final int checkbox_off2on_ignore = 33752288;
    public static final int checkbox_off_dark = 33751189;
    public static final int checkbox_off_dark_ignore = 33752291;
    public static final int checkbox_off_disable = 33751190;
    public static final int checkbox_off_disable_dark = 33751191;
    public static final int checkbox_off_disable_dark_ignore = 33752293;
    public static final int checkbox_off_disable_ignore = 33752298;
    public static final int checkbox_off_ignore = 33752304;
    public static final int checkbox_on = 33751194;
    public static final int checkbox_on2off = 33751198;
    public static final int checkbox_on2off_dark = 33751199;
    public static final int checkbox_on2off_dark_ignore = 33752307;
    public static final int checkbox_on2off_ignore = 33752312;
    public static final int checkbox_on_dark = 33751195;
    public static final int checkbox_on_dark_ignore = 33752315;
    public static final int checkbox_on_disable = 33751196;
    public static final int checkbox_on_disable_dark = 33751197;
    public static final int checkbox_on_disable_dark_ignore = 33752317;
    public static final int checkbox_on_disable_ignore = 33752322;
    public static final int checkbox_on_ignore = 33752327;
    /**
     * connect (33752336), corner_bg (33752337) and delay_set_notification_icon (33752338) are
     * consecutive and in name order. disconnect comes a few values later, at 33752342.
     */
    public static final int connect = 33752336;
    public static final int corner_bg = 33752337;
    /**
     * The four counter_textfield bubbles run 33751628 to 33751631 as default, default dark,
     * warning and warning dark. In each theme the warning bubble is two above the default bubble.
     */
    public static final int counter_textfield_default_bubble_emui = 33751628;
    public static final int counter_textfield_default_bubble_emui_dark = 33751629;
    public static final int counter_textfield_warning_bubble_emui = 33751630;
    public static final int counter_textfield_warning_bubble_emui_dark = 33751631;
    /**
     * cover_background_blur is 33751075 and cover_background_default is 33751074, so here the
     * value order is the reverse of the name order.
     */
    public static final int cover_background_blur = 33751075;
    public static final int cover_background_default = 33751074;
    public static final int default_blurwallpaper = 33751582;
    public static final int delay_set_notification_icon = 33752338;
    /**
     * The three detect_anmiation values interleave with the ic_face fields in one run. In value
     * order: ic_face_recognition 33751848, ic_face_completed 33751849, ic_face_error 33751850,
     * ic_face_detect_success 33751851, detect_anmiation_complete 33751852,
     * detect_anmiation_success 33751853, ic_face_all_info 33751854 and detect_anmiation_fail
     * 33751855.
     */
    public static final int detect_anmiation_complete = 33751852;
    public static final int detect_anmiation_fail = 33751855;
    public static final int detect_anmiation_success = 33751853;
    /**
     * From here the values rise with the names across several prefixes: dialog_full_holo_dark
     * 33751421, then the blue, text-selected and vertical dividers at 33751423 to 33751425, emui
     * 33751426, the expanders at 33751427 and 33751428, the fastscroll labels at 33751429 and
     * 33751430, the two floatingtoolbar_overflow_white fields at 33751431 and 33751432, and
     * ic_circle at 33751433.
     */
    public static final int dialog_full_holo_dark = 33751421;
    public static final int disconnect = 33752342;
    public static final int divider_horizontal_blue_emui = 33751423;
    /**
     * The gray dividers (child_gray and gray, each with its dark form, plus with_icon_gray) are
     * consecutive at 33751200 to 33751204, a run separate from the other divider fields.
     */
    public static final int divider_horizontal_child_gray_emui = 33751200;
    public static final int divider_horizontal_child_gray_emui_dark = 33751201;
    public static final int divider_horizontal_gray_emui = 33751202;
    public static final int divider_horizontal_gray_emui_dark = 33751203;
    public static final int divider_horizontal_with_icon_gray_emui = 33751204;
    public static final int divider_text_selected_emui = 33751424;
    public static final int divider_vertical_gray_emui = 33751425;
    /**
     * download_widget_bg and download_widget_progress are adjacent at 33751550 and 33751551. The
     * normal and pressed backgrounds form a separate pair at 33751780 and 33751781, and the
     * progress layer is 33751740.
     */
    public static final int download_widget_bg = 33751550;
    public static final int download_widget_normal_bg = 33751780;
    public static final int download_widget_pressed_bg = 33751781;
    public static final int download_widget_progress = 33751551;
    public static final int download_widget_progress_layer = 33751740;
    public static final int drawable_round_edge = 33752360;
    /**
     * The seven edit_* fields fill 33751206 to 33751212 in name order, and expander_group_emui
     * continues at 33751213. By contrast, expander_close_emui and expander_open_emui sit in the
     * later run, at 33751427 and 33751428.
     */
    public static final int edit_counter_text_bubble_emui = 33751206;
    public static final int edit_counter_text_bubble_emui_dark = 33751207;
    public static final int edit_text_bubble_emui = 33751208;
    public static final int edit_text_bubble_emui_dark = 33751209;
    public static final int edit_text_bubble_emui_emphasize = 33751210;
    public static final int edit_text_linear_emui = 33751211;
    public static final int edit_text_linear_emui_dark = 33751212;
    public static final int emui = 33751426;
    public static final int expander_close_emui = 33751427;
    public static final int expander_group_emui = 33751213;
    public static final int expander_open_emui = 33751428;
    /**
     * The four fa_card fields are consecutive, 33752151 to 33752154: background and then border,
     * each light before dark.
     */
    public static final int fa_card_background = 33752151;
    public static final int fa_card_background_dark = 33752152;
    public static final int fa_card_border = 33752153;
    public static final int fa_card_border_dark = 33752154;
    public static final int fastscroll_label_left_emui = 33751429;
    public static final int fastscroll_label_right_emui = 33751430;
    /**
     * The fingerprint fields are spread out. The notification icon and its small form are 33751634
     * and 33751635, while fingerprint_insceen_cancel and fingerprint_mask_button are 33752388 and
     * 33752390. btn_fingerprint_in_display, ic_fingerprint and ic_fingerprint_small_size are
     * 33752211, 33752183 and 33752705.
     */
    public static final int fingerprint_icon_notification = 33751634;
    public static final int fingerprint_icon_notification_small = 33751635;
    public static final int fingerprint_insceen_cancel = 33752388;
    public static final int fingerprint_mask_button = 33752390;
    /**
     * The five floating_toolbar fields run 33752391 to 33752394 and then 33752396. The
     * floatingtoolbar_* fields that follow by name pick up at 33752399.
     */
    public static final int floating_toolbar_avd_toarrow_emui = 33752391;
    public static final int floating_toolbar_avd_tooverflow_emui = 33752392;
    public static final int floating_toolbar_avd_tooverflow_static_emui = 33752393;
    public static final int floating_toolbar_menu_button_background = 33752394;
    public static final int floating_toolbar_overflow_button_background = 33752396;
    /**
     * floatingtoolbar_app through floatingtoolbar_share take the thirteen consecutive values
     * 33752399 to 33752411 in name order, skipping the two overflow_white fields, which are
     * 33751431 and 33751432. After them, fold_ic_resersal and fold_screen_ic_icon continue the
     * count at 33752412 and 33752413.
     */
    public static final int floatingtoolbar_app = 33752399;
    public static final int floatingtoolbar_autofill = 33752400;
    public static final int floatingtoolbar_copy = 33752401;
    public static final int floatingtoolbar_cut = 33752402;
    public static final int floatingtoolbar_list_selector_emui = 33752403;
    public static final int floatingtoolbar_list_selector_emui_emphasize = 33752404;
    public static final int floatingtoolbar_overflow_white = 33751431;
    public static final int floatingtoolbar_overflow_white_pressed = 33751432;
    public static final int floatingtoolbar_paste = 33752405;
    public static final int floatingtoolbar_photo_input = 33752406;
    public static final int floatingtoolbar_plain_text = 33752407;
    public static final int floatingtoolbar_replace = 33752408;
    public static final int floatingtoolbar_select_all = 33752409;
    public static final int floatingtoolbar_serach = 33752410;
    public static final int floatingtoolbar_share = 33752411;
    public static final int fold_ic_resersal = 33752412;
    public static final int fold_screen_ic_icon = 33752413;
    /**
     * forbidden (33751823) sits one above add (33751822) and two above hwchips_bg_normal
     * (33751821), though the three names are far apart in the listing.
     */
    public static final int forbidden = 33751823;
    /**
     * ft_avd_toarrow_animation_emui and ft_avd_tooverflow_animation_emui continue the toolbar
     * count at 33752414 and 33752415. game_space_bg (33752416), gesture_guide (33752417) and
     * gesture_nav_back_anim (33752418) follow, so the run keeps name order across unrelated
     * prefixes.
     */
    public static final int ft_avd_toarrow_animation_emui = 33752414;
    public static final int ft_avd_tooverflow_animation_emui = 33752415;
    public static final int game_space_bg = 33752416;
    public static final int gesture_guide = 33752417;
    public static final int gesture_nav_back_anim = 33752418;
    public static final int handle_slide_tail_down = 33752420;
    public static final int handle_slide_tail_up = 33752421;
    /**
     * The hw_decor_caption_title fields use three ranges. The plain form is 33751782, the focused
     * and unfocused forms are 33751770 and 33751772, and the dark form is 33752422, just after
     * handle_slide_tail_up at 33752421.
     */
    public static final int hw_decor_caption_title = 33751782;
    public static final int hw_decor_caption_title_dark = 33752422;
    public static final int hw_decor_caption_title_focused = 33751770;
    public static final int hw_decor_caption_title_unfocused = 33751772;
    /**
     * From hw_divider_bar_round_corner (33752425) through hw_freeform_foreground (33752437) the
     * values rise by one per field in name order. The run covers the divider bar pair, the
     * floatlist window background and the nine hw_freeform_decor fields.
     */
    public static final int hw_divider_bar_round_corner = 33752425;
    public static final int hw_divider_bar_swap_button = 33752426;
    public static final int hw_floatlist_window_background = 33752427;
    public static final int hw_freeform_decor_caption_title = 33752428;
    public static final int hw_freeform_decor_caption_title_focused = 33752429;
    public static final int hw_freeform_decor_caption_title_unfocused = 33752430;
    public static final int hw_freeform_decor_close_button_dark = 33752431;
    public static final int hw_freeform_decor_close_button_dark_press = 33752432;
    public static final int hw_freeform_decor_close_button_light = 33752433;
    public static final int hw_freeform_decor_maximize_button_dark = 33752434;
    public static final int hw_freeform_decor_maximize_button_dark_press = 33752435;
    public static final int hw_freeform_decor_maximize_button_light = 33752436;
    public static final int hw_freeform_foreground = 33752437;
    /**
     * The six values 33751041 to 33751046 follow the spelled-out words in alphabetical order
     * (five, four, one, six, three, two), not counting order. So the one field is 33751043 and the
     * two field is 33751046, and adding one to the one field's value gives the six field's.
     * hw_ic_restart (33751040) comes just before this run.
     */
    public static final int hw_fullpopup_bottom_bright_five_notitle = 33751041;
    public static final int hw_fullpopup_bottom_bright_four_notitle = 33751042;
    public static final int hw_fullpopup_bottom_bright_one_notitle = 33751043;
    public static final int hw_fullpopup_bottom_bright_six_notitle = 33751044;
    public static final int hw_fullpopup_bottom_bright_three_notitle = 33751045;
    public static final int hw_fullpopup_bottom_bright_two_notitle = 33751046;
    public static final int hw_graphics_list_item_shadow = 33751218;
    public static final int hw_ic_restart = 33751040;
    /**
     * From hw_multiwindow_button_background (33752440) the multiwindow values rise mostly by one
     * per field. For each of the back, close, full_screen, menu and min icons, the four forms
     * dark, disable, disable_dark and normal are consecutive in that order. For example, the close
     * forms are 33752446, 33752447, 33752448 and 33752449.
     */
    public static final int hw_multiwindow_button_background = 33752440;
    public static final int hw_multiwindow_hover_shape = 33752441;
    public static final int hw_multiwindow_ic_back_dark = 33752442;
    public static final int hw_multiwindow_ic_back_disable = 33752443;
    public static final int hw_multiwindow_ic_back_disable_dark = 33752444;
    public static final int hw_multiwindow_ic_back_normal = 33752445;
    public static final int hw_multiwindow_ic_close_dark = 33752446;
    public static final int hw_multiwindow_ic_close_disable = 33752447;
    public static final int hw_multiwindow_ic_close_disable_dark = 33752448;
    public static final int hw_multiwindow_ic_close_normal = 33752449;
    /**
     * The floatingwindow icons leave gaps. close, drag, freeform_drag and fullscreen are 33752451
     * to 33752454, then minimize is 33752457 and the two resize guides are 33752459 and 33752460.
     */
    public static final int hw_multiwindow_ic_floatingwindow_close = 33752451;
    public static final int hw_multiwindow_ic_floatingwindow_drag = 33752452;
    public static final int hw_multiwindow_ic_floatingwindow_freeform_drag = 33752453;
    public static final int hw_multiwindow_ic_floatingwindow_fullscreen = 33752454;
    public static final int hw_multiwindow_ic_floatingwindow_minimize = 33752457;
    public static final int hw_multiwindow_ic_floatingwindow_resize_guide_left = 33752459;
    public static final int hw_multiwindow_ic_floatingwindow_resize_guide_right = 33752460;
    public static final int hw_multiwindow_ic_full_screen_dark = 33752463;
    public static final int hw_multiwindow_ic_full_screen_disable = 33752464;
    public static final int hw_multiwindow_ic_full_screen_disable_dark = 33752465;
    public static final int hw_multiwindow_ic_full_screen_normal = 33752466;
    public static final int hw_multiwindow_ic_initial_screen_dark = 33752467;
    public static final int hw_multiwindow_ic_initial_screen_normal = 33752468;
    public static final int hw_multiwindow_ic_menu_dark = 33752469;
    public static final int hw_multiwindow_ic_menu_disable = 33752470;
    public static final int hw_multiwindow_ic_menu_disable_dark = 33752471;
    public static final int hw_multiwindow_ic_menu_normal = 33752472;
    public static final int hw_multiwindow_ic_middleground_drag = 33752473;
    public static final int hw_multiwindow_ic_min_dark = 33752474;
    public static final int hw_multiwindow_ic_min_disable = 33752475;
    public static final int hw_multiwindow_ic_min_disable_dark = 33752476;
    public static final int hw_multiwindow_ic_min_normal = 33752477;
    public static final int hw_multiwindow_ic_next = 33752478;
    public static final int hw_multiwindow_ic_next_dark = 33752479;
    public static final int hw_multiwindow_ic_slected = 33752480;
    public static final int hw_multiwindow_ic_slected_dark = 33752481;
    /**
     * The titlebar button and more-item effects pair each state with its dark form at the next
     * value. From 33752482 to 33752489 the order is click, click dark, hover, hover dark, first
     * for the button and then for the more item.
     */
    public static final int hw_multiwindow_titlebar_button_click = 33752482;
    public static final int hw_multiwindow_titlebar_button_click_dark = 33752483;
    public static final int hw_multiwindow_titlebar_button_hover = 33752484;
    public static final int hw_multiwindow_titlebar_button_hover_dark = 33752485;
    public static final int hw_multiwindow_titlebar_more_item_click = 33752486;
    public static final int hw_multiwindow_titlebar_more_item_click_dark = 33752487;
    public static final int hw_multiwindow_titlebar_more_item_hover = 33752488;
    public static final int hw_multiwindow_titlebar_more_item_hover_dark = 33752489;
    /**
     * The topbar fields carry on from 33752490 to 33752505 in name order. The corner background is
     * a light/dark pair, and the back, cancel and min icons each have a dark and a normal form.
     * initial and menu have four forms each, with the two disabled forms between dark and normal.
     */
    public static final int hw_multiwindow_topbar_corner_bg = 33752490;
    public static final int hw_multiwindow_topbar_corner_bg_dark = 33752491;
    public static final int hw_multiwindow_topbar_ic_back_dark = 33752492;
    public static final int hw_multiwindow_topbar_ic_back_normal = 33752493;
    public static final int hw_multiwindow_topbar_ic_cancel_dark = 33752494;
    public static final int hw_multiwindow_topbar_ic_cancel_normal = 33752495;
    public static final int hw_multiwindow_topbar_ic_initial_dark = 33752496;
    public static final int hw_multiwindow_topbar_ic_initial_disable_dark = 33752497;
    public static final int hw_multiwindow_topbar_ic_initial_disable_light = 33752498;
    public static final int hw_multiwindow_topbar_ic_initial_normal = 33752499;
    public static final int hw_multiwindow_topbar_ic_menu_dark = 33752500;
    public static final int hw_multiwindow_topbar_ic_menu_disable_dark = 33752501;
    public static final int hw_multiwindow_topbar_ic_menu_disable_light = 33752502;
    public static final int hw_multiwindow_topbar_ic_menu_normal = 33752503;
    public static final int hw_multiwindow_topbar_ic_min_dark = 33752504;
    public static final int hw_multiwindow_topbar_ic_min_normal = 33752505;
    /**
     * These repeat the hw_fullpopup layout at 33751047 to 33751052, so each is six above its
     * hw_fullpopup counterpart; for three, that is 33751045 against 33751051.
     */
    public static final int hw_popup_bottom_bright_five = 33751047;
    public static final int hw_popup_bottom_bright_four = 33751048;
    public static final int hw_popup_bottom_bright_one = 33751049;
    public static final int hw_popup_bottom_bright_six = 33751050;
    public static final int hw_popup_bottom_bright_three = 33751051;
    public static final int hw_popup_bottom_bright_two = 33751052;
    /**
     * The popup window shapes (33752506, 33752507), the four productive quick-settings fields
     * (33752508 to 33752511) and hw_split_cover_background (33752512) continue the multiwindow
     * count in name order.
     */
    public static final int hw_popup_window_shape = 33752506;
    public static final int hw_popup_window_shape_dark = 33752507;
    public static final int hw_productive_pc_qs_bg_left = 33752508;
    public static final int hw_productive_pc_qs_bg_right = 33752509;
    public static final int hw_productive_pc_qs_ic_left = 33752510;
    public static final int hw_productive_pc_qs_ic_right = 33752511;
    public static final int hw_screen_background_gray = 33751055;
    public static final int hw_split_cover_background = 33752512;
    public static final int hwchips_bg_normal = 33751821;
    public static final int hwsearchview_selector_search_bg_white = 33752584;
    public static final int hwsearchview_shape_enabled_white = 33752595;
    public static final int hwsearchview_shape_normal_white = 33752613;
    public static final int hwtoolbar_icon_background = 33751847;
    public static final int ic_account_photo = 33751223;
    /**
     * ic_add_acceptable (33751844) and ic_add_unknown (33751846) have ic_forbidden, listed much
     * later, between them at 33751845.
     */
    public static final int ic_add_acceptable = 33751844;
    public static final int ic_add_unknown = 33751846;
    public static final int ic_ai_voice_icon = 33752187;
    /**
     * ic_airplanemode (33751059) and ic_airplanemode_on (33751060) are adjacent, but
     * ic_airplanemode_off is 33751636, so the on and off forms are not a fixed distance apart.
     */
    public static final int ic_airplanemode = 33751059;
    public static final int ic_airplanemode_off = 33751636;
    public static final int ic_airplanemode_on = 33751060;
    /**
     * ic_battery_blue, green, importance and red are consecutive, 33752649 to 33752652, in name
     * order.
     */
    public static final int ic_battery_blue = 33752649;
    public static final int ic_battery_green = 33752650;
    public static final int ic_battery_importance = 33752651;
    public static final int ic_battery_red = 33752652;
    public static final int ic_circle = 33751433;
    public static final int ic_connection_notify_wifi = 33751227;
    /**
     * These fields are listed by comparing their suffixes as text, which puts 13568 first, but
     * their values follow a different order. ic_device_5888 is 33752042, ic_device_7425 is
     * 33752043, ic_device_13568 is 33752044 and ic_device_15616 is 33752045. Their _filled forms
     * are 33752051 for 13568, 33752052 for 15616 and 33752078 for 5888.
     */
    public static final int ic_device_13568 = 33752044;
    public static final int ic_device_13568_filled = 33752051;
    public static final int ic_device_15616 = 33752045;
    public static final int ic_device_15616_filled = 33752052;
    public static final int ic_device_16642 = 33752047;
    /**
     * For 16642, 16643, 16644 and 16646, the base icons run 33752047 to 33752050 and the _case
     * forms run 33752114 to 33752117. Each of these four has its filled, left, left_filled, right
     * and right_filled forms at five consecutive values. So the 16643 set starts at 33752063, five
     * above the 16642 set at 33752058.
     */
    public static final int ic_device_16642_case = 33752114;
    public static final int ic_device_16642_filled = 33752058;
    public static final int ic_device_16642_left = 33752059;
    public static final int ic_device_16642_left_filled = 33752060;
    public static final int ic_device_16642_right = 33752061;
    public static final int ic_device_16642_right_filled = 33752062;
    public static final int ic_device_16643 = 33752048;
    public static final int ic_device_16643_case = 33752115;
    public static final int ic_device_16643_filled = 33752063;
    public static final int ic_device_16643_left = 33752064;
    public static final int ic_device_16643_left_filled = 33752065;
    public static final int ic_device_16643_right = 33752066;
    public static final int ic_device_16643_right_filled = 33752067;
    public static final int ic_device_16644 = 33752049;
    public static final int ic_device_16644_case = 33752116;
    public static final int ic_device_16644_filled = 33752068;
    public static final int ic_device_16644_left = 33752069;
    public static final int ic_device_16644_left_filled = 33752070;
    public static final int ic_device_16644_right = 33752071;
    public static final int ic_device_16644_right_filled = 33752072;
    public static final int ic_device_16646 = 33752050;
    public static final int ic_device_16646_case = 33752117;
    public static final int ic_device_16646_filled = 33752073;
    public static final int ic_device_16646_left = 33752074;
    public static final int ic_device_16646_left_filled = 33752075;
    public static final int ic_device_16646_right = 33752076;
    public static final int ic_device_16646_right_filled = 33752077;
    /**
     * The sets for 16647, 16650, 16659, 16660 and 16896 each keep all seven forms in one
     * consecutive block in name order: base, case, filled, left, left_filled, right, right_filled,
     * for example 33752155 to 33752161 here. The blocks themselves are not in name order, since
     * the 16896 block (33752164 to 33752170) comes before the 16650 block (33752172 to 33752178).
     */
    public static final int ic_device_16647 = 33752155;
    public static final int ic_device_16647_case = 33752156;
    public static final int ic_device_16647_filled = 33752157;
    public static final int ic_device_16647_left = 33752158;
    public static final int ic_device_16647_left_filled = 33752159;
    public static final int ic_device_16647_right = 33752160;
    public static final int ic_device_16647_right_filled = 33752161;
    public static final int ic_device_16650 = 33752172;
    public static final int ic_device_16650_case = 33752173;
    public static final int ic_device_16650_filled = 33752174;
    public static final int ic_device_16650_left = 33752175;
    public static final int ic_device_16650_left_filled = 33752176;
    public static final int ic_device_16650_right = 33752177;
    public static final int ic_device_16650_right_filled = 33752178;
    public static final int ic_device_16659 = 33752188;
    public static final int ic_device_16659_case = 33752189;
    public static final int ic_device_16659_filled = 33752190;
    public static final int ic_device_16659_left = 33752191;
    public static final int ic_device_16659_left_filled = 33752192;
    public static final int ic_device_16659_right = 33752193;
    public static final int ic_device_16659_right_filled = 33752194;
    public static final int ic_device_16660 = 33752197;
    public static final int ic_device_16660_case = 33752198;
    public static final int ic_device_16660_filled = 33752199;
    public static final int ic_device_16660_left = 33752200;
    public static final int ic_device_16660_left_filled = 33752201;
    public static final int ic_device_16660_right = 33752202;
    public static final int ic_device_16660_right_filled = 33752203;
    public static final int ic_device_16896 = 33752164;
    public static final int ic_device_16896_case = 33752165;
    public static final int ic_device_16896_filled = 33752166;
    public static final int ic_device_16896_left = 33752167;
    public static final int ic_device_16896_left_filled = 33752168;
    public static final int ic_device_16896_right = 33752169;
    public static final int ic_device_16896_right_filled = 33752170;
    public static final int ic_device_5888 = 33752042;
    public static final int ic_device_5888_filled = 33752078;
    public static final int ic_device_6403 = 33752185;
    public static final int ic_device_7425 = 33752043;
    /**
     * Most named device icons pair an outline form with a _filled form one value higher, for
     * example ic_device_band at 33752080 and ic_device_band_filled at 33752081. The earphone and
     * sound families do not. ic_device_earphone is 33752084 but its filled form is 33752087, and
     * ic_device_sound is 33752098 while its filled form is 33752103, because the longer-named
     * variants take the values in between.
     */
    public static final int ic_device_band = 33752080;
    public static final int ic_device_band_filled = 33752081;
    /**
     * The battery level fields take consecutive values in the order their suffixes sort as text:
     * 10, 100, 15, 20 and so on, with 5 after 40 and 95 last. So ic_device_battery_5 is 33752125
     * while ic_device_battery_10 is 33752119. A level cannot be turned into a field value by
     * arithmetic, and each one must be picked by name. The earphone sides are 33752132 and
     * 33752133, and charging is 33752149.
     */
    public static final int ic_device_battery = 33752118;
    public static final int ic_device_battery_10 = 33752119;
    public static final int ic_device_battery_100 = 33752120;
    public static final int ic_device_battery_15 = 33752121;
    public static final int ic_device_battery_20 = 33752122;
    public static final int ic_device_battery_30 = 33752123;
    public static final int ic_device_battery_40 = 33752124;
    public static final int ic_device_battery_5 = 33752125;
    public static final int ic_device_battery_50 = 33752126;
    public static final int ic_device_battery_60 = 33752127;
    public static final int ic_device_battery_70 = 33752128;
    public static final int ic_device_battery_80 = 33752129;
    public static final int ic_device_battery_90 = 33752130;
    public static final int ic_device_battery_95 = 33752131;
    public static final int ic_device_battery_charging = 33752149;
    public static final int ic_device_battery_earphone_left = 33752132;
    public static final int ic_device_battery_earphone_right = 33752133;
    public static final int ic_device_bluetooth = 33752082;
    public static final int ic_device_bluetooth_filled = 33752083;
    public static final int ic_device_earphone = 33752084;
    public static final int ic_device_earphone_bluetooth = 33752085;
    public static final int ic_device_earphone_bluetooth_filled = 33752086;
    public static final int ic_device_earphone_filled = 33752087;
    public static final int ic_device_foldablescreen = 33752088;
    public static final int ic_device_foldablescreen_filled = 33752089;
    public static final int ic_device_kidswatch = 33752090;
    public static final int ic_device_kidswatch_filled = 33752091;
    public static final int ic_device_matebook = 33752092;
    public static final int ic_device_matebook_filled = 33752093;
    public static final int ic_device_pad = 33752094;
    public static final int ic_device_pad_filled = 33752095;
    public static final int ic_device_smartscreen = 33752096;
    public static final int ic_device_smartscreen_filled = 33752097;
    public static final int ic_device_sound = 33752098;
    public static final int ic_device_sound_ai = 33752101;
    public static final int ic_device_sound_ai_filled = 33752102;
    public static final int ic_device_sound_filled = 33752103;
    public static final int ic_device_soundx = 33752099;
    public static final int ic_device_soundx_filled = 33752100;
    public static final int ic_device_vrglass = 33752104;
    public static final int ic_device_vrglass_filled = 33752105;
    public static final int ic_device_watch = 33752106;
    public static final int ic_device_watch_filled = 33752107;
    public static final int ic_device_watch_fit = 33752108;
    public static final int ic_device_watch_fit_filled = 33752109;
    public static final int ic_dock_app = 33752684;
    public static final int ic_dp_wired_projection = 33752685;
    public static final int ic_dual_sim_internet = 33752686;
    public static final int ic_face_all_info = 33751854;
    public static final int ic_face_completed = 33751849;
    public static final int ic_face_detect_success = 33751851;
    public static final int ic_face_error = 33751850;
    public static final int ic_face_recognition = 33751848;
    public static final int ic_find_previous_emui = 33751435;
    public static final int ic_fingerprint = 33752183;
    public static final int ic_fingerprint_small_size = 33752705;
    public static final int ic_forbidden = 33751845;
    public static final int ic_game_notice_qq = 33752706;
    public static final int ic_game_notice_tim = 33752707;
    public static final int ic_game_notice_wechat = 33752708;
    /**
     * The pressed forms here sit next to their plain forms, for example 33751583 and 33751584, and
     * the confirm pair is 33751558 and 33751559. The _focus forms of circle_background, poweroff
     * and restart, however, lie in a later run (33752709 to 33752718) together with safemode,
     * screenoff and the tutor fields. Each of those three _focus forms is 1481 above its plain
     * form, for example restart at 33751230 and restart_focus at 33752711.
     */
    public static final int ic_globalaction_bg = 33751583;
    public static final int ic_globalaction_bg_pressed = 33751584;
    public static final int ic_globalaction_circle_background = 33751228;
    public static final int ic_globalaction_circle_background_focus = 33752709;
    public static final int ic_globalaction_confirm_bg = 33751558;
    public static final int ic_globalaction_confirm_bg_pressed = 33751559;
    public static final int ic_globalaction_lockdown = 33751785;
    public static final int ic_globalaction_poweroff = 33751229;
    public static final int ic_globalaction_poweroff_focus = 33752710;
    public static final int ic_globalaction_restart = 33751230;
    public static final int ic_globalaction_restart_focus = 33752711;
    public static final int ic_globalaction_safemode = 33752712;
    public static final int ic_globalaction_screenoff_default = 33752713;
    public static final int ic_globalaction_screenoff_focus = 33752714;
    public static final int ic_globalactions_teton_folded_tutor = 33752715;
    public static final int ic_globalactions_tutor = 33752716;
    public static final int ic_globalactions_tutor_dual_display = 33752717;
    public static final int ic_globalactions_tutor_expand = 33752718;
    public static final int ic_headset = 33751741;
    public static final int ic_headset_mic = 33751774;
    public static final int ic_hivision = 33752721;
    public static final int ic_hivoice = 33752722;
    public static final int ic_hivoice_oversea = 33752723;
    public static final int ic_hivoice_oversea_app = 33752724;
    public static final int ic_hw_divider_for_lr_combination = 33752730;
    public static final int ic_hw_divider_for_tb_combination = 33752731;
    public static final int ic_icon_image_dark = 33752184;
    public static final int ic_icon_image_light = 33752186;
    public static final int ic_instant_app_badge = 33752195;
    public static final int ic_left_right = 33752732;
    public static final int ic_lock_window_cast_mode = 33752733;
    public static final int ic_low_battery_mode_off = 33751436;
    public static final int ic_low_battery_mode_on = 33751437;
    public static final int ic_magicwin_drag_full_mode_default_left = 33752734;
    public static final int ic_magicwin_drag_full_mode_default_right = 33752735;
    public static final int ic_mark_clone = 33751231;
    /**
     * ic_menu_download and its continue, continue_pressed, pause and pause_pressed forms take
     * 33751232 to 33751236, each pressed form one above its plain form. menu_download and
     * menu_download_continue are a separate pair, at 33751277 and 33751278.
     */
    public static final int ic_menu_download = 33751232;
    public static final int ic_menu_download_continue = 33751233;
    public static final int ic_menu_download_continue_pressed = 33751234;
    public static final int ic_menu_download_pause = 33751235;
    public static final int ic_menu_download_pause_pressed = 33751236;
    /**
     * The docked and float notification icons run 33752736 to 33752747 in name order. docked comes
     * first with its press and selector forms. Then, for float, each of the normal, press and
     * selector states is followed by its two suffixed variants, for example press at 33752742 and
     * its variants at 33752743 and 33752744.
     */
    public static final int ic_notification_docked = 33752736;
    public static final int ic_notification_docked_press = 33752737;
    public static final int ic_notification_docked_selector = 33752738;
    public static final int ic_notification_float_normal = 33752739;
    public static final int ic_notification_float_normal_honor = 33752740;
    public static final int ic_notification_float_normal_nova = 33752741;
    public static final int ic_notification_float_press = 33752742;
    public static final int ic_notification_float_press_honor = 33752743;
    public static final int ic_notification_float_press_nova = 33752744;
    public static final int ic_notification_float_selector = 33752745;
    public static final int ic_notification_float_selector_honor = 33752746;
    public static final int ic_notification_float_selector_nova = 33752747;
    public static final int ic_notification_hidata = 33752748;
    public static final int ic_notification_spacemanagertips = 33751439;
    public static final int ic_notification_spacemanagertips_theme = 33751440;
    public static final int ic_notification_trustspace = 33751237;
    public static final int ic_notify_cast_control = 33751738;
    public static final int ic_notify_error = 33751168;
    public static final int ic_notify_gps = 33751759;
    /**
     * The four pc_btn notification icons (desktop, disconnect, phone, touchpad) are consecutive,
     * 33752749 to 33752752, after ic_notification_hidata at 33752748.
     */
    public static final int ic_notify_pc_btn_desktop = 33752749;
    public static final int ic_notify_pc_btn_disconnect = 33752750;
    public static final int ic_notify_pc_btn_phone = 33752751;
    public static final int ic_notify_pc_btn_touchpad = 33752752;
    public static final int ic_notify_usb = 33751155;
    public static final int ic_phone_fail_statusbar = 33752753;
    public static final int ic_phone_wificaling_noti_att = 33751742;
    /**
     * In the ic_public family, some outline icons have low values while their _filled forms lie in
     * a later run, for example ic_public_add at 33751092 and ic_public_add_filled at 33751856. For
     * these, filled is not outline plus one. Pairs whose outline form is also in the later run are
     * adjacent, like ic_public_albums (33751859) and ic_public_albums_filled (33751860).
     */
    public static final int ic_public_add = 33751092;
    public static final int ic_public_add_filled = 33751856;
    public static final int ic_public_add_norm = 33751857;
    public static final int ic_public_add_norm_filled = 33751858;
    public static final int ic_public_albums = 33751859;
    public static final int ic_public_albums_filled = 33751860;
    /**
     * When one name extends another, the longer pair can sit inside the shorter one's.
     * ic_public_app is 33751861 and ic_public_app_filled is 33751864, with ic_public_appstore and
     * its filled form at 33751862 and 33751863. ic_public_car with ic_public_cards, and
     * ic_public_time with ic_public_timer, follow the same layout.
     */
    public static final int ic_public_app = 33751861;
    public static final int ic_public_app_filled = 33751864;
    public static final int ic_public_appstore = 33751862;
    public static final int ic_public_appstore_filled = 33751863;
    /**
     * The four arrow icons are numbered down, up, left, right (33751088 to 33751091), not in name
     * order. The _0 forms of down and up are a separate pair at 33752035 and 33752036.
     */
    public static final int ic_public_arrow_down = 33751088;
    public static final int ic_public_arrow_down_0 = 33752035;
    public static final int ic_public_arrow_left = 33751090;
    public static final int ic_public_arrow_left_filled = 33751866;
    public static final int ic_public_arrow_right = 33751091;
    public static final int ic_public_arrow_right_filled = 33751867;
    public static final int ic_public_arrow_up = 33751089;
    public static final int ic_public_arrow_up_0 = 33752036;
    public static final int ic_public_back = 33751078;
    public static final int ic_public_backtotop = 33751868;
    public static final int ic_public_battery = 33751869;
    public static final int ic_public_battery_filled = 33751870;
    public static final int ic_public_bluetooth = 33751871;
    public static final int ic_public_bluetooth_filled = 33751872;
    public static final int ic_public_bluetooth_off = 33751873;
    public static final int ic_public_bluetooth_off_filled = 33751874;
    public static final int ic_public_brightness = 33751875;
    public static final int ic_public_brightness_filled = 33751876;
    public static final int ic_public_calendar = 33751094;
    public static final int ic_public_calendar_filled = 33751877;
    public static final int ic_public_camera = 33751095;
    public static final int ic_public_camera_filled = 33751878;
    public static final int ic_public_cancel = 33751079;
    public static final int ic_public_car = 33751879;
    public static final int ic_public_car_filled = 33751882;
    public static final int ic_public_cards = 33751880;
    public static final int ic_public_cards_filled = 33751881;
    public static final int ic_public_clean = 33751883;
    public static final int ic_public_clean_filled = 33751884;
    public static final int ic_public_clock = 33751885;
    public static final int ic_public_clock_filled = 33751886;
    public static final int ic_public_close = 33751887;
    public static final int ic_public_close_filled = 33751888;
    public static final int ic_public_cloud_download = 33751889;
    public static final int ic_public_cloud_upload = 33751890;
    public static final int ic_public_code = 33751096;
    public static final int ic_public_code_filled = 33751891;
    public static final int ic_public_collect = 33751097;
    public static final int ic_public_collected = 33751157;
    public static final int ic_public_comments = 33751892;
    public static final int ic_public_comments_filled = 33751893;
    public static final int ic_public_community_messages = 33751894;
    public static final int ic_public_community_messages_filled = 33751895;
    public static final int ic_public_connection = 33751896;
    public static final int ic_public_connection_filled = 33751897;
    public static final int ic_public_contacts = 33751098;
    public static final int ic_public_contacts_filled = 33751898;
    public static final int ic_public_contacts_group = 33751899;
    public static final int ic_public_contacts_group_filled = 33751900;
    public static final int ic_public_copy = 33751901;
    public static final int ic_public_copy_filled = 33751902;
    public static final int ic_public_delete = 33751100;
    public static final int ic_public_delete_filled = 33751903;
    public static final int ic_public_deselect_all = 33751158;
    public static final int ic_public_detail = 33751101;
    public static final int ic_public_detail_filled = 33751904;
    public static final int ic_public_devices_phone = 33751905;
    public static final int ic_public_devices_phone_filled = 33751906;
    public static final int ic_public_donotdisturb = 33751907;
    public static final int ic_public_donotdisturb_filled = 33751908;
    public static final int ic_public_download = 33751102;
    public static final int ic_public_download_filled = 33751909;
    public static final int ic_public_drag_handle = 33751103;
    public static final int ic_public_drag_handle_filled = 33751910;
    public static final int ic_public_drawer = 33751104;
    public static final int ic_public_drawer_filled = 33751911;
    public static final int ic_public_edit = 33751105;
    public static final int ic_public_edit_filled = 33751912;
    public static final int ic_public_email = 33751106;
    public static final int ic_public_email_filled = 33751913;
    public static final int ic_public_email_send = 33751914;
    public static final int ic_public_email_send_filled = 33751915;
    public static final int ic_public_emoji = 33751916;
    public static final int ic_public_emoji_filled = 33751917;
    public static final int ic_public_enlarge = 33751918;
    public static final int ic_public_error = 33751164;
    public static final int ic_public_error_18dp = 33751165;
    public static final int ic_public_face = 33751919;
    public static final int ic_public_face_filled = 33751920;
    public static final int ic_public_fail = 33751107;
    public static final int ic_public_fail_filled = 33751921;
    public static final int ic_public_fast = 33751922;
    public static final int ic_public_fast_filled = 33751923;
    public static final int ic_public_favor = 33751108;
    public static final int ic_public_favor_filled = 33751924;
    public static final int ic_public_file = 33751109;
    public static final int ic_public_file_filled = 33751925;
    public static final int ic_public_flashlight = 33751926;
    public static final int ic_public_flashlight_filled = 33751927;
    public static final int ic_public_folder = 33751928;
    public static final int ic_public_folder_filled = 33751929;
    public static final int ic_public_gps = 33751112;
    public static final int ic_public_gps_filled = 33751930;
    public static final int ic_public_help = 33751931;
    public static final int ic_public_help_filled = 33751932;
    public static final int ic_public_highlight = 33751933;
    public static final int ic_public_highlight_filled = 33751934;
    public static final int ic_public_history = 33751113;
    public static final int ic_public_home = 33751114;
    public static final int ic_public_home_filled = 33751935;
    public static final int ic_public_input_cancel = 33751115;
    public static final int ic_public_input_code = 33751116;
    public static final int ic_public_input_search = 33751118;
    public static final int ic_public_input_voice = 33751119;
    public static final int ic_public_keyboard = 33751937;
    public static final int ic_public_list_add_light = 33751121;
    public static final int ic_public_list_add_transparent = 33751123;
    public static final int ic_public_list_cycle = 33751938;
    public static final int ic_public_list_deleted = 33751162;
    public static final int ic_public_list_detail = 33751124;
    public static final int ic_public_lock = 33751125;
    public static final int ic_public_lock_filled = 33751939;
    public static final int ic_public_message = 33751126;
    public static final int ic_public_message_filled = 33751940;
    public static final int ic_public_middle_app_add = 33752756;
    public static final int ic_public_middle_app_switch = 33752757;
    public static final int ic_public_middle_close = 33752758;
    public static final int ic_public_middle_fullscreen = 33752759;
    public static final int ic_public_mobile_data = 33751941;
    public static final int ic_public_mobile_data_filled = 33751942;
    public static final int ic_public_more = 33751081;
    public static final int ic_public_more_filled = 33751943;
    public static final int ic_public_more_list = 33751944;
    public static final int ic_public_move = 33751127;
    public static final int ic_public_move_filled = 33751945;
    public static final int ic_public_multiscreen = 33751946;
    public static final int ic_public_music = 33751128;
    public static final int ic_public_music_public_filled = 33751947;
    public static final int ic_public_navigation = 33751948;
    public static final int ic_public_navigation_filled = 33751949;
    public static final int ic_public_notes = 33751950;
    public static final int ic_public_notes_filled = 33751951;
    public static final int ic_public_ok = 33751080;
    public static final int ic_public_ok_filled = 33751952;
    public static final int ic_public_order_play = 33751953;
    public static final int ic_public_password_unvisible = 33751130;
    public static final int ic_public_password_visible = 33751131;
    public static final int ic_public_password_visible_filled = 33751954;
    public static final int ic_public_pause = 33751955;
    public static final int ic_public_pause_norm = 33751956;
    public static final int ic_public_phone = 33751132;
    public static final int ic_public_phone_filled = 33751957;
    public static final int ic_public_picture = 33751133;
    public static final int ic_public_picture_filled = 33751958;
    public static final int ic_public_play = 33751959;
    public static final int ic_public_play_last = 33751960;
    public static final int ic_public_play_next = 33751961;
    public static final int ic_public_play_norm = 33751962;
    public static final int ic_public_printer = 33751963;
    public static final int ic_public_privacy = 33751964;
    public static final int ic_public_quickstart = 33751965;
    public static final int ic_public_quickstart_filled = 33751966;
    public static final int ic_public_quit = 33751936;
    public static final int ic_public_random = 33751967;
    public static final int ic_public_reduce = 33751968;
    public static final int ic_public_refresh = 33751134;
    public static final int ic_public_remove = 33751136;
    public static final int ic_public_remove_filled = 33751969;
    public static final int ic_public_reset = 33751970;
    public static final int ic_public_ring = 33751137;
    public static final int ic_public_ring_filled = 33751971;
    public static final int ic_public_ring_off = 33751972;
    public static final int ic_public_ring_off_filled = 33751973;
    public static final int ic_public_rotate = 33751974;
    public static final int ic_public_save = 33751138;
    public static final int ic_public_save_filled = 33751975;
    public static final int ic_public_scan = 33751139;
    public static final int ic_public_scan_filled = 33751976;
    public static final int ic_public_screencap = 33752110;
    public static final int ic_public_screencap_filled = 33752111;
    public static final int ic_public_sd = 33751977;
    public static final int ic_public_sd_filled = 33751978;
    public static final int ic_public_search = 33751140;
    public static final int ic_public_search_filled = 33751979;
    public static final int ic_public_security = 33751980;
    public static final int ic_public_security_filled = 33751981;
    public static final int ic_public_select_all = 33751141;
    public static final int ic_public_send = 33751142;
    public static final int ic_public_send_filled = 33751982;
    public static final int ic_public_settings = 33751143;
    public static final int ic_public_settings_filled = 33751983;
    public static final int ic_public_share = 33751145;
    public static final int ic_public_share_filled = 33751984;
    public static final int ic_public_shuffle = 33751985;
    public static final int ic_public_sift = 33751986;
    public static final int ic_public_sim = 33751987;
    public static final int ic_public_sim_filled = 33751988;
    public static final int ic_public_single_cycle = 33751989;
    public static final int ic_public_sound = 33751146;
    public static final int ic_public_sound_filled = 33751990;
    public static final int ic_public_sound_off = 33751991;
    public static final int ic_public_sound_off_filled = 33751992;
    public static final int ic_public_spinner = 33751993;
    public static final int ic_public_spinner_small = 33751994;
    public static final int ic_public_stopwatch = 33751995;
    public static final int ic_public_stopwatch_filled = 33751996;
    public static final int ic_public_storage = 33751997;
    public static final int ic_public_storage_filled = 33751998;
    public static final int ic_public_switch_audio = 33751999;
    public static final int ic_public_switch_camera = 33752000;
    public static final int ic_public_text = 33752001;
    public static final int ic_public_text_filled = 33752002;
    public static final int ic_public_themes = 33752003;
    public static final int ic_public_themes_filled = 33752004;
    public static final int ic_public_thumbsup = 33752005;
    public static final int ic_public_thumbsup_filled = 33752006;
    public static final int ic_public_time = 33752007;
    public static final int ic_public_time_filled = 33752010;
    public static final int ic_public_timer = 33752008;
    public static final int ic_public_timer_filled = 33752009;
    public static final int ic_public_todo = 33752011;
    public static final int ic_public_todo_filled = 33752012;
    public static final int ic_public_topping = 33752013;
    public static final int ic_public_topping_filled = 33752014;
    public static final int ic_public_translate_c2e = 33752015;
    public static final int ic_public_translate_e2c = 33752016;
    public static final int ic_public_unlock = 33752017;
    public static final int ic_public_unlock_filled = 33752018;
    public static final int ic_public_upgrade = 33752019;
    public static final int ic_public_upgrade_filled = 33752020;
    public static final int ic_public_upload = 33752021;
    public static final int ic_public_upload_filled = 33752022;
    public static final int ic_public_video = 33752023;
    public static final int ic_public_video_fille = 33752112;
    public static final int ic_public_video_filled = 33752024;
    public static final int ic_public_view_grid = 33751152;
    public static final int ic_public_view_list = 33751153;
    public static final int ic_public_view_list_filled = 33752025;
    public static final int ic_public_voice = 33751154;
    public static final int ic_public_voice_filled = 33752026;
    public static final int ic_public_volume_down = 33752027;
    public static final int ic_public_volume_down_filled = 33752028;
    public static final int ic_public_wireless_projection = 33752029;
    public static final int ic_public_wireless_projection_filled = 33752030;
    public static final int ic_public_wlan = 33752031;
    public static final int ic_public_wlan_filled = 33752032;
    public static final int ic_public_worldclock = 33752033;
    public static final int ic_public_worldclock_filled = 33752034;
    /**
     * ic_shutdown_smart_book (33752162) and ic_reboot_smart_book (33752163) are adjacent, shutdown
     * first. ic_reboot and ic_shutdown, each with a confirm form, are pairs at 33751064/33751065
     * and 33751072/33751073.
     */
    public static final int ic_reboot = 33751064;
    public static final int ic_reboot_confirm = 33751065;
    public static final int ic_reboot_smart_book = 33752163;
    public static final int ic_refresh = 33751441;
    public static final int ic_safe_window_cast_mode = 33752780;
    public static final int ic_search_api_material_emui = 33751238;
    public static final int ic_search_emui = 33751442;
    public static final int ic_settings = 33752781;
    public static final int ic_shutdown = 33751072;
    public static final int ic_shutdown_confirm = 33751073;
    public static final int ic_shutdown_smart_book = 33752162;
    /**
     * ic_silent (33751061), ic_vibration (33751062) and ic_sound (33751063) continue the run
     * started by ic_airplanemode and ic_airplanemode_on at 33751059 and 33751060. ic_reboot and
     * ic_reboot_confirm follow at 33751064 and 33751065, so this value order differs from the
     * order in which the fields are listed.
     */
    public static final int ic_silent = 33751061;
    public static final int ic_sim_statusbar = 33752782;
    public static final int ic_sound = 33751063;
    public static final int ic_trustspace_badge = 33751239;
    public static final int ic_vibration = 33751062;
    public static final int ic_wifi_plus_high_data_flow = 33751240;
    public static final int ic_wifi_plus_notification = 33751241;
    public static final int image_connect_type_1 = 33752788;
    public static final int image_laptop = 33752789;
    public static final int image_pc_pad_setting = 33752790;
    public static final int ime_dock_holder = 33751242;
    public static final int ime_dock_holder_pressed = 33751444;
    public static final int img_camera_tips_bg = 33752791;
    /**
     * The img_device images run 33752135 to 33752148 in name order, from the seven earphone images
     * through img_device_watch. img_device_sound_cm530, listed before watch, is 33752150 instead,
     * with ic_device_battery_charging at 33752149 between the two.
     */
    public static final int img_device_earphone_hero = 33752135;
    public static final int img_device_earphone_mermaid = 33752136;
    public static final int img_device_earphone_nile = 33752137;
    public static final int img_device_earphone_otter = 33752138;
    public static final int img_device_earphone_roc = 33752139;
    public static final int img_device_earphone_shark = 33752140;
    public static final int img_device_earphone_walrus = 33752141;
    public static final int img_device_foldablescreen = 33752142;
    public static final int img_device_glass = 33752143;
    public static final int img_device_keyboard = 33752144;
    public static final int img_device_pad = 33752145;
    public static final int img_device_pencil = 33752146;
    public static final int img_device_phone = 33752147;
    public static final int img_device_sound_cm530 = 33752150;
    public static final int img_device_watch = 33752148;
    public static final int img_touchdisablemode = 33752792;
    public static final int img_touchdisablemode_ = 33752793;
    public static final int indicator_input_error_emui = 33751585;
    public static final int item_background_emui = 33751243;
    /**
     * The four item_background_light fields are numbered middle 33751786, top 33751787,
     * middle_overflow 33751788 and bottom 33751789, an order that matches neither their names nor
     * their positions in the list. The material_light left, right and single forms are consecutive
     * at 33751244 to 33751246, just after item_background_emui at 33751243.
     */
    public static final int item_background_light_bottom_emui = 33751789;
    public static final int item_background_light_middle_emui = 33751786;
    public static final int item_background_light_middle_overflow_emui = 33751788;
    public static final int item_background_light_top_emui = 33751787;
    public static final int item_background_material_light_left_emui = 33751244;
    public static final int item_background_material_light_right_emui = 33751245;
    public static final int item_background_material_light_single_emui = 33751246;
    public static final int knuckle_sprite_360 = 33751446;
    /**
     * letter_c, letter_e, letter_m, letter_o and letter_w are consecutive at 33751247 to 33751251.
     * line_down, line_left, line_right and line_up continue at 33751252 to 33751255, so both
     * groups are in name order.
     */
    public static final int letter_c = 33751247;
    public static final int letter_e = 33751248;
    public static final int letter_m = 33751249;
    public static final int letter_o = 33751250;
    public static final int letter_w = 33751251;
    public static final int line_down = 33751252;
    public static final int line_left = 33751253;
    public static final int line_right = 33751254;
    public static final int line_split_bottom_emui = 33751637;
    public static final int line_up = 33751255;
    public static final int list_activated_emui = 33751447;
    public static final int list_divider_fill_emui_dark = 33751257;
    public static final int list_divider_horizontal_time_axis = 33751056;
    public static final int list_focused_emui = 33751638;
    public static final int list_menu_item_selector_background_emui = 33752039;
    public static final int list_menu_item_selector_background_emui_emphasize = 33752041;
    /**
     * list_pressed_emui (33751451) starts a run that follows name order up to list_time at
     * 33751460. It covers list_section_divider_emui, list_selected_emui, the disabled selector
     * pair, and the plain and dark forms of the longpress and pressed selectors. The other forms
     * of those selectors lie elsewhere.
     */
    public static final int list_pressed_emui = 33751451;
    public static final int list_section_divider_emui = 33751452;
    public static final int list_section_divider_emui_dark = 33751639;
    public static final int list_selected_emui = 33751453;
    public static final int list_selector_background_disabled_emui = 33751454;
    public static final int list_selector_background_disabled_emui_dark = 33751455;
    public static final int list_selector_background_emui = 33751258;
    public static final int list_selector_background_emui_dark = 33751259;
    /**
     * The focused selector positions are numbered top 33751790, bottom 33751791, single 33751793
     * and middle 33751802, so none of them can be found from another's value.
     */
    public static final int list_selector_background_focused_bottom_emui = 33751791;
    public static final int list_selector_background_focused_middle_emui = 33751802;
    public static final int list_selector_background_focused_single_emui = 33751793;
    public static final int list_selector_background_focused_top_emui = 33751790;
    /**
     * For the longpress and pressed selectors, the eight _emphasize forms are consecutive in name
     * order, 33751640 to 33751647. The plain bottom, single and top forms are 33751586 to
     * 33751591, and the plain and dark forms without a position are 33751456 to 33751459.
     */
    public static final int list_selector_background_longpress_bottom_emui = 33751586;
    public static final int list_selector_background_longpress_bottom_emui_emphasize = 33751640;
    public static final int list_selector_background_longpress_emui = 33751456;
    public static final int list_selector_background_longpress_emui_dark = 33751457;
    public static final int list_selector_background_longpress_emui_emphasize = 33751641;
    public static final int list_selector_background_longpress_single_emui = 33751587;
    public static final int list_selector_background_longpress_single_emui_emphasize = 33751642;
    public static final int list_selector_background_longpress_top_emui = 33751588;
    public static final int list_selector_background_longpress_top_emui_emphasize = 33751643;
    public static final int list_selector_background_pressed_bottom_emui = 33751589;
    public static final int list_selector_background_pressed_bottom_emui_emphasize = 33751644;
    public static final int list_selector_background_pressed_emui = 33751458;
    public static final int list_selector_background_pressed_emui_dark = 33751459;
    public static final int list_selector_background_pressed_emui_emphasize = 33751645;
    public static final int list_selector_background_pressed_single_emui = 33751590;
    public static final int list_selector_background_pressed_single_emui_emphasize = 33751646;
    public static final int list_selector_background_pressed_top_emui = 33751591;
    public static final int list_selector_background_pressed_top_emui_emphasize = 33751647;
    /**
     * From this field (33751260) to list_selector_top_emui_emphasize (33751276), each plain form
     * is followed by its emphasize form at the next value. The one exception is the unpositioned
     * transition selector, which has its dark form in between: 33751262 plain, 33751263 dark,
     * 33751264 emphasize.
     */
    public static final int list_selector_background_transition_bottom_emui = 33751260;
    public static final int list_selector_background_transition_bottom_emui_emphasize = 33751261;
    public static final int list_selector_background_transition_emui = 33751262;
    public static final int list_selector_background_transition_emui_dark = 33751263;
    public static final int list_selector_background_transition_emui_emphasize = 33751264;
    public static final int list_selector_background_transition_single_emui = 33751265;
    public static final int list_selector_background_transition_single_emui_emphasize = 33751266;
    public static final int list_selector_background_transition_top_emui = 33751267;
    public static final int list_selector_background_transition_top_emui_emphasize = 33751268;
    public static final int list_selector_bottom_emui = 33751269;
    public static final int list_selector_bottom_emui_emphasize = 33751270;
    public static final int list_selector_emui = 33751271;
    public static final int list_selector_emui_emphasize = 33751272;
    /**
     * The spinner and transparent list selectors break that pairing. list_selector_emui_spinner is
     * 33752037, list_selector_emui_transparent is 33752038 and
     * list_selector_emui_spinner_emphasize is 33752040. list_menu_item_selector_background_emui
     * sits between them at 33752039.
     */
    public static final int list_selector_emui_spinner = 33752037;
    public static final int list_selector_emui_spinner_emphasize = 33752040;
    public static final int list_selector_emui_transparent = 33752038;
    public static final int list_selector_single_emui = 33751273;
    public static final int list_selector_single_emui_emphasize = 33751274;
    public static final int list_selector_top_emui = 33751275;
    public static final int list_selector_top_emui_emphasize = 33751276;
    public static final int list_time = 33751460;
    public static final int list_time_gallery = 33751553;
    public static final int lock_window_bg = 33752816;
    /**
     * lock_window_bg (33752816) and this field (33752817) lead into the five magicwin_tips fields
     * declared at the top of the class, which continue at 33752818.
     */
    public static final int magicwin_for_freeform_dialog_bg = 33752817;
    public static final int mask_circle1 = 33752823;
    public static final int mask_circle2 = 33752824;
    public static final int mask_circle_oversea = 33752825;
    public static final int menu_download = 33751277;
    public static final int menu_download_continue = 33751278;
    /**
     * menu_dropdown_panel_emui and menu_hardkey_panel_emui are adjacent at 33751461 and 33751462,
     * while menu_dropdown_panel_emui2 is 33751592.
     */
    public static final int menu_dropdown_panel_emui = 33751461;
    public static final int menu_dropdown_panel_emui2 = 33751592;
    public static final int menu_hardkey_panel_emui = 33751462;
    /**
     * The six multi_window_delete fields take 33752826 to 33752831 in name order, each red
     * background one above its plain form. The run continues with navigator_guide at 33752832 and
     * network_unavailable at 33752833.
     */
    public static final int multi_window_delete_big_background = 33752826;
    public static final int multi_window_delete_big_background_red = 33752827;
    public static final int multi_window_delete_small_background = 33752828;
    public static final int multi_window_delete_small_background_red = 33752829;
    public static final int multi_window_ic_delete_bucket_filled = 33752830;
    public static final int multi_window_ic_delete_lid_filled = 33752831;
    public static final int mw_arrow_left = 33751279;
    public static final int mw_arrow_up = 33751280;
    public static final int navigator_guide = 33752832;
    public static final int network_unavailable = 33752833;
    public static final int numberpick_bg_emui_normal = 33751464;
    public static final int overscroll_edge_emui = 33751554;
    public static final int overscroll_glow_emui = 33751555;
    public static final int panel_bg_emui = 33751467;
    public static final int pc_productive_list_menu_emphasize_hovered_effect = 33752838;
    public static final int pc_productive_list_menu_hovered_effect = 33752839;
    public static final int pc_productive_spinner_menu_background = 33752840;
    public static final int pc_productive_spinner_menu_emphasize_background = 33752841;
    public static final int perm_app_install_other_app = 33752842;
    public static final int perm_icon_dropzone = 33752846;
    public static final int perm_icon_homescreen_shortcuts = 33752847;
    public static final int perm_icon_popup_background_window = 33752848;
    public static final int popup_full_bright_emui = 33751557;
    public static final int popup_full_bright_opaque_emui = 33751594;
    public static final int popup_inline_error_above_emui = 33751468;
    public static final int popup_inline_error_emui = 33751469;
    public static final int pressure_prompt = 33751648;
    public static final int pressure_prompt_h = 33751649;
    /**
     * progress_bg, progress_border, progress_primary and progress_secondary share one consecutive
     * run, 33751650 to 33751659. Within each group the order is light, dark, then emphasize where
     * it exists. progress_bg_secondary_emui lies outside the run at 33751471.
     */
    public static final int progress_bg_emui = 33751650;
    public static final int progress_bg_emui_dark = 33751651;
    public static final int progress_bg_emui_emphasize = 33751652;
    public static final int progress_bg_secondary_emui = 33751471;
    public static final int progress_border_emui = 33751653;
    public static final int progress_border_emui_dark = 33751654;
    public static final int progress_border_emui_emphasize = 33751655;
    /**
     * progress_horizontal_emui through progress_small_titlebar_emui_dark span 33751281 to
     * 33751293, each dark form one above its light form. progress_indeterminate_horizontal_emui
     * (33751284) has no dark field, and progress_large_emui_white (33751287) follows directly
     * after the large light/dark pair.
     */
    public static final int progress_horizontal_emui = 33751281;
    public static final int progress_horizontal_emui_dark = 33751282;
    public static final int progress_indeterminate_horizontal_emui = 33751284;
    public static final int progress_large_emui = 33751285;
    public static final int progress_large_emui_dark = 33751286;
    public static final int progress_large_emui_white = 33751287;
    public static final int progress_medium_emui = 33751288;
    public static final int progress_medium_emui_dark = 33751289;
    public static final int progress_primary_emui = 33751656;
    public static final int progress_primary_emui_dark = 33751657;
    public static final int progress_secondary_emui = 33751658;
    public static final int progress_secondary_emui_dark = 33751659;
    public static final int progress_small_emui = 33751290;
    public static final int progress_small_emui_dark = 33751291;
    public static final int progress_small_titlebar_emui = 33751292;
    public static final int progress_small_titlebar_emui_dark = 33751293;
    /**
     * The eight numbered frames are consecutive, from 33751472 for 1 to 33751479 for 8, so frame k
     * equals 33751471 + k. Code that computes a frame this way relies on the values staying
     * consecutive. The vector form, at 33752171, lies outside the run.
     */
    public static final int progressbar_indeterminate_emui1 = 33751472;
    public static final int progressbar_indeterminate_emui2 = 33751473;
    public static final int progressbar_indeterminate_emui3 = 33751474;
    public static final int progressbar_indeterminate_emui4 = 33751475;
    public static final int progressbar_indeterminate_emui5 = 33751476;
    public static final int progressbar_indeterminate_emui6 = 33751477;
    public static final int progressbar_indeterminate_emui7 = 33751478;
    public static final int progressbar_indeterminate_emui8 = 33751479;
    public static final int progressbar_indeterminate_vector = 33752171;
    public static final int progressbutton_processing = 33752851;
    /**
     * The two pullup icons continue the progress run at 33751294 and 33751295, straight after
     * progress_small_titlebar_emui_dark (33751293). quickcontact_badge_overlay_emui (33751296) and
     * radio_button_checked_dark_bg (33751297) come next, although the normal and pressed overlays
     * are 33751480 and 33751481.
     */
    public static final int pullup_pulltorefresh_icon = 33751294;
    public static final int pullup_refreshing_icon = 33751295;
    public static final int quickcontact_badge_overlay_emui = 33751296;
    public static final int quickcontact_badge_overlay_normal_emui = 33751480;
    public static final int quickcontact_badge_overlay_pressed_emui = 33751481;
    /**
     * The radio_button, radiobutton, ratingbar, redio_button and rediobutton fields run 33751297
     * to 33751313 in name order, with the five ratingbar fields at 33751305 to 33751309 inside the
     * run. The rate_star fields fall outside it, at 33751482 to 33751487.
     */
    public static final int radio_button_checked_dark_bg = 33751297;
    public static final int radio_button_checked_disable_bg = 33751298;
    public static final int radio_button_checked_disable_dark_bg = 33751299;
    public static final int radio_button_unchecked_dark_bg = 33751300;
    public static final int radio_button_unchecked_disable_bg = 33751301;
    public static final int radio_button_unchecked_disable_dark_bg = 33751302;
    public static final int radiobutton_off2on_dark = 33751303;
    public static final int radiobutton_on2off_dark = 33751304;
    /**
     * The rate_star fields give half, off and on for the big size at 33751482 to 33751484 and the
     * same three for the small size at 33751485 to 33751487, so each small value is three above
     * its big counterpart.
     */
    public static final int rate_star_big_half_emui = 33751482;
    public static final int rate_star_big_off_emui = 33751483;
    public static final int rate_star_big_on_emui = 33751484;
    public static final int rate_star_small_half_emui = 33751485;
    public static final int rate_star_small_off_emui = 33751486;
    public static final int rate_star_small_on_emui = 33751487;
    public static final int ratingbar_emui = 33751305;
    public static final int ratingbar_full_empty_emui = 33751306;
    public static final int ratingbar_full_emui = 33751307;
    public static final int ratingbar_full_filled_emui = 33751308;
    public static final int ratingbar_small_emui = 33751309;
    public static final int redio_button_checked_bg = 33751310;
    public static final int redio_button_unchecked_bg = 33751311;
    public static final int rediobutton_off2on = 33751312;
    public static final int rediobutton_on2off = 33751313;
    public static final int region_picker_empty_emui = 33752864;
    public static final int scheduled_power_recommend_bg = 33751775;
    public static final int screen_background_selector_emui = 33751314;
    public static final int screen_background_selector_emui_dark = 33751315;
    public static final int scroll_indicator_emui = 33751316;
    /**
     * The scrubber_control states come in light/dark pairs spaced three apart: disabled
     * 33751660/33751661, normal 33751663/33751664 and pressed 33751666/33751667. The three
     * selector forms are 33751317 to 33751319.
     */
    public static final int scrubber_control_disabled_emui = 33751660;
    public static final int scrubber_control_disabled_emui_dark = 33751661;
    public static final int scrubber_control_normal_emui = 33751663;
    public static final int scrubber_control_normal_emui_dark = 33751664;
    public static final int scrubber_control_pressed_emui = 33751666;
    public static final int scrubber_control_pressed_emui_dark = 33751667;
    public static final int scrubber_control_selector_emui = 33751317;
    public static final int scrubber_control_selector_emui_dark = 33751318;
    public static final int scrubber_control_selector_emui_emphasize = 33751319;
    /**
     * The disable and enable forms of scrubber_progress_horizontal have their plain values at
     * 33751166 and 33751167. Their dark and emphasize forms sit in the later run 33751320 to
     * 33751326, together with the unsuffixed horizontal triple at 33751322 to 33751324.
     */
    public static final int scrubber_progress_horizontal_disable_emui = 33751166;
    public static final int scrubber_progress_horizontal_disable_emui_dark = 33751320;
    public static final int scrubber_progress_horizontal_disable_emui_emphasize = 33751321;
    public static final int scrubber_progress_horizontal_emui = 33751322;
    public static final int scrubber_progress_horizontal_emui_dark = 33751323;
    public static final int scrubber_progress_horizontal_emui_emphasize = 33751324;
    public static final int scrubber_progress_horizontal_enable_emui = 33751167;
    public static final int scrubber_progress_horizontal_enable_emui_dark = 33751325;
    public static final int scrubber_progress_horizontal_enable_emui_emphasize = 33751326;
    public static final int search_bg_actived = 33751800;
    public static final int search_panel_scrim = 33751327;
    /**
     * seekbar_info and seekbar_info_single are adjacent at 33751596 and 33751597. The _emui bubble
     * and single forms are separate, at 33751330, 33751331, 33751333 and 33751334.
     */
    public static final int seekbar_circle_emui = 33751329;
    public static final int seekbar_info = 33751596;
    public static final int seekbar_info_bubble_emui = 33751330;
    public static final int seekbar_info_bubble_emui_dark = 33751331;
    public static final int seekbar_info_single = 33751597;
    public static final int seekbar_info_single_emui = 33751333;
    public static final int seekbar_info_single_emui_dark = 33751334;
    public static final int seekthumb_potter = 33751495;
    /**
     * The shortcut background, border and mask defaults are consecutive, 33752179 to 33752181.
     */
    public static final int shortcut_background_default = 33752179;
    public static final int shortcut_border_default = 33752180;
    public static final int shortcut_mask_default = 33752181;
    public static final int singlehand_click_settings = 33752920;
    /**
     * The singlehandmode arrows and click tips are 33751723 to 33751725, directly after
     * textfield_search_default_emui_emphasize at 33751722. singlehandmode_info and its pressed
     * form are 33751670 and 33751671, and singlehandmode_hintinfo is 33751336.
     */
    public static final int singlehandmode_arrow_left = 33751723;
    public static final int singlehandmode_arrow_right = 33751724;
    public static final int singlehandmode_click_tips = 33751725;
    public static final int singlehandmode_hintinfo = 33751336;
    public static final int singlehandmode_info = 33751670;
    public static final int singlehandmode_info_pressed = 33751671;
    /**
     * spinner_16, spinner_48 and spinner_76 each have inner, inner_dark, outer and outer_dark at
     * four consecutive values, starting at 33751496, 33751500 and 33751504 respectively.
     * spinner_76_emui_dark_bg lies outside that run at 33751598.
     */
    public static final int spinner_16_inner_emui = 33751496;
    public static final int spinner_16_inner_emui_dark = 33751497;
    public static final int spinner_16_outer_emui = 33751498;
    public static final int spinner_16_outer_emui_dark = 33751499;
    public static final int spinner_48_inner_emui = 33751500;
    public static final int spinner_48_inner_emui_dark = 33751501;
    public static final int spinner_48_outer_emui = 33751502;
    public static final int spinner_48_outer_emui_dark = 33751503;
    public static final int spinner_76_emui_dark_bg = 33751598;
    public static final int spinner_76_inner_emui = 33751504;
    public static final int spinner_76_inner_emui_dark = 33751505;
    public static final int spinner_76_outer_emui = 33751506;
    public static final int spinner_76_outer_emui_dark = 33751507;
    public static final int spinner_ab_default_emui = 33751673;
    public static final int spinner_ab_disabled_emui = 33751674;
    public static final int spinner_ab_emui = 33751337;
    public static final int spinner_background_emui = 33751338;
    public static final int spinner_background_emui_dark = 33751339;
    public static final int spinner_background_emui_emphasize = 33751340;
    public static final int spinner_default_emui = 33751599;
    public static final int spinner_disabled_emui = 33751601;
    public static final int spinner_dropdown_background_down_emui = 33751508;
    public static final int spinner_dropdown_background_emui = 33751341;
    public static final int spinner_dropdown_background_up_emui = 33751509;
    /**
     * spinner_menu (33751603) and spinner_menu_emphasize (33751677) are far apart, while their
     * _background forms are adjacent at 33752926 and 33752927.
     */
    public static final int spinner_menu = 33751603;
    public static final int spinner_menu_background = 33752926;
    public static final int spinner_menu_emphasize = 33751677;
    public static final int spinner_menu_emphasize_background = 33752927;
    public static final int split_bar_background_pic_lr = 33752928;
    public static final int split_bar_background_pic_ud = 33752929;
    public static final int stat_notify_disabled_large = 33751679;
    public static final int stat_notify_disk_full_large = 33751680;
    public static final int stat_notify_error_large = 33751681;
    public static final int stat_notify_rssi_in_range = 33752932;
    public static final int stat_notify_wifi_in_range = 33752933;
    public static final int stat_sys_adb_am_large = 33751058;
    public static final int stat_sys_adb_am_large_theme = 33751512;
    public static final int stat_sys_data_usb_large = 33751684;
    public static final int stat_sys_tether_wifi = 33751514;
    public static final int stat_sys_tether_wifi_large = 33751686;
    public static final int stat_sys_tether_wifi_large_theme = 33751515;
    public static final int stat_sys_warning_large = 33751687;
    /**
     * sub_tab_normal_left through sub_tab_selected_single take 33751692 to 33751699: normal, then
     * selected, each as left, middle, right, single. sub_tab_actived_middle and
     * sub_tab_divider_normal sit just before, at 33751689 and 33751691.
     */
    public static final int sub_tab_actived_middle = 33751689;
    public static final int sub_tab_divider = 33751342;
    public static final int sub_tab_divider_normal = 33751691;
    public static final int sub_tab_item_bg = 33752936;
    public static final int sub_tab_item_shape = 33752937;
    public static final int sub_tab_normal_left = 33751692;
    public static final int sub_tab_normal_middle = 33751693;
    public static final int sub_tab_normal_right = 33751694;
    public static final int sub_tab_normal_single = 33751695;
    public static final int sub_tab_selected_left = 33751696;
    public static final int sub_tab_selected_middle = 33751697;
    public static final int sub_tab_selected_right = 33751698;
    public static final int sub_tab_selected_single = 33751699;
    /**
     * The transparent subtab fields run 33751700 to 33751706 as actived left, middle and right,
     * then divider, then normal left, middle and right. subtab_bg and subtab_item_actived are a
     * separate pair at 33751783 and 33751784.
     */
    public static final int subtab_actived_left_transparent = 33751700;
    public static final int subtab_actived_middle_transparent = 33751701;
    public static final int subtab_actived_right_transparent = 33751702;
    public static final int subtab_bg = 33751783;
    public static final int subtab_divider_transparent = 33751703;
    public static final int subtab_item_actived = 33751784;
    public static final int subtab_normal_left_transparent = 33751704;
    public static final int subtab_normal_middle_transparent = 33751705;
    public static final int subtab_normal_right_transparent = 33751706;
    /**
     * The ten switch_bg fields fill 33751516 to 33751525 in name order, each light form at an even
     * value followed by its dark form.
     */
    public static final int switch_bg_disabled_emui = 33751516;
    public static final int switch_bg_disabled_emui_dark = 33751517;
    public static final int switch_bg_off_emui = 33751518;
    public static final int switch_bg_off_emui_dark = 33751519;
    public static final int switch_bg_off_press_emui = 33751520;
    public static final int switch_bg_off_press_emui_dark = 33751521;
    public static final int switch_bg_on_emui = 33751522;
    public static final int switch_bg_on_emui_dark = 33751523;
    public static final int switch_bg_on_press_emui = 33751524;
    public static final int switch_bg_on_press_emui_dark = 33751525;
    public static final int switch_checked_bg = 33751354;
    public static final int switch_checked_bg_dark = 33751355;
    public static final int switch_checked_disabled_emui = 33751357;
    public static final int switch_cheked_disable_emui_dark = 33751358;
    public static final int switch_inner_emui = 33751359;
    public static final int switch_inner_emui_dark = 33751360;
    /**
     * The lite forms of switch_inner and switch_track sit in a later range, with the dark_lite
     * form two below the lite form in each pair: 33752943/33752945 and 33752949/33752951.
     */
    public static final int switch_inner_emui_dark_lite = 33752943;
    public static final int switch_inner_emui_lite = 33752945;
    public static final int switch_thumb = 33751361;
    /**
     * The switch_thumb _emui state forms step by two, 33751526, 33751528, 33751530, 33751532,
     * 33751534 and 33751536, in name order. The plain switch_thumb, its dark form and its two
     * disable forms are 33751361 to 33751364.
     */
    public static final int switch_thumb_activated_emui = 33751526;
    public static final int switch_thumb_activated_pressed_emui = 33751528;
    public static final int switch_thumb_dark = 33751362;
    public static final int switch_thumb_disable_dark = 33751363;
    public static final int switch_thumb_disable_emui = 33751364;
    public static final int switch_thumb_disabled_emui = 33751530;
    public static final int switch_thumb_emui = 33751532;
    public static final int switch_thumb_off_pressed_emui = 33751534;
    public static final int switch_thumb_pressed_emui = 33751536;
    public static final int switch_track_emui = 33751370;
    public static final int switch_track_emui_dark = 33751371;
    public static final int switch_track_emui_dark_lite = 33752949;
    public static final int switch_track_emui_lite = 33752951;
    public static final int switch_track_off2on = 33751372;
    public static final int switch_track_off2on_dark = 33751373;
    public static final int switch_track_on2off = 33751374;
    public static final int switch_track_on2off_dark = 33751375;
    public static final int switch_unchecked = 33751376;
    public static final int switch_unchecked_bg = 33751377;
    public static final int switch_unchecked_bg_dark = 33751378;
    public static final int switch_unchecked_disable_emui_dark = 33751380;
    public static final int switch_unchecked_disabled_emui = 33751381;
    /**
     * tab_background_indicator_emui (33751382) and tab_indicator_emui (33751383) are adjacent,
     * with the anim_emphasize and dark indicators at 33751386 and 33751387. The selected and
     * unselected tab states, each with a pressed form, run 33751708 to 33751711, right after
     * tab_bg at 33751707.
     */
    public static final int tab_background_indicator_emui = 33751382;
    public static final int tab_bg = 33751707;
    public static final int tab_indicator_emui = 33751383;
    public static final int tab_indicator_emui_anim_emphasize = 33751386;
    public static final int tab_indicator_emui_dark = 33751387;
    public static final int tab_selected_emui = 33751708;
    public static final int tab_selected_pressed_emui = 33751709;
    public static final int tab_unselected_emui = 33751710;
    public static final int tab_unselected_pressed_emui = 33751711;
    public static final int text_cursor_emui = 33751776;
    public static final int text_edit_paste_window_mask = 33751712;
    public static final int text_search_cursor_emui = 33751777;
    public static final int text_select_handle_left_emui = 33751388;
    public static final int text_select_handle_middle_emui = 33751389;
    public static final int text_select_handle_right_emui = 33751390;
    /**
     * The textfield default, error and search bubbles and the linear forms run 33751713 to
     * 33751722 in name order: light, dark, then emphasize where it exists. The three textfield_pin
     * fields lie apart, at 33753008 to 33753010.
     */
    public static final int textfield_default_bubble_emui = 33751713;
    public static final int textfield_default_bubble_emui_dark = 33751714;
    public static final int textfield_default_bubble_emui_emphasize = 33751715;
    public static final int textfield_default_linear_emui = 33751716;
    public static final int textfield_default_linear_emui_dark = 33751717;
    public static final int textfield_error_bubble_emui = 33751718;
    public static final int textfield_error_bubble_emui_dark = 33751719;
    public static final int textfield_pin_normal_left = 33753008;
    public static final int textfield_pin_normal_middle = 33753009;
    public static final int textfield_pin_normal_right = 33753010;
    public static final int textfield_search_default_emui = 33751720;
    public static final int textfield_search_default_emui_dark = 33751721;
    public static final int textfield_search_default_emui_emphasize = 33751722;
    public static final int textfield_search_right_selected_emui = 33751545;
    public static final int tips_down_left_bg = 33751794;
    public static final int toast_frame_emui = 33751546;
    public static final int toast_frame_opaque_emui = 33751608;
    public static final int toolbar_bg = 33751609;
    public static final int toolbar_bg_dark = 33751610;
    public static final int vpn_connected = 33753017;
    /**
     * Each window_frame button that has hover, u, pushed and normal forms stores them at four
     * consecutive values in that order, not in name order. window_frame_back_hover is 33751743,
     * back_u 33751744, back_pushed 33751745 and back_normal 33751746. The _w, _rtl and _w_rtl
     * forms each have their own block of four, for example 33751824 to 33751827 for back _w.
     */
    public static final int window_frame_back = 33751733;
    public static final int window_frame_back_hover = 33751743;
    public static final int window_frame_back_hover_rtl = 33751811;
    public static final int window_frame_back_hover_w = 33751824;
    public static final int window_frame_back_hover_w_rtl = 33751840;
    public static final int window_frame_back_normal = 33751746;
    public static final int window_frame_back_normal_rtl = 33751814;
    public static final int window_frame_back_normal_w = 33751827;
    public static final int window_frame_back_normal_w_rtl = 33751843;
    public static final int window_frame_back_pushed = 33751745;
    public static final int window_frame_back_pushed_rtl = 33751813;
    public static final int window_frame_back_pushed_w = 33751826;
    public static final int window_frame_back_pushed_w_rtl = 33751842;
    public static final int window_frame_back_rtl = 33751809;
    public static final int window_frame_back_u = 33751744;
    public static final int window_frame_back_u_rtl = 33751812;
    public static final int window_frame_back_u_w = 33751825;
    public static final int window_frame_back_u_w_rtl = 33751841;
    public static final int window_frame_back_w = 33751732;
    public static final int window_frame_back_w_rtl = 33751820;
    /**
     * The close, min and restore buttons use the same hover, u, pushed, normal layout. For close,
     * that is 33751755 to 33751758, and 33751828 to 33751831 for its _w form.
     */
    public static final int window_frame_close = 33751737;
    public static final int window_frame_close_hover = 33751755;
    public static final int window_frame_close_hover_w = 33751828;
    public static final int window_frame_close_normal = 33751758;
    public static final int window_frame_close_normal_w = 33751831;
    public static final int window_frame_close_pushed = 33751757;
    public static final int window_frame_close_pushed_w = 33751830;
    public static final int window_frame_close_u = 33751756;
    public static final int window_frame_close_u_w = 33751829;
    public static final int window_frame_close_w = 33751736;
    /**
     * The window_frame_fullscreen states follow the same order at 33751805 to 33751808, and their
     * _rtl forms at 33751815 to 33751818. The plain field is 33751804 and its _w form is one lower
     * at 33751803, but fullscreen_rtl (33751810) and fullscreen_w_rtl (33751819) are not one
     * apart.
     */
    public static final int window_frame_fullscreen = 33751804;
    public static final int window_frame_fullscreen_hover = 33751805;
    public static final int window_frame_fullscreen_hover_rtl = 33751815;
    public static final int window_frame_fullscreen_normal = 33751808;
    public static final int window_frame_fullscreen_normal_rtl = 33751818;
    public static final int window_frame_fullscreen_pushed = 33751807;
    public static final int window_frame_fullscreen_pushed_rtl = 33751817;
    public static final int window_frame_fullscreen_rtl = 33751810;
    public static final int window_frame_fullscreen_u = 33751806;
    public static final int window_frame_fullscreen_u_rtl = 33751816;
    public static final int window_frame_fullscreen_w = 33751803;
    public static final int window_frame_fullscreen_w_rtl = 33751819;
    /**
     * window_frame_max_w and window_frame_max are 33751730 and 33751731. Together with the
     * restore, back, min and close pairs they fill 33751728 to 33751737 in the order restore, max,
     * back, min, close, with the _w form one below the plain form each time.
     */
    public static final int window_frame_max = 33751731;
    public static final int window_frame_max_w = 33751730;
    public static final int window_frame_min = 33751735;
    public static final int window_frame_min_hover = 33751747;
    public static final int window_frame_min_hover_w = 33751832;
    public static final int window_frame_min_normal = 33751750;
    public static final int window_frame_min_normal_w = 33751835;
    public static final int window_frame_min_pushed = 33751749;
    public static final int window_frame_min_pushed_w = 33751834;
    public static final int window_frame_min_u = 33751748;
    public static final int window_frame_min_u_w = 33751833;
    public static final int window_frame_min_w = 33751734;
    public static final int window_frame_restore = 33751729;
    public static final int window_frame_restore_hover = 33751751;
    public static final int window_frame_restore_hover_w = 33751836;
    public static final int window_frame_restore_normal = 33751754;
    public static final int window_frame_restore_normal_w = 33751839;
    public static final int window_frame_restore_pushed = 33751753;
    public static final int window_frame_restore_pushed_w = 33751838;
    public static final int window_frame_restore_u = 33751752;
    public static final int window_frame_restore_u_w = 33751837;
    public static final int window_frame_restore_w = 33751728;
    /**
     * z_ic_back_fingerprint and zenmode_notification_icon are adjacent at 33753034 and 33753035
     * and end the name-ordered listing. Like every field here, each is read by name, and reading
     * it neither loads nor constructs this class.
     */
    public static final int z_ic_back_fingerprint = 33753034;
    public static final int zenmode_notification_icon = 33753035;
}
