/*
 * Declares a catalogue of named int constants for colors, one public static final field per color
 * name, on a class that refuses instantiation. Code reads the values as R$color.name and never
 * through an object, since the only constructor always throws. Each field is initialised with a
 * literal, so the compiler copies the number into any class that reads it. Related names usually
 * get consecutive numbers, but the fields are declared in name order, so the numbers jump around
 * down the list. A block of the fields carries @Deprecated; the others do not.
 */
package com.android.hwext.internal;

/**
 * The class is final, so it cannot be subclassed. All of its members are static constants, so
 * nothing here holds per-object state or needs calls in any order. The '$' in the simple name is
 * legal in a Java identifier and must be written as shown wherever this top-level class is named
 * in source.
 */
public final class R$color {
    
    /**
     * Always throws RuntimeException, so any new R$color() fails at run time and no instance ever
     * exists. Fields are reached only through the class name. Because the compiler inlines them,
     * reading a field does not even need this class at run time.
     */
    public R$color() { throw new RuntimeException("Stub!"); }
    
    /**
     * The nine accent_emui variants hold the consecutive values 33882282 to 33882290, but name
     * order mixes them. For example, accent_emui_dark is 33882285 while accent_emui_dark_color,
     * declared next, is 33882288, and accent_emui_pressed, declared further down, is 33882283.
     */
    public static final int accent_emui = 33882282;
    
    public static final int accent_emui_dark = 33882285;
    
    public static final int accent_emui_dark_color = 33882288;
    
    public static final int accent_emui_emphasize = 33882286;
    
    public static final int accent_emui_emphasize_disabled = 33882289;
    
    public static final int accent_emui_emphasize_pressed = 33882287;
    
    public static final int accent_emui_pressed = 33882283;
    
    public static final int accent_emui_text_hightlight = 33882284;
    
    public static final int accent_emui_text_hightlight_dark = 33882290;
    
    /**
     * The accent_on and accent_off constants run from 33882297 to 33882303 and fall right after
     * the switch thumb values 33882293 to 33882296. Each is a literal constant, so it can serve as
     * a case label in a switch statement, which a non-final or computed int could not.
     */
    public static final int accent_off_dark_emui = 33882302;
    
    public static final int accent_off_disable_dark_emui = 33882301;
    
    public static final int accent_off_disable_emui = 33882298;
    
    public static final int accent_off_emui = 33882299;
    
    public static final int accent_on_dark_emui = 33882303;
    
    public static final int accent_on_disable_dark_emui = 33882300;
    
    public static final int accent_on_disable_emui = 33882297;
    
    public static final int accessiblitiy_watermark_tip_color = 33882117;
    
    public static final int action_bar_title_emui = 33882237;
    
    public static final int action_bar_title_emui_dark = 33882238;
    
    /**
     * Each pressed variant takes the number just below its plain form: actionbar_icon_pressed is
     * 33882472 and actionbar_icon is 33882473, then actionbar_icon_blackback_pressed is 33882474
     * and actionbar_icon_blackback is 33882475. In declaration order they appear as 473, 475, 474,
     * 472.
     */
    public static final int actionbar_home_back_black_color = 33882455;
    
    public static final int actionbar_home_back_dark_color = 33882388;
    
    public static final int actionbar_icon = 33882473;
    
    public static final int actionbar_icon_blackback = 33882475;
    
    public static final int actionbar_icon_blackback_pressed = 33882474;
    
    public static final int actionbar_icon_pressed = 33882472;
    
    public static final int airplane_color = 33882221;
    
    /**
     * The two alpha-indexer letter colors are adjacent: unselected is 33882228 and selected is
     * 33882229. The popup background, declared first, sits far away at 33882387.
     */
    public static final int alphaindexer_popup_bg_color = 33882387;
    
    public static final int alphaindexer_selected_alpha_color = 33882229;
    
    public static final int alphaindexer_unselected_alpha_color = 33882228;
    
    public static final int bg_badge_color_red = 33882469;
    
    public static final int bright_foreground_disabled_holo_dark_emui = 33882272;
    
    public static final int bright_foreground_emui = 33882175;
    
    public static final int bright_foreground_holo_dark_emui = 33882271;
    
    /**
     * The four button background variants cross-pair in number. The disabled _dark value is
     * 33882479 and the pressed _translucent value is 33882480, while the disabled _translucent
     * value is 33882461 and the pressed _dark value is 33882460. A variant suffix therefore says
     * nothing about where a value sits.
     */
    public static final int button_bg_color_disabled_emui_dark = 33882479;
    
    public static final int button_bg_color_disabled_emui_translucent = 33882461;
    
    public static final int button_bg_color_pressed_emui_dark = 33882460;
    
    public static final int button_bg_color_pressed_emui_translucent = 33882480;
    
    public static final int button_borderless_text_color_honor = 33882454;
    
    public static final int button_borderless_text_color_nova = 33882545;
    
    public static final int button_text_alert_emui = 33882481;
    
    public static final int button_text_emphasize_emui = 33882390;
    
    public static final int button_text_emui = 33882391;
    
    public static final int button_text_emui_dark = 33882392;
    
    public static final int button_text_normal_emui = 33882393;
    
    /**
     * The checkbox and radiobutton inner colors run consecutively, 33882304 to 33882307: checkbox
     * normal, checkbox disable, radiobutton normal, radiobutton disable. The switch _disable_dark
     * pair at 33882308 and 33882309 follows straight after.
     */
    public static final int checkbox_inner_disable_dark = 33882305;
    
    public static final int checkbox_inner_normal_dark = 33882304;
    
    public static final int clickeffic_default_color_emui = 33882625;
    
    public static final int clone_app_mark_bg_color = 33882311;
    
    public static final int colorful_emui = 33882267;
    
    public static final int control_checkable_emui = 33882394;
    
    public static final int control_checkable_emui_dark = 33882395;
    
    public static final int control_text_tint_emui = 33882396;
    
    public static final int default_toggle_emui = 33882397;
    
    public static final int default_toggle_emui_dark = 33882398;
    
