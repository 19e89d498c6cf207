/*
 * Plays car animations with Lottie by alternating between two animation views. Each play flips a
 * flag and uses the other view, and a shared listener hides the idle view as soon as the new one
 * starts, so the newer view replaces the older. initLottieAni must come first to store the handler
 * and views and attach that listener. playAnimation can queue a follow-up animation that runs on
 * the handler when the current one ends. Image assets are loaded through a delegate that tries the
 * assets folder, then the car-type image path, then a 1x1 placeholder.
 */
package com.huawei.ads.rpacommon.ani;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.util.AdsBitmapUtils;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageTimer;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniParam;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import com.airbnb.lottie.LottieImageAsset;
import app.core.CommonUtils2;
import app.core.ListUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 车辆Lottie动画管理类
 */
public class LottieAniManager {
    private static final String TAG = "LottieAniManager";

    private static final String separator = "/";

    /**
     * One frame at 30 frames per second; 1000 / 30L is integer division, giving 33 ms.
     */
    private static final long PER_FRAME_MILLIS = 1000 / 30L;

    /**
     * A scale of -1 flips the view about its axis, which is how mirrored animations are drawn.
     */
    private static final float MIRROR_SCARE_X = -1f;

    private static final float MIRROR_SCARE_Y = -1f;

    /**
     * 是使用AnimationView0
     */
    private boolean isCurrentAni = false;

    /**
     * 使用第一个AnimationView
     */
    private LottieAnimationView curtAnimationView;

    /**
     * 使用第二个AnimationView
     */
    private LottieAnimationView nextAnimationView;

    private Runnable runnable;

    private Handler handler;

    private boolean isUseColorTint = false;

    /**
     * Flips isCurrentAni before choosing, so successive calls alternate: starting from false, the
     * first call returns curtAnimationView and the second nextAnimationView.
     */
    private LottieAnimationView getAvailableAniView() {
        isCurrentAni = !isCurrentAni;
        return isCurrentAni ? curtAnimationView : nextAnimationView;
    }

    private void playOnAvailableView(LottieAniParam aniParam) {
        playAnimationByView(getAvailableAniView(), aniParam);
    }

    /**
     * 停止播放动画隐藏动画View
     */
    public void cancel() {
        AdsLogUtil.i(TAG, "destroy cancel");
        // Both views are nulled after their listeners are removed, so later hide or play calls see
        // null and return early until initLottieAni is called again.
        if (curtAnimationView != null) {
            curtAnimationView.cancelAnimation();
            curtAnimationView.removeAllAnimatorListeners();
            curtAnimationView = null;
        }
        if (nextAnimationView != null) {
            nextAnimationView.cancelAnimation();
            nextAnimationView.removeAllAnimatorListeners();
            nextAnimationView = null;
        }
    }

    /**
     * 隐藏没有播放的AnimationView
     */
    public void hideIdleAniView() {
        // A true flag means curtAnimationView is the active view, so the other one is hidden.
        hideAniView(isCurrentAni ? nextAnimationView : curtAnimationView);
    }

    /**
     * 隐藏AnimationView
     *
     * @param animationView 被隐藏的AnimationView
     */
    public void hideAniView(LottieAnimationView animationView) {
        if (animationView == null) {
            AdsLogUtil.i(TAG, "hideAniView is null");
            return;
        }
        AdsLogUtil.i(TAG, "hideAniView in.");
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
    }

    /**
     * 初始化动画
     */
    public void initLottieAni(Handler handler, LottieAnimationView curtAnimaView, LottieAnimationView nextAnimaView) {
        this.handler = handler;
        curtAnimationView = curtAnimaView;
        nextAnimationView = nextAnimaView;
        // Resetting to false makes the next play use curtAnimationView.
        isCurrentAni = false;
        Animator.AnimatorListener lottieListener
            = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // By the time a view starts, the flag already points at it, so the view hidden
                // here is the other one.
                hideIdleAniView();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 任务在动画结束后马上执行
                if (runnable != null) {
                    // Posting defers the follow-up until after this callback returns, and clearing
                    // the field makes each queued task run once.
                    handler.post(runnable);
                    runnable = null;
                }

                RpaPageState rpaState = CoreObserverManager.getInstance().getRpaPageState().getValue();
                // When the page is in the summon-finished state, each animation end resets the
                // page timer.
                if (rpaState == RpaPageState.SUMMON_FINISH) {
                    RpaPageTimer.getInstance().resetTimer();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };

        // The same listener goes on both views, so either view's start or end drives the swap.
        if (curtAnimaView != null) {
            curtAnimaView.addAnimatorListener(lottieListener);
        }
        if (nextAnimaView != null) {
            nextAnimaView.addAnimatorListener(lottieListener);
        }
    }

