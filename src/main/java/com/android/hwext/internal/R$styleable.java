/*
 * Declares a fixed table of named integers: a set of int[] group fields, each holding an empty
 * array, and int index constants that count up from 0 within each group. A constant belongs to the
 * group whose field name is its own name up to the last group-name boundary, for example
 * AlphaIndexerListView_popupTextColor = 2 belongs to AlphaIndexerListView. Nothing is computed at
 * run time and no member reads another, so there is no call order or shared mutable state. Each
 * group's indices are contiguous with no gaps or repeats, while the same attribute suffix may
 * carry different numbers in different groups.
 */
package com.android.hwext.internal;

/**
 * Every int field is a static final with a literal initializer, so Java treats it as a constant
 * and copies its value into each class that refers to it. Renumbering an index here therefore
 * leaves already-built callers on the old number until they are rebuilt too.
 */
public final class R$styleable {
    /**
     * The only constructor always throws RuntimeException with the message "Stub!", so no instance
     * can exist. All members are static and are reached through the class name alone, which needs
     * no instance.
     */
    public R$styleable() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Each int[] group field holds its own zero-length array. The final modifier fixes the
     * reference, and an empty array has no elements to overwrite, so the field's value cannot
     * change. The index constants below are plain literals, not values read from this array:
     * AlphaIndexerListView_hwWidgetStyle is 5 whatever the array holds.
     */
    public static final int[] AlphaIndexerListView = new int[0];
    public static final int AlphaIndexerListView_android_gravity = 0;
    public static final int AlphaIndexerListView_popupBgDrawable = 1;
    public static final int AlphaIndexerListView_popupTextColor = 2;
    public static final int AlphaIndexerListView_inactiveAlphaColor = 3;
    public static final int AlphaIndexerListView_selectedAlphaColor = 4;
    /**
     * The suffix hwWidgetStyle also appears in HwSpinner with index 3, not 5. Always take the
     * index from the constant of the group being read, never from a same-named constant of another
     * group.
     */
    public static final int AlphaIndexerListView_hwWidgetStyle = 5;
    public static final int AlphaIndexerListView_hwLabelShadowEnabled = 6;
    public static final int AlphaIndexerListView_hwLabelShadowSize = 7;
    public static final int AlphaIndexerListView_hwLabelShadowColor = 8;
    public static final int AlphaIndexerListView_isSupportCompactMode = 9;
    public static final int AlphaIndexerListView_hwHoveredDrawableColor = 10;

    /**
     * This group has only one constant, so 0 is its only index. The same holds for every
     * single-entry group here, such as EditText, HwDisplayCutout and PinTextField.
     */
    public static final int[] BadgeStyle = new int[0];
    public static final int BadgeStyle_textViewStyleBadge = 0;

    public static final int[] BottomNavigation = new int[0];
    public static final int BottomNavigation_bottomNavStyle = 0;
    public static final int BottomNavigation_bottomNavItemDefaultColor = 1;
    public static final int BottomNavigation_bottomNavItemActiveColor = 2;
    public static final int BottomNavigation_bottomNavMenu = 3;
    public static final int BottomNavigation_bottomMessageBgColor = 4;
    public static final int BottomNavigation_bottomNavDivider = 5;
    public static final int BottomNavigation_bottomNavBlurType = 6;
    public static final int BottomNavigation_bottomNavBlurOverlayColor = 7;
    /**
     * hwColumnEnabled is 8 here and 8 in HwToolbar, but 0 in HwSpinner. Matching numbers between
     * two groups happen by position, not by any rule, so they do not carry over to a third group.
     */
    public static final int BottomNavigation_hwColumnEnabled = 8;
    public static final int BottomNavigation_hwTitleDefaultColor = 9;
    public static final int BottomNavigation_hwTitleActiveColor = 10;
    public static final int BottomNavigation_hwInteractSelector = 11;
    public static final int BottomNavigation_hwTintEnabled = 12;

    /**
     * The two constants in this group are numbered in declaration order: path_one is 0 and
     * path_two is 1.
     */
    public static final int[] CaptionViewButton = new int[0];
    public static final int CaptionViewButton_button_color_path_one = 0;
    public static final int CaptionViewButton_button_color_path_two = 1;

    public static final int[] CheckBox = new int[0];
    public static final int CheckBox_hwAutoTopEnabled = 0;
    public static final int CheckBox_hwAuxiliaryEnabled = 1;