    public static final int default_toggle_off_emui = 33882399;
    
    public static final int default_toggle_off_emui_dark = 33882400;
    
    public static final int design_textinput_error_color = 33882310;
    
    /**
     * The plain dim and bright foreground colors cluster at 33882174 to 33882177, with inverse
     * 174, bright 175, dim disabled 176 and dim 177. Their holo_dark counterparts form a separate
     * run, 33882271 to 33882274, with bright 271, bright disabled 272, dim disabled 273 and dim
     * 274.
     */
    public static final int dim_foreground_disabled_emui = 33882176;
    
    public static final int dim_foreground_disabled_holo_dark_emui = 33882273;
    
    public static final int dim_foreground_emui = 33882177;
    
    public static final int dim_foreground_holo_dark_emui = 33882274;
    
    public static final int dim_foreground_inverse_emui = 33882174;
    
    public static final int disable_touch_text_color = 33882218;
    
    public static final int disable_touch_translucent = 33882219;
    
    /**
     * The horizontal divider pair is adjacent: the plain variant is 33882317 and the _dark variant
     * is 33882318. In name order the dark one comes first, so the numbers read 318 then 317 down
     * the list.
     */
    public static final int divider_horizontal_color_dark_emui = 33882318;
    
    public static final int divider_horizontal_color_emui = 33882317;
    
    /**
     * Inside the class, a field is looked up only by its name. Since the values carry no structure
     * a caller could count on, code should refer to, for example, emui_accent rather than to its
     * literal 33882528.
     */
    public static final int emui_accent = 33882528;
    
    public static final int emui_accent_inverse = 33882618;
    
    public static final int emui_accent_pressed = 33882734;
    
    public static final int emui_activated = 33882633;
    
    public static final int emui_activated_end = 33882641;
    
    public static final int emui_activated_start = 33882640;
    
    /**
     * The appbar background triple is base 33882555, _dark 33882556 and _translucent 33882557. It
     * closes a run of four such triples, 33882546 to 33882557: icon_tertiary 546–548,
     * list_swipe_bg 549–551, navigationbar_bg 552–554 and appbar_bg 555–557. Each triple lists
     * base, then _dark, then _translucent.
     */
    public static final int emui_appbar_bg = 33882555;
    
    public static final int emui_appbar_bg_dark = 33882556;
    
    public static final int emui_appbar_bg_translucent = 33882557;
    
    /**
     * The appbar foreground colors count up from 33882672: icon 672, icon_pressed 673, title 674,
     * title_off 675, subtitle 676, subbg 677. Name order lists subbg and subtitle before title, so
     * only the numbers show this sequence.
     */
    public static final int emui_appbar_icon = 33882672;
    
    public static final int emui_appbar_icon_pressed = 33882673;
    
    public static final int emui_appbar_subbg = 33882677;
    
    public static final int emui_appbar_subtitle = 33882676;
    
    public static final int emui_appbar_title = 33882674;
    
    public static final int emui_appbar_title_off = 33882675;
    
    public static final int emui_background_light = 33882168;
    
    public static final int emui_badge_red = 33882707;
    
    public static final int emui_black = 33882500;
    
    /**
     * The suffixes sort as strings, not as numbers, so declaration order runs 10, 100, 20, 3, 30,
     * 40, 5 and so on. In number order, alpha_3 is 33882331, alpha_5 is 332, alpha_10 is 333,
     * alpha_20 is 334, then 40, 50, 60, 75 and 100 take 335 to 339. The alpha_30 value, 33882558,
     * is outside that run.
     */
    public static final int emui_black_color_alpha_10 = 33882333;
    
    public static final int emui_black_color_alpha_100 = 33882339;
    
    public static final int emui_black_color_alpha_20 = 33882334;
    
    public static final int emui_black_color_alpha_3 = 33882331;
    
    public static final int emui_black_color_alpha_30 = 33882558;
    
    public static final int emui_black_color_alpha_40 = 33882335;
    
    public static final int emui_black_color_alpha_5 = 33882332;
    
    public static final int emui_black_color_alpha_50 = 33882336;
    
    public static final int emui_black_color_alpha_60 = 33882337;
    
    public static final int emui_black_color_alpha_75 = 33882338;
    
    public static final int emui_blue_dark = 33882163;
    
    public static final int emui_blue_light = 33882152;
    
    /**
     * The bottombar constants span 33882678 to 33882690. Each on value sits just below its off
     * partner: icon_on 678 and icon_off 679, auxcolor_01 on 681 and off 682, auxcolor_02 on 683
     * and off 684, text_on 685 and text_off 686. After these come bg 687, bg_blur 688, subbg 689
     * and subbg_blur 690.
     */
    public static final int emui_bottombar_bg = 33882687;
    
    public static final int emui_bottombar_bg_blur = 33882688;
    
    public static final int emui_bottombar_icon_off = 33882679;
    
    public static final int emui_bottombar_icon_off_auxcolor_01 = 33882682;
    
    public static final int emui_bottombar_icon_off_auxcolor_02 = 33882684;
    
    public static final int emui_bottombar_icon_on = 33882678;
    
    public static final int emui_bottombar_icon_on_auxcolor_01 = 33882681;
    
    public static final int emui_bottombar_icon_on_auxcolor_02 = 33882683;
    
    public static final int emui_bottombar_subbg = 33882689;
    
    public static final int emui_bottombar_subbg_blur = 33882690;
    
    public static final int emui_bottombar_text_off = 33882686;
    
    public static final int emui_bottombar_text_on = 33882685;
    
    public static final int emui_bottomsheet_bg = 33882728;
    
    public static final int emui_bright_foreground_dark_disabled = 33882149;
    
    public static final int emui_bright_foreground_light_inverse = 33882166;
    
    public static final int emui_button_default = 33882709;
    
    public static final int emui_button_text_color = 33882145;
    
    public static final int emui_button_text_color_inverse = 33882198;
    
    public static final int emui_button_text_disabled = 33882146;
    
    public static final int emui_button_text_disabled_inverse = 33882196;
    
