/*
 * Builds looping Lottie parameters for the drive animations from one asset file in the shared
 * assets path. The forward animation uses the file as it is, and the backward animation uses the
 * same file mirrored vertically.
 */
package com.huawei.ads.rpacommon.rda.ui.rdacar;

import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniCreator;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniParam;

/**
 * 精准取车动画数据
 *
 */
public class RdaLottieUtil {
    private static final String FORWARD_JSON = "ads_rda_bluetooth_ani.json";

    /**
     * 获取后退动画
     *
     * @return 动画数据
     */
    public static LottieAniParam getBlRdaBackwardLottie() {
        LottieAniParam param = new LottieAniParam(LottieAniCreator.getAssetsJsonPath(), "ads_rda_bluetooth_ani.json");
        param.setLoop(true);
        // The vertical mirror turns the forward animation into the backward one.
        param.setVerticalMirror(true);
        return param;
    }

    /**
     * 获取前进动画
     *
     * @return 动画数据
     */
    public static LottieAniParam getBlRdaForwardLottie() {
        LottieAniParam param = new LottieAniParam(LottieAniCreator.getAssetsJsonPath(), FORWARD_JSON);
        param.setLoop(true);
        return param;
    }
}