    /**
     * This group and ErrorTipTextLayout share several suffixes but not every position.
     * spaceOccupied, shape_mode, editTextBg, linearEditBg and errorResBg sit two places lower here
     * than there, shape_mode and editTextBg by one place, and so on. For example, spaceOccupied is
     * 0 here and 2 there, and errorResBg is 5 here and 6 there.
     */
    public static final int[] CounterTextLayout = new int[0];
    public static final int CounterTextLayout_spaceOccupied = 0;
    public static final int CounterTextLayout_shape_mode = 1;
    public static final int CounterTextLayout_counterTextAppearance = 2;
    public static final int CounterTextLayout_editTextBg = 3;
    public static final int CounterTextLayout_linearEditBg = 4;
    public static final int CounterTextLayout_errorResBg = 5;
    public static final int CounterTextLayout_counterResBg = 6;
    public static final int CounterTextLayout_counterTextLayoutStyle = 7;
    /**
     * From index 8 upward, the suffixes errorLiearEditBg, editTextBgWhite, errorResBgWhite and
     * spaceEditBg match ErrorTipTextLayout exactly (8, 9, 10, 11). The spelling errorLiearEditBg
     * is part of the constant name in both groups, so references must use it as written.
     */
    public static final int CounterTextLayout_errorLiearEditBg = 8;
    public static final int CounterTextLayout_editTextBgWhite = 9;
    public static final int CounterTextLayout_errorResBgWhite = 10;
    public static final int CounterTextLayout_spaceEditBg = 11;

    public static final int[] DividerPreference = new int[0];
    public static final int DividerPreference_dividerHeight = 0;
    public static final int DividerPreference_more = 1;

    /**
     * The order follows the spelled-out words, not their meaning. alpha_path_three is 1 and
     * alpha_path_two is 2, and the color_path constants repeat that pattern at 3, 4 and 5. Do not
     * infer an index from the number word in a name.
     */
    public static final int[] DragBarView = new int[0];
    public static final int DragBarView_alpha_path_one = 0;
    public static final int DragBarView_alpha_path_three = 1;
    public static final int DragBarView_alpha_path_two = 2;
    public static final int DragBarView_color_path_one = 3;
    public static final int DragBarView_color_path_three = 4;
    public static final int DragBarView_color_path_two = 5;

    /**
     * hwFocusedDrawable appears in five groups with these indices: EditText 0, HwButton 0,
     * HwSpinner 1, SearchView 5 and hwToggleButton 0. Reading SearchView data with
     * EditText_hwFocusedDrawable would pick position 0, which is searchViewIconColor in that
     * group.
     */
    public static final int[] EditText = new int[0];
    public static final int EditText_hwFocusedDrawable = 0;

    public static final int[] EditTextLinear = new int[0];
    public static final int EditTextLinear_editTextLinearStyle = 0;

    public static final int[] EditTextSpace = new int[0];
    public static final int EditTextSpace_editTextSpaceStyle = 0;

    public static final int[] EditTextWhite = new int[0];
    public static final int EditTextWhite_editTextWhiteStyle = 0;

    public static final int[] EmphasizeButton = new int[0];
    public static final int EmphasizeButton_buttonStyleEmphasize = 0;
    public static final int EmphasizeButton_smallButtonStyleEmphasize = 1;

    /**
     * The group has twelve constants, 0 to 11. Its first two entries, errorEnabled and
     * errorTextAppearance, push the suffixes it shares with CounterTextLayout to higher positions
     * until index 8.
     */
    public static final int[] ErrorTipTextLayout = new int[0];
    public static final int ErrorTipTextLayout_errorEnabled = 0;
    public static final int ErrorTipTextLayout_errorTextAppearance = 1;
    public static final int ErrorTipTextLayout_spaceOccupied = 2;
    public static final int ErrorTipTextLayout_shape_mode = 3;
    public static final int ErrorTipTextLayout_editTextBg = 4;
    public static final int ErrorTipTextLayout_linearEditBg = 5;
    public static final int ErrorTipTextLayout_errorResBg = 6;
    public static final int ErrorTipTextLayout_errorTipTextLayoutStyle = 7;
    public static final int ErrorTipTextLayout_errorLiearEditBg = 8;
    public static final int ErrorTipTextLayout_editTextBgWhite = 9;
    public static final int ErrorTipTextLayout_errorResBgWhite = 10;
    public static final int ErrorTipTextLayout_spaceEditBg = 11;

    /**
     * hwHalfFoldedEnable is 4 in this group but 0 in HwListPopupWindow. The group has seven
     * constants, 0 to 6.
     */
    public static final int[] HwAlertDialog = new int[0];
    public static final int HwAlertDialog_hwDialogTypeSpacious = 0;
    public static final int HwAlertDialog_hwDialogFixedHeightMinor = 1;
    public static final int HwAlertDialog_hwDialogFixedHeightMajor = 2;
    public static final int HwAlertDialog_hwSetLocationEnable = 3;
    public static final int HwAlertDialog_hwHalfFoldedEnable = 4;
    public static final int HwAlertDialog_hwAuxiliaryDialogFixedHeightMajor = 5;
    public static final int HwAlertDialog_hwAuxiliaryDialogMinWidthMajor = 6;