    public static final int emui_button_text_emphasize_color = 33882278;
    
    public static final int emui_button_text_emphasize_disabled = 33882277;
    
    public static final int emui_button_text_pressed_inverse = 33882197;
    
    public static final int emui_card_bg = 33882729;
    
    public static final int emui_card_panel_bg = 33882730;
    
    public static final int emui_centerColor = 33882541;
    
    public static final int emui_center_color = 33882722;
    
    public static final int emui_center_color_translucent = 33882611;
    
    /**
     * The numbered colors 1 to 11 take 33882489 to 33882499 in numeric order. Because names sort
     * as strings, emui_color_10 (498) and emui_color_11 (499) are declared before emui_color_2
     * (490). Nearby, emui_primary is 33882487, emui_white 488 and emui_black 500.
     */
    public static final int emui_color_1 = 33882489;
    
    public static final int emui_color_10 = 33882498;
    
    public static final int emui_color_11 = 33882499;
    
    public static final int emui_color_2 = 33882490;
    
    public static final int emui_color_3 = 33882491;
    
    public static final int emui_color_4 = 33882492;
    
    public static final int emui_color_5 = 33882493;
    
    public static final int emui_color_6 = 33882494;
    
    public static final int emui_color_7 = 33882495;
    
    public static final int emui_color_8 = 33882496;
    
    public static final int emui_color_9 = 33882497;
    
    public static final int emui_color_badge = 33882706;
    
    public static final int emui_color_bg = 33882616;
    
    public static final int emui_color_bg_floating = 33882735;
    
    public static final int emui_color_connected = 33882621;
    
    public static final int emui_color_divider_horizontal = 33882623;
    
    public static final int emui_color_fg = 33882613;
    
    /**
     * emui_color_fg_1 to emui_color_fg_11 follow the same pattern, taking 33882651 to 33882661,
     * with fg_10 and fg_11 declared ahead of fg_2. The unnumbered emui_color_fg, fg_inverse and
     * fg_inverse_disable sit separately at 33882613 to 33882615.
     */
    public static final int emui_color_fg_1 = 33882651;
    
    public static final int emui_color_fg_10 = 33882660;
    
    public static final int emui_color_fg_11 = 33882661;
    
    public static final int emui_color_fg_2 = 33882652;
    
    public static final int emui_color_fg_3 = 33882653;
    
    public static final int emui_color_fg_4 = 33882654;
    
    public static final int emui_color_fg_5 = 33882655;
    
    public static final int emui_color_fg_6 = 33882656;
    
    public static final int emui_color_fg_7 = 33882657;
    
    public static final int emui_color_fg_8 = 33882658;
    
    public static final int emui_color_fg_9 = 33882659;
    
    public static final int emui_color_fg_inverse = 33882614;
    
    public static final int emui_color_fg_inverse_disable = 33882615;
    
    /**
     * The ten gray levels take 33882529 to 33882538, with gray_10 declared second but numbered
     * last (538). The similarly named emui_gray_1 to emui_gray_6 are a different group with
     * different values.
     */
    public static final int emui_color_gray_1 = 33882529;
    
    public static final int emui_color_gray_10 = 33882538;
    
    public static final int emui_color_gray_2 = 33882530;
    
    public static final int emui_color_gray_3 = 33882531;
    
    public static final int emui_color_gray_4 = 33882532;
    
    public static final int emui_color_gray_5 = 33882533;
    
    public static final int emui_color_gray_6 = 33882534;
    
    public static final int emui_color_gray_7 = 33882535;
    
    public static final int emui_color_gray_8 = 33882536;
    
    public static final int emui_color_gray_9 = 33882537;
    
    /**
     * Single-purpose colors such as handup 33882620, progress 33882704 and spinner_icon 33882705
     * stand alone. Nothing in the class ties a field to its neighbours except its name and number.
     */
    public static final int emui_color_handup = 33882620;
    
    public static final int emui_color_progress = 33882704;
    
    public static final int emui_color_spinner_icon = 33882705;
    
    public static final int emui_color_subbg = 33882617;
    
    public static final int emui_color_subheader_divider = 33882624;
    
    public static final int emui_color_tips_bg = 33882731;
    
    public static final int emui_color_tooltips_bg = 33882732;
    
    public static final int emui_color_warning = 33882619;
    
    public static final int emui_control_focused = 33882631;
    
    public static final int emui_control_focused_dark = 33882854;
    
    public static final int emui_control_focused_outline = 33882630;
    
    public static final int emui_control_highlight = 33882733;
    
    public static final int emui_control_hover = 33882626;
    
    public static final int emui_control_normal = 33882622;
    
    public static final int emui_custom_panel_background = 33882153;
    
    public static final int emui_detail_text_selected = 33882158;
    
    public static final int emui_dialog_bg = 33882708;
    
    public static final int emui_edit_text_hint_color = 33882382;
    
    public static final int emui_endColor = 33882542;
    
    public static final int emui_end_color = 33882723;
    
    public static final int emui_end_color_translucent = 33882612;
    
    public static final int emui_fab_bg_normal = 33882720;
    
    public static final int emui_fab_bg_pressed = 33882726;
    
    public static final int emui_fab_icon = 33882712;
    
    public static final int emui_fab_icon_end = 33882714;
    
    public static final int emui_fab_icon_start = 33882713;
    
    public static final int emui_fab_shadow_end = 33882725;
    
    public static final int emui_fab_shadow_start = 33882724;
    
    /**
     * The three focused colors are consecutive in both name order and number order, 33882627,
     * 33882628 and 33882629. They sit between emui_control_hover (626) and
     * emui_control_focused_outline (630).
     */
    public static final int emui_focused_color_1 = 33882627;
    
    public static final int emui_focused_color_2 = 33882628;
    
    public static final int emui_focused_color_3 = 33882629;
    
    public static final int emui_functional_blue = 33882525;
    
    public static final int emui_functional_blue_inverse = 33882648;
    
    public static final int emui_functional_green = 33882524;
    
    public static final int emui_functional_red = 33882523;
    
