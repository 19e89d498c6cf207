/*
 * Builds LottieAniParam objects that pick a Lottie JSON asset and its playback flags for each
 * constant and page state. Callers take a constant, either directly or by name through getEnum,
 * and call getAniParam; park-out constants and the forward/backward constants also offer
 * getAniParamNext for a follow-up animation. Park-in and park-out constants build the file name
 * from name() plus a state suffix, then set the front, back and mirror flags from substrings of
 * that name. The remaining constants use the no-argument getters instead. All constants share the
 * static assetsPath and isFromStandby, so setIsFromStandby must run before park-out params are
 * requested.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpacar;

import android.text.TextUtils;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import app.core.CommonUtils2;

/**
 * Lottie 动画参数创建器.
 */
public enum LottieAniCreator {
    /**
     * Overrides nothing, so all four getters return null for this constant.
     */
    HIDDEN() {
    },
    /**
     * Park-in constants answer only getAniParam(state); their getAniParamNext variants keep the
     * null default.
     */
    V_SINGLE_IN_R() {
        @Override
        public LottieAniParam getAniParam(RpaPageState state) {
            return getParkInAniParam(state);
        }
    },
    V_SINGLE_IN_L() {
        @Override
        public LottieAniParam getAniParam(RpaPageState state) {
            return getParkInAniParam(state);
        }
    },
    V_SINGLE_FRONT_IN_R() {
        @Override
        public LottieAniParam getAniParam(RpaPageState state) {
            return getParkInAniParam(state);
        }
    },
    V_SINGLE_FRONT_IN_L() {
        @Override
        public LottieAniParam getAniParam(RpaPageState state) {
            return getParkInAniParam(state);
        }
    },
    /**
     * Park-out constants also answer getAniParamNext(state), which returns a param only for ACTIVE
     * when isFromStandby is set.
     */
    V_SINGLE_OUT_C() {
        @Override
        public LottieAniParam getAniParam(RpaPageState state) {
            return getParkOutAniParam(state);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState state) {
            return getParkOutAniParamNext(state);
        }
    },
    V_SINGLE_OUT_R() {
        @Override
        public LottieAniParam getAniParam(RpaPageState state) {
            return getParkOutAniParam(state);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState state) {
            return getParkOutAniParamNext(state);
        }
    },
    V_SINGLE_OUT_L() {
        @Override
        public LottieAniParam getAniParam(RpaPageState state) {
            return getParkOutAniParam(state);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState state) {
            return getParkOutAniParamNext(state);
        }
    },
    V_SINGLE_BACK_OUT_C() {
        @Override
        public LottieAniParam getAniParam(RpaPageState state) {
            return getParkOutAniParam(state);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState state) {
            return getParkOutAniParamNext(state);
        }
    },
    V_SINGLE_BACK_OUT_R() {
        @Override
        public LottieAniParam getAniParam(RpaPageState state) {
            return getParkOutAniParam(state);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState state) {
            return getParkOutAniParamNext(state);
        }
    },
    V_SINGLE_BACK_OUT_L() {
        @Override
        public LottieAniParam getAniParam(RpaPageState state) {
            return getParkOutAniParam(state);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState state) {
            return getParkOutAniParamNext(state);
        }
    },
    H_SINGLE_IN_R() {
        @Override
        public LottieAniParam getAniParam(RpaPageState state) {
            return getParkInAniParam(state);
        }
    },
    H_SINGLE_IN_L() {
        @Override
        public LottieAniParam getAniParam(RpaPageState state) {
            return getParkInAniParam(state);
        }
    },
    H_SINGLE_OUT_R() {
        @Override
        public LottieAniParam getAniParam(RpaPageState state) {
            return getParkOutAniParam(state);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState state) {
            return getParkOutAniParamNext(state);
        }
    },
    H_SINGLE_OUT_L() {
        @Override
        public LottieAniParam getAniParam(RpaPageState state) {
            return getParkOutAniParam(state);
        }

        @Override
        public LottieAniParam getAniParamNext(RpaPageState state) {
            return getParkOutAniParamNext(state);
        }
    },
    /**
     * Uses only the no-argument getters: getAniParam gives the non-looping
     * RDA_FORWARD_STANDBY.json and getAniParamNext gives the looping RDA_FORWARD_ACTIVE.json,
     * while the state-based getters stay null.
     */
    RDA_FORWARD() {
        @Override
        public LottieAniParam getAniParam() {
            return getAniParamCommon(name() + STANDBY, false);
        }

        @Override
        public LottieAniParam getAniParamNext() {
            return getAniParamCommon(name() + ACTIVE, true);
        }
    },
    /**
     * The constant name alone gives the asset, here RDA_FORWARD_FINISH.json, played once.
     */
    RDA_FORWARD_FINISH() {
        @Override
        public LottieAniParam getAniParam() {
            return getAniParamCommon(name(), false);
        }
    },
    RDA_BACKWARD() {
        @Override
        public LottieAniParam getAniParam() {
            return getAniParamCommon(name() + STANDBY, false);
        }

        @Override
        public LottieAniParam getAniParamNext() {
            return getAniParamCommon(name() + ACTIVE, true);
        }
    },
    RDA_PARK_STANDBY() {
        @Override
        public LottieAniParam getAniParam() {
            return getAniParamCommon(name(), false);
        }
    },
    RDA_BACKWARD_FINISH() {
        @Override
        public LottieAniParam getAniParam() {
            return getAniParamCommon(name(), false);
        }
    };
    public static final String TAG = "LottieAniCreator";
    /**
     * Overwritten by every getAssetsJsonPath call, so it only holds the most recently resolved
     * folder.
     */
    private static String assetsPath = "";
    /**
     * Shared by all constants. It chooses between the transition asset and the active asset for
     * park-out ACTIVE, and it is what lets getParkOutAniParamNext return anything.
     */
    private static boolean isFromStandby = false;
    private static final String ACTIVE = "_ACTIVE";
    private static final String STANDBY = "_STANDBY";
    private static final String STATE_PREPARE = "_PREPARE.json";
    private static final String STATE_ACTIVE = "_ACTIVE.json";
    private static final String STATE_TRANSITIONS = "_TRANSITIONS.json";
    private static final String STATE_SYSTEM_PREPARE = "SYSTEM_PREPARE.json";
    private static final String STATE_PAUSE = "_PAUSE.json";
    private static final String STATE_FINISH = "_FINISH.json";
    private static final String FILE_SUFFIX = ".json";
    private static final String LEFT_SIGN = "_L_";
    public static final String FRONT_SIGN = "_FRONT_";
    public static final String OUT_LEFT_SIGN = "_OUT_L_";
    public static final String OUT_RIGHT_SIGN = "_OUT_R_";
    public static final String BACK_SIGN = "_BACK_";

