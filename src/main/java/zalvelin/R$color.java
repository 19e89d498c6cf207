/*
 * Maps color resource names to int identifiers as a flat list of public static final int fields,
 * and no value is computed from another. Each field is a compile-time constant, so javac copies
 * the number into any class that reads it, and such a read does not trigger initialization of this
 * class; an edited value reaches callers only once they are recompiled. Every field is a plain
 * int, so passing the wrong neighbour still compiles. The only executable code is the constructor,
 * which always throws, so the static fields are the only way to use the class.
 */
package zalvelin;

/**
 * Holds the integer resource IDs for colors in the zalvelin package. Fields are listed
 * alphabetically, not by ID, so neighbouring lines can be far apart in value. IDs follow the usual
 * Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry index. Every value here
 * starts 0x0205, so all share package 0x02 and type 0x05.
 */
public final class R$color
{

    /**
     * Worked example of the layout: the literal 0x20500aa has seven hex digits because Java lets
     * the leading zero of 0x020500aa be dropped. Split, it gives package 0x02, type 0x05 and entry
     * 0x00aa, or 170. The top byte is 0x02, so every value here is a positive int and signed and
     * unsigned comparisons agree. Entries 0x0aa through 0x0cf are all used by fields in this
     * class, and this field opens that run. In the accent group the order is plain 0xaa, pressed
     * 0xab, text highlight 0xac, dark 0xad.
     */
    public static final int accent_emui = 0x20500aa;
    public static final int accent_emui_dark = 0x20500ad;
    public static final int accent_emui_dark_color = 0x20500b0;
    public static final int accent_emui_emphasize = 0x20500ae;
    public static final int accent_emui_emphasize_disabled = 0x20500b1;
    public static final int accent_emui_emphasize_pressed = 0x20500af;
    public static final int accent_emui_pressed = 0x20500ab;
    public static final int accent_emui_text_hightlight = 0x20500ac;
    public static final int accent_emui_text_hightlight_dark = 0x20500b2;
    /**
     * The on/off group uses 0x0b9 to 0x0bf in an order that follows neither the names nor an
     * on-then-off pattern. It runs on-disable 0xb9, off-disable 0xba, off 0xbb, then the dark set
     * on-disable 0xbc, off-disable 0xbd, off 0xbe and on 0xbf. Swapping on and off in a reference
     * still compiles and picks a different resource, so the field name is the only check.
     */
    public static final int accent_off_dark_emui = 0x20500be;
    public static final int accent_off_disable_dark_emui = 0x20500bd;
    public static final int accent_off_disable_emui = 0x20500ba;
    public static final int accent_off_emui = 0x20500bb;
    public static final int accent_on_dark_emui = 0x20500bf;
    public static final int accent_on_disable_dark_emui = 0x20500bc;
    public static final int accent_on_disable_emui = 0x20500b9;
    /**
     * The two title fields take entries 0x07d and 0x07e, directly below the tab title run that
     * starts at 0x07f. As a result the bar title, tab title and tab background fields together
     * cover 0x07d to 0x08d without a gap.
     */
    public static final int action_bar_title_emui = 0x205007d;
    public static final int action_bar_title_emui_dark = 0x205007e;
    /**
     * Despite the shared prefix, the black and dark back colors are far apart, at entries 0x157
     * and 0x114. Neither can be reached from the other by a fixed offset.
     */
    public static final int actionbar_home_back_black_color = 0x2050157;
    public static final int actionbar_home_back_dark_color = 0x2050114;
    /**
     * The four icon fields use 0x168 to 0x16b, and in each pair the pressed variant sits one entry
     * below its plain variant. That gives pressed 0x168 then plain 0x169, and blackback pressed
     * 0x16a then blackback 0x16b. The sub-tab title fields keep the same pressed-below-plain rule.
     */
    public static final int actionbar_icon = 0x2050169;
    public static final int actionbar_icon_blackback = 0x205016b;
    public static final int actionbar_icon_blackback_pressed = 0x205016a;
    public static final int actionbar_icon_pressed = 0x2050168;
    public static final int airplane_color = 0x205006d;
    /**
     * The popup background is entry 0x113, in a different run from its two siblings. The
     * unselected and selected colors are the adjacent entries 0x074 and 0x075, right after the
     * search icon fields at 0x072 and 0x073.
     */
    public static final int alphaindexer_popup_bg_color = 0x2050113;
    public static final int alphaindexer_selected_alpha_color = 0x2050075;
    public static final int alphaindexer_unselected_alpha_color = 0x2050074;
    public static final int bg_badge_color_red = 0x2050165;
    /**
     * The bright and dim foreground fields come in two clusters. The plain ones sit at 0x03e to
     * 0x041: dim inverse 0x3e, bright 0x3f, dim disabled 0x40, dim 0x41. The holo-dark ones sit at
     * 0x09f to 0x0a2, ordered bright, bright disabled, dim disabled, dim, so each disabled form is
     * adjacent to its plain form.
     */
    public static final int bright_foreground_disabled_holo_dark_emui = 0x20500a0;
    public static final int bright_foreground_emui = 0x205003f;
    public static final int bright_foreground_holo_dark_emui = 0x205009f;
    /**
     * The four button background fields cross over. Pressed-dark is 0x15c and disabled-translucent
     * 0x15d, while disabled-dark is 0x16f and pressed-translucent 0x170. A state and a theme
     * variant therefore cannot be combined by adding a fixed step.
     */
    public static final int button_bg_color_disabled_emui_dark = 0x205016f;
    public static final int button_bg_color_disabled_emui_translucent = 0x205015d;
    public static final int button_bg_color_pressed_emui_dark = 0x205015c;
    public static final int button_bg_color_pressed_emui_translucent = 0x2050170;
    public static final int button_borderless_text_color_honor = 0x2050156;
    public static final int button_borderless_text_color_nova = 0x20501b1;
    public static final int button_text_alert_emui = 0x2050171;
    /**
     * Entries 0x116 through 0x120 form one unbroken run across the button text, checkable control,
     * text tint and toggle fields. It starts with button text emphasize 0x116, plain 0x117, dark
     * 0x118 and normal 0x119. Entries 0x11a to 0x120 then go to the control and toggle fields in
     * the same order as they are listed below.
     */
    public static final int button_text_emphasize_emui = 0x2050116;
    public static final int button_text_emui = 0x2050117;
    public static final int button_text_emui_dark = 0x2050118;
    public static final int button_text_normal_emui = 0x2050119;
    /**
     * The checkbox inner pair at 0x0c0 and 0x0c1 and the radio button inner pair at 0x0c2 and
     * 0x0c3 both put normal before disable, which is also their ID order. The switch dark pair
     * that follows them at 0x0c4 and 0x0c5 puts on before off.
     */
    public static final int checkbox_inner_disable_dark = 0x20500c1;
    public static final int checkbox_inner_normal_dark = 0x20500c0;
    /**
     * Sits at entry 0x201 inside the control-state run 0x1fe to 0x207, between the subheader
     * divider at 0x200 and the hover color at 0x202. Its name sorts far away from those fields.
     */
    public static final int clickeffic_default_color_emui = 0x2050201;
    public static final int clone_app_mark_bg_color = 0x20500c7;
    public static final int colorful_emui = 0x205009b;
    public static final int control_checkable_emui = 0x205011a;
    public static final int control_checkable_emui_dark = 0x205011b;
    public static final int control_text_tint_emui = 0x205011c;
    public static final int default_toggle_emui = 0x205011d;
    public static final int default_toggle_emui_dark = 0x205011e;
    public static final int default_toggle_off_emui = 0x205011f;
    public static final int default_toggle_off_emui_dark = 0x2050120;
    public static final int design_textinput_error_color = 0x20500c6;
    public static final int dim_foreground_disabled_emui = 0x2050040;
    public static final int dim_foreground_disabled_holo_dark_emui = 0x20500a1;
    public static final int dim_foreground_emui = 0x2050041;
    public static final int dim_foreground_holo_dark_emui = 0x20500a2;
    public static final int dim_foreground_inverse_emui = 0x205003e;
    /**
     * Entries 0x06a to 0x06d hold the two disabled-touch fields, the volume panel text color and
     * the airplane color, which are spread widely through the alphabetical listing. The search
     * text fields continue straight on from 0x06e.
     */
    public static final int disable_touch_text_color = 0x205006a;
    public static final int disable_touch_translucent = 0x205006b;
    /**
     * The light divider is 0x0cd and the dark one 0x0ce, the reverse of their alphabetical order.
     * The similarly named horizontal divider at 0x1ff is a separate resource.
     */
    public static final int divider_horizontal_color_dark_emui = 0x20500ce;
    public static final int divider_horizontal_color_emui = 0x20500cd;
    /**
     * Uses the same two words as the field at entry 0x0aa, in the other order, yet it is a
     * separate resource at 0x1a0. Likewise its pressed sibling is 0x26e, not the 0x0ab of the
     * other pressed accent. Picking the wrong word order compiles and yields a different color.
     */
    public static final int emui_accent = 0x20501a0;
    public static final int emui_accent_inverse = 0x20501fa;
    public static final int emui_accent_pressed = 0x205026e;
    public static final int emui_activated = 0x2050209;
    public static final int emui_activated_end = 0x2050211;
    public static final int emui_activated_start = 0x2050210;
    /**
     * This background trio sits at 0x1bb to 0x1bd, and the 30 percent black follows at 0x1be. The
     * icon, title, subtitle and sub-background fields of the same bar sit in a separate run at
     * 0x230 to 0x235, ordered icon, icon pressed, title, title off, subtitle, sub-background.
     */
    public static final int emui_appbar_bg = 0x20501bb;
    public static final int emui_appbar_bg_dark = 0x20501bc;
    public static final int emui_appbar_bg_translucent = 0x20501bd;
    public static final int emui_appbar_icon = 0x2050230;
    public static final int emui_appbar_icon_pressed = 0x2050231;
    public static final int emui_appbar_subbg = 0x2050235;
    public static final int emui_appbar_subtitle = 0x2050234;
    public static final int emui_appbar_title = 0x2050232;
    public static final int emui_appbar_title_off = 0x2050233;
    public static final int emui_background_light = 0x2050038;
    public static final int emui_badge_red = 0x2050253;
    public static final int emui_black = 0x2050184;
    /**
     * The numeric suffixes sort as text, so 10 and 100 come before 3. By ID, nine of the ten
     * fields rise with the percentage: 3 is 0x0db, 5 is 0x0dc, and so on up to 100 at 0x0e3. The
     * 30 percent field is the exception, at 0x1be far from the rest, so no entry can be computed
     * from a percentage.
     */
    public static final int emui_black_color_alpha_10 = 0x20500dd;
    public static final int emui_black_color_alpha_100 = 0x20500e3;
    public static final int emui_black_color_alpha_20 = 0x20500de;
    public static final int emui_black_color_alpha_3 = 0x20500db;
    public static final int emui_black_color_alpha_30 = 0x20501be;
    public static final int emui_black_color_alpha_40 = 0x20500df;
    public static final int emui_black_color_alpha_5 = 0x20500dc;
    public static final int emui_black_color_alpha_50 = 0x20500e0;
    public static final int emui_black_color_alpha_60 = 0x20500e1;
    public static final int emui_black_color_alpha_75 = 0x20500e2;
    /**
     * The dark blue is entry 0x033 and the light blue 0x028. The pair is not adjacent, and the
     * light one comes first by ID.
     */
    public static final int emui_blue_dark = 0x2050033;
    public static final int emui_blue_light = 0x2050028;
    /**
     * The bottom bar fields fill 0x236 to 0x242 apart from 0x238. Each on field comes one entry
     * before its off partner: icon on 0x236, off 0x237; first auxiliary on 0x239, off 0x23a;
     * second auxiliary on 0x23b, off 0x23c; text on 0x23d, off 0x23e. The backgrounds follow as
     * bg, bg blur, subbg, subbg blur at 0x23f to 0x242.
     */
    public static final int emui_bottombar_bg = 0x205023f;
    public static final int emui_bottombar_bg_blur = 0x2050240;
    public static final int emui_bottombar_icon_off = 0x2050237;
    public static final int emui_bottombar_icon_off_auxcolor_01 = 0x205023a;
    public static final int emui_bottombar_icon_off_auxcolor_02 = 0x205023c;
    public static final int emui_bottombar_icon_on = 0x2050236;
    public static final int emui_bottombar_icon_on_auxcolor_01 = 0x2050239;
    public static final int emui_bottombar_icon_on_auxcolor_02 = 0x205023b;
    public static final int emui_bottombar_subbg = 0x2050241;
    public static final int emui_bottombar_subbg_blur = 0x2050242;
    public static final int emui_bottombar_text_off = 0x205023e;
    public static final int emui_bottombar_text_on = 0x205023d;
    public static final int emui_bottomsheet_bg = 0x2050268;
    /**
     * The button text fields order their states differently per group. The plain pair is 0x021
     * color and 0x022 disabled. The inverse trio is 0x054 disabled, 0x055 pressed and 0x056 color.
     * The emphasize pair reverses to 0x0a5 disabled and 0x0a6 color. No group can be reached from
     * another by a fixed step.
     */
    public static final int emui_bright_foreground_dark_disabled = 0x2050025;
    public static final int emui_bright_foreground_light_inverse = 0x2050036;
    public static final int emui_button_default = 0x2050255;
    public static final int emui_button_text_color = 0x2050021;
    public static final int emui_button_text_color_inverse = 0x2050056;
    public static final int emui_button_text_disabled = 0x2050022;
    public static final int emui_button_text_disabled_inverse = 0x2050054;
    public static final int emui_button_text_emphasize_color = 0x20500a6;
    public static final int emui_button_text_emphasize_disabled = 0x20500a5;
    public static final int emui_button_text_pressed_inverse = 0x2050055;
    public static final int emui_card_bg = 0x2050269;
    public static final int emui_card_panel_bg = 0x205026a;
    /**
     * The camel-case start, center and end fields are distinct from the snake-case ones despite
     * the near-identical names. Camel-case sits at 0x1ac, 0x1ad and 0x1ae, snake-case at 0x261,
     * 0x262 and 0x263, and the translucent snake-case set at 0x1f2, 0x1f3 and 0x1f4. The field
     * order puts camel-case first because an uppercase letter sorts before an underscore.
     */
    public static final int emui_centerColor = 0x20501ad;
    public static final int emui_center_color = 0x2050262;
    public static final int emui_center_color_translucent = 0x20501f3;
    /**
     * The suffixes sort as text, so 10 and 11 are listed between 1 and 2. By ID the eleven fields
     * are in numeric order from 0x179 to 0x183. That is part of a run from 0x177 to 0x189: primary
     * 0x177, white 0x178, these eleven, black 0x184, then the five short-named grays.
     */
    public static final int emui_color_1 = 0x2050179;
    public static final int emui_color_10 = 0x2050182;
    public static final int emui_color_11 = 0x2050183;
    public static final int emui_color_2 = 0x205017a;
    public static final int emui_color_3 = 0x205017b;
    public static final int emui_color_4 = 0x205017c;
    public static final int emui_color_5 = 0x205017d;
    public static final int emui_color_6 = 0x205017e;
    public static final int emui_color_7 = 0x205017f;
    public static final int emui_color_8 = 0x2050180;
    public static final int emui_color_9 = 0x2050181;
    /**
     * The badge colors appear under three names with unrelated entries: the plain badge at 0x252,
     * the red badge at 0x253, and the red background badge listed earlier at 0x165.
     */
    public static final int emui_color_badge = 0x2050252;
    public static final int emui_color_bg = 0x20501f8;
    public static final int emui_color_bg_floating = 0x205026f;
    public static final int emui_color_connected = 0x20501fd;
    public static final int emui_color_divider_horizontal = 0x20501ff;
    public static final int emui_color_fg = 0x20501f5;
    /**
     * The eleven foreground fields use 0x21b to 0x225 in numeric order, even though the listing
     * puts 10 and 11 after 1. The special colors continue at 0x226.
     */
    public static final int emui_color_fg_1 = 0x205021b;
    public static final int emui_color_fg_10 = 0x2050224;
    public static final int emui_color_fg_11 = 0x2050225;
    public static final int emui_color_fg_2 = 0x205021c;
    public static final int emui_color_fg_3 = 0x205021d;
    public static final int emui_color_fg_4 = 0x205021e;
    public static final int emui_color_fg_5 = 0x205021f;
    public static final int emui_color_fg_6 = 0x2050220;
    public static final int emui_color_fg_7 = 0x2050221;
    public static final int emui_color_fg_8 = 0x2050222;
    public static final int emui_color_fg_9 = 0x2050223;
    public static final int emui_color_fg_inverse = 0x20501f6;
    public static final int emui_color_fg_inverse_disable = 0x20501f7;
    /**
     * The ten long-named gray fields use 0x1a1 to 0x1aa in numeric order, running straight into
     * the white background at 0x1ab and the camel-case gradient fields at 0x1ac. They are separate
     * from the short-named grays at 0x185 to 0x189 and 0x19a.
     */
    public static final int emui_color_gray_1 = 0x20501a1;
    public static final int emui_color_gray_10 = 0x20501aa;
    public static final int emui_color_gray_2 = 0x20501a2;
    public static final int emui_color_gray_3 = 0x20501a3;
    public static final int emui_color_gray_4 = 0x20501a4;
    public static final int emui_color_gray_5 = 0x20501a5;
    public static final int emui_color_gray_6 = 0x20501a6;
    public static final int emui_color_gray_7 = 0x20501a7;
    public static final int emui_color_gray_8 = 0x20501a8;
    public static final int emui_color_gray_9 = 0x20501a9;
    public static final int emui_color_handup = 0x20501fc;
    public static final int emui_color_progress = 0x2050250;
    public static final int emui_color_spinner_icon = 0x2050251;
    public static final int emui_color_subbg = 0x20501f9;
    public static final int emui_color_subheader_divider = 0x2050200;
    public static final int emui_color_tips_bg = 0x205026b;
    public static final int emui_color_tooltips_bg = 0x205026c;
    public static final int emui_color_warning = 0x20501fb;
    /**
     * The focus fields do not follow name order. The three numbered focused colors are 0x203 to
     * 0x205, the outline is 0x206 and the plain focused color is 0x207. The outline field sorts
     * after the plain one by name but precedes it by entry.
     */
    public static final int emui_control_focused = 0x2050207;
    public static final int emui_control_focused_outline = 0x2050206;
    public static final int emui_control_highlight = 0x205026d;
    public static final int emui_control_hover = 0x2050202;
    public static final int emui_control_normal = 0x20501fe;
    public static final int emui_custom_panel_background = 0x2050029;
    public static final int emui_detail_text_selected = 0x205002e;
    public static final int emui_dialog_bg = 0x2050254;
    public static final int emui_edit_text_hint_color = 0x205010e;
    public static final int emui_endColor = 0x20501ae;
    public static final int emui_end_color = 0x2050263;
    public static final int emui_end_color_translucent = 0x20501f4;
    /**
     * The floating button fields are split by unrelated neighbours. Icon, icon start and icon end
     * take 0x258 to 0x25a, the normal background 0x260, the snake-case gradient fields 0x261 to
     * 0x263, the two shadows 0x264 and 0x265, and the pressed background 0x266. The normal and
     * pressed backgrounds are therefore six entries apart.
     */
    public static final int emui_fab_bg_normal = 0x2050260;
    public static final int emui_fab_bg_pressed = 0x2050266;
    public static final int emui_fab_icon = 0x2050258;
    public static final int emui_fab_icon_end = 0x205025a;
    public static final int emui_fab_icon_start = 0x2050259;
    public static final int emui_fab_shadow_end = 0x2050265;
    public static final int emui_fab_shadow_start = 0x2050264;
    public static final int emui_focused_color_1 = 0x2050203;
    public static final int emui_focused_color_2 = 0x2050204;
    public static final int emui_focused_color_3 = 0x2050205;
    /**
     * Red, green and blue take 0x19b, 0x19c and 0x19d, the reverse of their alphabetical order.
     * The inverse blue is 0x218, inside the text color run from 0x212 to 0x21a.
     */
    public static final int emui_functional_blue = 0x205019d;
    public static final int emui_functional_blue_inverse = 0x2050218;
    public static final int emui_functional_green = 0x205019c;
    public static final int emui_functional_red = 0x205019b;
    /**
     * Grays 1 to 5 are contiguous at 0x185 to 0x189, but gray 6 jumps to 0x19a, just before the
     * functional colors. A gray entry cannot be found by adding its suffix to a base.
     */
    public static final int emui_gray_1 = 0x2050185;
    public static final int emui_gray_2 = 0x2050186;
    public static final int emui_gray_3 = 0x2050187;
    public static final int emui_gray_4 = 0x2050188;
    public static final int emui_gray_5 = 0x2050189;
    public static final int emui_gray_6 = 0x205019a;
    public static final int emui_hint_foreground = 0x205002a;
    /**
     * Four trios share one layout, each ordered plain, dark, translucent on consecutive entries.
     * These are the tertiary icon at 0x1b2, the list swipe background at 0x1b5, the navigation bar
     * background at 0x1b8 and the app bar background at 0x1bb. Worked example: for the navigation
     * bar, dark is 0x1b8 + 1 = 0x1b9 and translucent is 0x1b8 + 2 = 0x1ba.
     */
    public static final int emui_icon_tertiary = 0x20501b2;
    public static final int emui_icon_tertiary_dark = 0x20501b3;
    public static final int emui_icon_tertiary_translucent = 0x20501b4;
    /**
     * The input box pair at 0x24e and 0x24f opens a dense run through 0x257. It holds progress,
     * spinner icon, badge, red badge, dialog background, default button, switch outline off and
     * switch background off, one entry each and in that order.
     */
    public static final int emui_inputbox_bg = 0x205024e;
    public static final int emui_inputbox_subbg = 0x205024f;
    public static final int emui_label_primary_text = 0x205003b;
    /**
     * These dark list fields take 0x10a to 0x10d: default, disabled, secondary text, separator.
     * They sit right after the deprecated block, which ends at 0x109. The light list default and
     * separator are far lower, at 0x04e and 0x04f.
     */
    public static final int emui_list_dark_default = 0x205010a;
    public static final int emui_list_dark_disabled = 0x205010b;
    public static final int emui_list_primary_default = 0x205004e;
    public static final int emui_list_secondary_text_dark = 0x205010c;
    public static final int emui_list_secondray_text = 0x205002d;
    public static final int emui_list_separator_dark_default = 0x205010d;
    public static final int emui_list_separator_default = 0x205004f;
    public static final int emui_list_separator_text = 0x2050270;
    public static final int emui_list_swipe_bg = 0x20501b5;
    public static final int emui_list_swipe_bg_dark = 0x20501b6;
    public static final int emui_list_swipe_bg_translucent = 0x20501b7;
    /**
     * The four mask strengths are consecutive, but in strength order rather than name order: thin
     * 0x22c, light 0x22d, regular 0x22e, thick 0x22f.
     */
    public static final int emui_mask_light = 0x205022d;
    public static final int emui_mask_regular = 0x205022e;
    public static final int emui_mask_thick = 0x205022f;
    public static final int emui_mask_thin = 0x205022c;
    @Deprecated
    public static final int emui_master_color_0 = 0x20500cf;
    @Deprecated
    public static final int emui_master_color_1 = 0x20500d0;
    @Deprecated
    public static final int emui_master_color_10 = 0x20500d9;
    @Deprecated
    public static final int emui_master_color_11 = 0x20500da;
    @Deprecated
    public static final int emui_master_color_2 = 0x20500d1;
    @Deprecated
    public static final int emui_master_color_3 = 0x20500d2;
    @Deprecated
    public static final int emui_master_color_4 = 0x20500d3;
    @Deprecated
    public static final int emui_master_color_5 = 0x20500d4;
    @Deprecated
    public static final int emui_master_color_6 = 0x20500d5;
    @Deprecated
    public static final int emui_master_color_7 = 0x20500d6;
    @Deprecated
    public static final int emui_master_color_8 = 0x20500d7;
    @Deprecated
    public static final int emui_master_color_9 = 0x20500d8;
    /**
     * The alert color sorts before the incoming-call color but has the higher entry, 0x0e5 against
     * 0x0e4. Both sit between the black alpha run and the first mark.
     */
    @Deprecated
    public static final int emui_master_color_alert = 0x20500e5;
    @Deprecated
    public static final int emui_master_color_incoming_call = 0x20500e4;
    /**
     * Each mark's alpha forms lie 12 and 24 entries above it. Worked example for mark 5: 0x0eb +
     * 12 = 0x0f7 for the 70 percent form, and 0x0eb + 24 = 0x103 for the 20 percent form. Both
     * match the fields below.
     */
    @Deprecated
    public static final int emui_master_color_mark_0 = 0x20500e6;
    @Deprecated
    public static final int emui_master_color_mark_0_alpha_20 = 0x20500fe;
    @Deprecated
    public static final int emui_master_color_mark_0_alpha_70 = 0x20500f2;
    @Deprecated
    public static final int emui_master_color_mark_1 = 0x20500e7;
    @Deprecated
    public static final int emui_master_color_mark_10 = 0x20500f0;
    @Deprecated
    public static final int emui_master_color_mark_10_alpha_20 = 0x2050108;
    @Deprecated
    public static final int emui_master_color_mark_10_alpha_70 = 0x20500fc;
    @Deprecated
    public static final int emui_master_color_mark_11 = 0x20500f1;
    @Deprecated
    public static final int emui_master_color_mark_11_alpha_20 = 0x2050109;
    @Deprecated
    public static final int emui_master_color_mark_11_alpha_70 = 0x20500fd;
    @Deprecated
    public static final int emui_master_color_mark_1_alpha_20 = 0x20500ff;
    @Deprecated
    public static final int emui_master_color_mark_1_alpha_70 = 0x20500f3;
    @Deprecated
    public static final int emui_master_color_mark_2 = 0x20500e8;
    @Deprecated
    public static final int emui_master_color_mark_2_alpha_20 = 0x2050100;
    @Deprecated
    public static final int emui_master_color_mark_2_alpha_70 = 0x20500f4;
    @Deprecated
    public static final int emui_master_color_mark_3 = 0x20500e9;
    @Deprecated
    public static final int emui_master_color_mark_3_alpha_20 = 0x2050101;
    @Deprecated
    public static final int emui_master_color_mark_3_alpha_70 = 0x20500f5;
    @Deprecated
    public static final int emui_master_color_mark_4 = 0x20500ea;
    @Deprecated
    public static final int emui_master_color_mark_4_alpha_20 = 0x2050102;
    @Deprecated
    public static final int emui_master_color_mark_4_alpha_70 = 0x20500f6;
    @Deprecated
    public static final int emui_master_color_mark_5 = 0x20500eb;
    @Deprecated
    public static final int emui_master_color_mark_5_alpha_20 = 0x2050103;
    @Deprecated
    public static final int emui_master_color_mark_5_alpha_70 = 0x20500f7;
    @Deprecated
    public static final int emui_master_color_mark_6 = 0x20500ec;
    @Deprecated
    public static final int emui_master_color_mark_6_alpha_20 = 0x2050104;
    @Deprecated
    public static final int emui_master_color_mark_6_alpha_70 = 0x20500f8;
    @Deprecated
    public static final int emui_master_color_mark_7 = 0x20500ed;
    @Deprecated
    public static final int emui_master_color_mark_7_alpha_20 = 0x2050105;
    @Deprecated
    public static final int emui_master_color_mark_7_alpha_70 = 0x20500f9;
    @Deprecated
    public static final int emui_master_color_mark_8 = 0x20500ee;
    @Deprecated
    public static final int emui_master_color_mark_8_alpha_20 = 0x2050106;
    @Deprecated
    public static final int emui_master_color_mark_8_alpha_70 = 0x20500fa;
    @Deprecated
    public static final int emui_master_color_mark_9 = 0x20500ef;
    @Deprecated
    public static final int emui_master_color_mark_9_alpha_20 = 0x2050107;
    @Deprecated
    public static final int emui_master_color_mark_9_alpha_70 = 0x20500fb;
    public static final int emui_navigationbar_bg = 0x20501b8;
    public static final int emui_navigationbar_bg_dark = 0x20501b9;
    public static final int emui_navigationbar_bg_translucent = 0x20501ba;
    /**
     * The eight notification icon background fields are both alphabetical and consecutive, 0x322
     * to 0x329. Entry 0x329 is the highest in the class, leaving a wide gap above the 0x270 where
     * the next-highest field sits.
     */
    public static final int emui_notification_icon_bg_blue = 0x2050322;
    public static final int emui_notification_icon_bg_bluegrey = 0x2050323;
    public static final int emui_notification_icon_bg_brown = 0x2050324;
    public static final int emui_notification_icon_bg_darkred = 0x2050325;
    public static final int emui_notification_icon_bg_green = 0x2050326;
    public static final int emui_notification_icon_bg_grey = 0x2050327;
    public static final int emui_notification_icon_bg_purple = 0x2050328;
    public static final int emui_notification_icon_bg_red = 0x2050329;
    /**
     * The number picker colors go select 0x051, small 0x052, normal 0x053, then jump past the
     * three inverse button text fields to small dark 0x057 and normal dark 0x058.
     */
    public static final int emui_numberpicker_normal_textcolor = 0x2050053;
    public static final int emui_numberpicker_normal_textcolor_dark = 0x2050058;
    public static final int emui_numberpicker_select_textcolor = 0x2050051;
    public static final int emui_numberpicker_small_textcolor = 0x2050052;
    public static final int emui_numberpicker_small_textcolor_dark = 0x2050057;
    public static final int emui_packageinstaller_icon_tint = 0x2050150;
    /**
     * Not the same resource as the similarly named light primary at 0x078; this one is 0x177.
     */
    public static final int emui_primary = 0x2050177;
    /**
     * This block repeats the deprecated block's layout with the same names under a different
     * prefix. It places colors 0 to 11 at 0x1bf + n, incoming call at 0x1cb, alert at 0x1cc and
     * mark n at 0x1cd + n, with alpha forms 12 and 24 above. Worked example: mark 3 is 0x1d0, its
     * 70 percent form 0x1dc and its 20 percent form 0x1e8. The offset from the other block is 240
     * for the colors but 231 for the marks. The difference of nine comes from the black alpha
     * fields inside the other block.
     */
    public static final int emui_primary_color_0 = 0x20501bf;
    public static final int emui_primary_color_1 = 0x20501c0;
    public static final int emui_primary_color_10 = 0x20501c9;
    public static final int emui_primary_color_11 = 0x20501ca;
    public static final int emui_primary_color_2 = 0x20501c1;
    public static final int emui_primary_color_3 = 0x20501c2;
    public static final int emui_primary_color_4 = 0x20501c3;
    public static final int emui_primary_color_5 = 0x20501c4;
    public static final int emui_primary_color_6 = 0x20501c5;
    public static final int emui_primary_color_7 = 0x20501c6;
    public static final int emui_primary_color_8 = 0x20501c7;
    public static final int emui_primary_color_9 = 0x20501c8;
    public static final int emui_primary_color_alert = 0x20501cc;
    public static final int emui_primary_color_incoming_call = 0x20501cb;
    public static final int emui_primary_color_mark_0 = 0x20501cd;
    public static final int emui_primary_color_mark_0_alpha_20 = 0x20501e5;
    public static final int emui_primary_color_mark_0_alpha_70 = 0x20501d9;
    public static final int emui_primary_color_mark_1 = 0x20501ce;
    public static final int emui_primary_color_mark_10 = 0x20501d7;
    public static final int emui_primary_color_mark_10_alpha_20 = 0x20501ef;
    public static final int emui_primary_color_mark_10_alpha_70 = 0x20501e3;
    public static final int emui_primary_color_mark_11 = 0x20501d8;
    public static final int emui_primary_color_mark_11_alpha_20 = 0x20501f0;
    public static final int emui_primary_color_mark_11_alpha_70 = 0x20501e4;
    public static final int emui_primary_color_mark_1_alpha_20 = 0x20501e6;
    public static final int emui_primary_color_mark_1_alpha_70 = 0x20501da;
    public static final int emui_primary_color_mark_2 = 0x20501cf;
    public static final int emui_primary_color_mark_2_alpha_20 = 0x20501e7;
    public static final int emui_primary_color_mark_2_alpha_70 = 0x20501db;
    public static final int emui_primary_color_mark_3 = 0x20501d0;
    public static final int emui_primary_color_mark_3_alpha_20 = 0x20501e8;
    public static final int emui_primary_color_mark_3_alpha_70 = 0x20501dc;
    public static final int emui_primary_color_mark_4 = 0x20501d1;
    public static final int emui_primary_color_mark_4_alpha_20 = 0x20501e9;
    public static final int emui_primary_color_mark_4_alpha_70 = 0x20501dd;
    public static final int emui_primary_color_mark_5 = 0x20501d2;
    public static final int emui_primary_color_mark_5_alpha_20 = 0x20501ea;
    public static final int emui_primary_color_mark_5_alpha_70 = 0x20501de;
    public static final int emui_primary_color_mark_6 = 0x20501d3;
    public static final int emui_primary_color_mark_6_alpha_20 = 0x20501eb;
    public static final int emui_primary_color_mark_6_alpha_70 = 0x20501df;
    public static final int emui_primary_color_mark_7 = 0x20501d4;
    public static final int emui_primary_color_mark_7_alpha_20 = 0x20501ec;
    public static final int emui_primary_color_mark_7_alpha_70 = 0x20501e0;
    public static final int emui_primary_color_mark_8 = 0x20501d5;
    public static final int emui_primary_color_mark_8_alpha_20 = 0x20501ed;
    public static final int emui_primary_color_mark_8_alpha_70 = 0x20501e1;
    public static final int emui_primary_color_mark_9 = 0x20501d6;
    public static final int emui_primary_color_mark_9_alpha_20 = 0x20501ee;
    public static final int emui_primary_color_mark_9_alpha_70 = 0x20501e2;
    public static final int emui_primary_inverse = 0x2050208;
    public static final int emui_primary_text_dark_disabled = 0x2050030;
    public static final int emui_progressbar_loading_fill_color = 0x2050174;
    /**
     * The search text fields are consecutive: text 0x06e, text dark 0x06f, hint 0x070, hint dark
     * 0x071. The search icon pair follows at 0x072 and 0x073, while the cursor colors are far off
     * at 0x160 and 0x162.
     */
    public static final int emui_searchview_text_color = 0x205006e;
    public static final int emui_searchview_text_color_dark = 0x205006f;
    public static final int emui_searchview_text_hint_color = 0x2050070;
    public static final int emui_searchview_text_hint_color_dark = 0x2050071;
    public static final int emui_secondary_text_dark = 0x205002c;
    public static final int emui_secondary_text_dark_disabled = 0x205002f;
    /**
     * Only six suffixes exist here, yet their entries are consecutive: 1 is 0x226, 2 is 0x227, 4
     * is 0x228, 7 is 0x229, 9 is 0x22a and 11 is 0x22b. A suffix is therefore not an index into
     * the ID.
     */
    public static final int emui_special_color_1 = 0x2050226;
    public static final int emui_special_color_11 = 0x205022b;
    public static final int emui_special_color_2 = 0x2050227;
    public static final int emui_special_color_4 = 0x2050228;
    public static final int emui_special_color_7 = 0x2050229;
    public static final int emui_special_color_9 = 0x205022a;
    /**
     * The spinner fields run from 0x044 to 0x04d. They start with item disabled 0x44, then the
     * dark item trio default 0x45, pressed 0x46, disabled 0x47. The dark dropdown trio and the
     * emphasize dropdown trio follow in the same default, pressed, disabled order, whereas the
     * names sort disabled before pressed.
     */
    public static final int emui_spinner_dropdown_item_default_dark = 0x2050048;
    public static final int emui_spinner_dropdown_item_default_emphasize = 0x205004b;
    public static final int emui_spinner_dropdown_item_disabled_dark = 0x205004a;
    public static final int emui_spinner_dropdown_item_disabled_emphasize = 0x205004d;
    public static final int emui_spinner_dropdown_item_pressed_dark = 0x2050049;
    public static final int emui_spinner_dropdown_item_pressed_emphasize = 0x205004c;
    public static final int emui_spinner_item_default_dark = 0x2050045;
    public static final int emui_spinner_item_disabled = 0x2050044;
    public static final int emui_spinner_item_disabled_dark = 0x2050047;
    public static final int emui_spinner_item_pressed_dark = 0x2050046;
    public static final int emui_startColor = 0x20501ac;
    public static final int emui_start_color = 0x2050261;
    public static final int emui_start_color_translucent = 0x20501f2;
    public static final int emui_subtab_bg = 0x2050247;
    public static final int emui_subtab_line_on = 0x2050245;
    public static final int emui_subtab_text_off = 0x2050244;
    public static final int emui_subtab_text_on = 0x2050243;
    /**
     * The four icon tint fields take 0x10f to 0x112 in the order light default, light disabled,
     * dark default, dark disabled. The similarly named icon color at 0x140 is separate.
     */
    public static final int emui_svg_icon_dark_default = 0x2050111;
    public static final int emui_svg_icon_dark_disabled = 0x2050112;
    public static final int emui_svg_icon_light_default = 0x205010f;
    public static final int emui_svg_icon_light_disabled = 0x2050110;
    public static final int emui_switch_bg_off = 0x2050257;
    public static final int emui_switch_outline_off = 0x2050256;
    /**
     * The light and dark text colors are 0x01e and 0x01f, directly after the two icon fields at
     * 0x01c and 0x01d.
     */
    public static final int emui_text_dark = 0x205001f;
    public static final int emui_text_disabled = 0x2050026;
    public static final int emui_text_highlight_inverse = 0x205021a;
    public static final int emui_text_hint = 0x2050216;
    public static final int emui_text_hint_inverse = 0x2050217;
    public static final int emui_text_light = 0x205001e;
    /**
     * Entries 0x212 to 0x21a hold the text colors: primary, primary inverse, secondary inverse,
     * tertiary inverse, hint and hint inverse. The inverse functional blue takes 0x218. Highlight
     * inverse is at 0x21a, and no field here uses 0x219.
     */
    public static final int emui_text_primary = 0x2050212;
    public static final int emui_text_primary_inverse = 0x2050213;
    public static final int emui_text_secondary_inverse = 0x2050214;
    public static final int emui_text_tertiary_inverse = 0x2050215;
    public static final int emui_time_axis_info_default = 0x2050050;
    public static final int emui_toast_bg = 0x2050267;
    public static final int emui_toolbar_bg = 0x205024c;
    public static final int emui_toolbar_icon = 0x2050248;
    public static final int emui_toolbar_icon_actived = 0x2050249;
    public static final int emui_toolbar_subbg = 0x205024d;
    public static final int emui_toolbar_text = 0x205024a;
    public static final int emui_toolbar_text_actived = 0x205024b;
    public static final int emui_white = 0x2050178;
    public static final int emui_white_bg = 0x20501ab;
    public static final int hw_facedetct_makesure_background = 0x20501f1;
    public static final int hw_handle_color = 0x205009c;
    public static final int hw_title_header_text = 0x2050013;
    /**
     * Entry 0x003 is the lowest in the class and 0x329 the highest, so every entry used here fits
     * in ten bits even though the layout reserves sixteen.
     */
    public static final int hw_white = 0x2050003;
    public static final int hwchips_background_color = 0x20501b0;
    public static final int hwchips_textcolor = 0x20501af;
    /**
     * These inner search icon fields at 0x159 and 0x15a differ from the longer-named icon pair at
     * 0x175 and 0x176, although the names differ only in the prefix.
     */
    public static final int ic_inner_searchview_color_emui = 0x2050159;
    public static final int ic_inner_searchview_color_emui_dark = 0x205015a;
    /**
     * The download icon colors are not in state order: normal is 0x155, while default and pressed
     * are adjacent at 0x163 and 0x164.
     */
    public static final int ic_menu_download_default_color = 0x2050163;
    public static final int ic_menu_download_normal_color = 0x2050155;
    public static final int ic_menu_download_pressed_color = 0x2050164;
    public static final int ic_searchview_color_emui = 0x2050072;
    public static final int ic_searchview_color_emui_dark = 0x2050073;
    public static final int icon_emphasize = 0x2050122;
    public static final int icon_emui = 0x205001c;
    public static final int icon_emui_dark = 0x205001d;
    public static final int icon_inner_searchview_emui = 0x2050175;
    public static final int icon_inner_searchview_emui_dark = 0x2050176;
    public static final int icon_searchview_emui = 0x2050123;
    public static final int list_text_color_emui = 0x2050125;
    public static final int localepicker_second_line = 0x2050158;
    public static final int lock_pattern_view_regular_color_emui = 0x205009d;
    public static final int lock_pattern_view_success_color_emui = 0x205009e;
    /**
     * The light and dark menu item groups order their states differently. The light group takes
     * 0x05d to 0x062 as checked, checked pressed, checked disabled, then unchecked, unchecked
     * pressed, unchecked disabled. The dark group takes 0x063 to 0x068 with unchecked first and
     * disabled before pressed. A dark entry cannot be derived from its light counterpart.
     */
    public static final int menuitem_default_checkedcolor = 0x205005d;
    public static final int menuitem_default_checkedcolor_disabled = 0x205005f;
    public static final int menuitem_default_checkedcolor_pressed = 0x205005e;
    public static final int menuitem_default_dark_checkedcolor = 0x2050066;
    public static final int menuitem_default_dark_checkedcolor_disabled = 0x2050067;
    public static final int menuitem_default_dark_checkedcolor_pressed = 0x2050068;
    public static final int menuitem_default_dark_uncheckedcolor = 0x2050063;
    public static final int menuitem_default_dark_uncheckedcolor_disabled = 0x2050064;
    public static final int menuitem_default_dark_uncheckedcolor_pressed = 0x2050065;
    public static final int menuitem_default_uncheckedcolor = 0x2050060;
    public static final int menuitem_default_uncheckedcolor_disabled = 0x2050062;
    public static final int menuitem_default_uncheckedcolor_pressed = 0x2050061;
    /**
     * The three window background fields are consecutive but not alphabetical: trans 0x0c8,
     * translucent dark 0x0c9, divide 0x0ca.
     */
    public static final int mw_divide_bg = 0x20500ca;
    public static final int mw_trans_bg = 0x20500c8;
    public static final int mw_translucent_dark_bg = 0x20500c9;
    public static final int navigationbar_emui_dark = 0x205007c;
    public static final int navigationbar_emui_light = 0x2050079;
    public static final int navigationbar_emui_light_line = 0x205007a;
    public static final int notification_accent_text_hightlight_honor = 0x2050166;
    public static final int notification_accent_text_honor = 0x2050167;
    public static final int notification_expandbutton_progressbar_honor = 0x2050153;
    public static final int overflow_list_view_divider_color = 0x20500a4;
    public static final int permission_group_text_color = 0x205015e;
    public static final int permission_list_text_color = 0x205015f;
    public static final int pressure_tip_text_color = 0x20500a3;
    public static final int primary_emui_light = 0x2050078;
    /**
     * The menu text fields take checked 0x129, checked dark 0x12a and plain 0x12b. The primary
     * text fields take plain 0x12e, dark 0x12f and holo dark 0x130. In both groups, ID order
     * differs from the listing order.
     */
    public static final int primary_menu_text_checked_emui = 0x2050129;
    public static final int primary_menu_text_checked_emui_dark = 0x205012a;
    public static final int primary_menu_text_emui = 0x205012b;
    public static final int primary_text_emui = 0x205012e;
    public static final int primary_text_emui_dark = 0x205012f;
    public static final int primary_text_emui_holo_dark = 0x2050130;
    public static final int radiobutton_inner_disable_dark = 0x20500c3;
    public static final int radiobutton_inner_normal_dark = 0x20500c2;
    public static final int search_panel_circle_color = 0x20500cb;
    public static final int search_panel_ripple_color = 0x20500cc;
    public static final int searchview_cursor_color_emui = 0x2050160;
    public static final int searchview_cursor_color_emui_emphasize = 0x2050162;
    public static final int secondary_text_emui = 0x2050132;
    public static final int secondary_text_emui_holo_dark = 0x2050135;
    public static final int seekbar_circle_color_emui = 0x2050137;
    public static final int selected_text_item = 0x205009a;
    public static final int shutdown_recommend_empha_text_color = 0x205016e;
    public static final int shutdown_recommend_normal_text_color = 0x205016d;
    public static final int shutdown_recommend_view_bg = 0x205016c;
    public static final int sub_tab_border_emui = 0x2050151;
    public static final int sub_tab_entity_emui = 0x2050152;
    /**
     * The listing has light sub-tab title entries only for the normal state: pressed 0x090 and
     * plain 0x091. Dark fills 0x092 to 0x095 as selected pressed, selected, normal pressed,
     * normal. Emphasize repeats that pattern at 0x096 to 0x099. Every pair puts pressed one below
     * plain.
     */
    public static final int sub_tab_title_emui = 0x205013c;
    public static final int sub_tab_title_emui_dark = 0x205013d;
    public static final int sub_tab_title_emui_emphasize = 0x205013e;
    public static final int sub_tab_title_normal_emui = 0x2050091;
    public static final int sub_tab_title_normal_emui_dark = 0x2050095;
    public static final int sub_tab_title_normal_emui_emphasize = 0x2050099;
    public static final int sub_tab_title_normal_pressed_emui = 0x2050090;
    public static final int sub_tab_title_normal_pressed_emui_dark = 0x2050094;
    public static final int sub_tab_title_normal_pressed_emui_emphasize = 0x2050098;
    public static final int sub_tab_title_selected_emui_dark = 0x2050093;
    public static final int sub_tab_title_selected_emui_emphasize = 0x2050097;
    public static final int sub_tab_title_selected_pressed_emui_dark = 0x2050092;
    public static final int sub_tab_title_selected_pressed_emui_emphasize = 0x2050096;
    public static final int svg_icon_color_emui = 0x2050140;
    /**
     * The switch background off fields are 0x0b3 and 0x0b4 for disable. The thumb takes 0x0b5
     * plain, 0x0b6 dark, 0x0b7 disable and 0x0b8 disable dark. The switch outline and background
     * at 0x256 and 0x257 are separate resources.
     */
    public static final int switch_bg_off_disable_emui = 0x20500b4;
    public static final int switch_bg_off_emui = 0x20500b3;
    public static final int switch_off_disable_dark_emui = 0x20500c5;
    public static final int switch_on_disable_dark_emui = 0x20500c4;
    public static final int switch_thumb_disable_emui = 0x20500b7;
    public static final int switch_thumb_disable_emui_dark = 0x20500b8;
    public static final int switch_thumb_emui = 0x20500b5;
    public static final int switch_thumb_emui_dark = 0x20500b6;
    public static final int tab_bg_normal_emui = 0x205008b;
    public static final int tab_bg_normal_emui_dark = 0x205008c;
    public static final int tab_bg_normal_emui_emphasize = 0x205008d;
    public static final int tab_indicator_emui = 0x2050143;
    public static final int tab_indicator_emui_anim_emphasize = 0x2050146;
    public static final int tab_indicator_emui_dark = 0x2050147;
    public static final int tab_title_emui = 0x2050148;
    public static final int tab_title_emui_dark = 0x2050149;
    public static final int tab_title_emui_emphasize = 0x205014a;
    /**
     * The light tab title entries are 0x07f to 0x082 in the order normal, normal pressed,
     * selected, selected pressed. For a state at position p, the dark form is 0x083 + 2p and the
     * emphasize form one above it. Worked example: selected has p = 2, so dark is 0x083 + 4 =
     * 0x087 and emphasize 0x088.
     */
    public static final int tab_title_normal_emui = 0x205007f;
    public static final int tab_title_normal_emui_dark = 0x2050083;
    public static final int tab_title_normal_emui_emphasize = 0x2050084;
    public static final int tab_title_normal_pressed_emui = 0x2050080;
    public static final int tab_title_normal_pressed_emui_dark = 0x2050085;
    public static final int tab_title_normal_pressed_emui_emphasize = 0x2050086;
    public static final int tab_title_selected_emui = 0x2050081;
    public static final int tab_title_selected_emui_dark = 0x2050087;
    public static final int tab_title_selected_emui_emphasize = 0x2050088;
    public static final int tab_title_selected_pressed_emui = 0x2050082;
    public static final int tab_title_selected_pressed_emui_dark = 0x2050089;
    public static final int tab_title_selected_pressed_emui_emphasize = 0x205008a;
    /**
     * The toggle backgrounds take on dark 0x0a7, off 0x0a8 and off dark 0x0a9, ending just below
     * the accent run at 0x0aa.
     */
    public static final int toggle_button_off_bg_color_emui = 0x20500a8;
    public static final int toggle_button_off_bg_color_emui_dark = 0x20500a9;
    public static final int toggle_button_on_bg_color_emui_dark = 0x20500a7;
    /**
     * Entry 0x03d sits directly below the foreground fields at 0x03e to 0x041.
     */
    public static final int transparent = 0x205003d;
    public static final int volumepanel_text_color = 0x205006c;

    /**
     * Every call throws before any state exists, so no instance can be created. The class is
     * final, so no subclass can supply another constructor.
     */
    public R$color()
    {
        // The exception is unchecked, so no throws clause is needed. Creating an instance by
        // reflection fails too, with the exception wrapped in an InvocationTargetException.
        throw new RuntimeException("Stub!");
    }
}