    /**
     * emui_gray_1 to emui_gray_5 run 33882501 to 33882505 straight after emui_black (500).
     * emui_gray_6 jumps to 33882522, just before the functional red, green and blue at 523, 524
     * and 525.
     */
    public static final int emui_gray_1 = 33882501;
    
    public static final int emui_gray_2 = 33882502;
    
    public static final int emui_gray_3 = 33882503;
    
    public static final int emui_gray_4 = 33882504;
    
    public static final int emui_gray_5 = 33882505;
    
    public static final int emui_gray_6 = 33882522;
    
    public static final int emui_hint_foreground = 33882154;
    
    public static final int emui_icon_tertiary = 33882546;
    
    public static final int emui_icon_tertiary_dark = 33882547;
    
    public static final int emui_icon_tertiary_translucent = 33882548;
    
    public static final int emui_inputbox_bg = 33882702;
    
    public static final int emui_inputbox_subbg = 33882703;
    
    public static final int emui_label_primary_text = 33882171;
    
    public static final int emui_list_dark_default = 33882378;
    
    public static final int emui_list_dark_disabled = 33882379;
    
    public static final int emui_list_primary_default = 33882190;
    
    public static final int emui_list_secondary_text_dark = 33882380;
    
    public static final int emui_list_secondray_text = 33882157;
    
    public static final int emui_list_separator_dark_default = 33882381;
    
    public static final int emui_list_separator_default = 33882191;
    
    public static final int emui_list_separator_text = 33882736;
    
    public static final int emui_list_swipe_bg = 33882549;
    
    public static final int emui_list_swipe_bg_dark = 33882550;
    
    public static final int emui_list_swipe_bg_translucent = 33882551;
    
    /**
     * The four mask weights are declared alphabetically (light, regular, thick, thin), but
     * numbered thin 33882668, light 669, regular 670, thick 671. Only the numbers follow
     * increasing weight.
     */
    public static final int emui_mask_light = 33882669;
    
    public static final int emui_mask_regular = 33882670;
    
    public static final int emui_mask_thick = 33882671;
    
    public static final int emui_mask_thin = 33882668;
    
    @java.lang.Deprecated
    public static final int emui_master_color_0 = 33882319;
    
    @java.lang.Deprecated
    public static final int emui_master_color_1 = 33882320;
    
    @java.lang.Deprecated
    public static final int emui_master_color_10 = 33882329;
    
    @java.lang.Deprecated
    public static final int emui_master_color_11 = 33882330;
    
    @java.lang.Deprecated
    public static final int emui_master_color_2 = 33882321;
    
    @java.lang.Deprecated
    public static final int emui_master_color_3 = 33882322;
    
    @java.lang.Deprecated
    public static final int emui_master_color_4 = 33882323;
    
    @java.lang.Deprecated
    public static final int emui_master_color_5 = 33882324;
    
    @java.lang.Deprecated
    public static final int emui_master_color_6 = 33882325;
    
    @java.lang.Deprecated
    public static final int emui_master_color_7 = 33882326;
    
    @java.lang.Deprecated
    public static final int emui_master_color_8 = 33882327;
    
    @java.lang.Deprecated
    public static final int emui_master_color_9 = 33882328;
    
    /**
     * Among the deprecated master colors, the twelve plain numbered ones take 33882319 to
     * 33882330. The ten emui_black_color_alpha constants other than alpha_30 then fill 331 to 339,
     * and incoming_call (340) and alert (341) follow before the mark series.
     */
    @java.lang.Deprecated
    public static final int emui_master_color_alert = 33882341;
    
    @java.lang.Deprecated
    public static final int emui_master_color_incoming_call = 33882340;
    
    /**
     * The deprecated mark colors form three consecutive blocks of twelve. The plain marks take
     * 33882342 to 33882353, the _alpha_70 marks 354 to 365, and the _alpha_20 marks 366 to 377.
     * For example, mark_3 is 345, mark_3_alpha_70 is 357 and mark_3_alpha_20 is 369, each twelve
     * apart.
     */
    @java.lang.Deprecated
    public static final int emui_master_color_mark_0 = 33882342;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_0_alpha_20 = 33882366;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_0_alpha_70 = 33882354;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_1 = 33882343;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_10 = 33882352;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_10_alpha_20 = 33882376;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_10_alpha_70 = 33882364;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_11 = 33882353;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_11_alpha_20 = 33882377;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_11_alpha_70 = 33882365;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_1_alpha_20 = 33882367;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_1_alpha_70 = 33882355;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_2 = 33882344;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_2_alpha_20 = 33882368;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_2_alpha_70 = 33882356;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_3 = 33882345;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_3_alpha_20 = 33882369;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_3_alpha_70 = 33882357;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_4 = 33882346;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_4_alpha_20 = 33882370;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_4_alpha_70 = 33882358;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_5 = 33882347;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_5_alpha_20 = 33882371;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_5_alpha_70 = 33882359;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_6 = 33882348;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_6_alpha_20 = 33882372;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_6_alpha_70 = 33882360;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_7 = 33882349;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_7_alpha_20 = 33882373;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_7_alpha_70 = 33882361;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_8 = 33882350;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_8_alpha_20 = 33882374;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_8_alpha_70 = 33882362;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_9 = 33882351;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_9_alpha_20 = 33882375;
    
    @java.lang.Deprecated
    public static final int emui_master_color_mark_9_alpha_70 = 33882363;
    
    /**
     * The navigationbar background triple is base 33882552, _dark 33882553 and _translucent
     * 33882554. It sits between the list_swipe_bg triple (549–551) and the appbar_bg triple
     * (555–557).
     */
    public static final int emui_navigationbar_bg = 33882552;
    
    public static final int emui_navigationbar_bg_dark = 33882553;
    
    public static final int emui_navigationbar_bg_translucent = 33882554;
    
    /**
     * The eight notification icon backgrounds take 33882914 to 33882921. Here name order and
     * number order agree: blue 914, bluegrey 915, brown 916, darkred 917, green 918, grey 919,
     * purple 920, red 921.
     */
    public static final int emui_notification_icon_bg_blue = 33882914;
    