    /**
     * HwAppBarLayout and HwAppBarLayout_Layout are separate groups, although one name begins with
     * the other. HwAppBarLayout_Layout_layout_scrollFlags (0) belongs to HwAppBarLayout_Layout, so
     * matching a constant to its group must use the longest group name that prefixes it, not the
     * shortest. Here the three android_ entries come first and expanded takes 3.
     */
    public static final int[] HwAppBarLayout = new int[0];
    public static final int HwAppBarLayout_android_background = 0;
    public static final int HwAppBarLayout_android_touchscreenBlocksFocus = 1;
    public static final int HwAppBarLayout_android_keyboardNavigationCluster = 2;
    public static final int HwAppBarLayout_expanded = 3;

    /**
     * Both indices here restart at 0 and are independent of HwAppBarLayout's own 0 to 3.
     */
    public static final int[] HwAppBarLayout_Layout = new int[0];
    public static final int HwAppBarLayout_Layout_layout_scrollFlags = 0;
    public static final int HwAppBarLayout_Layout_layout_scrollInterpolator = 1;

    /**
     * Six constants, 0 to 5. hwFocusedPathPadding (1) and hwFocusedPathWidth (5) are not adjacent,
     * so code that loops over path settings cannot assume a contiguous range.
     */
    public static final int[] HwButton = new int[0];
    public static final int HwButton_hwFocusedDrawable = 0;
    public static final int HwButton_hwFocusedPathPadding = 1;
    public static final int HwButton_hwHoveredZoomScale = 2;
    public static final int HwButton_hwButtonStyleType = 3;
    public static final int HwButton_hwClickAnimationEnabled = 4;
    public static final int HwButton_hwFocusedPathWidth = 5;

    /**
     * Three constants, 0 to 2, in declaration order: max text size 0, min text size 1, step
     * granularity 2.
     */
    public static final int[] HwButtonBarLayout = new int[0];
    public static final int HwButtonBarLayout_buttonAutoSizeMaxTextSize = 0;
    public static final int HwButtonBarLayout_buttonAutoSizeMinTextSize = 1;
    public static final int HwButtonBarLayout_buttonAutoSizeStepGranularity = 2;

    public static final int[] HwClickMoreView = new int[0];
    public static final int HwClickMoreView_hwMoreTextColor = 0;
    public static final int HwClickMoreView_hwArrowColor = 1;

    /**
     * The from and to runs use the same edge order, left, top, right, bottom. Each to index is
     * therefore its from index plus 4: fromTop is 1 and toTop is 5, fromBottom is 3 and toBottom
     * is 7.
     */
    public static final int[] HwClipRectAnimation = new int[0];
    public static final int HwClipRectAnimation_fromLeft = 0;
    public static final int HwClipRectAnimation_fromTop = 1;
    public static final int HwClipRectAnimation_fromRight = 2;
    public static final int HwClipRectAnimation_fromBottom = 3;
    public static final int HwClipRectAnimation_toLeft = 4;
    public static final int HwClipRectAnimation_toTop = 5;
    public static final int HwClipRectAnimation_toRight = 6;
    public static final int HwClipRectAnimation_toBottom = 7;

    /**
     * Eighteen constants, 0 to 17, declared in alphabetical order of suffix. Adding a new suffix
     * in alphabetical position would shift every later index, for example from title (15) onward.
     */
    public static final int[] HwCollapsingToolbarLayout = new int[0];
    public static final int HwCollapsingToolbarLayout_collapsedTitleTextAppearance = 0;
    public static final int HwCollapsingToolbarLayout_contentScrim = 1;
    public static final int HwCollapsingToolbarLayout_expandedTitleMargin = 2;
    public static final int HwCollapsingToolbarLayout_expandedTitleMarginBottom = 3;
    public static final int HwCollapsingToolbarLayout_expandedTitleMarginEnd = 4;
    public static final int HwCollapsingToolbarLayout_expandedTitleMarginStart = 5;
    public static final int HwCollapsingToolbarLayout_expandedTitleMarginTop = 6;
    public static final int HwCollapsingToolbarLayout_expandedTitleTextAppearance = 7;
    public static final int HwCollapsingToolbarLayout_eyebrowTitleTextAppearance = 8;
    public static final int HwCollapsingToolbarLayout_hwCollapsedTitleGravity = 9;
    public static final int HwCollapsingToolbarLayout_hwExpandedTitleGravity = 10;
    public static final int HwCollapsingToolbarLayout_scrimAnimationDuration = 11;
    public static final int HwCollapsingToolbarLayout_scrimVisibleHeightTrigger = 12;
    public static final int HwCollapsingToolbarLayout_statusBarScrim = 13;
    public static final int HwCollapsingToolbarLayout_subTitleTextAppearance = 14;
    public static final int HwCollapsingToolbarLayout_title = 15;
    public static final int HwCollapsingToolbarLayout_titleEnabled = 16;
    public static final int HwCollapsingToolbarLayout_toolbarId = 17;

