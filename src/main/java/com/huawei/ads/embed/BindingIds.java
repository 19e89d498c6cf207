/*
 * Holds a flat table of named int identifiers, numbered from 0 upward in ascending character-code
 * order of the names. Uppercase sorts before lowercase and the underscore before letters, so _all
 * comes first. Nothing else is defined; other code reads these fields to refer to a name by its
 * number.
 */
package com.huawei.ads.embed;

/**
 * The fields are public static but not final, so they are not compile-time constants: they cannot
 * serve as switch case labels, and any code can reassign one, changing the id that every later
 * reader sees.
 */
public class BindingIds {
    /**
     * _all holds 0, the lowest id; every other name gets a distinct number from 1 up to 76.
     */
    public static int _all = 0;
    public static int appVm = 1;
    public static int arBtnClick = 2;
    public static int autoRoamingClick = 3;
    public static int bplHost = 4;
    public static int btnIcon = 5;
    public static int btnOnClick = 6;
    public static int btnOnClickWhenDisable = 7;
    public static int btnText = 8;
    public static int chargeDetailClick = 9;
    public static int chvm = 10;
    public static int confirmBtnOnClick = 11;
    public static int currentCityNameExist = 12;
    public static int destinationDesc = 13;
    public static int destinationTip = 14;
    public static int destinationTipMaxWidth = 15;
    public static int displayText = 16;
    public static int downloadMapTryAgain = 17;
    public static int enabled = 18;
    public static int errorMsg = 19;
    public static int favorite = 20;
    public static int hasEnoughHeightForFloatBtn = 21;
    public static int hiddenFirstLoading = 22;
    public static int host = 23;
    public static int hostVm = 24;
    public static int isCarSelectCenterPose = 25;
    public static int isCarSelectLeftPose = 26;
    public static int isCarSelectRightPose = 27;
    public static int isExiting = 28;
    public static int isFoldingMode = 29;
    public static int isFromSearchCity = 30;
    public static int isHead = 31;
    public static int isNetAvailable = 32;
    public static int isShowCenterPose = 33;
    public static int isShowHeadUi = 34;
    public static int isShowLeftPose = 35;
    public static int isShowRightPose = 36;
    public static int isShowTailUi = 37;
    public static int isSupportPoseMoreThanOne = 38;
    public static int isTail = 39;
    public static int isTurnRight = 40;
    public static int itvm = 41;
    public static int loadingLifecycle = 42;
    /**
     * mapVm and mapvm differ only by case and are separate ids, 43 and 44; a slip in case silently
     * selects the other one.
     */
    public static int mapVm = 43;
    public static int mapvm = 44;
    public static int navivm = 45;
    public static int onBackClick = 46;
    public static int onCloseIconClick = 47;
    public static int onCollectTagClick = 48;
    public static int onParkClick = 49;
    public static int onPreferPoseClick = 50;
    public static int onSearchClick = 51;
    public static int onSwitchBtnClick = 52;
    public static int opvm = 53;
    public static int realShowFullVideo = 54;
    public static int searchClick = 55;
    public static int selectPoseIdx = 56;
    public static int shareAgreed = 57;
    public static int showArBtn = 58;
    public static int showChargeView = 59;
    public static int showEmptyView = 60;
    public static int showErrorView = 61;
    public static int showFloorFloatCard = 62;
    public static int showLightNetErrorView = 63;
    public static int showLoading = 64;
    public static int showLoadingView = 65;
    public static int showPayPage = 66;
    public static int showRetryBanner = 67;
    public static int startDesc = 68;
    public static int startRDACB = 69;
    public static int startRPACB = 70;
    public static int title = 71;
    public static int top = 72;
    public static int v = 73;
    public static int vehicleDesc = 74;
    public static int view = 75;
    /**
     * vm is last at 76; adding a name in its sorted place would renumber every field after it, so
     * a stored number would then point at a different name.
     */
    public static int vm = 76;
}