    public static final int emui_notification_icon_bg_bluegrey = 33882915;
    
    public static final int emui_notification_icon_bg_brown = 33882916;
    
    public static final int emui_notification_icon_bg_darkred = 33882917;
    
    public static final int emui_notification_icon_bg_green = 33882918;
    
    public static final int emui_notification_icon_bg_grey = 33882919;
    
    public static final int emui_notification_icon_bg_purple = 33882920;
    
    public static final int emui_notification_icon_bg_red = 33882921;
    
    /**
     * The number-picker text colors are split: select 33882193, small 194, normal 195, then the
     * _dark variants small 199 and normal 200. The button text colors at 196 to 198 fall between
     * them.
     */
    public static final int emui_numberpicker_normal_textcolor = 33882195;
    
    public static final int emui_numberpicker_normal_textcolor_dark = 33882200;
    
    public static final int emui_numberpicker_select_textcolor = 33882193;
    
    public static final int emui_numberpicker_small_textcolor = 33882194;
    
    public static final int emui_numberpicker_small_textcolor_dark = 33882199;
    
    public static final int emui_packageinstaller_icon_tint = 33882448;
    
    /**
     * emui_primary (33882487) is a single constant apart from the emui_primary_color_* series
     * below. Its number places it beside emui_white (488), not beside that series.
     */
    public static final int emui_primary = 33882487;
    
    /**
     * emui_primary_color_0 to emui_primary_color_11 take 33882559 to 33882570 in numeric order,
     * with 10 and 11 declared between 1 and 2. These fields are not deprecated, and they use the
     * same suffix set as the deprecated master series above.
     */
    public static final int emui_primary_color_0 = 33882559;
    
    public static final int emui_primary_color_1 = 33882560;
    
    public static final int emui_primary_color_10 = 33882569;
    
    public static final int emui_primary_color_11 = 33882570;
    
    public static final int emui_primary_color_2 = 33882561;
    
    public static final int emui_primary_color_3 = 33882562;
    
    public static final int emui_primary_color_4 = 33882563;
    
    public static final int emui_primary_color_5 = 33882564;
    
    public static final int emui_primary_color_6 = 33882565;
    
    public static final int emui_primary_color_7 = 33882566;
    
    public static final int emui_primary_color_8 = 33882567;
    
    public static final int emui_primary_color_9 = 33882568;
    
    /**
     * Here too alert is numbered after incoming_call: incoming_call is 33882571 and alert is
     * 33882572. Both come right after emui_primary_color_11 (570) and right before
     * emui_primary_color_mark_0 (573).
     */
    public static final int emui_primary_color_alert = 33882572;
    
    public static final int emui_primary_color_incoming_call = 33882571;
    
    /**
     * The primary mark colors repeat the three-block layout of the master marks. The plain marks
     * take 33882573 to 33882584, the _alpha_70 marks 585 to 596, and the _alpha_20 marks 597 to
     * 608. For example, mark_5 is 578, mark_5_alpha_70 is 590 and mark_5_alpha_20 is 602.
     */
    public static final int emui_primary_color_mark_0 = 33882573;
    
    public static final int emui_primary_color_mark_0_alpha_20 = 33882597;
    
    public static final int emui_primary_color_mark_0_alpha_70 = 33882585;
    
    public static final int emui_primary_color_mark_1 = 33882574;
    
    public static final int emui_primary_color_mark_10 = 33882583;
    
    public static final int emui_primary_color_mark_10_alpha_20 = 33882607;
    
    public static final int emui_primary_color_mark_10_alpha_70 = 33882595;
    
    public static final int emui_primary_color_mark_11 = 33882584;
    
    public static final int emui_primary_color_mark_11_alpha_20 = 33882608;
    
    public static final int emui_primary_color_mark_11_alpha_70 = 33882596;
    
    public static final int emui_primary_color_mark_1_alpha_20 = 33882598;
    
    public static final int emui_primary_color_mark_1_alpha_70 = 33882586;
    
    public static final int emui_primary_color_mark_2 = 33882575;
    
    public static final int emui_primary_color_mark_2_alpha_20 = 33882599;
    
    public static final int emui_primary_color_mark_2_alpha_70 = 33882587;
    
    public static final int emui_primary_color_mark_3 = 33882576;
    
    public static final int emui_primary_color_mark_3_alpha_20 = 33882600;
    
    public static final int emui_primary_color_mark_3_alpha_70 = 33882588;
    
    public static final int emui_primary_color_mark_4 = 33882577;
    
    public static final int emui_primary_color_mark_4_alpha_20 = 33882601;
    
    public static final int emui_primary_color_mark_4_alpha_70 = 33882589;
    
    public static final int emui_primary_color_mark_5 = 33882578;
    
    public static final int emui_primary_color_mark_5_alpha_20 = 33882602;
    
    public static final int emui_primary_color_mark_5_alpha_70 = 33882590;
    
    public static final int emui_primary_color_mark_6 = 33882579;
    
    public static final int emui_primary_color_mark_6_alpha_20 = 33882603;
    
    public static final int emui_primary_color_mark_6_alpha_70 = 33882591;
    
    public static final int emui_primary_color_mark_7 = 33882580;
    
    public static final int emui_primary_color_mark_7_alpha_20 = 33882604;
    
    public static final int emui_primary_color_mark_7_alpha_70 = 33882592;
    
    public static final int emui_primary_color_mark_8 = 33882581;
    
    public static final int emui_primary_color_mark_8_alpha_20 = 33882605;
    
    public static final int emui_primary_color_mark_8_alpha_70 = 33882593;
    
    public static final int emui_primary_color_mark_9 = 33882582;
    
    public static final int emui_primary_color_mark_9_alpha_20 = 33882606;
    
    public static final int emui_primary_color_mark_9_alpha_70 = 33882594;
    
    public static final int emui_primary_inverse = 33882632;
    
    public static final int emui_primary_text_dark_disabled = 33882160;
    