    /**
     * This is a separate group from HwCollapsingToolbarLayout, matched by the longer name. Its two
     * indices, 0 and 1, do not continue the parent group's numbering.
     */
    public static final int[] HwCollapsingToolbarLayout_Layout = new int[0];
    public static final int HwCollapsingToolbarLayout_Layout_layout_collapseMode = 0;
    public static final int HwCollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 1;

    /**
     * Two constants: keylines is 0 and statusBackground is 1.
     */
    public static final int[] HwCoordinatorLayout = new int[0];
    public static final int HwCoordinatorLayout_keylines = 0;
    public static final int HwCoordinatorLayout_statusBackground = 1;

    /**
     * Seven constants, 0 to 6, in alphabetical order of suffix, with android_layout_gravity first
     * at 0. layout_keyline (6) here is a different constant from HwCoordinatorLayout_keylines (0).
     */
    public static final int[] HwCoordinatorLayout_Layout = new int[0];
    public static final int HwCoordinatorLayout_Layout_android_layout_gravity = 0;
    public static final int HwCoordinatorLayout_Layout_layout_anchor = 1;
    public static final int HwCoordinatorLayout_Layout_layout_anchorGravity = 2;
    public static final int HwCoordinatorLayout_Layout_layout_behavior = 3;
    public static final int HwCoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
    public static final int HwCoordinatorLayout_Layout_layout_insetEdge = 5;
    public static final int HwCoordinatorLayout_Layout_layout_keyline = 6;

    public static final int[] HwDisplayCutout = new int[0];
    public static final int HwDisplayCutout_cutoutMode = 0;

    public static final int[] HwDownloadButton = new int[0];
    public static final int HwDownloadButton_hwDownloadPictureColor = 0;
    public static final int HwDownloadButton_hwDownloadProgressColor = 1;
    public static final int HwDownloadButton_hwDownloadBgColor = 2;
    public static final int HwDownloadButton_hwDownloadWaitColor = 3;

    /**
     * scrollTopEnable is 0 in each of the three groups that declare it: HwExpandableListView,
     * HwListView and HwScrollView.
     */
    public static final int[] HwExpandableListView = new int[0];
    public static final int HwExpandableListView_scrollTopEnable = 0;

    public static final int[] HwExpandedStyle = new int[0];
    public static final int HwExpandedStyle_hwAppBarLayoutStyle = 0;
    public static final int HwExpandedStyle_hwCollapsingToolbarLayoutStyle = 1;
    public static final int HwExpandedStyle_hwCoordinatorLayoutStyle = 2;

    /**
     * Fifteen constants, 0 to 14, in alphabetical order of suffix. That is why the three
     * backgroundRing entries come first and the four ring entries last, for example ringRadius 13
     * and ringStrokeWidth 14.
     */
    public static final int[] HwGravitationalLoadingAnimation = new int[0];
    public static final int HwGravitationalLoadingAnimation_backgroundRingAlpha = 0;
    public static final int HwGravitationalLoadingAnimation_backgroundRingBlurRadius = 1;
    public static final int HwGravitationalLoadingAnimation_backgroundRingStrokeWidth = 2;
    public static final int HwGravitationalLoadingAnimation_cometRadius = 3;
    public static final int HwGravitationalLoadingAnimation_cometTailAlphaTransferFactor = 4;
    public static final int HwGravitationalLoadingAnimation_cometTailCount = 5;
    public static final int HwGravitationalLoadingAnimation_cometTailRangeDegrees = 6;
    public static final int HwGravitationalLoadingAnimation_dimensionScaleBaseline = 7;
    public static final int HwGravitationalLoadingAnimation_duration = 8;
    public static final int HwGravitationalLoadingAnimation_glowingEnabled = 9;
    public static final int HwGravitationalLoadingAnimation_orbitRadius = 10;
    public static final int HwGravitationalLoadingAnimation_ringAlpha = 11;
    public static final int HwGravitationalLoadingAnimation_ringBlurRadius = 12;
    public static final int HwGravitationalLoadingAnimation_ringRadius = 13;
    public static final int HwGravitationalLoadingAnimation_ringStrokeWidth = 14;

    /**
     * hwSensitivityMode is 0 here but 1 in both HwListView and HwScrollView, where scrollTopEnable
     * holds 0.
     */
    public static final int[] HwGridView = new int[0];
    public static final int HwGridView_hwSensitivityMode = 0;

