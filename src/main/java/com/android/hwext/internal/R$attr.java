/*
 * Defines integer identifiers for theme and layout attributes as public static final int fields of
 * a single final class, one field per attribute name, together with a constructor that throws.
 * Each field is set from a literal, so it is a compile-time constant that javac copies into any
 * class that reads it. No state is shared at run time and no call order applies. All values share
 * the upper sixteen bits 0x0201 and differ only in the low bits. Related names often sit on
 * neighbouring values, but the declarations follow the names, not the numbers.
 */
package com.android.hwext.internal;

/**
 * The class is final and has only static members, so it only groups constants. Reading a field
 * such as blurRadius needs no instance. Because the value is a constant variable, the read also
 * does not trigger initialization of this class.
 */
public final class R$attr {
    /**
     * Every reader has these numbers inlined when it is compiled. Changing a value here therefore
     * has no effect on already compiled callers until they are rebuilt. Names are ordered by
     * character code, so capitalised names come before lowercase ones. The values do not follow
     * that order: 0x2010036 here, 0x2010039 next, then 0x2010052.
     */
    public static final int DividerPreferenceStyle = 0x2010036;
    public static final int actionBarHomeBackColor = 0x2010039;
    /**
     * Each actived id is the matching normal id plus one: normalLeft 0x2010051 gives 0x2010052,
     * normalRight 0x2010053 gives 0x2010054, normalMiddle 0x2010055 gives 0x2010056. By value the
     * sides run Left, Right, Middle, not the Left, Middle, Right order of the names.
     */
    public static final int activedLeft = 0x2010052;
    public static final int activedMiddle = 0x2010056;
    public static final int activedRight = 0x2010054;
    /**
     * The alphaFaContent ids are consecutive in the order Primary 0x201019a, Secondary 0x201019b,
     * Tertiary 0x201019c, Fourth 0x201019d, followed by alphaFaDisabled 0x201019e and
     * alphaFaHighlightBg 0x201019f. Sorting by name puts Fourth first, so position in this list
     * says nothing about rank.
     */
    public static final int alphaFaContentFourth = 0x201019d;
    public static final int alphaFaContentPrimary = 0x201019a;
    public static final int alphaFaContentSecondary = 0x201019b;
    public static final int alphaFaContentTertiary = 0x201019c;
    public static final int alphaFaDisabled = 0x201019e;
    public static final int alphaFaHighlightBg = 0x201019f;
    public static final int alphaIndexerListViewStyle = 0x2010096;
    public static final int backgroundRingAlpha = 0x201008b;
    public static final int backgroundRingBlurRadius = 0x20100a6;
    public static final int backgroundRingStrokeWidth = 0x2010173;
    public static final int bannerCornerRadius = 0x201014f;
    public static final int behavior_overlapTop = 0x2010174;
    public static final int blurAlpha = 0x201001d;
    /**
     * The blur attributes fill one run, from blurStyle 0x2010018 through blurAlpha 0x201001d. The
     * four blank margins follow in the order Left 0x201001e, Top 0x201001f, Right 0x2010020,
     * Bottom 0x2010021, although Bottom is declared first here.
     */
    public static final int blurBlankBottom = 0x2010021;
    public static final int blurBlankLeft = 0x201001e;
    public static final int blurBlankRight = 0x2010020;
    public static final int blurBlankTop = 0x201001f;
    public static final int blurDisabledWindowBg = 0x2010025;
    public static final int blurEnable = 0x2010019;
    public static final int blurEnabledWindowBg = 0x2010024;
    public static final int blurRadius = 0x201001a;
    public static final int blurRoundx = 0x201001b;
    public static final int blurRoundy = 0x201001c;
    public static final int blurStyle = 0x2010018;
    public static final int borderColor = 0x2010057;
    /**
     * The edge swipe offsets run left 0x2010004, right 0x2010005, top 0x2010006, bottom 0x2010007.
     * They sit between drag_edge 0x2010003 and show_mode 0x2010008, clickToClose 0x2010009 and
     * dragThenClose 0x201000a, which makes 0x2010003 to 0x201000a one unbroken run.
     */
    public static final int bottomEdgeSwipeOffset = 0x2010007;
    public static final int bottomMessageBgColor = 0x201007b;
    public static final int bottomNavBlurOverlayColor = 0x20100a8;
    public static final int bottomNavBlurType = 0x20100a7;
    public static final int bottomNavDivider = 0x201008c;
    /**
     * Within the run 0x2010061 to 0x2010064, bottomNavStyle comes first and bottomNavMenu last.
     * The default colour 0x2010062 comes just before the active colour 0x2010063, the reverse of
     * their declaration order.
     */
    public static final int bottomNavItemActiveColor = 0x2010063;
    public static final int bottomNavItemDefaultColor = 0x2010062;
    public static final int bottomNavMenu = 0x2010064;
    public static final int bottomNavStyle = 0x2010061;
    public static final int bottomSheetRadius = 0x2010131;
    public static final int bubbleTipDrawable = 0x201009b;
    /**
     * The three autosize ids are not adjacent. MaxTextSize is 0x2010175, while MinTextSize
     * 0x20101ae and StepGranularity 0x20101af sit next to each other much further on. A loop that
     * steps from one to another by value would pass unrelated ids.
     */
    public static final int buttonAutoSizeMaxTextSize = 0x2010175;
    public static final int buttonAutoSizeMinTextSize = 0x20101ae;
    public static final int buttonAutoSizeStepGranularity = 0x20101af;
    public static final int buttonCornerRadius = 0x20101b0;
    public static final int buttonStyleAlert = 0x2010041;
    public static final int buttonStyleEmphasize = 0x2010013;
    public static final int cardCornerRadius = 0x201014d;
    /**
     * The card margins run Start 0x20100ce, End 0x20100cf, Middle 0x20100d0. So by value Middle is
     * last, not between the other two.
     */
    public static final int cardMarginEnd = 0x20100cf;
    public static final int cardMarginMiddle = 0x20100d0;
    public static final int cardMarginStart = 0x20100ce;
    public static final int checkBoxCornerRadius = 0x20101b3;
    public static final int checkboxStyleForIgnore = 0x2010031;
    public static final int checkboxStyleForNormal = 0x2010172;
    public static final int childWindowIgnoreParentWindowClipRect = 0x2010027;
    public static final int chipsCornerRadius = 0x20101b4;
    public static final int clickEffect = 0x2010073;
    /**
     * The clickEffect ids fill 0x2010073 to 0x2010079 in the order base, Color, Alpha,
     * MinRecScale, MaxRecScale, CornerRadius, ForceDoScaleAnim. Min comes before Max by value even
     * though the names sort Max first.
     */
    public static final int clickEffectAlpha = 0x2010075;
    public static final int clickEffectColor = 0x2010074;
    public static final int clickEffectCornerRadius = 0x2010078;
    public static final int clickEffectForceDoScaleAnim = 0x2010079;
    public static final int clickEffectMaxRecScale = 0x2010077;
    public static final int clickEffectMinRecScale = 0x2010076;
    public static final int clickToClose = 0x2010009;
    public static final int clickedCornerRadius = 0x201014c;
    public static final int collapsedTitleTextAppearance = 0x20101b5;
    public static final int colorAccentInverse = 0x20100b8;
    public static final int colorActivated = 0x201010f;
    public static final int colorAppbarBg = 0x201013b;
    public static final int colorAppbarIcon = 0x20101b6;
    public static final int colorAppbarSubBg = 0x2010127;
    public static final int colorAppbarSubTitle = 0x20101b7;
    public static final int colorAppbarTitle = 0x2010125;
    public static final int colorBadge = 0x20101b8;
    public static final int colorBadgeRed = 0x20101b9;
    public static final int colorBottomSheetBg = 0x201013a;
    public static final int colorBottomTabBg = 0x2010128;
    public static final int colorBottomTabBgBlur = 0x2010159;
    public static final int colorBottomTabIcon = 0x2010126;
    /**
     * Each Auxcolor id is followed directly by its Off partner: 01 is 0x201015b and Off01 is
     * 0x201015c, 02 is 0x201015d and Off02 is 0x201015e. Name sorting instead lists both plain ids
     * before both Off ids.
     */
    public static final int colorBottomTabIconAuxcolor01 = 0x201015b;
    public static final int colorBottomTabIconAuxcolor02 = 0x201015d;
    public static final int colorBottomTabIconAuxcolorOff01 = 0x201015c;
    public static final int colorBottomTabIconAuxcolorOff02 = 0x201015e;
    public static final int colorBottomTabIconOff = 0x2010151;
    public static final int colorBottomTabSubBg = 0x2010129;
    public static final int colorBottomTabSubBgBlur = 0x201015a;
    public static final int colorBottomTabText = 0x20100b3;
    public static final int colorCardBg = 0x20100fb;
    public static final int colorCardPanelBg = 0x2010130;
    public static final int colorConnected = 0x20100bb;
    public static final int colorDialogBg = 0x201012f;
    public static final int colorDialogBgBlur = 0x20101ba;
    public static final int colorFaActivated = 0x201018d;
    public static final int colorFaAlert = 0x2010176;
    public static final int colorFaBackground = 0x2010180;
    public static final int colorFaBackgroundBlur = 0x201017f;
    public static final int colorFaClickEffect = 0x201017b;
    public static final int colorFaComponentNormal = 0x201017a;
    public static final int colorFaConnected = 0x2010179;
    public static final int colorFaEmphasize = 0x20101a6;
    public static final int colorFaEmphasizeOutline = 0x20101a7;
    public static final int colorFaForeground = 0x20101a4;
    public static final int colorFaForegroundContrary = 0x20101a5;
    public static final int colorFaFourth = 0x201018b;
    public static final int colorFaHandup = 0x2010178;
    public static final int colorFaListCardBg = 0x201017e;
    public static final int colorFaListSeparator = 0x201017c;
    /**
     * The palette ids are consecutive, so colorFaPalette n equals 0x201018e + (n − 1) for n from 1
     * to 12. For example, Palette10 is 0x201018e + 9 = 0x2010197. The names sort as text, so 10,
     * 11 and 12 are declared before 2.
     */
    public static final int colorFaPalette1 = 0x201018e;
    public static final int colorFaPalette10 = 0x2010197;
    public static final int colorFaPalette11 = 0x2010198;
    public static final int colorFaPalette12 = 0x2010199;
    public static final int colorFaPalette2 = 0x201018f;
    public static final int colorFaPalette3 = 0x2010190;
    public static final int colorFaPalette4 = 0x2010191;
    public static final int colorFaPalette5 = 0x2010192;
    public static final int colorFaPalette6 = 0x2010193;
    public static final int colorFaPalette7 = 0x2010194;
    public static final int colorFaPalette8 = 0x2010195;
    public static final int colorFaPalette9 = 0x2010196;
    /**
     * Each plain colorFa tone is its Text counterpart plus six. TextPrimary 0x2010182 + 6 =
     * 0x2010188 here, and the same holds for Secondary, Tertiary, Fourth, PrimaryContrary and
     * Activated, up to TextActivated 0x2010187 + 6 = colorFaActivated 0x201018d.
     */
    public static final int colorFaPrimary = 0x2010188;
    public static final int colorFaPrimaryContrary = 0x201018c;
    public static final int colorFaSecondary = 0x2010189;
    public static final int colorFaSubBackground = 0x2010181;
    public static final int colorFaTertiary = 0x201018a;
    public static final int colorFaTextActivated = 0x2010187;
    public static final int colorFaTextFourth = 0x2010185;
    public static final int colorFaTextPrimary = 0x2010182;
    public static final int colorFaTextPrimaryContrary = 0x2010186;
    public static final int colorFaTextSecondary = 0x2010183;
    public static final int colorFaTextTertiary = 0x2010184;
    public static final int colorFaWarning = 0x2010177;
    public static final int colorFabBg = 0x20100fa;
    public static final int colorFabIcon = 0x20100f9;
    public static final int colorFalistCardBgBlur = 0x201017d;
    public static final int colorFocused = 0x2010121;
    public static final int colorFocusedBg = 0x2010122;
    /**
     * The focus ids run FgPrimary 0x201011e, FgSecond 0x201011f, FgTertiary 0x2010120, then
     * colorFocused 0x2010121 and colorFocusedBg 0x2010122. colorHover at 0x201011d sits directly
     * before the run.
     */
    public static final int colorFocusedFgPrimary = 0x201011e;
    public static final int colorFocusedFgSecond = 0x201011f;
    public static final int colorFocusedFgTertiary = 0x2010120;
    public static final int colorFourth = 0x2010123;
    public static final int colorHandup = 0x20100ba;
    public static final int colorHover = 0x201011d;
    public static final int colorInputBoxBg = 0x201012d;
    public static final int colorInputBoxSubBg = 0x201012e;
    /**
     * By value the mask strengths rise from Thin 0x2010147 through Light 0x2010148 and Regular
     * 0x2010149 to Thick 0x201014a. Name order instead starts with Light.
     */
    public static final int colorMaskLight = 0x2010148;
    public static final int colorMaskRegular = 0x2010149;
    public static final int colorMaskThick = 0x201014a;
    public static final int colorMaskThin = 0x2010147;
    public static final int colorNavigationbarBg = 0x20101bb;
    public static final int colorProgress = 0x20101bc;
    public static final int colorSpinnerIcon = 0x20101bd;
    public static final int colorStatusbarBg = 0x20101be;
    public static final int colorSubBackground = 0x201011c;
    public static final int colorSubheaderDivider = 0x20100f8;
    public static final int colorSubtabBg = 0x201012a;
    public static final int colorSubtabLineOn = 0x20100b5;
    public static final int colorSubtabText = 0x20100b4;
    public static final int colorTertiary = 0x20100fd;
    public static final int colorTextEditorDragBar = 0x2010171;
    public static final int colorToastBg = 0x20101c2;
    public static final int colorToastBgBlur = 0x20101c3;
    public static final int colorToggleBg = 0x20101c4;
    public static final int colorToolTipsBg = 0x201010e;
    public static final int colorToolbarBg = 0x201012b;
    public static final int colorToolbarIcon = 0x20100b6;
    public static final int colorToolbarSubBg = 0x201012c;
    public static final int colorToolbarText = 0x20100b7;
    public static final int colorWarning = 0x20100b9;
    /**
     * The comet ids 0x20101c8 to 0x20101cb are consecutive in the same order as their names, and
     * contentScrim follows at 0x20101cc.
     */
    public static final int cometRadius = 0x20101c8;
    public static final int cometTailAlphaTransferFactor = 0x20101c9;
    public static final int cometTailCount = 0x20101ca;
    public static final int cometTailRangeDegrees = 0x20101cb;
    public static final int contentScrim = 0x20101cc;
    /**
     * By value the order is Card 0x20101a0, ListCardBg 0x20101a1, DefaultS 0x20101a2, DefaultXS
     * 0x20101a3, which is not the order of the names.
     */
    public static final int cornerRadiusFaCard = 0x20101a0;
    public static final int cornerRadiusFaDefaultS = 0x20101a2;
    public static final int cornerRadiusFaDefaultXS = 0x20101a3;
    public static final int cornerRadiusFaListCardBg = 0x20101a1;
    public static final int counterResBg = 0x201006b;
    public static final int counterTextAppearance = 0x2010012;
    public static final int counterTextLayoutStyle = 0x201006d;
    public static final int cutoutMode = 0x20100f7;
    /**
     * The L, M, S and XS radii are consecutive from 0x20100f3 to 0x20100f6, with values rising as
     * size falls. XL is separate at 0x201011a, so stepping by value covers only L to XS.
     */
    public static final int defaultCornerRadiusL = 0x20100f3;
    public static final int defaultCornerRadiusM = 0x20100f4;
    public static final int defaultCornerRadiusS = 0x20100f5;
    public static final int defaultCornerRadiusXL = 0x201011a;
    public static final int defaultCornerRadiusXS = 0x20100f6;
    /**
     * Here the value rises with the size, S 0x2010137, M 0x2010138, L 0x2010139. That is the
     * opposite of the corner radius ids above, where L has the smallest value.
     */
    public static final int defaultEnlargeL = 0x2010139;
    public static final int defaultEnlargeM = 0x2010138;
    public static final int defaultEnlargeS = 0x2010137;
    /**
     * By value the padding ids run Start 0x20100c7, maxPaddingStart 0x20100c8, End 0x20100c9,
     * maxPaddingEnd 0x20100ca, Top 0x20100cb, BottomFlexible 0x20100cc, BottomFixed 0x20100cd.
     * Each default side is paired with its max id.
     */
    public static final int defaultPaddingBottomFixed = 0x20100cd;
    public static final int defaultPaddingBottomFlexible = 0x20100cc;
    public static final int defaultPaddingEnd = 0x20100c9;
    public static final int defaultPaddingStart = 0x20100c7;
    public static final int defaultPaddingTop = 0x20100cb;
    public static final int detail = 0x201000b;
    public static final int dialogCornerRadius = 0x201014e;
    public static final int dialogListItemColor = 0x201003b;
    public static final int dialogMarginBottom = 0x20101cd;
    public static final int dialogMarginEnd = 0x20101ce;
    public static final int dialogMarginStart = 0x20101cf;
    public static final int dialogMessageTextColor = 0x201003a;
    public static final int dimensionScaleBaseline = 0x20101d0;
    public static final int divider = 0x201003f;
    public static final int dividerHeight = 0x2010014;
    public static final int dividerLineAlpha = 0x2010102;
    public static final int dividerPadding = 0x2010040;
    public static final int dragThenClose = 0x201000a;
    public static final int drag_edge = 0x2010003;
    public static final int duration = 0x20101d1;
    public static final int editTextBg = 0x2010068;
    public static final int editTextBgWhite = 0x2010161;
    public static final int editTextLinearStyle = 0x2010017;
    public static final int editTextSpaceStyle = 0x201015f;
    public static final int editTextWhiteStyle = 0x2010160;
    /**
     * The vertical margins come before the horizontal ones by value: VerticalL 0x20100d8,
     * VerticalM 0x20100d9, HorizontalL 0x20100da, HorizontalM 0x20100db.
     */
    public static final int elementsMarginHorizontalL = 0x20100da;
    public static final int elementsMarginHorizontalM = 0x20100db;
    public static final int elementsMarginVerticalL = 0x20100d8;
    public static final int elementsMarginVerticalM = 0x20100d9;
    /**
     * The numbered ids are consecutive, so emuiColor n equals 0x20100bc + (n − 1) for n from 1 to
     * 11. For example, emuiColor11 is 0x20100bc + 10 = 0x20100c6.
     */
    public static final int emuiColor1 = 0x20100bc;
    public static final int emuiColor10 = 0x20100c5;
    public static final int emuiColor11 = 0x20100c6;
    public static final int emuiColor2 = 0x20100bd;
    public static final int emuiColor3 = 0x20100be;
    public static final int emuiColor4 = 0x20100bf;
    public static final int emuiColor5 = 0x20100c0;
    public static final int emuiColor6 = 0x20100c1;
    public static final int emuiColor7 = 0x20100c2;
    public static final int emuiColor8 = 0x20100c3;
    public static final int emuiColor9 = 0x20100c4;
    /**
     * Unlike emuiColor, the fg ids follow no formula. fg1, fg2, fg5, fg10 and fg11 take 0x2010142
     * to 0x2010146, while fg3, fg4 and fg6 to fg9 take 0x2010110 to 0x2010115. Each one must be
     * looked up by name.
     */
    public static final int emuiColorfg1 = 0x2010142;
    public static final int emuiColorfg10 = 0x2010145;
    public static final int emuiColorfg11 = 0x2010146;
    public static final int emuiColorfg2 = 0x2010143;
    public static final int emuiColorfg3 = 0x2010110;
    public static final int emuiColorfg4 = 0x2010111;
    public static final int emuiColorfg5 = 0x2010144;
    public static final int emuiColorfg6 = 0x2010112;
    public static final int emuiColorfg7 = 0x2010113;
    public static final int emuiColorfg8 = 0x2010114;
    public static final int emuiColorfg9 = 0x2010115;
    public static final int emuiIconColor = 0x20101d2;
    /**
     * Only the numbers 1, 2, 4, 7, 9 and 11 are defined. Their values are still consecutive,
     * 0x201013c to 0x2010141, so the suffix cannot be turned into an offset.
     */
    public static final int emuiSpecialColor1 = 0x201013c;
    public static final int emuiSpecialColor11 = 0x2010141;
    public static final int emuiSpecialColor2 = 0x201013d;
    public static final int emuiSpecialColor4 = 0x201013e;
    public static final int emuiSpecialColor7 = 0x201013f;
    public static final int emuiSpecialColor9 = 0x2010140;
    public static final int emui_hwchips_bg = 0x20100a0;
    public static final int entityColor = 0x2010058;
    public static final int errorEnabled = 0x201000e;
    public static final int errorLiearEditBg = 0x201007a;
    public static final int errorResBg = 0x201006a;
    public static final int errorResBgWhite = 0x2010162;
    public static final int errorTextAppearance = 0x201000f;
    public static final int errorTipTextLayoutStyle = 0x201006c;
    public static final int expanded = 0x20101d3;
    /**
     * The five margin ids run 0x20101d4 to 0x20101d8 in name order. expandedTitleTextAppearance
     * follows at 0x20101d9.
     */
    public static final int expandedTitleMargin = 0x20101d4;
    public static final int expandedTitleMarginBottom = 0x20101d5;
    public static final int expandedTitleMarginEnd = 0x20101d6;
    public static final int expandedTitleMarginStart = 0x20101d7;
    public static final int expandedTitleMarginTop = 0x20101d8;
    public static final int expandedTitleTextAppearance = 0x20101d9;
    public static final int eyebrowTitleTextAppearance = 0x20101da;
    public static final int flickerColor = 0x2010164;
    public static final int flickerEnable = 0x2010165;
    public static final int fourthContentAlpha = 0x2010124;
    /**
     * The from ids run Left 0x2010106, Top 0x2010107, Right 0x2010108, Bottom 0x2010109. Each to
     * id is the from id of the same side plus four, for example fromRight 0x2010108 + 4 = toRight
     * 0x201010c.
     */
    public static final int fromBottom = 0x2010109;
    public static final int fromLeft = 0x2010106;
    public static final int fromRight = 0x2010108;
    public static final int fromTop = 0x2010107;
    public static final int glowingEnabled = 0x20101db;
    /**
     * The gradient stops are consecutive in drawing order: Start 0x20100a3, Center 0x20100a4, End
     * 0x20100a5.
     */
    public static final int gradientCenterColor = 0x20100a4;
    public static final int gradientEndColor = 0x20100a5;
    public static final int gradientStartColor = 0x20100a3;
    public static final int gridCornerRadius = 0x20100f1;
    public static final int hideArrow = 0x201000d;
    public static final int highlightBackgroundAlpha = 0x20100ff;
    public static final int hwAppBarLayoutStyle = 0x20101dd;
    public static final int hwArrowColor = 0x201007e;
    public static final int hwAutoSizeTextType = 0x2010119;
    public static final int hwAutoTopEnabled = 0x201016e;
    public static final int hwAuxiliaryDialogFixedHeightMajor = 0x20101de;
    public static final int hwAuxiliaryDialogMinWidthMajor = 0x20101df;
    public static final int hwAuxiliaryEnabled = 0x20101e0;
    public static final int hwBlurEffectEnable = 0x201007c;
    public static final int hwButtonStyleType = 0x20101e1;
    public static final int hwCollapsedTitleGravity = 0x20101e4;
    public static final int hwCollapsingToolbarLayoutStyle = 0x20101e5;
    public static final int hwColumnEnabled = 0x2010105;
    public static final int hwCoordinatorLayoutStyle = 0x20101e6;
    public static final int hwDialogFixedHeightMajor = 0x20101aa;
    public static final int hwDialogFixedHeightMinor = 0x20101a9;
    public static final int hwDialogTypeSpacious = 0x20101a8;
    /**
     * The download colours run Picture 0x2010092, Progress 0x2010093, Bg 0x2010094, Wait
     * 0x2010095, which is not name order.
     */
    public static final int hwDownloadBgColor = 0x2010094;
    public static final int hwDownloadPictureColor = 0x2010092;
    public static final int hwDownloadProgressColor = 0x2010093;
    public static final int hwDownloadWaitColor = 0x2010095;
    public static final int hwDynamicWidthEnabled = 0x201016a;
    public static final int hwExpandedTitleGravity = 0x20101e7;
    public static final int hwFocusedDrawable = 0x2010152;
    public static final int hwFocusedPathPadding = 0x2010153;
    /**
     * The guidance ids fill 0x2010080 to 0x2010089. In each area the text or icon colours come
     * before its background, for example RcmdTitle 0x2010080, RcmdSubTitle 0x2010081, then RcmdBg
     * 0x2010082.
     */
    public static final int hwGuidanceBtnColor = 0x2010083;
    public static final int hwGuidanceRcmdBg = 0x2010082;
    public static final int hwGuidanceRcmdSubTitleColor = 0x2010081;
    public static final int hwGuidanceRcmdTitleColor = 0x2010080;
    public static final int hwGuidanceSettingsBg = 0x2010085;
    public static final int hwGuidanceSettingsTitleColor = 0x2010084;
    public static final int hwGuidanceTipsBg = 0x2010089;
    public static final int hwGuidanceTipsIconBg = 0x2010088;
    public static final int hwGuidanceTipsIconTint = 0x2010087;
    public static final int hwGuidanceTipsTextColor = 0x2010086;
    public static final int hwHalfFoldedEnable = 0x20101ac;
    public static final int hwHoveredColor = 0x201016f;
    public static final int hwHoveredDrawable = 0x2010154;
    public static final int hwHoveredZoomScale = 0x2010155;
    public static final int hwInteractSelector = 0x2010135;
    /**
     * Each list shadow id is the matching label shadow id plus five: Enabled 0x2010166 to
     * 0x201016b, Size 0x2010167 to 0x201016c, Color 0x2010168 to 0x201016d.
     */
    public static final int hwLabelShadowColor = 0x2010168;
    public static final int hwLabelShadowEnabled = 0x2010166;
    public static final int hwLabelShadowSize = 0x2010167;
    public static final int hwListShadowColor = 0x201016d;
    public static final int hwListShadowEnabled = 0x201016b;
    public static final int hwListShadowSize = 0x201016c;
    public static final int hwMinThumbLength = 0x20101ec;
    public static final int hwMinThumbWidth = 0x20101ed;
    public static final int hwMoreTextColor = 0x201007d;
    public static final int hwOverScrollMinThumbLength = 0x20101ee;
    public static final int hwPressedColor = 0x2010170;
    public static final int hwScrollThumbTint = 0x20101f1;
    public static final int hwScrollbarViewStyle = 0x20101fb;
    public static final int hwSearchHistoryStyle = 0x20100a1;
    public static final int hwSearchHistoryTagBg = 0x20100a2;
    public static final int hwSensitivityMode = 0x201011b;
    public static final int hwSetLocationEnable = 0x20101ab;
    public static final int hwShadowEnabled = 0x2010156;
    public static final int hwThumbTouchHotWidth = 0x20101fe;
    public static final int hwThumbWidth = 0x2010200;
    public static final int hwTintEnabled = 0x2010136;
    public static final int hwTitleActiveColor = 0x2010134;
    public static final int hwTitleDefaultColor = 0x2010133;
    /**
     * The toolbar blur ids put both overlay colours first, 0x201008e and 0x201008f, and both blur
     * types after, 0x2010090 and 0x2010091.
     */
    public static final int hwToolbarBlurOverlayColor = 0x201008e;
    public static final int hwToolbarBlurType = 0x2010090;
    public static final int hwToolbarIconColor = 0x2010065;
    public static final int hwToolbarMenuDivider = 0x201008d;
    public static final int hwToolbarMenuItemColor = 0x2010067;
    public static final int hwToolbarMenuItemStyle = 0x201005f;
    public static final int hwToolbarMenuTextAppearance = 0x201005e;
    public static final int hwToolbarSpinnerTextAppearance = 0x201006e;
    public static final int hwToolbarSplitBarBackground = 0x2010066;
    public static final int hwToolbarSplitBlurOverlayColor = 0x201008f;
    public static final int hwToolbarSplitBlurType = 0x2010091;
    public static final int hwTrackWidth = 0x2010201;
    public static final int hwVibrateDelayTime = 0x2010202;
    public static final int hwWidgetStyle = 0x2010157;
    public static final int hwstateListAnimator = 0x2010002;
    public static final int iconCornerRadius = 0x20100f2;
    public static final int immersionNoColorful = 0x2010032;
    public static final int inactiveAlphaColor = 0x2010099;
    public static final int indeterminateDrawable = 0x2010029;
    public static final int inputBoxCornerRadius = 0x2010203;
    /**
     * The insets run Left 0x2010049, Right 0x201004a, Top 0x201004b, Bottom 0x201004c. The width
     * ids follow directly: normalWidth 0x201004d, smallWidth 0x201004e, middleWidth 0x201004f,
     * largeWidth 0x2010050.
     */
    public static final int insetBottom = 0x201004c;
    public static final int insetLeft = 0x2010049;
    public static final int insetRight = 0x201004a;
    public static final int insetTop = 0x201004b;
    public static final int isSupportCompactMode = 0x2010169;
    public static final int keylines = 0x2010204;
    public static final int largeWidth = 0x2010050;
    /**
     * The ten layout_ ids are consecutive in name order from 0x2010205 to 0x201020e, so
     * layout_scrollInterpolator is layout_anchor plus nine.
     */
    public static final int layout_anchor = 0x2010205;
    public static final int layout_anchorGravity = 0x2010206;
    public static final int layout_behavior = 0x2010207;
    public static final int layout_collapseMode = 0x2010208;
    public static final int layout_collapseParallaxMultiplier = 0x2010209;
    public static final int layout_dodgeInsetEdges = 0x201020a;
    public static final int layout_insetEdge = 0x201020b;
    public static final int layout_keyline = 0x201020c;
    public static final int layout_scrollFlags = 0x201020d;
    public static final int layout_scrollInterpolator = 0x201020e;
    public static final int leftEdgeSwipeOffset = 0x2010004;
    public static final int leftRightRes = 0x2010048;
    public static final int linearEditBg = 0x2010069;
    public static final int listChoiceIndicatorMultipleIgnore = 0x2010060;
    public static final int listChoiceIndicatorMultipleIgnoreSmall = 0x201006f;
    public static final int listChoiceIndicatorMultipleLite = 0x201005a;
    public static final int listChoiceIndicatorMultipleLiteIgnore = 0x20100af;
    public static final int listChoiceIndicatorSingleLite = 0x201005b;
    public static final int listPreferredItemPaddingEnd = 0x201020f;
    public static final int listPreferredItemPaddingStart = 0x2010210;
    public static final int listSeparatorBackground = 0x2010037;
    public static final int listSeparatorTextColor = 0x2010038;
    public static final int magnifierOverlayColor = 0x2010211;
    public static final int markCornerRadius = 0x201014b;
    public static final int maxPaddingEnd = 0x20100ca;
    public static final int maxPaddingStart = 0x20100c8;
    public static final int middleWidth = 0x201004f;
    public static final int minCount = 0x2010059;
    public static final int more = 0x2010015;
    /**
     * The overlay colour comes just before the blur type here, 0x20100ad then 0x20100ae, and the
     * same holds for statusbar at 0x20100ab and 0x20100ac and for subTab at 0x20100a9 and
     * 0x20100aa. For bottomNav the order is reversed: type 0x20100a7, then colour 0x20100a8.
     */
    public static final int navigationbarBlurOverlayColor = 0x20100ad;
    public static final int navigationbarBlurType = 0x20100ae;
    public static final int netherSummary = 0x201000c;
    public static final int normalBackgroundAlpha = 0x2010100;
    public static final int normalLeft = 0x2010051;
    public static final int normalMiddle = 0x2010055;
    public static final int normalRight = 0x2010053;
    public static final int normalWidth = 0x201004d;
    public static final int notificationCornerRadius = 0x20100fc;
    public static final int notificationMarginEnd = 0x2010212;
    public static final int notificationMarginStart = 0x2010213;
    public static final int orbitRadius = 0x2010214;
    public static final int pinCount = 0x20100b2;
    public static final int popWindowCornerRadius = 0x2010215;
    public static final int popupBgDrawable = 0x2010097;
    public static final int popupTextColor = 0x2010098;
    public static final int preferenceID = 0x2010026;
    public static final int progressBarCornerRadius = 0x2010216;
    public static final int progressDrawable = 0x2010028;
    public static final int rightEdgeSwipeOffset = 0x2010005;
    /**
     * The ring ids 0x2010217 to 0x201021a are consecutive. The backgroundRing ids with similar
     * names are scattered: Alpha 0x201008b, BlurRadius 0x20100a6, StrokeWidth 0x2010173.
     */
    public static final int ringAlpha = 0x2010217;
    public static final int ringBlurRadius = 0x2010218;
    public static final int ringRadius = 0x2010219;
    public static final int ringStrokeWidth = 0x201021a;
    public static final int scaleLineDrawable = 0x201009d;
    public static final int scrimAnimationDuration = 0x201021b;
    public static final int scrimVisibleHeightTrigger = 0x201021c;
    public static final int scrollTopEnable = 0x201007f;
    public static final int searchButtonSearchIcon = 0x201002d;
    /**
     * The search ids fill 0x201002a to 0x2010030 in the order CloseIcon, GoIcon, SearchIcon,
     * searchButtonSearchIcon, VoiceIcon, TextField, TextFieldRight. The searchButton id sits
     * inside the searchView run.
     */
    public static final int searchViewCloseIcon = 0x201002a;
    public static final int searchViewCursorColor = 0x2010043;
    public static final int searchViewGoIcon = 0x201002b;
    public static final int searchViewIconColor = 0x2010023;
    public static final int searchViewIconInnerColor = 0x2010044;
    public static final int searchViewSearchIcon = 0x201002c;
    public static final int searchViewSrcIconAlpha = 0x2010072;
    public static final int searchViewTextColor = 0x2010070;
    public static final int searchViewTextField = 0x201002f;
    public static final int searchViewTextFieldRight = 0x2010030;
    public static final int searchViewTextHintColor = 0x2010071;
    public static final int searchViewVoiceIcon = 0x201002e;
    public static final int selectedAlphaColor = 0x201009a;
    public static final int shape_mode = 0x2010011;
    public static final int show_mode = 0x2010008;
    public static final int singleTipDrawable = 0x201009c;
    public static final int smallButtonCornerRadius = 0x201021e;
    public static final int smallButtonStyleAlert = 0x2010042;
    public static final int smallButtonStyleEmphasize = 0x2010016;
    public static final int smallWidth = 0x201004e;
    public static final int spaceEditBg = 0x2010163;
    public static final int spaceOccupied = 0x2010010;
    public static final int statusBackground = 0x201021f;
    public static final int statusBarScrim = 0x2010220;
    public static final int statusbarBlurOverlayColor = 0x20100ab;
    public static final int statusbarBlurType = 0x20100ac;
    public static final int stepTextColor = 0x201009f;
    public static final int subTabBarStyle = 0x201003d;
    public static final int subTabBlurColor = 0x20100a9;
    public static final int subTabBlurType = 0x20100aa;
    public static final int subTabIndicatorColor = 0x2010221;
    public static final int subTabIndicatorHeight = 0x2010222;
    public static final int subTabViewStyle = 0x201003e;
    public static final int subTitleTextAppearance = 0x2010223;
    public static final int subtabCornerRadius = 0x2010224;
    public static final int svgIconColor = 0x201003c;
    public static final int switchBarCornerRadius = 0x2010225;
    public static final int switchThumbLite = 0x201005c;
    public static final int switchTrackLite = 0x201005d;
    public static final int tertiaryContentAlpha = 0x20100fe;
    public static final int textArrowPreferenceStyle = 0x2010035;
    public static final int textColorPrimaryActivated = 0x2010103;
    public static final int textColorSecondaryActivated = 0x2010104;
    public static final int textFontFamilyMedium = 0x20100f0;
    public static final int textFontFamilyRegular = 0x20100ef;
    public static final int textLineSpaceL = 0x20100ee;
    public static final int textLineSpaceS = 0x20100ed;
    public static final int textMarginHorizontal = 0x20100d2;
    public static final int textMarginVertical = 0x20100d1;
    public static final int textOffest = 0x2010047;
    public static final int textPaddingLeft = 0x20100b0;
    public static final int textPaddingRight = 0x20100b1;
    /**
     * The paragraph margins run from XL 0x20100d3 down to XS 0x20100d7, so the value rises as size
     * falls, the same as defaultCornerRadius.
     */
    public static final int textParagraphMarginL = 0x20100d4;
    public static final int textParagraphMarginM = 0x20100d5;
    public static final int textParagraphMarginS = 0x20100d6;
    public static final int textParagraphMarginXL = 0x20100d3;
    public static final int textParagraphMarginXS = 0x20100d7;
    public static final int textSizeBody1 = 0x20100e8;
    public static final int textSizeBody2 = 0x20100e9;
    public static final int textSizeBody3 = 0x20100ea;
    public static final int textSizeButton1 = 0x20100e6;
    public static final int textSizeButton2 = 0x20100e7;
    public static final int textSizeButton3 = 0x2010150;
    public static final int textSizeCaption = 0x20100eb;
    public static final int textSizeCaption1 = 0x2010117;
    public static final int textSizeChart1 = 0x2010118;
    public static final int textSizeDialogTitle = 0x2010226;
    /**
     * Headline n equals 0x20100dc + (n − 1) only for n up to 7. Headline8 is 0x2010116 and
     * Headline9 is 0x2010132. Applying the formula to 8 gives 0x20100e3, which is
     * textSizeSubTitle1.
     */
    public static final int textSizeHeadline1 = 0x20100dc;
    public static final int textSizeHeadline2 = 0x20100dd;
    public static final int textSizeHeadline3 = 0x20100de;
    public static final int textSizeHeadline4 = 0x20100df;
    public static final int textSizeHeadline5 = 0x20100e0;
    public static final int textSizeHeadline6 = 0x20100e1;
    public static final int textSizeHeadline7 = 0x20100e2;
    public static final int textSizeHeadline8 = 0x2010116;
    public static final int textSizeHeadline9 = 0x2010132;
    public static final int textSizeOverLine = 0x20100ec;
    public static final int textSizeSubTitle1 = 0x20100e3;
    public static final int textSizeSubTitle2 = 0x20100e4;
    public static final int textSizeSubTitle3 = 0x20100e5;
    public static final int textSizeToggle = 0x2010227;
    public static final int textViewStyleBadge = 0x2010045;
    public static final int textviewStyleBubbleText = 0x2010046;
    public static final int themeOfEmui = 0x2010034;
    public static final int tipTextColor = 0x201009e;
    public static final int tipsBackgroundAlpha = 0x2010101;
    public static final int title = 0x2010228;
    public static final int titleEnabled = 0x2010229;
    public static final int toBottom = 0x201010d;
    public static final int toLeft = 0x201010a;
    public static final int toRight = 0x201010c;
    public static final int toTop = 0x201010b;
    public static final int toggleCornerRadius = 0x201022a;
    public static final int toolbarId = 0x201022b;
    public static final int tooltipsCornerRadius = 0x201022c;
    public static final int topEdgeSwipeOffset = 0x2010006;
    public static final int translucentImmersion = 0x2010033;
    public static final int useLoadingIndeterminateDrawable = 0x2010022;
    public static final int warningButtonStyle = 0x2010158;
    /**
     * The annotation only makes javac warn wherever this field is used. The value is still inlined
     * like the others, so compiled callers keep working unchanged.
     */
    @Deprecated
    public static final int windowSwipeToDismiss = 0x20101ad;

    /**
     * The constructor is public, so new R$attr() compiles, but it always throws a
     * RuntimeException. Every member is static, so callers never need an instance.
     */
    public R$attr() {
        throw new RuntimeException("Stub!");
    }
}