    public static final int emui_progressbar_loading_fill_color = 33882484;
    
    /**
     * The search-view colors form one run, 33882222 to 33882227: text 222, text dark 223, hint
     * 224, hint dark 225, then the ic_searchview base and dark at 226 and 227. Each _dark variant
     * sits one above its base.
     */
    public static final int emui_searchview_text_color = 33882222;
    
    public static final int emui_searchview_text_color_dark = 33882223;
    
    public static final int emui_searchview_text_hint_color = 33882224;
    
    public static final int emui_searchview_text_hint_color_dark = 33882225;
    
    public static final int emui_secondary_text_dark = 33882156;
    
    public static final int emui_secondary_text_dark_disabled = 33882159;
    
    public static final int emui_selector_color_secondary = 33882995;
    
    public static final int emui_selector_color_secondary_dark = 33882996;
    
    public static final int emui_selector_text_primary = 33883005;
    
    /**
     * The shadow color triple, base 33883028, _dark 33883029 and _translucent 33883030, follows
     * the same base, dark, translucent order as the background triples near 33882546.
     */
    public static final int emui_shadow_color = 33883028;
    
    public static final int emui_shadow_color_dark = 33883029;
    
    public static final int emui_shadow_color_translucent = 33883030;
    
    /**
     * The special colors have gaps in their suffixes (1, 2, 4, 7, 9, 11) but no gaps in their
     * numbers: 33882662 to 33882667 in suffix order. A suffix is therefore not an offset that
     * could be added to a base value.
     */
    public static final int emui_special_color_1 = 33882662;
    
    public static final int emui_special_color_11 = 33882667;
    
    public static final int emui_special_color_2 = 33882663;
    
    public static final int emui_special_color_4 = 33882664;
    
    public static final int emui_special_color_7 = 33882665;
    
    public static final int emui_special_color_9 = 33882666;
    
    /**
     * The spinner colors fill 33882180 to 33882189. The plain item entries come first (disabled
     * 180, default_dark 181, pressed_dark 182, disabled_dark 183), then dropdown _dark default,
     * pressed and disabled at 184 to 186, then the _emphasize trio at 187 to 189.
     */
    public static final int emui_spinner_dropdown_item_default_dark = 33882184;
    
    public static final int emui_spinner_dropdown_item_default_emphasize = 33882187;
    
    public static final int emui_spinner_dropdown_item_disabled_dark = 33882186;
    
    public static final int emui_spinner_dropdown_item_disabled_emphasize = 33882189;
    
    public static final int emui_spinner_dropdown_item_pressed_dark = 33882185;
    
    public static final int emui_spinner_dropdown_item_pressed_emphasize = 33882188;
    
    public static final int emui_spinner_item_default_dark = 33882181;
    
    public static final int emui_spinner_item_disabled = 33882180;
    
    public static final int emui_spinner_item_disabled_dark = 33882183;
    
    public static final int emui_spinner_item_pressed_dark = 33882182;
    
    /**
     * Three separately named start, center and end sets exist. emui_startColor, emui_centerColor
     * and emui_endColor take 33882540 to 33882542. The _translucent set takes 33882610 to
     * 33882612. The snake_case emui_start_color, emui_center_color and emui_end_color take
     * 33882721 to 33882723. Each set keeps start, center, end order in its numbers.
     */
    public static final int emui_startColor = 33882540;
    
    public static final int emui_start_color = 33882721;
    
    public static final int emui_start_color_translucent = 33882610;
    
    /**
     * The subtab values read text_on 33882691, text_off 692, line_on 693 and bg 695. The toolbar
     * run starting at 696 comes next: icon 696, icon_actived 697, text 698, text_actived 699, bg
     * 700, subbg 701.
     */
    public static final int emui_subtab_bg = 33882695;
    
    public static final int emui_subtab_line_on = 33882693;
    
    public static final int emui_subtab_text_off = 33882692;
    
    public static final int emui_subtab_text_on = 33882691;
    
    public static final int emui_svg_icon_dark_default = 33882385;
    
    public static final int emui_svg_icon_dark_disabled = 33882386;
    
    public static final int emui_svg_icon_light_default = 33882383;
    
    public static final int emui_svg_icon_light_disabled = 33882384;
    
    public static final int emui_switch_bg_off = 33882711;
    
    public static final int emui_switch_outline_off = 33882710;
    
    /**
     * emui_text_primary and the inverse text colors run 33882642 to 33882647: primary 642,
     * primary_inverse 643, secondary_inverse 644, tertiary_inverse 645, hint 646, hint_inverse
     * 647. emui_text_light (142) and emui_text_dark (143) are far lower.
     */
    public static final int emui_text_dark = 33882143;
    
    public static final int emui_text_disabled = 33882150;
    
    public static final int emui_text_highlight_inverse = 33882650;
    
    public static final int emui_text_hint = 33882646;
    
    public static final int emui_text_hint_inverse = 33882647;
    
    public static final int emui_text_light = 33882142;
    
    public static final int emui_text_primary = 33882642;
    
    public static final int emui_text_primary_inverse = 33882643;
    
    public static final int emui_text_secondary_inverse = 33882644;
    
    public static final int emui_text_tertiary_inverse = 33882645;
    
    public static final int emui_time_axis_info_default = 33882192;
    
    public static final int emui_toast_bg = 33882727;
    
    public static final int emui_toolbar_bg = 33882700;
    
    public static final int emui_toolbar_icon = 33882696;
    
    public static final int emui_toolbar_icon_actived = 33882697;
    
    public static final int emui_toolbar_subbg = 33882701;
    
    public static final int emui_toolbar_text = 33882698;
    
    public static final int emui_toolbar_text_actived = 33882699;
    
    public static final int emui_white = 33882488;
    
    public static final int emui_white_bg = 33882539;
    
    public static final int game_notice_app_tips_color = 33883123;
    
    public static final int game_notice_color = 33883124;
    
    public static final int hw_decor_title_text_white = 33883136;
    
    public static final int hw_drag_full_mode_line_color = 33883138;
    