    /**
     * 车动画开始播放
     *
     * @param aniParam     动画参数
     * @param aniParamNext 动画参数
     */
    public void playAnimation(LottieAniParam aniParam, LottieAniParam aniParamNext) {
        AdsLogUtil.i(TAG, "playAnimation in.");
        // A null first parameter hides both views and leaves any previously queued follow-up
        // untouched.
        if (aniParam == null) {
            hideAniView(curtAnimationView);
            hideAniView(nextAnimationView);
            return;
        }
        playOnAvailableView(aniParam);
        if (aniParamNext != null) {
            // Runs from onAnimationEnd; since the first play already flipped the flag, the
            // follow-up lands on the other view. A null next parameter clears any earlier queued
            // task.
            runnable = () -> playOnAvailableView(aniParamNext);
        } else {
            AdsLogUtil.e(TAG, "aniParamNext is null.");
            runnable = null;
        }
    }

    /**
     * 播放动画
     *
     * @param animationView animationView
     * @param aniParam      动画参数
     */
    public void playAnimationByView(LottieAnimationView animationView, LottieAniParam aniParam) {
        if (animationView == null) {
            AdsLogUtil.e(TAG, "animationView is null.");
            return;
        }

        // Only logged; playback goes on without a car type.
        if (VariableUtil.getCarType() == null) {
            AdsLogUtil.w(TAG, "playAnimationByView CayType is null.");
        }

        if (aniParam == null) {
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
            AdsLogUtil.w(TAG, "playAnimationByView aniParam is null.");
            return;
        }

        try {
            animationView.setVisibility(View.VISIBLE);
            // Mirroring is set through scale every time, so a later non-mirrored parameter resets
            // it to 1.
            animationView.setScaleX(aniParam.isMirror() ? MIRROR_SCARE_X : 1.0f);
            animationView.setScaleY(aniParam.isVerticalMirror() ? MIRROR_SCARE_Y : 1.0f);
            // 不缓存动画合成结果
            animationView.setCacheComposition(false);
            // 汽车动画图片资源目录
            String imageAssetsFolder = VariableUtil.getCarModelFilePath();
            AdsLogUtil.i(TAG, "imageAssetsFolderAddress:" + imageAssetsFolder);
            // Falls back to the folder named images when no car model path is available.
            if (TextUtils.isEmpty(imageAssetsFolder)) {
                AdsLogUtil.w(TAG, "playAnimationByView: imageAssetsFolder is null.");
                imageAssetsFolder = "images";
            }
            String finalImageAssetsFolder = imageAssetsFolder;
            // The delegate routes each image request through fetchBitmap, using the chosen folder
            // captured in the effectively final copy above.
            animationView.setImageAssetDelegate(at -> fetchBitmap(finalImageAssetsFolder, at));
            animationView.setImageAssetsFolder(imageAssetsFolder);
            AdsLogUtil.i(TAG, "playAnimationByView:" + aniParam.getAssetsFolder() + separator
                + aniParam.getAssetName());
            // The animation path is folder, slash, name; for example folder cars and name run.json
            // give cars/run.json.
            animationView.setAnimation(aniParam.getAssetsFolder() + separator + aniParam.getAssetName());
            if (aniParam.isAutoPlay()) {
                // -1 repeats forever for looping parameters; 0 plays once so that onAnimationEnd
                // fires and can start a queued follow-up.
                animationView.setRepeatCount(aniParam.isLoop() ? -1 : 0);
                animationView.setFrame(aniParam.getFrame());
                animationView.playAnimation();
                AdsLogUtil.i(TAG, "aniParam.isAutoPlay");
            } else {
                AdsLogUtil.i(TAG, "hideIdleAniView event");
                animationView.setRepeatCount(0);
                animationView.setFrame(aniParam.getFrame());
                handler.postDelayed(() -> hideIdleAniView(), PER_FRAME_MILLIS);
            }
        } catch (Exception e) {
            AdsLogUtil.e(TAG, "playAnimationByView: " + e.getMessage());
        }
    }