    /**
     * Four constants, 0 to 3. hwGuidanceBtnColor comes last at 3 even though it follows
     * hwGuidanceRcmdBg in no alphabetical sense, so order here is declaration order.
     */
    public static final int[] HwGuidanceRcmd = new int[0];
    public static final int HwGuidanceRcmd_hwGuidanceRcmdTitleColor = 0;
    public static final int HwGuidanceRcmd_hwGuidanceRcmdSubTitleColor = 1;
    public static final int HwGuidanceRcmd_hwGuidanceRcmdBg = 2;
    public static final int HwGuidanceRcmd_hwGuidanceBtnColor = 3;

    public static final int[] HwGuidanceSettings = new int[0];
    public static final int HwGuidanceSettings_hwGuidanceSettingsTitleColor = 0;
    public static final int HwGuidanceSettings_hwGuidanceSettingsBg = 1;

    public static final int[] HwGuidanceTips = new int[0];
    public static final int HwGuidanceTips_hwGuidanceTipsTextColor = 0;
    public static final int HwGuidanceTips_hwGuidanceTipsIconTint = 1;
    public static final int HwGuidanceTips_hwGuidanceTipsIconBg = 2;
    public static final int HwGuidanceTips_hwGuidanceTipsBg = 3;

    /**
     * Only index 0, the same suffix that HwAlertDialog numbers 4.
     */
    public static final int[] HwListPopupWindow = new int[0];
    public static final int HwListPopupWindow_hwHalfFoldedEnable = 0;

    public static final int[] HwListView = new int[0];
    public static final int HwListView_scrollTopEnable = 0;
    public static final int HwListView_hwSensitivityMode = 1;

    public static final int[] HwMiddleGroundHotAreaView = new int[0];
    public static final int HwMiddleGroundHotAreaView_hotType = 0;

    public static final int[] HwScrollView = new int[0];
    public static final int HwScrollView_scrollTopEnable = 0;
    public static final int HwScrollView_hwSensitivityMode = 1;

    /**
     * Seven constants, 0 to 6, in alphabetical order of suffix. The two durations sit at 5 and 6,
     * after hwScrollbarNormalWidth at 4.
     */
    public static final int[] HwScrollbarDrawable = new int[0];
    public static final int HwScrollbarDrawable_hwScrollbarActivatedWidth = 0;
    public static final int HwScrollbarDrawable_hwScrollbarColor = 1;
    public static final int HwScrollbarDrawable_hwScrollbarEndMargin = 2;
    public static final int HwScrollbarDrawable_hwScrollbarInterpolator = 3;
    public static final int HwScrollbarDrawable_hwScrollbarNormalWidth = 4;
    public static final int HwScrollbarDrawable_hwScrollbarToActivatedDuration = 5;
    public static final int HwScrollbarDrawable_hwScrollbarToUnactivatedDuration = 6;

    /**
     * Fifteen constants, 0 to 14, in alphabetical order of suffix. The three hwMinThumb entries
     * are 0, 1 and 2, and hwOverScrollMinThumbLength follows at 3, apart from hwMinThumbLength.
     */
    public static final int[] HwScrollbarView = new int[0];
    public static final int HwScrollbarView_hwMinThumbHeight = 0;
    public static final int HwScrollbarView_hwMinThumbLength = 1;
    public static final int HwScrollbarView_hwMinThumbWidth = 2;
    public static final int HwScrollbarView_hwOverScrollMinThumbLength = 3;
    public static final int HwScrollbarView_hwScrollThumb = 4;
    public static final int HwScrollbarView_hwScrollThumbTint = 5;
    public static final int HwScrollbarView_hwScrollTrack = 6;
    public static final int HwScrollbarView_hwScrollTrackTint = 7;
    public static final int HwScrollbarView_hwStartAngle = 8;
    public static final int HwScrollbarView_hwSweepAngle = 9;
    public static final int HwScrollbarView_hwThumbTouchHotWidth = 10;
    public static final int HwScrollbarView_hwThumbType = 11;
    public static final int HwScrollbarView_hwThumbWidth = 12;
    public static final int HwScrollbarView_hwTrackWidth = 13;
    public static final int HwScrollbarView_hwVibrateDelayTime = 14;

    /**
     * Two constants: the style entry is 0 and the tag background is 1.
     */
    public static final int[] HwSearchHistory = new int[0];
    public static final int HwSearchHistory_hwSearchHistoryStyle = 0;
    public static final int HwSearchHistory_hwSearchHistoryTagBg = 1;

    /**
     * Nine constants, 0 to 8. hwFocusedDrawable is 1, hwHoveredDrawable is 2 and hwPressedDrawable
     * is last at 8.
     */
    public static final int[] HwSpinner = new int[0];
    public static final int HwSpinner_hwColumnEnabled = 0;
    public static final int HwSpinner_hwFocusedDrawable = 1;
    public static final int HwSpinner_hwHoveredDrawable = 2;
    public static final int HwSpinner_hwWidgetStyle = 3;
    public static final int HwSpinner_hwDynamicWidthEnabled = 4;
    public static final int HwSpinner_hwListShadowEnabled = 5;
    public static final int HwSpinner_hwListShadowSize = 6;
    public static final int HwSpinner_hwListShadowColor = 7;
    public static final int HwSpinner_hwPressedDrawable = 8;