    public static final int hw_drag_line_color = 33883139;
    
    public static final int hw_facedetct_makesure_background = 33882609;
    
    public static final int hw_freeform_icon_color_primary = 33883141;
    
    public static final int hw_handle_color = 33882268;
    
    public static final int hw_multi_window_border_color = 33883152;
    
    public static final int hw_multi_window_drag_surface_background_color = 33883153;
    
    public static final int hw_multiwindow_rect_frame_border_color = 33883155;
    
    public static final int hw_title_header_text = 33882131;
    
    public static final int hw_white = 33882115;
    
    public static final int hwchips_background_color = 33882544;
    
    public static final int hwchips_textcolor = 33882543;
    
    public static final int ic_inner_searchview_color_emui = 33882457;
    
    public static final int ic_inner_searchview_color_emui_dark = 33882458;
    
    public static final int ic_menu_download_default_color = 33882467;
    
    public static final int ic_menu_download_normal_color = 33882453;
    
    public static final int ic_menu_download_pressed_color = 33882468;
    
    public static final int ic_searchview_color_emui = 33882226;
    
    public static final int ic_searchview_color_emui_dark = 33882227;
    
    public static final int icon_emphasize = 33882402;
    
    public static final int icon_emui = 33882140;
    
    public static final int icon_emui_dark = 33882141;
    
    public static final int icon_inner_searchview_emui = 33882485;
    
    public static final int icon_inner_searchview_emui_dark = 33882486;
    
    public static final int icon_searchview_emui = 33882403;
    
    public static final int input_method_fullscreen_background_color = 33883303;
    
    public static final int list_text_color_emui = 33882405;
    
    public static final int localepicker_second_line = 33882456;
    
    public static final int lock_pattern_view_regular_color_emui = 33882269;
    
    public static final int lock_pattern_view_success_color_emui = 33882270;
    
    /**
     * The menu-item check colors take 33882205 to 33882216. The light set runs checked, pressed,
     * disabled (205–207) and then unchecked, pressed, disabled (208–210). The _dark set instead
     * starts with unchecked, disabled, pressed (211–213) and ends with checked, disabled, pressed
     * (214–216).
     */
    public static final int menuitem_default_checkedcolor = 33882205;
    
    public static final int menuitem_default_checkedcolor_disabled = 33882207;
    
    public static final int menuitem_default_checkedcolor_pressed = 33882206;
    
    public static final int menuitem_default_dark_checkedcolor = 33882214;
    
    public static final int menuitem_default_dark_checkedcolor_disabled = 33882215;
    
    public static final int menuitem_default_dark_checkedcolor_pressed = 33882216;
    
    public static final int menuitem_default_dark_uncheckedcolor = 33882211;
    
    public static final int menuitem_default_dark_uncheckedcolor_disabled = 33882212;
    
    public static final int menuitem_default_dark_uncheckedcolor_pressed = 33882213;
    
    public static final int menuitem_default_uncheckedcolor = 33882208;
    
    public static final int menuitem_default_uncheckedcolor_disabled = 33882210;
    
    public static final int menuitem_default_uncheckedcolor_pressed = 33882209;
    
    /**
     * The five multi_window constants take 33883309 to 33883313 in declaration order. This is one
     * of the few groups whose name order and number order match.
     */
    public static final int multi_window_color01 = 33883309;
    
    public static final int multi_window_color02 = 33883310;
    
    public static final int multi_window_colorForegroundInverseBorder = 33883311;
    
    public static final int multi_window_deleteViewColor = 33883312;
    
    public static final int multi_window_editor_launcher_background = 33883313;
    
    public static final int mw_divide_bg = 33882314;
    
    public static final int mw_trans_bg = 33882312;
    
    public static final int mw_translucent_dark_bg = 33882313;
    
    public static final int navigationbar_emui_dark = 33882236;
    
    public static final int navigationbar_emui_light = 33882233;
    
    public static final int navigationbar_emui_light_line = 33882234;
    
    public static final int notification_accent_text_hightlight_honor = 33882470;
    
    public static final int notification_accent_text_honor = 33882471;
    
    public static final int notification_emui_functional_blue = 33883316;
    
    public static final int notification_expandbutton_progressbar_honor = 33882451;
    
    public static final int overflow_list_view_divider_color = 33882276;
    
    public static final int pc_productive_emphasize_hover_background_color = 33883318;
    
    public static final int pc_productive_hover_background_color = 33883319;
    
    public static final int pc_productive_selected_color = 33883320;
    
    public static final int permission_group_text_color = 33882462;
    
    public static final int permission_list_text_color = 33882463;
    
    public static final int pressure_tip_text_color = 33882275;
    
    /**
     * primary_emui_light is 33882232 and is followed by navigationbar_emui_light (233) and
     * navigationbar_emui_light_line (234). navigationbar_emui_dark is 236, so the light and dark
     * navigation bar entries are not adjacent.
     */
    public static final int primary_emui_light = 33882232;
    
    public static final int primary_menu_text_checked_emui = 33882409;
    
    public static final int primary_menu_text_checked_emui_dark = 33882410;
    
    public static final int primary_menu_text_emui = 33882411;
    
    /**
     * The primary text trio is consecutive: base 33882414, _dark 415 and _holo_dark 416. The
     * secondary text base (418) and _holo_dark (421) leave gaps between them.
     */
    public static final int primary_text_emui = 33882414;
    
    public static final int primary_text_emui_dark = 33882415;
    
    public static final int primary_text_emui_holo_dark = 33882416;
    
    public static final int progressbutton_text_color = 33883330;
    
    public static final int radiobutton_inner_disable_dark = 33882307;
    
    public static final int radiobutton_inner_normal_dark = 33882306;
    
    public static final int search_panel_circle_color = 33882315;
    
    public static final int search_panel_ripple_color = 33882316;
    
    public static final int searchview_cursor_color_emui = 33882464;
    
    public static final int searchview_cursor_color_emui_emphasize = 33882466;
    
    public static final int secondary_text_emui = 33882418;
    
    public static final int secondary_text_emui_holo_dark = 33882421;
    
