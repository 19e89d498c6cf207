/*
 * Supplies named int constants that other code reads by static field access; nothing here
 * computes, holds state or calls anything. Each field is a constant variable under the Java
 * language rules, so javac copies the literal into every class that reads it, and such a read
 * neither runs the constructor nor triggers initialization of this class. Fields are declared in
 * order of the character codes of their names, uppercase before lowercase, which has no link to
 * numeric order. Related names often carry consecutive values, but those runs break in places, so
 * no constant should be derived from another by arithmetic.
 */
package zalvelin;

/**
 * Holds only int constants. The class is final and its one constructor throws, so it works purely
 * as a namespace. Its binary name zalvelin.R$attr is the same one a nested class attr inside a
 * class R of this package would get, so such a nested class cannot exist next to this one.
 */
public final class R$attr {
    /**
     * Public, so new R$attr() compiles anywhere, yet every such call fails at run time with the
     * RuntimeException below; a reflective call through Constructor.newInstance reports it wrapped
     * in an InvocationTargetException. Reading a constant needs no instance, so code that only
     * reads fields never reaches this constructor.
     */
    public R$attr() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Sorts first because uppercase letters have lower character codes than lowercase ones, and
     * its value has no relation to that position. Its literal is copied into callers at compile
     * time, so changing the number here only reaches classes that are recompiled against this
     * file.
     */
    public static final int DividerPreferenceStyle = 33620022;
    public static final int actionBarHomeBackColor = 33620025;
    /**
     * The left, middle and right variants interleave: normalLeft 33620049, activedLeft 33620050,
     * normalRight 33620051, activedRight 33620052, normalMiddle 33620053, activedMiddle 33620054,
     * so each actived value is its normal partner plus one.
     */
    public static final int activedLeft = 33620050;
    public static final int activedMiddle = 33620054;
    public static final int activedRight = 33620052;
    /**
     * These six form one run in rank order rather than name order: ContentPrimary 33620378,
     * Secondary 33620379, Tertiary 33620380, Fourth 33620381, Disabled 33620382, HighlightBg
     * 33620383.
     */
    public static final int alphaFaContentFourth = 33620381;
    public static final int alphaFaContentPrimary = 33620378;
    public static final int alphaFaContentSecondary = 33620379;
    public static final int alphaFaContentTertiary = 33620380;
    public static final int alphaFaDisabled = 33620382;
    public static final int alphaFaHighlightBg = 33620383;
    public static final int alphaIndexerListViewStyle = 33620118;
    /**
     * Although the names are scattered, the radius constants mark, clicked, card, dialog and
     * banner hold 33620299 through 33620303 in that order.
     */
    public static final int bannerCornerRadius = 33620303;
    /**
     * The blur group runs without gaps from blurStyle 33619992 through Enable, Radius, Roundx,
     * Roundy and Alpha to 33619997; the blank edges then continue it as left 33619998, top
     * 33619999, right 33620000, bottom 33620001.
     */
    public static final int blurAlpha = 33619997;
    public static final int blurBlankBottom = 33620001;
    public static final int blurBlankLeft = 33619998;
    public static final int blurBlankRight = 33620000;
    public static final int blurBlankTop = 33619999;
    /**
     * The enabled variant, 33620004, is one below the disabled one, 33620005, although the names
     * sort the other way.
     */
    public static final int blurDisabledWindowBg = 33620005;
    public static final int blurEnable = 33619993;
    public static final int blurEnabledWindowBg = 33620004;
    public static final int blurRadius = 33619994;
    public static final int blurRoundx = 33619995;
    public static final int blurRoundy = 33619996;
    public static final int blurStyle = 33619992;
    public static final int borderColor = 33620055;
    /**
     * The edge offsets run left 33619972, right 33619973, top 33619974, bottom 33619975, an order
     * unlike the blurBlank and from/to groups, which put top second.
     */
    public static final int bottomEdgeSwipeOffset = 33619975;
    public static final int bottomMessageBgColor = 33620091;
    /**
     * Here the blur type, 33620135, comes before the overlay colour, 33620136; the status bar,
     * navigation bar, sub tab and toolbar pairs put the colour first, so pairs must be looked up
     * by name and not by offset.
     */
    public static final int bottomNavBlurOverlayColor = 33620136;
    public static final int bottomNavBlurType = 33620135;
    public static final int bottomNavDivider = 33620108;
    /**
     * The bottom navigation set runs from bottomNavStyle 33620065 through default colour 33620066
     * and active colour 33620067 to bottomNavMenu 33620068; bottomNavDivider, at 33620108, is
     * outside that run.
     */
    public static final int bottomNavItemActiveColor = 33620067;
    public static final int bottomNavItemDefaultColor = 33620066;
    public static final int bottomNavMenu = 33620068;
    public static final int bottomNavStyle = 33620065;
    public static final int bottomSheetRadius = 33620273;
    public static final int bubbleTipDrawable = 33620123;
    public static final int buttonStyleAlert = 33620033;
    public static final int buttonStyleEmphasize = 33619987;
    /**
     * Card margins hold start 33620174, end 33620175 and middle 33620176, so middle has the
     * largest value even though its name sorts between the other two.
     */
    public static final int cardCornerRadius = 33620301;
    public static final int cardMarginEnd = 33620175;
    public static final int cardMarginMiddle = 33620176;
    public static final int cardMarginStart = 33620174;
    public static final int checkboxStyleForIgnore = 33620017;
    public static final int checkboxStyleForNormal = 33620338;
    public static final int childWindowIgnoreParentWindowClipRect = 33620007;
    /**
     * The click-effect family is one run from 33620083 to 33620089: the effect itself, then
     * colour, alpha, minimum scale, maximum scale, corner radius and the forced scale animation.
     */
    public static final int clickEffect = 33620083;
    public static final int clickEffectAlpha = 33620085;
    public static final int clickEffectColor = 33620084;
    public static final int clickEffectCornerRadius = 33620088;
    public static final int clickEffectForceDoScaleAnim = 33620089;
    public static final int clickEffectMaxRecScale = 33620087;
    public static final int clickEffectMinRecScale = 33620086;
    public static final int clickToClose = 33619977;
    public static final int clickedCornerRadius = 33620300;
    public static final int colorAccentInverse = 33620152;
    public static final int colorActivated = 33620239;
    public static final int colorAppbarBg = 33620283;
    public static final int colorAppbarSubBg = 33620263;
    public static final int colorAppbarTitle = 33620261;
    public static final int colorBottomSheetBg = 33620282;
    public static final int colorBottomTabBg = 33620264;
    public static final int colorBottomTabBgBlur = 33620313;
    public static final int colorBottomTabIcon = 33620262;
    /**
     * Each Off auxiliary colour is its on partner plus one: Auxcolor01 33620315 and Off01
     * 33620316, Auxcolor02 33620317 and Off02 33620318.
     */
    public static final int colorBottomTabIconAuxcolor01 = 33620315;
    public static final int colorBottomTabIconAuxcolor02 = 33620317;
    public static final int colorBottomTabIconAuxcolorOff01 = 33620316;
    public static final int colorBottomTabIconAuxcolorOff02 = 33620318;
    public static final int colorBottomTabIconOff = 33620305;
    public static final int colorBottomTabSubBg = 33620265;
    public static final int colorBottomTabSubBgBlur = 33620314;
    public static final int colorBottomTabText = 33620147;
    public static final int colorCardBg = 33620219;
    public static final int colorCardPanelBg = 33620272;
    public static final int colorConnected = 33620155;
    public static final int colorDialogBg = 33620271;
    /**
     * Each colorFa colour in the primary-to-activated set equals its colorFaText namesake plus
     * six: TextPrimary 33620354 gives colorFaPrimary 33620360, and TextActivated 33620359 gives
     * colorFaActivated 33620365.
     */
    public static final int colorFaActivated = 33620365;
    public static final int colorFaAlert = 33620342;
    public static final int colorFaBackground = 33620352;
    public static final int colorFaBackgroundBlur = 33620351;
    public static final int colorFaClickEffect = 33620347;
    public static final int colorFaComponentNormal = 33620346;
    public static final int colorFaConnected = 33620345;
    public static final int colorFaEmphasize = 33620390;
    public static final int colorFaEmphasizeOutline = 33620391;
    public static final int colorFaForeground = 33620388;
    public static final int colorFaForegroundContrary = 33620389;
    public static final int colorFaFourth = 33620363;
    public static final int colorFaHandup = 33620344;
    public static final int colorFaListCardBg = 33620350;
    public static final int colorFaListSeparator = 33620348;
    /**
     * colorFaPaletteN equals 33620365 plus N for N from 1 to 12, continuing straight after
     * colorFaActivated; so Palette10 is 33620375 even though the names sort Palette10 to Palette12
     * right after Palette1.
     */
    public static final int colorFaPalette1 = 33620366;
    public static final int colorFaPalette10 = 33620375;
    public static final int colorFaPalette11 = 33620376;
    public static final int colorFaPalette12 = 33620377;
    public static final int colorFaPalette2 = 33620367;
    public static final int colorFaPalette3 = 33620368;
    public static final int colorFaPalette4 = 33620369;
    public static final int colorFaPalette5 = 33620370;
    public static final int colorFaPalette6 = 33620371;
    public static final int colorFaPalette7 = 33620372;
    public static final int colorFaPalette8 = 33620373;
    public static final int colorFaPalette9 = 33620374;
    public static final int colorFaPrimary = 33620360;
    public static final int colorFaPrimaryContrary = 33620364;
    public static final int colorFaSecondary = 33620361;
    public static final int colorFaSubBackground = 33620353;
    public static final int colorFaTertiary = 33620362;
    /**
     * The text colours run 33620354 to 33620359 in rank order: primary, secondary, tertiary,
     * fourth, primary contrary, activated.
     */
    public static final int colorFaTextActivated = 33620359;
    public static final int colorFaTextFourth = 33620357;
    public static final int colorFaTextPrimary = 33620354;
    public static final int colorFaTextPrimaryContrary = 33620358;
    public static final int colorFaTextSecondary = 33620355;
    public static final int colorFaTextTertiary = 33620356;
    public static final int colorFaWarning = 33620343;
    public static final int colorFabBg = 33620218;
    public static final int colorFabIcon = 33620217;
    public static final int colorFalistCardBgBlur = 33620349;
    /**
     * The focused set opens with the three foreground ranks at 33620254 to 33620256, followed by
     * colorFocused 33620257 and its background 33620258.
     */
    public static final int colorFocused = 33620257;
    public static final int colorFocusedBg = 33620258;
    public static final int colorFocusedFgPrimary = 33620254;
    public static final int colorFocusedFgSecond = 33620255;
    public static final int colorFocusedFgTertiary = 33620256;
    public static final int colorFourth = 33620259;
    public static final int colorHandup = 33620154;
    public static final int colorHover = 33620253;
    public static final int colorInputBoxBg = 33620269;
    public static final int colorInputBoxSubBg = 33620270;
    /**
     * Mask strengths rise with their values: thin 33620295, light 33620296, regular 33620297,
     * thick 33620298.
     */
    public static final int colorMaskLight = 33620296;
    public static final int colorMaskRegular = 33620297;
    public static final int colorMaskThick = 33620298;
    public static final int colorMaskThin = 33620295;
    public static final int colorSubBackground = 33620252;
    public static final int colorSubheaderDivider = 33620216;
    public static final int colorSubtabBg = 33620266;
    public static final int colorSubtabLineOn = 33620149;
    public static final int colorSubtabText = 33620148;
    public static final int colorTertiary = 33620221;
    public static final int colorTextEditorDragBar = 33620337;
    public static final int colorToolTipsBg = 33620238;
    public static final int colorToolbarBg = 33620267;
    public static final int colorToolbarIcon = 33620150;
    public static final int colorToolbarSubBg = 33620268;
    public static final int colorToolbarText = 33620151;
    public static final int colorWarning = 33620153;
    /**
     * Card 33620384, list card background 33620385, default S 33620386 and default XS 33620387
     * form one run.
     */
    public static final int cornerRadiusFaCard = 33620384;
    public static final int cornerRadiusFaDefaultS = 33620386;
    public static final int cornerRadiusFaDefaultXS = 33620387;
    public static final int cornerRadiusFaListCardBg = 33620385;
    public static final int counterResBg = 33620075;
    public static final int counterTextAppearance = 33619986;
    public static final int counterTextLayoutStyle = 33620077;
    public static final int cutoutMode = 33620215;
    /**
     * L, M, S and XS run 33620211 to 33620214 from large to small, but XL is separate at 33620250,
     * so the sizes cannot be stepped through by adding one.
     */
    public static final int defaultCornerRadiusL = 33620211;
    public static final int defaultCornerRadiusM = 33620212;
    public static final int defaultCornerRadiusS = 33620213;
    public static final int defaultCornerRadiusXL = 33620250;
    public static final int defaultCornerRadiusXS = 33620214;
    /**
     * Unlike the corner radii, the enlarge sizes rise: S 33620279, M 33620280, L 33620281.
     */
    public static final int defaultEnlargeL = 33620281;
    public static final int defaultEnlargeM = 33620280;
    public static final int defaultEnlargeS = 33620279;
    /**
     * Padding interleaves with the max constants: defaultPaddingStart 33620167, maxPaddingStart
     * 33620168, defaultPaddingEnd 33620169, maxPaddingEnd 33620170, then top 33620171, flexible
     * bottom 33620172 and fixed bottom 33620173.
     */
    public static final int defaultPaddingBottomFixed = 33620173;
    public static final int defaultPaddingBottomFlexible = 33620172;
    public static final int defaultPaddingEnd = 33620169;
    public static final int defaultPaddingStart = 33620167;
    public static final int defaultPaddingTop = 33620171;
    public static final int detail = 33619979;
    public static final int dialogCornerRadius = 33620302;
    public static final int dialogListItemColor = 33620027;
    public static final int dialogMessageTextColor = 33620026;
    public static final int divider = 33620031;
    public static final int dividerHeight = 33619988;
    public static final int dividerLineAlpha = 33620226;
    public static final int dividerPadding = 33620032;
    public static final int dragThenClose = 33619978;
    public static final int drag_edge = 33619971;
    public static final int editTextBg = 33620072;
    public static final int editTextBgWhite = 33620321;
    public static final int editTextLinearStyle = 33619991;
    public static final int editTextSpaceStyle = 33620319;
    public static final int editTextWhiteStyle = 33620320;
    /**
     * Vertical margins come first, L 33620184 and M 33620185, then horizontal L 33620186 and M
     * 33620187; textMarginVertical 33620177 and textMarginHorizontal 33620178 keep the same
     * vertical-first order.
     */
    public static final int elementsMarginHorizontalL = 33620186;
    public static final int elementsMarginHorizontalM = 33620187;
    public static final int elementsMarginVerticalL = 33620184;
    public static final int elementsMarginVerticalM = 33620185;
    /**
     * emuiColorN equals 33620155 plus N for N from 1 to 11, so emuiColor10 is 33620165 even though
     * its name sorts right after emuiColor1.
     */
    public static final int emuiColor1 = 33620156;
    public static final int emuiColor10 = 33620165;
    public static final int emuiColor11 = 33620166;
    public static final int emuiColor2 = 33620157;
    public static final int emuiColor3 = 33620158;
    public static final int emuiColor4 = 33620159;
    public static final int emuiColor5 = 33620160;
    public static final int emuiColor6 = 33620161;
    public static final int emuiColor7 = 33620162;
    public static final int emuiColor8 = 33620163;
    public static final int emuiColor9 = 33620164;
    /**
     * No formula holds here: fg3, fg4 and fg6 to fg9 take 33620240 to 33620245, while fg1, fg2,
     * fg5, fg10 and fg11 take 33620290 to 33620294.
     */
    public static final int emuiColorfg1 = 33620290;
    public static final int emuiColorfg10 = 33620293;
    public static final int emuiColorfg11 = 33620294;
    public static final int emuiColorfg2 = 33620291;
    public static final int emuiColorfg3 = 33620240;
    public static final int emuiColorfg4 = 33620241;
    public static final int emuiColorfg5 = 33620292;
    public static final int emuiColorfg6 = 33620242;
    public static final int emuiColorfg7 = 33620243;
    public static final int emuiColorfg8 = 33620244;
    public static final int emuiColorfg9 = 33620245;
    /**
     * Only suffixes 1, 2, 4, 7, 9 and 11 exist, and their values rise by one in suffix order from
     * 33620284 to 33620289, so the number in the name is not an offset.
     */
    public static final int emuiSpecialColor1 = 33620284;
    public static final int emuiSpecialColor11 = 33620289;
    public static final int emuiSpecialColor2 = 33620285;
    public static final int emuiSpecialColor4 = 33620286;
    public static final int emuiSpecialColor7 = 33620287;
    public static final int emuiSpecialColor9 = 33620288;
    public static final int emui_hwchips_bg = 33620128;
    public static final int entityColor = 33620056;
    public static final int errorEnabled = 33619982;
    public static final int errorLiearEditBg = 33620090;
    public static final int errorResBg = 33620074;
    public static final int errorResBgWhite = 33620322;
    public static final int errorTextAppearance = 33619983;
    public static final int errorTipTextLayoutStyle = 33620076;
    public static final int flickerColor = 33620324;
    public static final int flickerEnable = 33620325;
    public static final int fourthContentAlpha = 33620260;
    /**
     * The from edges run left 33620230, top 33620231, right 33620232, bottom 33620233, and the to
     * edges repeat that order from 33620234 to 33620237, so each to value is its from partner plus
     * four.
     */
    public static final int fromBottom = 33620233;
    public static final int fromLeft = 33620230;
    public static final int fromRight = 33620232;
    public static final int fromTop = 33620231;
    /**
     * Start 33620131, centre 33620132 and end 33620133 run in position order, not name order.
     */
    public static final int gradientCenterColor = 33620132;
    public static final int gradientEndColor = 33620133;
    public static final int gradientStartColor = 33620131;
    public static final int gridCornerRadius = 33620209;
    public static final int hideArrow = 33619981;
    public static final int highlightBackgroundAlpha = 33620223;
    public static final int hwArrowColor = 33620094;
    public static final int hwAutoSizeTextType = 33620249;
    public static final int hwAutoTopEnabled = 33620334;
    public static final int hwBlurEffectEnable = 33620092;
    public static final int hwColumnEnabled = 33620229;
    public static final int hwDialogFixedHeightMajor = 33620394;
    public static final int hwDialogFixedHeightMinor = 33620393;
    public static final int hwDialogTypeSpacious = 33620392;
    /**
     * Picture 33620114, progress 33620115, background 33620116 and wait 33620117 form one run.
     */
    public static final int hwDownloadBgColor = 33620116;
    public static final int hwDownloadPictureColor = 33620114;
    public static final int hwDownloadProgressColor = 33620115;
    public static final int hwDownloadWaitColor = 33620117;
    public static final int hwDynamicWidthEnabled = 33620330;
    public static final int hwFocusedDrawable = 33620306;
    public static final int hwFocusedPathPadding = 33620307;
    /**
     * The guidance constants fill 33620096 to 33620105 without gaps, from the recommendation title
     * colour to the tips background.
     */
    public static final int hwGuidanceBtnColor = 33620099;
    public static final int hwGuidanceRcmdBg = 33620098;
    public static final int hwGuidanceRcmdSubTitleColor = 33620097;
    public static final int hwGuidanceRcmdTitleColor = 33620096;
    public static final int hwGuidanceSettingsBg = 33620101;
    public static final int hwGuidanceSettingsTitleColor = 33620100;
    public static final int hwGuidanceTipsBg = 33620105;
    public static final int hwGuidanceTipsIconBg = 33620104;
    public static final int hwGuidanceTipsIconTint = 33620103;
    public static final int hwGuidanceTipsTextColor = 33620102;
    public static final int hwHalfFoldedEnable = 33620396;
    public static final int hwHoveredColor = 33620335;
    public static final int hwHoveredDrawable = 33620308;
    public static final int hwHoveredZoomScale = 33620309;
    public static final int hwInteractSelector = 33620277;
    /**
     * Label and list shadows share the order enabled, size, colour: label at 33620326 to 33620328,
     * list at 33620331 to 33620333.
     */
    public static final int hwLabelShadowColor = 33620328;
    public static final int hwLabelShadowEnabled = 33620326;
    public static final int hwLabelShadowSize = 33620327;
    public static final int hwListShadowColor = 33620333;
    public static final int hwListShadowEnabled = 33620331;
    public static final int hwListShadowSize = 33620332;
    public static final int hwMoreTextColor = 33620093;
    public static final int hwPressedColor = 33620336;
    public static final int hwSearchHistoryStyle = 33620129;
    public static final int hwSearchHistoryTagBg = 33620130;
    public static final int hwSensitivityMode = 33620251;
    public static final int hwSetLocationEnable = 33620395;
    public static final int hwShadowEnabled = 33620310;
    public static final int hwTintEnabled = 33620278;
    public static final int hwTitleActiveColor = 33620276;
    public static final int hwTitleDefaultColor = 33620275;
    /**
     * The toolbar and split bar blur constants run 33620110 to 33620113 as toolbar overlay, split
     * overlay, toolbar type, split type, so both overlay colours come before both types.
     */
    public static final int hwToolbarBlurOverlayColor = 33620110;
    public static final int hwToolbarBlurType = 33620112;
    public static final int hwToolbarIconColor = 33620069;
    public static final int hwToolbarMenuDivider = 33620109;
    public static final int hwToolbarMenuItemColor = 33620071;
    public static final int hwToolbarMenuItemStyle = 33620063;
    public static final int hwToolbarMenuTextAppearance = 33620062;
    public static final int hwToolbarSpinnerTextAppearance = 33620078;
    public static final int hwToolbarSplitBarBackground = 33620070;
    public static final int hwToolbarSplitBlurOverlayColor = 33620111;
    public static final int hwToolbarSplitBlurType = 33620113;
    public static final int hwWidgetStyle = 33620311;
    public static final int hwstateListAnimator = 33619970;
    public static final int iconCornerRadius = 33620210;
    public static final int immersionNoColorful = 33620018;
    public static final int inactiveAlphaColor = 33620121;
    public static final int indeterminateDrawable = 33620009;
    /**
     * Insets use yet another edge order: left 33620041, right 33620042, top 33620043, bottom
     * 33620044.
     */
    public static final int insetBottom = 33620044;
    public static final int insetLeft = 33620041;
    public static final int insetRight = 33620042;
    public static final int insetTop = 33620043;
    public static final int isSupportCompactMode = 33620329;
    /**
     * Width values run normal 33620045, small 33620046, middle 33620047, large 33620048.
     */
    public static final int largeWidth = 33620048;
    public static final int leftEdgeSwipeOffset = 33619972;
    public static final int leftRightRes = 33620040;
    public static final int linearEditBg = 33620073;
    public static final int listChoiceIndicatorMultipleIgnore = 33620064;
    public static final int listChoiceIndicatorMultipleIgnoreSmall = 33620079;
    public static final int listChoiceIndicatorMultipleLite = 33620058;
    public static final int listChoiceIndicatorMultipleLiteIgnore = 33620143;
    public static final int listChoiceIndicatorSingleLite = 33620059;
    public static final int listSeparatorBackground = 33620023;
    public static final int listSeparatorTextColor = 33620024;
    public static final int markCornerRadius = 33620299;
    public static final int maxPaddingEnd = 33620170;
    public static final int maxPaddingStart = 33620168;
    public static final int middleWidth = 33620047;
    public static final int minCount = 33620057;
    public static final int more = 33619989;
    public static final int navigationbarBlurOverlayColor = 33620141;
    public static final int navigationbarBlurType = 33620142;
    public static final int netherSummary = 33619980;
    public static final int normalBackgroundAlpha = 33620224;
    public static final int normalLeft = 33620049;
    public static final int normalMiddle = 33620053;
    public static final int normalRight = 33620051;
    public static final int normalWidth = 33620045;
    public static final int notificationCornerRadius = 33620220;
    public static final int pinCount = 33620146;
    public static final int popupBgDrawable = 33620119;
    public static final int popupTextColor = 33620120;
    public static final int preferenceID = 33620006;
    public static final int progressDrawable = 33620008;
    public static final int rightEdgeSwipeOffset = 33619973;
    public static final int scaleLineDrawable = 33620125;
    public static final int scrollTopEnable = 33620095;
    public static final int searchButtonSearchIcon = 33620013;
    public static final int searchViewCloseIcon = 33620010;
    public static final int searchViewCursorColor = 33620035;
    public static final int searchViewGoIcon = 33620011;
    public static final int searchViewIconColor = 33620003;
    public static final int searchViewIconInnerColor = 33620036;
    public static final int searchViewSearchIcon = 33620012;
    public static final int searchViewSrcIconAlpha = 33620082;
    public static final int searchViewTextColor = 33620080;
    public static final int searchViewTextField = 33620015;
    public static final int searchViewTextFieldRight = 33620016;
    public static final int searchViewTextHintColor = 33620081;
    public static final int searchViewVoiceIcon = 33620014;
    public static final int selectedAlphaColor = 33620122;
    public static final int shape_mode = 33619985;
    public static final int show_mode = 33619976;
    public static final int singleTipDrawable = 33620124;
    public static final int smallButtonStyleAlert = 33620034;
    public static final int smallButtonStyleEmphasize = 33619990;
    public static final int smallWidth = 33620046;
    public static final int spaceEditBg = 33620323;
    public static final int spaceOccupied = 33619984;
    public static final int statusbarBlurOverlayColor = 33620139;
    public static final int statusbarBlurType = 33620140;
    public static final int stepTextColor = 33620127;
    public static final int subTabBarStyle = 33620029;
    public static final int subTabBlurColor = 33620137;
    public static final int subTabBlurType = 33620138;
    public static final int subTabViewStyle = 33620030;
    public static final int svgIconColor = 33620028;
    public static final int switchThumbLite = 33620060;
    public static final int switchTrackLite = 33620061;
    public static final int tertiaryContentAlpha = 33620222;
    public static final int textArrowPreferenceStyle = 33620021;
    public static final int textColorPrimaryActivated = 33620227;
    public static final int textColorSecondaryActivated = 33620228;
    public static final int textFontFamilyMedium = 33620208;
    public static final int textFontFamilyRegular = 33620207;
    /**
     * Line spacing S 33620205 comes before L 33620206, and font family regular 33620207 before
     * medium 33620208.
     */
    public static final int textLineSpaceL = 33620206;
    public static final int textLineSpaceS = 33620205;
    public static final int textMarginHorizontal = 33620178;
    public static final int textMarginVertical = 33620177;
    public static final int textOffest = 33620039;
    public static final int textPaddingLeft = 33620144;
    public static final int textPaddingRight = 33620145;
    /**
     * Paragraph margins run from XL 33620179 down through L, M and S to XS 33620183.
     */
    public static final int textParagraphMarginL = 33620180;
    public static final int textParagraphMarginM = 33620181;
    public static final int textParagraphMarginS = 33620182;
    public static final int textParagraphMarginXL = 33620179;
    public static final int textParagraphMarginXS = 33620183;
    public static final int textSizeBody1 = 33620200;
    public static final int textSizeBody2 = 33620201;
    public static final int textSizeBody3 = 33620202;
    public static final int textSizeButton1 = 33620198;
    public static final int textSizeButton2 = 33620199;
    public static final int textSizeButton3 = 33620304;
    public static final int textSizeCaption = 33620203;
    public static final int textSizeCaption1 = 33620247;
    public static final int textSizeChart1 = 33620248;
    /**
     * Most size constants form one run: headline 1 to 7 at 33620188 to 33620194, subtitle 1 to 3
     * at 33620195 to 33620197, button 1 and 2 at 33620198 and 33620199, body 1 to 3 at 33620200 to
     * 33620202, caption 33620203 and overline 33620204. Headline8 33620246, Headline9 33620274,
     * Button3 33620304, Caption1 33620247 and Chart1 33620248 lie outside that run.
     */
    public static final int textSizeHeadline1 = 33620188;
    public static final int textSizeHeadline2 = 33620189;
    public static final int textSizeHeadline3 = 33620190;
    public static final int textSizeHeadline4 = 33620191;
    public static final int textSizeHeadline5 = 33620192;
    public static final int textSizeHeadline6 = 33620193;
    public static final int textSizeHeadline7 = 33620194;
    public static final int textSizeHeadline8 = 33620246;
    public static final int textSizeHeadline9 = 33620274;
    public static final int textSizeOverLine = 33620204;
    public static final int textSizeSubTitle1 = 33620195;
    public static final int textSizeSubTitle2 = 33620196;
    public static final int textSizeSubTitle3 = 33620197;
    public static final int textViewStyleBadge = 33620037;
    public static final int textviewStyleBubbleText = 33620038;
    public static final int themeOfEmui = 33620020;
    public static final int tipTextColor = 33620126;
    public static final int tipsBackgroundAlpha = 33620225;
    public static final int toBottom = 33620237;
    public static final int toLeft = 33620234;
    public static final int toRight = 33620236;
    public static final int toTop = 33620235;
    public static final int topEdgeSwipeOffset = 33619974;
    public static final int translucentImmersion = 33620019;
    public static final int useLoadingIndeterminateDrawable = 33620002;
    public static final int warningButtonStyle = 33620312;
    /**
     * The annotation makes javac warn wherever source code names this field. Because the value is
     * inlined, class files already compiled against it keep 33620397 even if the field changes or
     * goes away; only recompiled callers see such a change.
     */
    @Deprecated
    public static final int windowSwipeToDismiss = 33620397;
}