    /**
     * These defaults return null; each constant overrides only the variants it supports, so
     * callers must handle null.
     */
    public LottieAniParam getAniParam(RpaPageState state) {
        return null;
    }

    public LottieAniParam getAniParam() {
        return null;
    }

    public LottieAniParam getAniParamNext(RpaPageState state) {
        return null;
    }

    public LottieAniParam getAniParamNext() {
        return null;
    }

    /**
     * Marks the param as back when its asset name contains "_BACK_", e.g.
     * V_SINGLE_BACK_OUT_C_PAUSE.json; a null param is ignored.
     */
    private void checkBack(LottieAniParam aniParam) {
        if (aniParam != null) {
            aniParam.setBack(aniParam.getAssetName().contains(BACK_SIGN));
        }
    }

    /**
     * Marks front when the asset name contains "_FRONT_", e.g. V_SINGLE_FRONT_IN_L_ACTIVE.json.
     */
    private void checkFront(LottieAniParam aniParam) {
        if (aniParam != null) {
            aniParam.setFront(aniParam.getAssetName().contains(FRONT_SIGN));
        }
    }

    /**
     * Mirror is set when the name contains "_L_": V_SINGLE_IN_L_ACTIVE.json yields true and
     * V_SINGLE_IN_R_ACTIVE.json yields false. A null car type is only logged, and the check still
     * runs.
     */
    private void checkMirror(LottieAniParam aniParam) {
        if (null == VariableUtil.getCarType()) {
            AdsLogUtil.w(TAG, "checkMirror CarType is null.");
        }
        if (aniParam != null) {
            aniParam.setMirror(aniParam.getAssetName().contains(LEFT_SIGN));
        }
    }

