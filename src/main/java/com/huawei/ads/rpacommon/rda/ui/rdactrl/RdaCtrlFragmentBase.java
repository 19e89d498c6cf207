/*
 * Base fragment whose helpers look up views under the root view and change their text, image,
 * visibility or animation, doing nothing when the id is not found. It also drives the RDA page
 * state machine. The check-error and check-warn actions fire at once. The check-pass action is
 * posted on a main-looper handler 200 ms later, and then stops remote-drive sends, moves the
 * machine to CHECK_YES, sends power-on and reloads the RPA data. A subclass must assign root
 * before any helper runs, because every lookup dereferences it.
 */
package com.huawei.ads.rpacommon.rda.ui.rdactrl;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.driveoperation.DriveCmd;
import com.huawei.ads.rpacommon.command.pwr.PwrStatus;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;

public class RdaCtrlFragmentBase extends Fragment {
    private static final String TAG = "RdaCtrlFragmentBase";
    public static final int CK_INDEX_0 = 0;
    public static final int CK_INDEX_1 = 1;
    public static final int CK_INDEX_2 = 2;
    public static final int CK_INDEX_3 = 3;
    public static final int CK_MAX_NUM = 4;
    private static final long PASS_DISPLAY_DELAY_MS = 200;

    /**
     * Bound to the main looper, so the delayed pass commands run on the UI thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Inflated layout that every helper searches; while it is null, each helper throws
     * NullPointerException instead of skipping.
     */
    public View root;

    /**
     * 更新指定ID的TextView为显示指定文案
     * @param viewId tv id
     * @param stringId string id
     */
    public void updateTextViewText(int viewId, int stringId) {
        TextView view = this.root.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setText(stringId);
        }
    }

    /**
     * 更新指定ID的TextView为显示指定文案
     * @param viewId tv id
     * @param text text str
     */
    public void updateTextViewText(int viewId, String text) {
        TextView view = this.root.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    /**
     * 自检通过后停止驾驶指令、切换页面状态并发送上电指令
     */
    public static void runCheckYesCommands() {
        // The cast assumes the command registered under this name is a DriveCmd; any other type
        // throws ClassCastException.
        DriveCmd drive = (DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
        // 停止发送遥控驾驶指令
        drive.stopSend();

        // Driving sends stop before the page state changes and before power-on is requested, so
        // this order is kept on each pass.
        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.CHECK_YES);

        AdsLogUtil.i(TAG, "rda send command power on when self-check pass redirect standby");
        CommandUtils.getInstance().sendPowerCommand(PwrStatus.POWER_ON.getValue(), 3);
        DataProcessor.getInstance().reloadRpaData();
    }

    /**
     * @param countDownTimer CountDownTimer
     */
    public void clearCountDownTimer(CountDownTimer countDownTimer) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 设置指定ID的ImageView图片
     * @param viewId iv id
     * @param imgId image id
     */
    public void setImageDrawable(int viewId, int imgId) {
        ImageView view = this.root.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            // Clearing any running animation shows the static image, and it also lets a later
            // startAnimView call start again, since its guard checks getAnimation.
            view.clearAnimation();
            view.setImageDrawable(getResources().getDrawable(imgId));
        }
    }

    /**
     * 设置指定ID控件不可见
     * @param viewId viewId
     */
    public void setVisibilityGone(int viewId) {
        View view = this.root.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 设置指定ID控件可见
     * @param viewId viewId
     */
    public void setVisibilityVisible(int viewId) {
        View view = this.root.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开启指定ID的图片的动画
     * @param viewId iv id
     * @param imgId pic id
     * @param animId anim id
     */
    public void startAnimView(int viewId, int imgId, int animId) {
        ImageView view = this.root.findViewById(viewId);
        if (view != null) {
            // An animation that has already started is left running, and the image is not
            // replaced, so repeated calls with the same view do not restart it.
            if (view.getAnimation() != null && view.getAnimation().hasStarted()) {
                return;
            }
            view.setVisibility(View.VISIBLE);
            Animation translate = AnimationUtils.loadAnimation(getActivity(), animId);
            // Replaces whatever interpolator the animation resource defines, so motion runs at
            // constant speed.
            translate.setInterpolator(getActivity(), android.R.anim.linear_interpolator);
            view.startAnimation(translate);
            view.setImageDrawable(getResources().getDrawable(imgId));
        }
    }

    /**
     * 触发错误时的FSM
     */
    public void triggerFsmCheckError() {
        AdsLogUtil.i(TAG, "checkError");
        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.CHECK_ERROR);
    }

    /**
     * 触发警告时的FSM
     */
    public void triggerFsmCheckWarn() {
        AdsLogUtil.i(TAG, "checkWarn");
        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.CHECK_WARN);
    }

    /**
     * 触发成功时延迟200ms触发的FSM
     */
    public void triggerFsmCheckYes() {
        AdsLogUtil.i(TAG, "checkYes");
        // The 200 ms delay lets the pass state show before the page switches. Because the lambda
        // calls only a static method, it holds no reference to this fragment and still runs if the
        // fragment is gone.
        mHandler.postDelayed(() -> runCheckYesCommands(), PASS_DISPLAY_DELAY_MS);
    }

    /**
     * 更新控件文案
     * @param viewId viewId
     * @param str string
     */
    public void updateOnlyTextView(int viewId, String str) {
        // Unlike updateTextViewText, this leaves visibility as it is, so a hidden view stays
        // hidden.
        TextView view = this.root.findViewById(viewId);
        if (view != null) {
            view.setText(str);
        }
    }

}
