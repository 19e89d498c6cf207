/*
 * Drives the warning banners of a full-screen view and of portrait and landscape views from two
 * shared observable sources: a barrier result and a network tip. Callers register both observers
 * with a lifecycle owner. Each change runs a handler that picks one of three updates: error style
 * for a network problem, warn style for a barrier that did not pass, or recovery, which hides the
 * full-screen banner. The tip handler also stamps each normal tip into lastCommandTime. When an
 * abnormal tip comes more than a minute after the last normal one, it posts a loss-of-network
 * exception and sends an interrupt action to the page state machine.
 */
package com.huawei.ads.sdk.epa.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.ExceptionEnum;
import com.huawei.ads.rpa.net.constant.TipEnum;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.prepare.ResultLevel;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.releaseadssdk.R;

public class EpaObserveService {
    public static final String TAG = "EpaObserveService";

    /**
     * LOSS_DELTA_NET_TIME 断网检测的阈值
     */
    public static final long LOSS_DELTA_NET_TIME = 60 * 1000L;

    /**
     * lastCommandTime 最后一条指令接收时间
     */
    public long lastCommandTime = 0L;

    /**
     * 注册障碍结果观察者
     *
     * @param link 生命周期所有者
     * @param fullScreenView fullScreenView
     * @param portraitView portraitView
     * @param landscapeView landscapeView
     */
    public void addBarrierResultObserver(LifecycleOwner link,View fullScreenView, View portraitView, View landscapeView) {

        // The lifecycle-aware observe runs the callback on the main thread only while the owner is
        // active, and drops the observer once the owner is destroyed.
        AdsObserver.getInstance().getBarrierResultInfo().observe(link, resultInfo -> {
            // 障碍结果变化时更新UI
            handleBarrierResultChanged(fullScreenView, portraitView, landscapeView, resultInfo);
        });
    }

    /**
     * 注册提示消息观察者
     *
     * @param link 生命周期所有者
     * @param fullScreenView fullScreenView
     * @param portraitView portraitView
     * @param landscapeView landscapeView
     */
    public void addTipObserver(LifecycleOwner link, View fullScreenView, View portraitView, View landscapeView) {
        AdsObserver.getInstance().getTipMsg().observe(link, tipEnum -> {
            // 提示消息变化时更新UI
            handleTipChanged(fullScreenView, portraitView, landscapeView, tipEnum);
        });
    }

    /**
     * resultInfo must be non-null. Any level other than PASS, including a null level, counts as a
     * barrier and gets the warn style. PASS hides the full-screen banner and gives the smaller
     * banners the default text.
     */
    public void handleBarrierResultChanged(View fullScreenView, View portraitView, View landscapeView, ResultInfo resultInfo) {
        // 根据障碍结果更新UI
        if (ResultLevel.PASS.equals(resultInfo.getLevel())) {
            updateWhenNetRecover(fullScreenView,portraitView, landscapeView, R.string.warn_info);
        } else {
            updateWarnTipWhenWarn(fullScreenView, portraitView, landscapeView, R.string.epa_barrier_error);
        }
    }