    /**
     * playAnimationForView
     *
     * @param animationView animationView
     * @param aniParam      aniParam
     */
    public void playAnimationForView(LottieAnimationView animationView, LottieAniParam aniParam) {
        // Makes the flag match the given view so hideIdleAniView and later alternation treat it as
        // active; any view other than curtAnimationView counts as the next view.
        isCurrentAni = animationView == curtAnimationView;
        AdsLogUtil.i(TAG, "playAnimationForView in.");
        playAnimationByView(animationView, aniParam);
    }

    private Bitmap fetchBitmap(String imageAssetsFolder, LottieImageAsset aType) {
        if (aType == null) {
            // A 1x1 alpha-only bitmap is returned whenever no image can be found, so Lottie always
            // receives a non-null bitmap.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }

        // An asset that already carries a bitmap is used as is.
        if (aType.getBitmap() != null) {
            return aType.getBitmap();
        }

        Bitmap bitmap = getCarAniImgPath(imageAssetsFolder, aType);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }
        return bitmap;
    }

    /**
     * getCarAniImgPath
     *
     * @param imageAssetsFolder imageAssetsFolder
     * @param aType             aType
     */
    private Bitmap getCarAniImgPath(String imageAssetsFolder, LottieImageAsset aType) {
        InputStream inputStream = null;
        // First path is the chosen assets folder plus the asset file name; the second, tried only
        // if the first yields nothing, is the car-type image path plus the same name.
        String imgPathAssets =
            CommonUtils2.newBuilderWith(imageAssetsFolder).append(File.separator).append(aType.getFileName()).toString();
        String animImgPath = VariableUtil.getAnimImgPath();
        String imgPathForCarType = animImgPath + File.separator + aType.getFileName();
        Bitmap bitmap = null;

        // The stream is closed automatically; an IOException, such as a missing file, falls
        // through to the next path.
        try (InputStream assets = ContextUtil.getApplication().getAssets().open(imgPathAssets)) {
            inputStream = assets;
            bitmap = BitmapFactory.decodeStream(inputStream);
            // decodeStream gives null for undecodable data, which also falls through to the
            // car-type path.
            if (bitmap != null) {
                AdsLogUtil.d(TAG, "getCarAniImgPath dirName bitmap :" + imgPathAssets);
                return bitmap;
            }
        } catch (IOException e) {
            AdsLogUtil.d(TAG, "getCarAniImgPath imgPathAssets err." + imgPathAssets);
        }
        // 未解析到， 按照CarType进行读取
        try (InputStream assets = ContextUtil.getApplication().getAssets().open(imgPathForCarType)) {
            inputStream = assets;
            bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap != null) {
                AdsLogUtil.d(TAG, "getCarAniImgPath dirName bitmap :" + imgPathForCarType);
                if (isUseColorTint) {
                    bitmap = AdsBitmapUtils.tInt(bitmap,
                        ContextCompat.getColor(ContextUtil.getApplication(), R.color.ads_main_rpa_color));
                }
                return bitmap;
            }
        } catch (IOException e) {
            AdsLogUtil.d(TAG, "getCarAniImgPath imgPathForCarType err." + imgPathForCarType);
        }

        AdsLogUtil.e(TAG, ListUtils.concatToBuilder("getCarAniImgPath bitmap null ", aType.getFileName(), " imgPathAssets:",
            imgPathAssets, " imgPathForCarType:").append(imgPathForCarType).toString());
        // Here both attempts failed, so bitmap is null and fetchBitmap substitutes the
        // placeholder.
        return bitmap;
    }
}