    /**
     * Only index 0 is defined for this group.
     */
    public static final int[] HwSwitch = new int[0];
    public static final int HwSwitch_hwFocusedPathColor = 0;

    /**
     * clickEffect is 0 both here and in HwWidgetClickEffect, and hwAutoSizeTextType follows at 1.
     */
    public static final int[] HwTextView = new int[0];
    public static final int HwTextView_clickEffect = 0;
    public static final int HwTextView_hwAutoSizeTextType = 1;

    /**
     * Nine constants, 0 to 8. Each blur setting appears twice, plain and Split: overlay colors at
     * 4 and 5, blur types at 6 and 7.
     */
    public static final int[] HwToolbar = new int[0];
    public static final int HwToolbar_hwToolbarIconColor = 0;
    public static final int HwToolbar_hwToolbarSplitBarBackground = 1;
    public static final int HwToolbar_hwToolbarSpinnerTextAppearance = 2;
    public static final int HwToolbar_hwToolbarMenuDivider = 3;
    public static final int HwToolbar_hwToolbarBlurOverlayColor = 4;
    public static final int HwToolbar_hwToolbarSplitBlurOverlayColor = 5;
    public static final int HwToolbar_hwToolbarBlurType = 6;
    public static final int HwToolbar_hwToolbarSplitBlurType = 7;
    public static final int HwToolbar_hwColumnEnabled = 8;

    /**
     * Three constants, 0 to 2, in declaration order.
     */
    public static final int[] HwToolbarMenu = new int[0];
    public static final int HwToolbarMenu_hwToolbarMenuTextAppearance = 0;
    public static final int HwToolbarMenu_hwToolbarMenuItemStyle = 1;
    public static final int HwToolbarMenu_hwToolbarMenuItemColor = 2;

    public static final int[] HwWidgetClickEffect = new int[0];
    public static final int HwWidgetClickEffect_clickEffect = 0;

    /**
     * Hovered color is 0 and pressed color is 1.
     */
    public static final int[] HwWidgetHoverAndPressEffect = new int[0];
    public static final int HwWidgetHoverAndPressEffect_hwHoveredColor = 0;
    public static final int HwWidgetHoverAndPressEffect_hwPressedColor = 1;

    public static final int[] PinTextField = new int[0];
    public static final int PinTextField_pinCount = 0;

    public static final int[] Preference = new int[0];
    public static final int Preference_preferenceID = 0;

    /**
     * android_fillColor takes 0 and the three remaining entries follow at 1 to 3. Index 0 here is
     * an android_ entry, unlike groups that start with their own suffixes.
     */
    public static final int[] ProgressBar = new int[0];
    public static final int ProgressBar_android_fillColor = 0;
    public static final int ProgressBar_useLoadingIndeterminateDrawable = 1;
    public static final int ProgressBar_flickerColor = 2;
    public static final int ProgressBar_flickerEnable = 3;

    /**
     * Left padding is 0 and right padding is 1.
     */
    public static final int[] ProgressButton = new int[0];
    public static final int ProgressButton_textPaddingLeft = 0;
    public static final int ProgressButton_textPaddingRight = 1;

    /**
     * Eleven constants, 0 to 10. Theme declares the same eleven suffixes in the same order, each
     * one place higher because Theme_blurStyle holds 0. So blurEnable is 0 here and 1 in Theme,
     * and blurDisabledWindowBg is 10 here and 11 in Theme.
     */
    public static final int[] RealTimeBlur = new int[0];
    public static final int RealTimeBlur_blurEnable = 0;
    public static final int RealTimeBlur_blurRadius = 1;
    public static final int RealTimeBlur_blurRoundx = 2;
    public static final int RealTimeBlur_blurRoundy = 3;
    public static final int RealTimeBlur_blurAlpha = 4;
    public static final int RealTimeBlur_blurBlankLeft = 5;
    public static final int RealTimeBlur_blurBlankTop = 6;
    public static final int RealTimeBlur_blurBlankRight = 7;
    public static final int RealTimeBlur_blurBlankBottom = 8;
    public static final int RealTimeBlur_blurEnabledWindowBg = 9;
    public static final int RealTimeBlur_blurDisabledWindowBg = 10;

    /**
     * The group name itself ends in _Layout, so the only constant here is named with that full
     * prefix and has index 0.
     */
    public static final int[] ScrollingViewBehavior_Layout = new int[0];
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;