    /**
     * Every tip other than HTTP_NORMAL is treated as a network error. lastCommandTime starts at 0
     * and is only set on a normal tip, so the one-minute loss check cannot fire before the first
     * normal tip.
     */
    public void handleTipChanged(View fullScreenView, View portraitView, View landscapeView, TipEnum tipEnum) {
        // 校验异常，处理异常
        if (tipEnum != TipEnum.HTTP_NORMAL) {
            updateWarnTipWhenError(fullScreenView, portraitView, landscapeView, R.string.epa_net_loss_msg);

            // 更新检测
            long nowTime = System.currentTimeMillis();
            // Example: a normal tip at 100000 ms and an error tip at 170001 ms give 70001 > 60000,
            // so the loss is reported. At 150000 ms the gap is 50000, so only the banner changes.
            // The report repeats on each later error tip, because lastCommandTime is not moved
            // here.
            if (nowTime - lastCommandTime > LOSS_DELTA_NET_TIME && lastCommandTime != 0L) {
                // 断网超过1min不更新则提示断网
                AdsLogUtil.d(TAG, "loss net exception");
                AdsObserver.getInstance().getException().postValue(ExceptionEnum.LOSS_NET_EXCEPTION);
                RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BY_VALID);
            }
        } else {
            // 记录最后一条指令接收时间
            lastCommandTime = System.currentTimeMillis();
            // 恢复网络
            AdsObserver.getInstance().getException().postValue(ExceptionEnum.NONE);
            // 根据当前障碍结果更新UI
            ResultInfo resultInfo = AdsObserver.getInstance().getBarrierResultInfo().getValue();
            // On recovery the banner follows the last stored barrier result. A non-PASS result
            // keeps the warn style, while no result or PASS hides the full-screen banner.
            if (resultInfo != null && !ResultLevel.PASS.equals(resultInfo.getLevel())) {
                updateWarnTipWhenWarn(fullScreenView, portraitView, landscapeView, R.string.epa_barrier_error);
            } else {
                updateWhenNetRecover(fullScreenView,portraitView, landscapeView, R.string.warn_info);
            }
        }
    }

    // 更新提示视图的文字、背景和图标
    private void updateWaningTipUI(View view, int titleRes, int bgRes, int iconRes) {
        // Null views are skipped. A non-null view must contain both the title text and the icon
        // children.
        if (view != null) {
            TextView textView = view.findViewById(R.id.warning_ui_title_txt);
            textView.setText(titleRes);
            view.setBackgroundResource(bgRes);
            ImageView imageView = view.findViewById(R.id.warning_tips_icon);
            imageView.setImageResource(iconRes);
        }
    }

    private void updateWarnTipWhenError(View fullScreenView, View portraitView, View landscapeView, int titleRes) {
        if (fullScreenView != null) {
            // In PREPARE_FAILED the whole method returns, so the portrait and landscape banners
            // are not switched either. This guard applies only when fullScreenView is non-null.
            if (RpaPageState.PREPARE_FAILED.equals(CoreObserverManager.getInstance().getRpaPageState().getValue())) {
                LogUtil2.w(TAG, "updateWarnTipWhenError PREPARE_FAILED.");
                return;
            }

            // 更改可视化的UI提示
            fullScreenView.setVisibility(View.VISIBLE);
            TextView textView = fullScreenView.findViewById(R.id.warning_ui_title_txt);
            textView.setText(titleRes);
            fullScreenView.setBackgroundResource(R.drawable.ads_warning_ui_gradual_error_color_bg);

            ImageView imageView = fullScreenView.findViewById(R.id.warning_tips_icon);
            imageView.setImageResource(R.drawable.ads_shape_solid_circle_warning);
        }
        // 更新其余提示视图
        updateWaningTipUI(portraitView, titleRes, R.drawable.ads_warning_ui_gradual_error_color_bg, R.drawable.ads_shape_solid_circle_warning);
        updateWaningTipUI(landscapeView, titleRes, R.drawable.ads_warning_ui_gradual_error_color_bg, R.drawable.ads_shape_solid_circle_warning);
    }

    /**
     * Unlike the error style, the full-screen icon is left as it is here, and no page-state check
     * is made.
     */
    private void updateWarnTipWhenWarn(View fullScreenView, View portraitView, View landscapeView, int titleRes) {
        if (fullScreenView != null) {
            // 更改可视化的UI提示
            fullScreenView.setVisibility(View.VISIBLE);
            TextView textView = fullScreenView.findViewById(R.id.warning_ui_title_txt);
            textView.setText(titleRes);
            fullScreenView.setBackgroundResource(R.drawable.ads_warning_ui_gradual_color_bg);
        }

        // 更新其余提示视图
        updateWaningTipUI(portraitView, titleRes, R.drawable.ads_warning_ui_gradual_color_bg, R.drawable.ads_shape_solid_circle);
        updateWaningTipUI(landscapeView, titleRes, R.drawable.ads_warning_ui_gradual_color_bg, R.drawable.ads_shape_solid_circle);
    }

    /**
     * Only the visibility of the full-screen banner changes, not its text, so the next warn or
     * error update rewrites it.
     */
    private void updateWhenNetRecover(View fullScreenView, View portraitView, View landscapeView, int titleRes) {
        if (fullScreenView != null) {
            // 更改可视化的UI提示
            fullScreenView.setVisibility(View.GONE);
        }

        // 更新其余提示视图
        updateWaningTipUI(portraitView, titleRes, R.drawable.ads_warning_ui_gradual_color_bg, R.drawable.ads_shape_solid_circle);
        updateWaningTipUI(landscapeView, titleRes, R.drawable.ads_warning_ui_gradual_color_bg, R.drawable.ads_shape_solid_circle);
    }
}