    /**
     * json path.
     *
     * @return json path
     */
    public static String getAssetsJsonPath() {
        // A null car type is only logged and does not stop the lookup.
        if (null == VariableUtil.getCarType()) {
            AdsLogUtil.w(TAG, "getAssetsJsonPath CarType is null.");
        }
        assetsPath = VariableUtil.getAnimJsonPath();
        // TextUtils.isEmpty covers both null and "", so either case falls back to the default
        // folder.
        if (TextUtils.isEmpty(assetsPath)) {
            AdsLogUtil.w(TAG, "assets path is empty set default");
            assetsPath = "ads_ani_json";
        }
        return assetsPath;
    }

    /**
     * get animation enum.
     *
     * @param key name
     * @return animator creator
     */
    public static LottieAniCreator getEnum(String key) {
        // Linear scan comparing key with each constant's exact name(), so matching is
        // case-sensitive; if nothing matches, the method returns null.
        for (LottieAniCreator name : LottieAniCreator.values()) {
            if (key.equals(name.name())) {
                return name;
            }
        }
        return null;
    }

    /**
     * 获取通用动画参数
     *
     * @param state rpa state
     * @return LottieAniParam
     */
    private LottieAniParam getGeneralAniParam(RpaPageState state) {
        // Only PREPARE yields a param: the looping SYSTEM_PREPARE.json, the same for every
        // constant. Every other state returns null so the caller continues to its own switch.
        LottieAniParam aniParam = null;
        switch (state) {
            case PREPARE:
                aniParam = new LottieAniParam(getAssetsJsonPath(), STATE_SYSTEM_PREPARE);
                aniParam.setLoop(true);
                break;
            default:
                break;
        }
        return aniParam;
    }

    /**
     * get common prepare animation param.
     *
     * @return LottieAniParam
     */
    public static LottieAniParam getPrepareAni() {
        // Same asset and looping as the PREPARE case in getGeneralAniParam, but needs neither a
        // state nor a constant.
        LottieAniParam aniParam = new LottieAniParam(getAssetsJsonPath(), STATE_SYSTEM_PREPARE);
        aniParam.setLoop(true);
        return aniParam;
    }

    /**
     * 设置是否从待机状态进入
     *
     * @param fromStandby 是否从待机状态进入
     */
    public static void setIsFromStandby(boolean fromStandby) {
        // Read at call time by getParkOutAniParam and getParkOutAniParamNext, so it must be set
        // before those are called for ACTIVE.
        isFromStandby = fromStandby;
    }

    public LottieAniParam getAniParamCommon(String aniName, boolean loop) {
        // The file name is built from aniName and FILE_SUFFIX, and the folder is resolved again on
        // each call.
        LottieAniParam aniParam = new LottieAniParam(getAssetsJsonPath(), CommonUtils2.concatTwo(aniName, FILE_SUFFIX));
        aniParam.setLoop(loop);
        return aniParam;
    }