    /**
     * Seven constants, 0 to 6. The four color entries come first; hwFocusedDrawable is 5 here,
     * against 0 or 1 in other groups.
     */
    public static final int[] SearchView = new int[0];
    public static final int SearchView_searchViewIconColor = 0;
    public static final int SearchView_searchViewIconInnerColor = 1;
    public static final int SearchView_searchViewTextColor = 2;
    public static final int SearchView_searchViewTextHintColor = 3;
    public static final int SearchView_searchViewSrcIconAlpha = 4;
    public static final int SearchView_hwFocusedDrawable = 5;
    public static final int SearchView_hwCanceledButton = 6;

    /**
     * Five constants, 0 to 4: three drawables, then tip and step text colors.
     */
    public static final int[] SeekBar = new int[0];
    public static final int SeekBar_bubbleTipDrawable = 0;
    public static final int SeekBar_singleTipDrawable = 1;
    public static final int SeekBar_scaleLineDrawable = 2;
    public static final int SeekBar_tipTextColor = 3;
    public static final int SeekBar_stepTextColor = 4;

    public static final int[] StyleBubbleText = new int[0];
    public static final int StyleBubbleText_textviewStyleBubbleText = 0;

    /**
     * Bar style is 0 and view style is 1. These indices are unrelated to SubTabWidget's numbering.
     */
    public static final int[] SubTab = new int[0];
    public static final int SubTab_subTabBarStyle = 0;
    public static final int SubTab_subTabViewStyle = 1;

    /**
     * Twenty-five constants, 0 to 24, the second largest group after Theme. textOffest and
     * activedLeft are spelled that way in the names and must be referenced as written.
     */
    public static final int[] SubTabWidget = new int[0];
    public static final int SubTabWidget_divider = 0;
    public static final int SubTabWidget_dividerPadding = 1;
    public static final int SubTabWidget_textOffest = 2;
    public static final int SubTabWidget_leftRightRes = 3;
    public static final int SubTabWidget_insetLeft = 4;
    public static final int SubTabWidget_insetRight = 5;
    public static final int SubTabWidget_insetTop = 6;
    public static final int SubTabWidget_insetBottom = 7;
    public static final int SubTabWidget_normalWidth = 8;
    public static final int SubTabWidget_smallWidth = 9;
    public static final int SubTabWidget_middleWidth = 10;
    public static final int SubTabWidget_largeWidth = 11;
    /**
     * The normal and actived entries alternate from 12 to 17: each actived index is its normal
     * index plus 1, for example normalRight 14 and activedRight 15.
     */
    public static final int SubTabWidget_normalLeft = 12;
    public static final int SubTabWidget_activedLeft = 13;
    public static final int SubTabWidget_normalRight = 14;
    public static final int SubTabWidget_activedRight = 15;
    public static final int SubTabWidget_normalMiddle = 16;
    public static final int SubTabWidget_activedMiddle = 17;
    public static final int SubTabWidget_borderColor = 18;
    public static final int SubTabWidget_entityColor = 19;
    public static final int SubTabWidget_minCount = 20;
    public static final int SubTabWidget_subTabBlurColor = 21;
    public static final int SubTabWidget_subTabBlurType = 22;
    public static final int SubTabWidget_subTabIndicatorColor = 23;
    public static final int SubTabWidget_subTabIndicatorHeight = 24;

    /**
     * Eight constants, 0 to 7. The four EdgeSwipeOffset entries run left, right, top, bottom at 1
     * to 4, a different edge order from HwClipRectAnimation.
     */
    public static final int[] SwipeLayout = new int[0];
    public static final int SwipeLayout_drag_edge = 0;
    public static final int SwipeLayout_leftEdgeSwipeOffset = 1;
    public static final int SwipeLayout_rightEdgeSwipeOffset = 2;
    public static final int SwipeLayout_topEdgeSwipeOffset = 3;
    public static final int SwipeLayout_bottomEdgeSwipeOffset = 4;
    public static final int SwipeLayout_show_mode = 5;
    public static final int SwipeLayout_clickToClose = 6;
    public static final int SwipeLayout_dragThenClose = 7;

    /**
     * Three constants, 0 to 2, in declaration order.
     */
    public static final int[] TextArrowPreference = new int[0];
    public static final int TextArrowPreference_detail = 0;
    public static final int TextArrowPreference_netherSummary = 1;
    public static final int TextArrowPreference_hideArrow = 2;

