/*
 * Holds one int constant per style name, read statically by name, and the class cannot be
 * instantiated because its only constructor always throws. Each field is a static final int set
 * from a literal, so Java treats it as a compile-time constant and copies the number into any code
 * compiled against it. Nothing here changes at run time, so there is no shared mutable state and
 * no call order to follow. Every value begins with 0x0206, and declaration order does not follow
 * numeric order, so a constant has to be found by its name, not by its position.
 */
package com.android.hwext.internal;

/**
 * Final and without instance state. Callers only read the static fields below, so no subclass or
 * object is ever needed.
 */
public final class R$style {

    /**
     * Public, yet every call ends in a RuntimeException, so new R$style() can never return an
     * object. This does not affect the fields: they are constant variables, so reading one needs
     * neither an instance nor class initialization, and the throwing body never runs in normal
     * use.
     */
    public R$style() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Values are copied into callers at compile time. Changing a number here therefore changes
     * only code compiled afterwards; code already built keeps the old number until it is rebuilt.
     * Renaming a constant breaks the source of every caller that uses the old name.
     */
    public static final int AlertDialog_Emui = 0x0206010d;
    /**
     * Neighbouring lines are not numerically adjacent: this one is 0x02060168, the line above is
     * 0x0206010d and the line below is 0x020600d9. Sorting or regrouping the fields is harmless,
     * because callers resolve them by name and never by position.
     */
    public static final int Animation_Emui_Dialog = 0x02060168;
    public static final int Animation_Emui_Toast = 0x020600d9;
    public static final int Animation_PopupWindow_Emui = 0x02060111;
    public static final int DialogWindowTitle_Emphasize_Emui = 0x0206010f;
    public static final int DialogWindowTitle_Emui = 0x0206010e;
    /**
     * The four HwAnimation variants InputMethod, lite_InputMethod and lite sit in a run with this
     * one, from 0x0206101b to 0x0206101e. The GlobalActionsView and the two DropDown lite variants
     * lie far outside that run, at 0x02060169, 0x02060007 and 0x0206001e.
     */
    public static final int HwAnimation = 0x0206101b;
    public static final int HwAnimation_GlobalActionsView = 0x02060169;
    public static final int HwAnimation_InputMethod = 0x0206101c;
    public static final int HwAnimation_lite = 0x0206101e;
    /**
     * This lowercase "lite" part of the name is used exactly as written. A caller must spell it
     * the same way, since Java field names are case-sensitive.
     */
    public static final int HwAnimation_lite_DropDownDownLite = 0x02060007;
    public static final int HwAnimation_lite_DropDownUpLite = 0x0206001e;
    public static final int HwAnimation_lite_InputMethod = 0x0206101d;
    public static final int MultiDisplayTransparentDialog = 0x0206002c;
    /**
     * The thirteen PackageInstaller constants together use every value from 0x02061001 to
     * 0x0206100d exactly once, but the textual order does not follow it. For example,
     * AlertDialogActivity is 0x02061003 while DialogWhenLarge, declared after it, is 0x02061002,
     * and the last line, textAppearanceMedium, holds the highest value, 0x0206100d.
     */
    public static final int PackageInstaller = 0x02061001;
    public static final int PackageInstaller_AlertDialogActivity = 0x02061003;
    public static final int PackageInstaller_ButtonBarStyle = 0x02061006;
    public static final int PackageInstaller_DialogWhenLarge = 0x02061002;
    public static final int PackageInstaller_GrantPermissions = 0x02061009;
    public static final int PackageInstaller_GrantPermissions_blurStyle = 0x0206100a;
    public static final int PackageInstaller_GrantPermissions_buttonBarButtonStyle = 0x0206100b;
    public static final int PackageInstaller_ListView = 0x0206100c;
    public static final int PackageInstaller_Settings = 0x02061004;
    public static final int PackageInstaller_Settings_NoActionbar = 0x02061005;
    public static final int PackageInstaller_buttonBarButtonStyle = 0x02061007;
    public static final int PackageInstaller_titleTextStyle = 0x02061008;
    public static final int PackageInstaller_textAppearanceMedium = 0x0206100d;
    public static final int PreferenceFragmentList_Emui = 0x02060145;
    public static final int PreferenceFragment_Emui = 0x02060143;
    public static final int PreferenceHeaderList_Emui = 0x02060144;
    public static final int Preference_Emui = 0x02060138;
    public static final int Preference_Emui_Category = 0x02060146;
    public static final int Preference_Emui_CheckBoxPreference = 0x02060139;
    public static final int Preference_Emui_DialogPreference = 0x0206013c;
    public static final int Preference_Emui_DialogPreference_EditTextPreference = 0x0206013d;
    public static final int Preference_Emui_DialogPreference_YesNoPreference = 0x0206013b;
    public static final int Preference_Emui_DividerPreference = 0x02060147;
    public static final int Preference_Emui_Information = 0x0206013f;
    public static final int Preference_Emui_PreferenceScreen = 0x02060142;
    public static final int Preference_Emui_RingtonePreference = 0x0206013e;
    public static final int Preference_Emui_SwitchPreference = 0x0206013a;
    public static final int Preference_Emui_TextArrowPreference = 0x02060141;
    public static final int RealTimeBlurDefault = 0x02061016;
    public static final int RealTimeBlurDefault_Dialog = 0x02061018;
    public static final int RealTimeBlurDefault_Dialog_Alert = 0x02061019;
    public static final int RealTimeBlurDefault_Emphasize_Dialog_Alert = 0x0206101a;
    public static final int RealTimeBlurDefault_Toast = 0x02061017;
    public static final int RealTimeBlur_SystemUI_VolumeDialog = 0x0206100f;
    /**
     * The three Stepper constants are consecutive, but in a different order from their
     * declaration: Text is 0x020600d2, Left is 0x020600d3 and Right is 0x020600d4.
     */
    public static final int StepperLeft = 0x020600d3;
    public static final int StepperRight = 0x020600d4;
    public static final int StepperText = 0x020600d2;
    public static final int SystemUI_VolumeDialog = 0x0206100e;
    public static final int TextAppearanceSmall_Emui = 0x02060161;
    public static final int TextAppearance_Design_Counter = 0x02060127;
    public static final int TextAppearance_Design_Error = 0x02060122;
    public static final int TextAppearance_Emphasize_Emui_DialogWindowTitle = 0x02060113;
    /**
     * The basic TextAppearance_Emui sizes start here at 0x020600e3, with Medium 0x020600e4, Small
     * 0x020600e5 and Dark_Small 0x020600e6. Inverse, Large, Large_Inverse, Medium_Inverse and
     * Small_Inverse follow from 0x020600e7 to 0x020600eb, and the SearchResult trio and Widget
     * continue to 0x020600ef.
     */
    public static final int TextAppearance_Emui = 0x020600e3;
    public static final int TextAppearance_Emui_Dark_Medium_ListItem = 0x02060185;
    public static final int TextAppearance_Emui_Dark_Small = 0x020600e6;
    public static final int TextAppearance_Emui_DialogWindowTitle = 0x02060112;
    public static final int TextAppearance_Emui_Inverse = 0x020600e7;
    public static final int TextAppearance_Emui_Large = 0x020600e8;
    public static final int TextAppearance_Emui_Large_Inverse = 0x020600e9;
    public static final int TextAppearance_Emui_Light = 0x02060118;
    public static final int TextAppearance_Emui_Light_Inverse = 0x02060119;
    public static final int TextAppearance_Emui_Medium = 0x020600e4;
    public static final int TextAppearance_Emui_Medium_Inverse = 0x020600ea;
    public static final int TextAppearance_Emui_Medium_ListItem = 0x02060134;
    public static final int TextAppearance_Emui_SearchResult = 0x020600ec;
    public static final int TextAppearance_Emui_SearchResult_Subtitle = 0x020600ee;
    public static final int TextAppearance_Emui_SearchResult_Title = 0x020600ed;
    public static final int TextAppearance_Emui_Small = 0x020600e5;
    public static final int TextAppearance_Emui_Small_Inverse = 0x020600eb;
    public static final int TextAppearance_Emui_Widget = 0x020600ef;
    public static final int TextAppearance_Emui_Widget_ActionBar_Menu = 0x020600df;
    public static final int TextAppearance_Emui_Widget_ActionBar_Subtitle = 0x020600db;
    public static final int TextAppearance_Emui_Widget_ActionBar_Title = 0x020600da;
    public static final int TextAppearance_Emui_Widget_ActionMode_Subtitle = 0x0206015a;
    public static final int TextAppearance_Emui_Widget_ActionMode_Title = 0x02060159;
    public static final int TextAppearance_Emui_Widget_DropDownHint = 0x0206010a;
    public static final int TextAppearance_Emui_Widget_IconMenu_Item = 0x02060156;
    public static final int TextAppearance_Emui_Widget_PopupMenu = 0x020600f1;
    public static final int TextAppearance_Emui_Widget_PopupMenu_Large = 0x020600f2;
    public static final int TextAppearance_Emui_Widget_PopupMenu_Small = 0x020600f3;
    public static final int TextAppearance_Theme_Emui = 0x02060155;
    public static final int TextAppearance_Theme_Emui_Dialog = 0x02060198;
    public static final int TextAppearance_Theme_Emui_Dialog_AppError = 0x02060153;
    public static final int Theme_Emui = 0x02060008;
    public static final int Theme_Emui_Dark = 0x020600cd;
    public static final int Theme_Emui_Dark_Emphasize = 0x02060189;
    public static final int Theme_Emui_Dark_Emphasize_NoActionBar = 0x020601af;
    public static final int Theme_Emui_Dark_NoActionBar = 0x020600ce;
    public static final int Theme_Emui_Dark_NoActionBar_Fullscreen = 0x020600cf;
    public static final int Theme_Emui_Dark_Notification = 0x02060187;
    /**
     * Theme_Emui_Dialog is 0x02061010. That puts it in the same high 0x020610xx range as the
     * PackageInstaller and blur styles, not among the other dialog themes near 0x02060016.
     */
    public static final int Theme_Emui_Dialog = 0x02061010;
    public static final int Theme_Emui_DialogWhenLarge = 0x0206000c;
    public static final int Theme_Emui_DialogWhenLarge_NoActionBar = 0x02060011;
    public static final int Theme_Emui_Dialog_Alert = 0x0206002b;
    public static final int Theme_Emui_Dialog_Alert_Large_Spacious = 0x020601cd;
    public static final int Theme_Emui_Dialog_Alert_Large_Spacious_Dark = 0x020601d0;
    public static final int Theme_Emui_Dialog_Alert_Medium_Spacious = 0x020601ce;
    public static final int Theme_Emui_Dialog_Alert_Medium_Spacious_Dark = 0x020601d1;
    public static final int Theme_Emui_Dialog_Alert_Positive = 0x020601ae;
    public static final int Theme_Emui_Dialog_Alert_Positive_Large_Spacious = 0x020601d3;
    public static final int Theme_Emui_Dialog_Alert_Positive_Large_Spacious_Dark = 0x020601d6;
    public static final int Theme_Emui_Dialog_Alert_Positive_Medium_Spacious = 0x020601d4;
    public static final int Theme_Emui_Dialog_Alert_Positive_Medium_Spacious_Dark = 0x020601d7;
    public static final int Theme_Emui_Dialog_Alert_Positive_Small_Spacious = 0x020601d5;
    public static final int Theme_Emui_Dialog_Alert_Positive_Small_Spacious_Dark = 0x020601d8;
    public static final int Theme_Emui_Dialog_Alert_Positive_Warning_Large_Spacious = 0x020601d9;
    public static final int Theme_Emui_Dialog_Alert_Positive_Warning_Large_Spacious_Dark = 0x020601dc;
    public static final int Theme_Emui_Dialog_Alert_Positive_Warning_Medium_Spacious = 0x020601da;
    public static final int Theme_Emui_Dialog_Alert_Positive_Warning_Medium_Spacious_Dark = 0x020601dd;
    public static final int Theme_Emui_Dialog_Alert_Positive_Warning_Small_Spacious = 0x020601db;
    public static final int Theme_Emui_Dialog_Alert_Positive_Warning_Small_Spacious_Dark = 0x020601de;
    /**
     * Small_Spacious and Small_Spacious_Dark, at 0x020601cf and 0x020601d2, close the first set of
     * six, although they are declared after all the Positive lines.
     */
    public static final int Theme_Emui_Dialog_Alert_Small_Spacious = 0x020601cf;
    public static final int Theme_Emui_Dialog_Alert_Small_Spacious_Dark = 0x020601d2;
    public static final int Theme_Emui_Dialog_HalfFoldedEnable = 0x020601e7;
    public static final int Theme_Emui_Dialog_MinWidth = 0x02060016;
    public static final int Theme_Emui_Dialog_NoActionBar = 0x0206000a;
    public static final int Theme_Emui_Dialog_NoActionBar_MinWidth = 0x02060017;
    public static final int Theme_Emui_Dialog_NoFrame = 0x02060025;
    public static final int Theme_Emui_Dialog_RecentApplications = 0x0206001f;
    public static final int Theme_Emui_Dialog_Remove_Animation = 0x020601e9;
    public static final int Theme_Emui_Emphasize_Dialog_Alert = 0x0206010b;
    public static final int Theme_Emui_Emphasize_Dialog_Alert_Positive = 0x020601b2;
    public static final int Theme_Emui_Emphasize_Dialog_HalfFoldedEnable = 0x020601e8;
    public static final int Theme_Emui_ExpandedMenu = 0x02060027;
    public static final int Theme_Emui_GlobalSearchBar = 0x02060029;
    public static final int Theme_Emui_HwPopupMenu = 0x020601e6;
    public static final int Theme_Emui_HwScrollbarView = 0x020601e3;
    public static final int Theme_Emui_HwScrollbarView_Spacious = 0x020601e4;
    public static final int Theme_Emui_HwScrollbarView_Spacious_Dark = 0x020601e5;
    public static final int Theme_Emui_IconMenu = 0x02060026;
    public static final int Theme_Emui_InputMethod = 0x02060019;
    public static final int Theme_Emui_Light = 0x0206000e;
    public static final int Theme_Emui_Light_CompactMenu = 0x02060136;
    public static final int Theme_Emui_Light_NoTitleBar = 0x0206000f;
    public static final int Theme_Emui_Light_NoTitleBar_Fullscreen = 0x02060010;
    public static final int Theme_Emui_Light_Panel = 0x02060018;
    public static final int Theme_Emui_NoActionBar = 0x02060009;
    public static final int Theme_Emui_NoActionBar_Fullscreen = 0x0206000b;
    public static final int Theme_Emui_NoActionBar_NoColorful = 0x02060199;
    public static final int Theme_Emui_NoColorful = 0x020600d1;
    public static final int Theme_Emui_NoDisplay = 0x02060015;
    public static final int Theme_Emui_NoTitleBar = 0x02060024;
    public static final int Theme_Emui_NoTitleBar_OverlayActionModes = 0x02060023;
    public static final int Theme_Emui_Panel = 0x0206000d;
    public static final int Theme_Emui_Panel_Volume = 0x02060021;
    public static final int Theme_Emui_SearchBar = 0x02060028;
    public static final int Theme_Emui_Toast = 0x02060020;
    public static final int Theme_Emui_Translucent = 0x0206001a;
    public static final int Theme_Emui_Translucent_Immersion = 0x02060188;
    public static final int Theme_Emui_Translucent_NoTitleBar = 0x0206001b;
    public static final int Theme_Emui_Translucent_NoTitleBar_Fullscreen = 0x0206001c;
    public static final int Theme_Emui_Wallpaper = 0x02060012;
    public static final int Theme_Emui_WallpaperSettings = 0x0206002a;
    public static final int Theme_Emui_Wallpaper_NoTitleBar = 0x02060013;
    public static final int Theme_Emui_Wallpaper_NoTitleBar_Fullscreen = 0x02060014;
    public static final int Theme_Emui_WithActionBar = 0x02060022;
    public static final int Transparent_Emui = 0x02060137;
    public static final int Widget_Design_CounterTextLayout = 0x02060123;
    public static final int Widget_Design_ErrorTipTextLayout = 0x02060154;
    public static final int Widget_Emui_AbsListView = 0x0206014b;
    public static final int Widget_Emui_ActionBar = 0x020600d7;
    public static final int Widget_Emui_ActionBar_Solid = 0x020600d8;
    public static final int Widget_Emui_ActionBar_SpinnerText = 0x02060129;
    public static final int Widget_Emui_ActionBar_TabBarView = 0x02060126;
    public static final int Widget_Emui_ActionBar_TabText = 0x02061015;
    public static final int Widget_Emui_ActionBar_TabView = 0x02060125;
    public static final int Widget_Emui_ActionButton = 0x020600d5;
    public static final int Widget_Emui_ActionButton_CloseMode = 0x0206015b;
    public static final int Widget_Emui_ActionButton_Overflow = 0x020600d6;
    public static final int Widget_Emui_ActionMode = 0x02060158;
    public static final int Widget_Emui_ActionOverflowMenu = 0x0206011c;
    public static final int Widget_Emui_AutoCompleteTextView = 0x0206014d;
    /**
     * The base BottomNavigation is 0x020601a1. Its eleven variants fill 0x020601ba through
     * 0x020601c4: the plain Sub, Vertical and Sub_Vertical come first, then four Dark forms from
     * 0x020601bd, then four Emphasize forms from 0x020601c1. Within each group, Vertical and
     * Sub_Vertical swap places relative to the declaration order.
     */
    public static final int Widget_Emui_BottomNavigation = 0x020601a1;
    public static final int Widget_Emui_BottomNavigation_Dark = 0x020601bd;
    public static final int Widget_Emui_BottomNavigation_Dark_Sub = 0x020601be;
    public static final int Widget_Emui_BottomNavigation_Dark_Sub_Vertical = 0x020601c0;
    public static final int Widget_Emui_BottomNavigation_Dark_Vertical = 0x020601bf;
    public static final int Widget_Emui_BottomNavigation_Emphasize = 0x020601c1;
    public static final int Widget_Emui_BottomNavigation_Emphasize_Sub = 0x020601c2;
    public static final int Widget_Emui_BottomNavigation_Emphasize_Sub_Vertical = 0x020601c4;
    public static final int Widget_Emui_BottomNavigation_Emphasize_Vertical = 0x020601c3;
    public static final int Widget_Emui_BottomNavigation_Sub = 0x020601ba;
    public static final int Widget_Emui_BottomNavigation_Sub_Vertical = 0x020601bc;
    public static final int Widget_Emui_BottomNavigation_Vertical = 0x020601bb;
    public static final int Widget_Emui_Button = 0x020600f7;
    public static final int Widget_Emui_ButtonBar = 0x020600dc;
    public static final int Widget_Emui_ButtonBar_AlertDialog = 0x02060115;
    public static final int Widget_Emui_Button_Alert = 0x0206018c;
    public static final int Widget_Emui_Button_Borderless = 0x02060102;
    public static final int Widget_Emui_Button_ButtonBar_AlertDialog = 0x020601b6;
    public static final int Widget_Emui_Button_ButtonBar_AlertDialog_Emphasize = 0x020601b7;
    public static final int Widget_Emui_Button_Emphasize = 0x020600fa;
    public static final int Widget_Emui_Button_Gradient = 0x020601b5;
    public static final int Widget_Emui_Button_Inset = 0x020600fe;
    public static final int Widget_Emui_Button_Small = 0x020600f8;
    public static final int Widget_Emui_Button_Small_Alert = 0x0206018d;
    public static final int Widget_Emui_Button_Small_Emphasize = 0x020600f9;
    public static final int Widget_Emui_Button_Toggle = 0x020600ff;
    public static final int Widget_Emui_CompoundButton_CheckBox = 0x020600f4;
    /**
     * "Ingore" is kept exactly as spelled. Callers reference the field by this name, so correcting
     * the spelling here would also mean changing every caller's source.
     */
    public static final int Widget_Emui_CompoundButton_CheckBox_Ingore = 0x020600f5;
    public static final int Widget_Emui_CompoundButton_RadioButton = 0x020600fc;
    public static final int Widget_Emui_CompoundButton_Switch = 0x020600fd;
    public static final int Widget_Emui_ContextPopupMenu = 0x02060167;
    public static final int Widget_Emui_Dark_ActionBar = 0x0206016d;
    public static final int Widget_Emui_Dark_Button = 0x02060172;
    public static final int Widget_Emui_Dark_ButtonBar = 0x0206016e;
    /**
     * In the Dark button family the values do not follow the names. Dark_Button_Alert is
     * 0x02060196, while Dark_Button_Small_Alert is 0x0206018e, and the Dark_Emphasize alert and
     * emphasize variants from 0x0206018f to 0x02060192 sit between them.
     */
    public static final int Widget_Emui_Dark_Button_Alert = 0x02060196;
    public static final int Widget_Emui_Dark_Button_ButtonBar_AlertDialog = 0x020601b8;
    public static final int Widget_Emui_Dark_Button_ButtonBar_AlertDialog_Emphasize = 0x020601b9;
    public static final int Widget_Emui_Dark_Button_Small = 0x02060173;
    public static final int Widget_Emui_Dark_Button_Small_Alert = 0x0206018e;
    public static final int Widget_Emui_Dark_Button_Toggle = 0x02060101;
    public static final int Widget_Emui_Dark_CompoundButton_Switch = 0x02060175;
    public static final int Widget_Emui_Dark_DropDownItem_Spinner = 0x02060178;
    public static final int Widget_Emui_Dark_EditText = 0x0206016f;
    /**
     * Dark_EditText_Linear is 0x020600e2, next to the plain Widget_Emui_EditText_Linear at
     * 0x020600e1. This is far below Dark_EditText itself, which is 0x0206016f.
     */
    public static final int Widget_Emui_Dark_EditText_Linear = 0x020600e2;
    public static final int Widget_Emui_Dark_EditText_Space = 0x020601c7;
    public static final int Widget_Emui_Dark_EditText_White = 0x020601ca;
    public static final int Widget_Emui_Dark_Emphasize_Button = 0x02060174;
    public static final int Widget_Emui_Dark_Emphasize_Button_Alert = 0x0206018f;
    public static final int Widget_Emui_Dark_Emphasize_Button_Emphasize = 0x02060191;
    public static final int Widget_Emui_Dark_Emphasize_Button_Small = 0x02060197;
    public static final int Widget_Emui_Dark_Emphasize_Button_Small_Alert = 0x02060190;
    public static final int Widget_Emui_Dark_Emphasize_Button_Small_Emphasize = 0x02060192;
    public static final int Widget_Emui_Dark_FastScroll = 0x02060114;
    public static final int Widget_Emui_Dark_ListView = 0x0206017b;
    public static final int Widget_Emui_Dark_NumberPicker = 0x02060184;
    public static final int Widget_Emui_Dark_ProgressBar = 0x0206017e;
    public static final int Widget_Emui_Dark_ProgressBar_Horizontal = 0x0206017f;
    public static final int Widget_Emui_Dark_ProgressBar_Large = 0x02060182;
    public static final int Widget_Emui_Dark_ProgressBar_Small = 0x02060181;
    public static final int Widget_Emui_Dark_ProgressBar_Small_Title = 0x02060183;
    public static final int Widget_Emui_Dark_SeekBar = 0x0206017c;
    public static final int Widget_Emui_Dark_Spinner = 0x02060176;
    public static final int Widget_Emui_Dark_TextView_BubbleText = 0x02060195;
    public static final int Widget_Emui_Dark_TextView_ListSeparator = 0x02060104;
    public static final int Widget_Emui_Dark_TextView_SpinnerItem = 0x02060177;
    public static final int Widget_Emui_DatePicker = 0x02061012;
    public static final int Widget_Emui_Dialog_Button_Borderless = 0x02060117;
    public static final int Widget_Emui_Dialog_Button_Borderless_Small = 0x02060116;
    public static final int Widget_Emui_DropDownItem = 0x02060109;
    public static final int Widget_Emui_DropDownItem_Spinner = 0x02060108;
    public static final int Widget_Emui_EditText = 0x02060186;
    public static final int Widget_Emui_EditText_Linear = 0x020600e1;
    /**
     * The Space and White EditText variants come in triples ordered plain, Dark, Emphasize. Space
     * is 0x020601c6, 0x020601c7 and 0x020601c8, and White is 0x020601c9, 0x020601ca and
     * 0x020601cb, although the declarations spread each triple across three name groups.
     */
    public static final int Widget_Emui_EditText_Space = 0x020601c6;
    public static final int Widget_Emui_EditText_White = 0x020601c9;
    public static final int Widget_Emui_Emphasize_ActionBar_TabText = 0x02060128;
    public static final int Widget_Emui_Emphasize_ActionOverflowMenu = 0x0206019a;
    public static final int Widget_Emui_Emphasize_CompoundButton_CheckBox_Ingore = 0x020600f6;
    public static final int Widget_Emui_Emphasize_DropDownItem_Spinner = 0x0206017a;
    public static final int Widget_Emui_Emphasize_EditText = 0x02060171;
    public static final int Widget_Emui_Emphasize_EditText_Linear = 0x020601c5;
    public static final int Widget_Emui_Emphasize_EditText_Space = 0x020601c8;
    public static final int Widget_Emui_Emphasize_EditText_White = 0x020601cb;
    public static final int Widget_Emui_Emphasize_ListView_DropDown = 0x0206014a;
    public static final int Widget_Emui_Emphasize_SearchView_PatternSpinnerOut = 0x020601b3;
    public static final int Widget_Emui_Emphasize_SearchView_PatternSpinnerOut_Status = 0x020601b4;
    public static final int Widget_Emui_Emphasize_SeekBar = 0x0206017d;
    public static final int Widget_Emui_Emphasize_Spinner = 0x02060179;
    public static final int Widget_Emui_ExpandableListView = 0x0206012a;
    public static final int Widget_Emui_ExpandableListView_White = 0x0206014e;
    public static final int Widget_Emui_FastScroll = 0x0206010c;
    public static final int Widget_Emui_HorizontalScrollView = 0x0206015e;
    public static final int Widget_Emui_HwAppBarLayout = 0x02060092;
    public static final int Widget_Emui_HwCollapsingToolbar = 0x02060093;
    public static final int Widget_Emui_HwCoordinatorLayout = 0x02060094;
    public static final int Widget_Emui_HwScrollbarDrawable = 0x020601e0;
    public static final int Widget_Emui_HwScrollbarView = 0x020601df;
    public static final int Widget_Emui_HwScrollbarView_Spacious = 0x020601e1;
    public static final int Widget_Emui_HwScrollbarView_Spacious_Dark = 0x020601e2;
    /**
     * Spacious_Light is 0x02060095, next to the HwAppBarLayout, HwCollapsingToolbar and
     * HwCoordinatorLayout values 0x02060092 to 0x02060094 above. It is not in the 0x020601df to
     * 0x020601e2 run of the other scrollbar widget styles.
     */
    public static final int Widget_Emui_HwScrollbarView_Spacious_Light = 0x02060095;
    public static final int Widget_Emui_ImageButton = 0x020600fb;
    public static final int Widget_Emui_Light_ListPopupWindow = 0x0206011d;
    public static final int Widget_Emui_Light_PopupMenu = 0x0206011a;
    public static final int Widget_Emui_ListPopupWindow = 0x0206014f;
    public static final int Widget_Emui_ListView = 0x0206012b;
    public static final int Widget_Emui_ListView_DropDown = 0x02060149;
    public static final int Widget_Emui_ListView_MenuItem = 0x02060135;
    public static final int Widget_Emui_ListView_White = 0x0206014c;
    public static final int Widget_Emui_NumberPicker = 0x02060165;
    public static final int Widget_Emui_PopupMenu = 0x02060151;
    public static final int Widget_Emui_PopupWindow = 0x0206011b;
    public static final int Widget_Emui_PopupWindow_ActionMode = 0x0206015c;
    public static final int Widget_Emui_PreferenceFrameLayout = 0x02060148;
    public static final int Widget_Emui_ProgressBar = 0x0206012d;
    public static final int Widget_Emui_ProgressBar_Horizontal = 0x0206012e;
    public static final int Widget_Emui_ProgressBar_Large = 0x02060131;
    public static final int Widget_Emui_ProgressBar_Large_White = 0x02060132;
    public static final int Widget_Emui_ProgressBar_Small = 0x0206012f;
    public static final int Widget_Emui_ProgressBar_Small_Title = 0x02060133;
    public static final int Widget_Emui_RatingBar = 0x0206016a;
    public static final int Widget_Emui_RatingBar_Indicator = 0x0206016b;
    public static final int Widget_Emui_RatingBar_Small = 0x0206016c;
    public static final int Widget_Emui_ScrollView = 0x0206015d;
    /**
     * SearchView at 0x0206019f and its Status form at 0x020601a0 begin the SearchView run. The
     * Pattern variants without Status fill 0x020601a2 to 0x020601a6, and their Status forms fill
     * 0x020601a7 to 0x020601ac. PatternIn alone comes later, at 0x020601ad, with the Emphasize
     * forms at 0x020601b0 and 0x020601b1.
     */
    public static final int Widget_Emui_SearchView = 0x0206019f;
    public static final int Widget_Emui_SearchView_Emphasize = 0x020601b0;
    public static final int Widget_Emui_SearchView_Emphasize_Status = 0x020601b1;
    public static final int Widget_Emui_SearchView_PatternIn = 0x020601ad;
    public static final int Widget_Emui_SearchView_PatternInSingle = 0x020601a2;
    public static final int Widget_Emui_SearchView_PatternInSingle_Status = 0x020601a8;
    public static final int Widget_Emui_SearchView_PatternIn_Status = 0x020601a7;
    public static final int Widget_Emui_SearchView_PatternOut = 0x020601a3;
    public static final int Widget_Emui_SearchView_PatternOutSingle = 0x020601a4;
    public static final int Widget_Emui_SearchView_PatternOutSingle_Status = 0x020601aa;
    public static final int Widget_Emui_SearchView_PatternOut_Status = 0x020601a9;
    public static final int Widget_Emui_SearchView_PatternSpinnerIn = 0x020601a5;
    public static final int Widget_Emui_SearchView_PatternSpinnerIn_Status = 0x020601ab;
    public static final int Widget_Emui_SearchView_PatternSpinnerOut = 0x020601a6;
    public static final int Widget_Emui_SearchView_PatternSpinnerOut_Status = 0x020601ac;
    public static final int Widget_Emui_SearchView_Status = 0x020601a0;
    public static final int Widget_Emui_SearchView_White = 0x020601cc;
    public static final int Widget_Emui_SeekBar = 0x0206012c;
    public static final int Widget_Emui_SegmentedButton = 0x020600dd;
    public static final int Widget_Emui_Spinner = 0x02060105;
    public static final int Widget_Emui_Spinner_DropDown = 0x02060107;
    public static final int Widget_Emui_Spinner_DropDown_ActionBar = 0x02060157;
    public static final int Widget_Emui_StackView = 0x02060152;
    /**
     * The SubTab constants mix two ranges. SubTabBar 0x0206011e, SubTabView 0x0206011f and
     * SubTabContentView 0x02060121 are low, while the Dark and Emphasize bar and view variants sit
     * at 0x0206019b to 0x0206019e. Here the Emphasize view, 0x0206019d, comes before the Dark
     * view, 0x0206019e.
     */
    public static final int Widget_Emui_SubTabBar = 0x0206011e;
    public static final int Widget_Emui_SubTabBar_Dark = 0x0206019b;
    public static final int Widget_Emui_SubTabBar_Emphasize = 0x0206019c;
    public static final int Widget_Emui_SubTabContentView = 0x02060121;
    public static final int Widget_Emui_SubTabView = 0x0206011f;
    public static final int Widget_Emui_SubTabView_Dark = 0x0206019e;
    public static final int Widget_Emui_SubTabView_Emphasize = 0x0206019d;
    public static final int Widget_Emui_Tab = 0x02061014;
    public static final int Widget_Emui_TabText = 0x02060124;
    public static final int Widget_Emui_TabWidget = 0x02061013;
    public static final int Widget_Emui_TextSelectHandle = 0x02060164;
    public static final int Widget_Emui_TextView = 0x0206015f;
    public static final int Widget_Emui_TextView_Badge = 0x02060193;
    public static final int Widget_Emui_TextView_BubbleText = 0x02060194;
    public static final int Widget_Emui_TextView_ListSeparator = 0x02060103;
    public static final int Widget_Emui_TextView_SpinnerItem = 0x02060106;
    public static final int Widget_Emui_TimePicker = 0x02060166;
    public static final int Widget_Emui_Toolbar = 0x0206018a;
    public static final int Widget_Emui_Toolbar_Button_Navigation = 0x0206018b;
    public static final int Widget_Emui_WebTextView = 0x02060162;
    public static final int Widget_Emui_WebView = 0x02060163;
    /**
     * These last constants use lowercase names, unlike everything above. Since Java field names
     * are case-sensitive, callers must match them exactly. Their values are 0x020600a4, 0x020600a5
     * and 0x020600a7 to 0x020600aa; no constant in this class holds 0x020600a6.
     */
    public static final int caption_view_button_night = 0x020600a4;
    public static final int caption_view_button_normal = 0x020600a5;
    public static final int drag_bar_view_focused = 0x020600a7;
    public static final int drag_bar_view_honor_focused = 0x020600a8;
    public static final int drag_bar_view_normal = 0x020600a9;
    /**
     * This is the last field. A new constant can go anywhere in the class body, because lookup is
     * by name, but its number should be checked against every value above so that two names never
     * share one.
     */
    public static final int lockwindow_anim = 0x020600aa;
}