    /**
     * 获取泊入动画参数
     *
     * @param state 当前rpa状态
     * @return LottieAniParam 动画参数
     */
    public LottieAniParam getParkInAniParam(RpaPageState state) {
        // PREPARE returns early with the shared system asset and skips the front and mirror checks
        // below.
        LottieAniParam aniParam = getGeneralAniParam(state);
        if (aniParam != null) {
            return aniParam;
        }
        switch (state) {
            // STANDBY loads the ACTIVE asset without autoplay, e.g. V_SINGLE_IN_R_ACTIVE.json held
            // still, while ACTIVE plays the same file looping.
            case STANDBY:
                aniParam = new LottieAniParam(getAssetsJsonPath(), name() + STATE_ACTIVE);
                aniParam.setAutoPlay(false);
                break;
            case ACTIVE:
                aniParam = new LottieAniParam(getAssetsJsonPath(), name() + STATE_ACTIVE);
                aniParam.setLoop(true);
                break;
            case PAUSE:
                aniParam = new LottieAniParam(getAssetsJsonPath(), name() + STATE_PAUSE);
                aniParam.setAutoPlay(false);
                break;
            case PARK_FINISH:
                aniParam = new LottieAniParam(getAssetsJsonPath(), name() + STATE_FINISH);
                break;
            // Any other state, including SUMMON_FINISH, leaves aniParam null, and the method
            // returns null.
            default:
                break;
        }
        // Both checks read the state-specific asset name and skip a null param.
        checkFront(aniParam);
        checkMirror(aniParam);
        return aniParam;
    }

    /**
     * 获取泊出动画参数
     *
     * @param state 当前rpa状态
     * @return LottieAniParam 动画参数
     */
    public LottieAniParam getParkOutAniParam(RpaPageState state) {
        LottieAniParam aniParam = getGeneralAniParam(state);
        if (aniParam != null) {
            return aniParam;
        }
        switch (state) {
            case STANDBY:
                // Unlike park-in, STANDBY here uses the _PREPARE asset, loaded without autoplay.
                aniParam = new LottieAniParam(getAssetsJsonPath(), name() + STATE_PREPARE);
                aniParam.setAutoPlay(false);
                break;
            case ACTIVE:
                // With isFromStandby true, V_SINGLE_OUT_R gives V_SINGLE_OUT_R_TRANSITIONS.json
                // played once; otherwise it gives V_SINGLE_OUT_R_ACTIVE.json looping.
                aniParam = new LottieAniParam(getAssetsJsonPath(),
                    name() + (isFromStandby ? STATE_TRANSITIONS : STATE_ACTIVE));
                aniParam.setLoop(!isFromStandby);
                break;
            case PAUSE:
                aniParam = new LottieAniParam(getAssetsJsonPath(), name() + STATE_PAUSE);
                aniParam.setAutoPlay(false);
                break;
            // Park-out finishes on SUMMON_FINISH; PARK_FINISH falls to default and returns null.
            case SUMMON_FINISH:
                aniParam = new LottieAniParam(getAssetsJsonPath(), name() + STATE_FINISH);
                break;
            default:
                break;
        }
        // Park-out sets back and mirror but not front, so isFront stays false.
        checkBack(aniParam);
        checkMirror(aniParam);
        return aniParam;
    }

    /**
     * 获取泊出后续动画参数
     *
     * @param state 当前rpa状态
     * @return LottieAniParam 动画参数
     */
    public LottieAniParam getParkOutAniParamNext(RpaPageState state) {
        LottieAniParam aniParam = null;
        // Only ACTIVE with isFromStandby yields a param: the looping _ACTIVE asset that pairs with
        // the one-shot _TRANSITIONS asset from getParkOutAniParam. All other cases return null.
        if (state == RpaPageState.ACTIVE && isFromStandby) {
            aniParam = new LottieAniParam(getAssetsJsonPath(), name() + STATE_ACTIVE);
            aniParam.setLoop(true);
        }
        checkBack(aniParam);
        checkMirror(aniParam);
        return aniParam;
    }

}