    /**
     * The largest group: sixty-one constants, 0 to 60. New entries placed anywhere but the end
     * would renumber every later constant, and each caller built against the old numbers would
     * keep them.
     */
    public static final int[] Theme = new int[0];
    /**
     * The eleven entries from blurEnable (1) to blurDisabledWindowBg (11) mirror RealTimeBlur at
     * one higher index each. Converting between the two groups is a shift of 1, not a shared
     * constant.
     */
    public static final int Theme_blurStyle = 0;
    public static final int Theme_blurEnable = 1;
    public static final int Theme_blurRadius = 2;
    public static final int Theme_blurRoundx = 3;
    public static final int Theme_blurRoundy = 4;
    public static final int Theme_blurAlpha = 5;
    public static final int Theme_blurBlankLeft = 6;
    public static final int Theme_blurBlankTop = 7;
    public static final int Theme_blurBlankRight = 8;
    public static final int Theme_blurBlankBottom = 9;
    public static final int Theme_blurEnabledWindowBg = 10;
    public static final int Theme_blurDisabledWindowBg = 11;
    public static final int Theme_progressDrawable = 12;
    public static final int Theme_indeterminateDrawable = 13;
    public static final int Theme_searchViewCloseIcon = 14;
    public static final int Theme_searchViewGoIcon = 15;
    public static final int Theme_searchViewSearchIcon = 16;
    public static final int Theme_searchButtonSearchIcon = 17;
    public static final int Theme_searchViewVoiceIcon = 18;
    public static final int Theme_searchViewTextField = 19;
    public static final int Theme_searchViewTextFieldRight = 20;
    public static final int Theme_checkboxStyleForIgnore = 21;
    public static final int Theme_immersionNoColorful = 22;
    public static final int Theme_translucentImmersion = 23;
    public static final int Theme_themeOfEmui = 24;
    public static final int Theme_textArrowPreferenceStyle = 25;
    public static final int Theme_DividerPreferenceStyle = 26;
    public static final int Theme_listSeparatorBackground = 27;
    public static final int Theme_listSeparatorTextColor = 28;
    public static final int Theme_actionBarHomeBackColor = 29;
    public static final int Theme_dialogMessageTextColor = 30;
    public static final int Theme_dialogListItemColor = 31;
    public static final int Theme_svgIconColor = 32;
    public static final int Theme_buttonStyleAlert = 33;
    public static final int Theme_smallButtonStyleAlert = 34;
    public static final int Theme_searchViewCursorColor = 35;
    public static final int Theme_listChoiceIndicatorMultipleLite = 36;
    public static final int Theme_listChoiceIndicatorSingleLite = 37;
    public static final int Theme_switchThumbLite = 38;
    public static final int Theme_switchTrackLite = 39;
    public static final int Theme_listChoiceIndicatorMultipleIgnore = 40;
    public static final int Theme_listChoiceIndicatorMultipleIgnoreSmall = 41;
    public static final int Theme_clickEffectColor = 42;
    public static final int Theme_clickEffectAlpha = 43;
    public static final int Theme_clickEffectMinRecScale = 44;
    public static final int Theme_clickEffectMaxRecScale = 45;
    public static final int Theme_clickEffectCornerRadius = 46;
    public static final int Theme_clickEffectForceDoScaleAnim = 47;
    public static final int Theme_hwBlurEffectEnable = 48;
    public static final int Theme_alphaIndexerListViewStyle = 49;
    public static final int Theme_gradientStartColor = 50;
    public static final int Theme_gradientCenterColor = 51;
    public static final int Theme_gradientEndColor = 52;
    public static final int Theme_statusbarBlurOverlayColor = 53;
    public static final int Theme_statusbarBlurType = 54;
    public static final int Theme_navigationbarBlurOverlayColor = 55;
    public static final int Theme_navigationbarBlurType = 56;
    public static final int Theme_listChoiceIndicatorMultipleLiteIgnore = 57;
    public static final int Theme_checkboxStyleForNormal = 58;
    @Deprecated
    public static final int Theme_windowSwipeToDismiss = 59;
    public static final int Theme_emuiIconColor = 60;

    /**
     * Within this class, a simple name View in an expression resolves to this field rather than to
     * any type of that name, because Java prefers a variable when a name could be either. The
     * group has a single index, 0.
     */
    public static final int[] View = new int[0];
    public static final int View_hwstateListAnimator = 0;

    /**
     * Two constants: childWindowIgnoreParentWindowClipRect is 0 and the deprecated
     * windowSwipeToDismiss is 1.
     */
    public static final int[] Window = new int[0];
    public static final int Window_childWindowIgnoreParentWindowClipRect = 0;
    /**
     * The same suffix is also deprecated in Theme, at 59 there and 1 here, so each reference must
     * use the constant of its own group.
     */
    @Deprecated
    public static final int Window_windowSwipeToDismiss = 1;

    /**
     * This is the only group whose name starts with a lowercase letter. It is still matched by its
     * exact spelling, so hwToggleButton_hwFocusedDrawable (0) belongs to it alone.
     */
    public static final int[] hwToggleButton = new int[0];
    public static final int hwToggleButton_hwFocusedDrawable = 0;
}
