/*
 * Drives a three-dot loading animation through one shared instance. initDotAni must be called
 * first to store the context and the three dot views; startDotLoadingAnim shows them and starts a
 * separately loaded and interpolated animation on each, and stopDotLoadingAnim halts the
 * animations and hides the dots. All state lives in instance fields, so every caller of
 * getInstance works on the views from the latest init call.
 */
package com.huawei.ads.rpacommon.ani;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.releaseadssdk.R;

/**
 * 启动界面加载中点点点动画管理类
 */
public class DotAnimManager {

    private static final String TAG = "DotAnim";

    private Context context;

    private View leftDot;

    private View middleDot;

    private View rightDot;

    /**
     * 初始化动画播放对象
     *
     * @param context 上下文
     * @param leftDot 左侧点
     * @param middleDot 中间点
     * @param rightDot 右侧点
     */
    public void initDotAni(Context context, View leftDot, View middleDot, View rightDot) {
        this.context = context;
        this.leftDot = leftDot;
        this.middleDot = middleDot;
        this.rightDot = rightDot;
    }

    /**
     * 开始播放三个点点点的动画
     */
    public void startDotLoadingAnim() {
        // The left dot stands for the whole set: if its animation has already started, the call
        // returns, so repeated starts do not restart the dots partway through.
        if (leftDot.getAnimation() != null && leftDot.getAnimation().hasStarted()) {
            return;
        }
        leftDot.setVisibility(View.VISIBLE);
        middleDot.setVisibility(View.VISIBLE);
        rightDot.setVisibility(View.VISIBLE);
        Animation leftDotAnim = AnimationUtils.loadAnimation(context, R.anim.dynamic_loading_left_dot);
        // The left dot decelerates while the middle and right dots use accelerate-decelerate, so
        // the left moves on a different curve.
        leftDotAnim.setInterpolator(context, android.R.anim.decelerate_interpolator);
        leftDot.startAnimation(leftDotAnim);
        Animation middleDotAnim = AnimationUtils.loadAnimation(context, R.anim.dynamic_loading_middle_dot);
        middleDotAnim.setInterpolator(context, android.R.anim.accelerate_decelerate_interpolator);
        middleDot.startAnimation(middleDotAnim);
        Animation rightDotAnim = AnimationUtils.loadAnimation(context, R.anim.dynamic_loading_right_dot);
        rightDotAnim.setInterpolator(context, android.R.anim.accelerate_decelerate_interpolator);
        rightDot.startAnimation(rightDotAnim);
    }

    /**
     * 停止播放三个点点点的动画
     */
    public void stopDotLoadingAnim() {
        // Exceptions here, for example from views still null because init was never called, are
        // logged instead of thrown.
        try {
            leftDot.clearAnimation();
            // clearAnimation stops the view animation started earlier, while animate().cancel()
            // stops any property animation on the same view, so both kinds are halted before
            // hiding.
            leftDot.animate().cancel();
            leftDot.setVisibility(View.GONE);

            middleDot.clearAnimation();
            middleDot.animate().cancel();
            middleDot.setVisibility(View.GONE);

            rightDot.clearAnimation();
            rightDot.animate().cancel();
            rightDot.setVisibility(View.GONE);
        } catch (Exception e) {
            AdsLogUtil.e(TAG, "stopDotLoadingAnim: " + e.getMessage());
        }
    }

    /**
     * 静态内部类动画单例
     */
    public static class SingletonInnerHolder {
        /**
         * The holder class is initialised on first access, so the instance is created once, when
         * getInstance is first called.
         */
        public static DotAnimManager mInstance = new DotAnimManager();
    }

    /**
     * 获取动画管理类
     *
     * @return 动画管理类
     */
    public static DotAnimManager getInstance() {
        return SingletonInnerHolder.mInstance;
    }

}