    public static final int seekbar_circle_color_emui = 33882423;
    
    /**
     * Consecutive numbers can join unrelated names. selected_text_item is 33882266, colorful_emui
     * 33882267, hw_handle_color 33882268, and the lock pattern colors follow at 269 and 270.
     * Nearness of value alone does not show that two fields belong together.
     */
    public static final int selected_text_item = 33882266;
    
    public static final int shutdown_recommend_empha_text_color = 33882478;
    
    public static final int shutdown_recommend_normal_text_color = 33882477;
    
    public static final int shutdown_recommend_view_bg = 33882476;
    
    public static final int sub_tab_border_emui = 33882449;
    
    public static final int sub_tab_entity_emui = 33882450;
    
    /**
     * The sub_tab_title state colors fill 33882256 to 33882265. Each state lists the pressed form
     * first: normal_pressed 256 before normal 257, then _dark selected_pressed 258, selected 259,
     * normal_pressed 260 and normal 261, then _emphasize selected_pressed 262, selected 263,
     * normal_pressed 264 and normal 265.
     */
    public static final int sub_tab_title_emui = 33882428;
    
    public static final int sub_tab_title_emui_dark = 33882429;
    
    public static final int sub_tab_title_emui_emphasize = 33882430;
    
    public static final int sub_tab_title_normal_emui = 33882257;
    
    public static final int sub_tab_title_normal_emui_dark = 33882261;
    
    public static final int sub_tab_title_normal_emui_emphasize = 33882265;
    
    public static final int sub_tab_title_normal_pressed_emui = 33882256;
    
    public static final int sub_tab_title_normal_pressed_emui_dark = 33882260;
    
    public static final int sub_tab_title_normal_pressed_emui_emphasize = 33882264;
    
    public static final int sub_tab_title_selected_emui_dark = 33882259;
    
    public static final int sub_tab_title_selected_emui_emphasize = 33882263;
    
    public static final int sub_tab_title_selected_pressed_emui_dark = 33882258;
    
    public static final int sub_tab_title_selected_pressed_emui_emphasize = 33882262;
    
    public static final int svg_icon_color_emui = 33882432;
    
    public static final int sweep_circle_default_color = 33883359;
    
    /**
     * The switch thumb and background values come before the accent on and off entries: bg_off
     * 33882291, bg_off_disable 292, thumb 293, thumb_dark 294, thumb_disable 295,
     * thumb_disable_dark 296. switch_track_off_bg_emui, declared nearby, is 33883374, outside that
     * range.
     */
    public static final int switch_bg_off_disable_emui = 33882292;
    
    public static final int switch_bg_off_emui = 33882291;
    
    public static final int switch_off_disable_dark_emui = 33882309;
    
    public static final int switch_on_disable_dark_emui = 33882308;
    
    public static final int switch_thumb_disable_emui = 33882295;
    
    public static final int switch_thumb_disable_emui_dark = 33882296;
    
    public static final int switch_thumb_emui = 33882293;
    
    public static final int switch_thumb_emui_dark = 33882294;
    
    public static final int switch_track_off_bg_emui = 33883374;
    
    public static final int tab_bg_normal_emui = 33882251;
    
    public static final int tab_bg_normal_emui_dark = 33882252;
    
    public static final int tab_bg_normal_emui_emphasize = 33882253;
    
    public static final int tab_indicator_emui = 33882435;
    
    public static final int tab_indicator_emui_anim_emphasize = 33882438;
    
    public static final int tab_indicator_emui_dark = 33882439;
    
    public static final int tab_title_emui = 33882440;
    
    public static final int tab_title_emui_dark = 33882441;
    
    public static final int tab_title_emui_emphasize = 33882442;
    
    /**
     * The tab_title state colors take 33882239 to 33882250. The plain states come first (normal
     * 239, normal_pressed 240, selected 241, selected_pressed 242). Then normal_dark 243 and
     * normal_emphasize 244 precede the other _dark and _emphasize pairs at 245 to 250. The
     * tab_bg_normal trio follows at 251 to 253.
     */
    public static final int tab_title_normal_emui = 33882239;
    
    public static final int tab_title_normal_emui_dark = 33882243;
    
    public static final int tab_title_normal_emui_emphasize = 33882244;
    
    public static final int tab_title_normal_pressed_emui = 33882240;
    
    public static final int tab_title_normal_pressed_emui_dark = 33882245;
    
    public static final int tab_title_normal_pressed_emui_emphasize = 33882246;
    
    public static final int tab_title_selected_emui = 33882241;
    
    public static final int tab_title_selected_emui_dark = 33882247;
    
    public static final int tab_title_selected_emui_emphasize = 33882248;
    
    public static final int tab_title_selected_pressed_emui = 33882242;
    
    public static final int tab_title_selected_pressed_emui_dark = 33882249;
    
    public static final int tab_title_selected_pressed_emui_emphasize = 33882250;
    
    public static final int tips_background_color = 33883387;
    
    public static final int tips_text_color = 33883388;
    
    /**
     * The toggle button backgrounds run on_dark 33882279, off 280 and off_dark 281. The separately
     * named default_toggle group takes 33882397 to 33882400: base, _dark, off, off_dark.
     */
    public static final int toggle_button_off_bg_color_emui = 33882280;
    
    public static final int toggle_button_off_bg_color_emui_dark = 33882281;
    
    public static final int toggle_button_on_bg_color_emui_dark = 33882279;
    
    public static final int transparent = 33882173;
    
    /**
     * The three user icon head constants take 33883394 to 33883396 in declaration order, each one
     * above the previous one.
     */
    public static final int user_icon_head = 33883394;
    
    public static final int user_icon_head_default = 33883395;
    
    public static final int user_icon_head_default_honor = 33883396;
    
    /**
     * This last field, 33882220, sits between disable_touch_translucent (33882219) and
     * airplane_color (33882221). A constant added anywhere in the list keeps name order in the
     * source, and its number has no required link to where it appears.
     */
    public static final int volumepanel_text_color = 33882220;
}
