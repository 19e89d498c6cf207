/*
 * Common screen for the press-and-hold forward and back driving buttons. A press sets the shared
 * button-down flag, enlarges the pressed button, disables the other and starts the remote drive
 * command. Release, cancel or loss of window focus stops the command, restores scale, resyncs
 * enabled state and sends RESTANDBY to the page state machine. Page-state changes from
 * RdaObserverManager set arrow and car visibility and start or stop the looping Lottie animations.
 * In STANDBY the global enable flags are copied into the view model, whose observers restyle the
 * buttons while none is held.
 */
package com.huawei.ads.rpacommon.rda.ui.rdacar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.ani.LottieAniManager;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.driveoperation.DriveCmd;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniCreator;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniParam;
import com.huawei.ads.rpacommon.rpa.ui.utils.ViewUtils;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

/**
 * 取车控件
 *
 */
public abstract class RdaCarCommonFragment<T extends RdaCarCommonViewModel> extends Fragment {
    private static final String TAG = "RDA RdaCarCommonFragment";

    /**
     * Main-thread handler shared with the animation manager; its pending callbacks are dropped in
     * onDestroyView.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public View root;

    private LottieAnimationView forwardAnimationView;

    private LottieAnimationView backAnimationView;

    private LottieAnimationView prepareAnimationView;

    private View carView;

    public LottieAniManager lottieAniManager;

    public T mViewModel;

    /**
     * Set when a FORWARD or BACKWARD state starts its animation and cleared by STANDBY, RDA_ABORT
     * or STOP_BY_CAR; while set, a repeated state does not restart it.
     */
    public boolean isForwardAni = false;

    public boolean isBackwardAni = false;

    /**
     * The local enable LiveData restyle the buttons, while the global RdaObserverManager streams
     * drive page-state handling and are mirrored into the local ones.
     */
    private void addObservers() {
        mViewModel.getForwardEnable().observe(getViewLifecycleOwner(), this::updateForwardButtonStyleSpec);
        mViewModel.getBackwardEnable().observe(getViewLifecycleOwner(), this::updateBackwardButtonStyleSpec);

        // 接收RdaPageState
        RdaObserverManager.getInstance()
            .getRdaPageState()
            .observe(getViewLifecycleOwner(), this::onRdaPageStateChanged);
        RdaObserverManager.getInstance()
            .getForwardEnable()
            .observe(getViewLifecycleOwner(), this::postForwardEnableValue);
        RdaObserverManager.getInstance()
            .getBackwardEnable()
            .observe(getViewLifecycleOwner(), this::postBackwardEnableValue);
    }

    // 更新前进态ui
    public void updateForwardButtonStyleSpec(Boolean isEnable) {
        // Runs for each forwardEnable value, including those postValueByRdaPageSate posts after a
        // release; outside STANDBY or with a button held, the styling from renderButton stays.
        RdaPageState rdaPageState = RdaObserverManager.getInstance().getRdaPageState().getValue();
        if (RdaPageState.STANDBY != rdaPageState) {
            // 非standby状态不更新前进态ui
            return;
        }
        View forward = getForwardView();
        // The forward-ignore flag forces the enabled style: isEnable false with the flag set still
        // gives an enabled button with the available background.
        if (!VariableUtil.isIsRdaButtonDown()) {
            // 按钮按下时不更新前进态按钮ui
            buttonStyleSet(forward, isEnable || VariableUtil.isIsForwardIgnore(), true);
        }
    }

    // 更新后退态ui
    public void updateBackwardButtonStyleSpec(Boolean isEnable) {
        RdaPageState rdaPageState = RdaObserverManager.getInstance().getRdaPageState().getValue();
        if (RdaPageState.STANDBY != rdaPageState) {
            // 非standby状态不更新后退态ui
            return;
        }
        View backward = getBackwardView();
        if (!VariableUtil.isIsRdaButtonDown()) {
            buttonStyleSet(backward, isEnable || VariableUtil.isIsBackwardIgnore(), false);
        }
    }

    /**
     * Order per state: arrows, then animations and drive stop, then enable resync for STANDBY,
     * then the car hooks; additionUpdateCarView is called here and again inside updateCarView, so
     * subclasses receive it twice per change.
     */
    public void onRdaPageStateChanged(RdaPageState rdaPageState) {
        updateButtonVisible(rdaPageState);
        updateCarAni(rdaPageState);
        postValueByRdaPageSate(rdaPageState);
        additionUpdateCarView(rdaPageState, getCarView());
        updateCarView(rdaPageState);
    }

    /**
     * Mirrors the global forward flag into the view-model LiveData, skipping the post when the
     * same Boolean object is already held; the local observer then restyles the button.
     */
    public void postForwardEnableValue(Boolean isEnable) {
        if (mViewModel.getForwardEnable().getValue() != isEnable) {
            mViewModel.getForwardEnable().postValue(isEnable);
        }
    }

    public void postBackwardEnableValue(Boolean isEnable) {
        if (mViewModel.getBackwardEnable().getValue() != isEnable) {
            mViewModel.getBackwardEnable().postValue(isEnable);
        }
    }

    private boolean handleForwardTouch(View view, MotionEvent motionEvent) {
        // The IGNORE variant is picked from the flag as it stands when the event arrives;
        // ACTION_DOWN clears both flags only after this choice, so a flag set before a press
        // affects that press.
        DriveOperation operation = (!VariableUtil.isIsForwardIgnore()) ? DriveOperation.DRIVING_FORWARD
            : DriveOperation.DRIVING_FORWARD_IGNORE;
        return touchAction(motionEvent, operation);
    }

    private boolean handleBackwardTouch(View view, MotionEvent motionEvent) {
        DriveOperation operation = (!VariableUtil.isIsBackwardIgnore()) ? DriveOperation.DRIVING_BACKWARD
            : DriveOperation.DRIVING_BACKWARD_IGNORE;
        return touchAction(motionEvent, operation);
    }

    private void forwardStart(View forward, View backward) {
        // Keeps a repeated FORWARD state from restarting the animation and restyling while it
        // already runs.
        if (isForwardAni) {
            AdsLogUtil.i(TAG, "isForwardAni true");
            return;
        }
        AdsLogUtil.i(TAG, "forwardStart in");
        isForwardAni = true;
        renderButton(forward, backward, getForwardAvaRes(), getBackwardUnAvaRes());
        lottieAniManager.playAnimationForView(forwardAnimationView, RdaLottieUtil.getBlRdaForwardLottie());
    }

    private void backwardStart(View forward, View backward) {
        if (isBackwardAni) {
            AdsLogUtil.i(TAG, "backwardStart true");
            return;
        }
        AdsLogUtil.i(TAG, "backwardStart in");
        isBackwardAni = true;
        // Arguments are swapped relative to forwardStart, so the back button is enlarged and the
        // forward one disabled.
        renderButton(backward, forward, getBackwardAvaRes(), getForwardUnAvaRes());
        lottieAniManager.playAnimationForView(backAnimationView, RdaLottieUtil.getBlRdaBackwardLottie());
    }

    /**
     * Sets both the enabled flag and the matching background; the first parameter may be either
     * button, and isForward only picks the resource pair.
     */
    private void buttonStyleSet(View forward, boolean isEnable, boolean isForward) {
        if (isEnable) {
            forward.setEnabled(true);
        } else {
            forward.setEnabled(false);
        }
        if (isForward) {
            forward.setBackgroundResource(isEnable ? getForwardAvaRes() : getForwardUnAvaRes());
        } else {
            forward.setBackgroundResource(isEnable ? getBackwardAvaRes() : getBackwardUnAvaRes());
        }
    }

    private void stopAction(boolean isPlay, LottieAniParam param, LottieAniCreator creator) {
        if (isPlay) {
            lottieAniManager.playAnimation(param, creator.getAniParamNext());
        }
    }

    /**
     * PREPARE 状态的处理，由子类实现
     *
     * @param rdaPageState rdaPageState
     */
    public abstract void prepareOperate(RdaPageState rdaPageState);

    public void updateCarAni(RdaPageState rdaPageState) {
        AdsLogUtil.i(TAG, "updateCarAni in");
        // Animation views are hidden first so only the one for the new state is shown; one already
        // running for a repeated state is kept.
        if (!(rdaPageState == RdaPageState.FORWARD && isForwardAni)) {
            lottieAniManager.hideAniView(forwardAnimationView);
        }
        if (!(rdaPageState == RdaPageState.BACKWARD && isBackwardAni)) {
            lottieAniManager.hideAniView(backAnimationView);
        }
        // The prepare view is hidden on every state, PREPARE included, before prepareOperate runs.
        lottieAniManager.hideAniView(prepareAnimationView);
        View forward = getForwardView();
        View backward = getBackwardView();
        // Example: FORWARD twice in a row; the first call starts the animation and sets
        // isForwardAni, the second keeps the view visible and forwardStart returns at its guard.
        switch (rdaPageState) {
            case FORWARD:
                forwardStart(forward, backward);
                break;
            case BACKWARD:
                backwardStart(forward, backward);
                break;
            case PREPARE:
                prepareOperate(rdaPageState);
                break;
            case STANDBY:
            case RDA_ABORT:
            case STOP_BY_CAR:
                // These three states end any drive: the held flag is cleared, the command stops
                // and scale is reset, while enabled state is left to the STANDBY resync.
                VariableUtil.setIsRdaButtonDown(false);
                stopDrive();
                resetButton(forward, backward);
                if (isForwardAni || isBackwardAni) {
                    isForwardAni = false;
                    isBackwardAni = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Changes only the backgrounds to the unavailable resources; the enabled flags of both views
     * are left as they were.
     */
    public void setUnClickRda() {
        getForwardView().setBackgroundResource(getForwardUnAvaRes());
        getBackwardView().setBackgroundResource(getBackwardUnAvaRes());
    }

    /**
     * curView is scaled by 1.25 and shows its available background; noneView is disabled and shows
     * its unavailable one, so only the pressed direction responds.
     */
    private void renderButton(View curView, View noneView, Integer avaRes, Integer uAvaRes) {
        curView.setBackgroundResource(avaRes);
        curView.setScaleX(1.25F);
        curView.setScaleY(1.25F);
        noneView.setEnabled(false);
        noneView.setBackgroundResource(uAvaRes);
    }

    /**
     * Restores only scale; the disabled state from renderButton lasts until buttonStyleSet runs
     * again in STANDBY.
     */
    private void resetButton(View forward, View backward) {
        forward.setScaleX(1.0f);
        forward.setScaleY(1.0f);
        backward.setScaleX(1.0f);
        backward.setScaleY(1.0f);
    }

    private void setButtonListener() {
        VariableUtil.setIsRdaButtonDown(false);
        View forward = getForwardView();
        View backward = getBackwardView();
        AdsLogUtil.i(TAG, "root" + root + ", forward:" + forward);
        forward
            .setOnTouchListener(this::handleForwardTouch);
        backward
            .setOnTouchListener(this::handleBackwardTouch);
    }

    /**
     * Returning true for every event consumes the gesture from ACTION_DOWN on, so the same
     * listener also gets the ACTION_UP or ACTION_CANCEL that ends the drive.
     */
    private boolean touchAction(MotionEvent motionEvent, DriveOperation driveOperation) {
        View forward = getForwardView();
        View backward = getBackwardView();
        switch (motionEvent.getAction()) {
            // Release and cancel stop sending, restore scale, resync enable flags if the page is
            // already in STANDBY, then ask the state machine to return to standby.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                AdsLogUtil.i(TAG, "touchAction " + motionEvent);
                VariableUtil.setIsRdaButtonDown(false);
                stopDrive();
                resetButton(forward, backward);
                postValueByRdaPageSate(RdaObserverManager.getInstance().getRdaPageState().getValue());
                RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.RESTANDBY);
                break;
            case MotionEvent.ACTION_DOWN:
                // Both ignore flags are cleared on every press; the operation passed in was
                // already picked from them.
                VariableUtil.setIsBackwardIgnore(false);
                VariableUtil.setIsForwardIgnore(false);
                VariableUtil.setIsRdaButtonDown(true);
                if (DriveOperation.DRIVING_FORWARD.equals(driveOperation)
                    || DriveOperation.DRIVING_FORWARD_IGNORE.equals(driveOperation)) {
                    AdsLogUtil.i(TAG, "touchAction FORWARD");
                    renderButton(forward, backward, getForwardAvaRes(), getBackwardUnAvaRes());
                } else {
                    AdsLogUtil.i(TAG, "touchAction BACK");
                    renderButton(backward, forward, getBackwardAvaRes(), getForwardUnAvaRes());
                }
                DataProcessor.getInstance().getBtRawData().getMsgData().getUnavlMsg();
                // The command starts after the styling; if no command is registered, only the
                // styling changes.
                sendDriveCmd(driveOperation);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 创建根布局
     *
     * @param inflater inflater
     * @param container container
     * @param savedInstanceState savedInstanceState
     * @return View root view
     */
    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every find-view helper below reads this root; onViewCreated sets nothing up if it is
        // null.
        root = getRootView(inflater, container);
        return root;
    }

    /**
     * Looks up the command under the key bleRpaRemDrvgReq and starts it with the operation; a
     * missing command is skipped.
     */
    public void sendDriveCmd(DriveOperation driveOperation) {
        // send BLE command.
        DriveCmd dCmd = (DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
        if (dCmd != null) {
            dCmd.startSend(driveOperation);
        }
    }

    public void stopDrive() {
        DriveCmd dCmd = (DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
        if (dCmd != null) {
            dCmd.stopSend();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdsLogUtil.i(TAG, "car fragment onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message, so nothing posted for the
        // animations runs after the views are gone.
        mHandler.removeCallbacksAndMessages(null);
        AdsLogUtil.i(TAG, "onDestroyView");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Animations are cancelled only when the activity is finishing; an ordinary pause keeps
        // them.
        if (requireActivity().isFinishing()) {
            lottieAniManager.cancel();
        }
    }

    /**
     * view created
     *
     * @param view view
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.root == null) {
            return;
        }

        VariableUtil.setIsBackwardIgnore(false);
        VariableUtil.setIsForwardIgnore(false);
        mViewModel = (T) initMViewModel();

        setButtonListener();

        // initLiveData posts TRUE to both flags; LiveData observers registered next are not called
        // before the view lifecycle reaches STARTED, so the animation manager created below exists
        // when onRdaPageStateChanged first runs.
        mViewModel.initLiveData();
        addObservers();

        carView = initCarView();
        // One-shot listener: after the first layout the car container is sized to full screen
        // against root, then the listener removes itself.
        carView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewUtils.matchViewLayoutFullScreen(carView, root, getActivity(), true, 1);
                carView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initAnimationView();
        initForwardBackImage();
    }

    private void initAnimationView() {
        forwardAnimationView = initCurAniView();
        backAnimationView = initNextAniView();
        prepareAnimationView = initPrepareView();
        lottieAniManager = new LottieAniManager();
        lottieAniManager.initLottieAni(mHandler, forwardAnimationView, backAnimationView);
    }

    /**
     * init MViewModel
     *
     * @return RdaCarCommonViewModel
     */
    public RdaCarCommonViewModel initMViewModel() {
        // Returns the base view-model class scoped to this fragment; onViewCreated casts the
        // result to T.
        return new ViewModelProvider(this).get(RdaCarCommonViewModel.class);
    }

    /**
     * 获取前进后退按钮
     *
     * @return 对应view实例
     */
    public View getForwardView() {
        return root.findViewById(R.id.drive_forward);
    }

    public View getBackwardView() {
        return root.findViewById(R.id.drive_back);
    }

    public View getEnvDirection() {
        return root.findViewById(R.id.env_directions);
    }

    /**
     * 获取当前动画view
     *
     * @return LottieAnimationView
     */
    public LottieAnimationView initCurAniView() {
        return root.findViewById(R.id.animation_view);
    }

    /**
     * 获取动画view
     *
     * @return LottieAnimationView
     */
    public LottieAnimationView initNextAniView() {
        return root.findViewById(R.id.animation_view_next);
    }

    /**
     * 获取动画view
     *
     * @return LottieAnimationView
     */
    public LottieAnimationView initPrepareView() {
        return root.findViewById(R.id.animation_view_prepare);
    }

    /**
     * findViewById may return null here; updateCarView checks for that before setting visibility.
     */
    public ImageView getCarView() {
        return root.findViewById(R.id.ads_ada_car_model);
    }

    /**
     * 获取车辆控件容器
     *
     * @return View
     */
    public View initCarView() {
        return root.findViewById(R.id.widget_container);
    }

    /**
     * @param rdaPageState rdaPageState
     * @param carView carView
     */
    public abstract void additionUpdateCarView(RdaPageState rdaPageState, ImageView carView);

    /**
     * 获取rootview
     *
     * @param inflater inflater
     * @param container container
     * @return View
     */
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_rda_car_common, container, false);
    }

    /**
     * 获取前进后退按钮的背景资源
     *
     */
    public abstract Integer getBackwardAvaRes();

    public abstract Integer getBackwardUnAvaRes();

    public abstract Integer getForwardUnAvaRes();

    public abstract Integer getForwardAvaRes();

    /**
     * standby 状态下同步前进后退按钮的可用状态
     *
     * @param rdaPageState rdaPageState
     */
    public void postValueByRdaPageSate(RdaPageState rdaPageState) {
        // Null global values are read as false: a null forward flag posts FALSE, and the forward
        // button is disabled unless forward-ignore is set.
        if (rdaPageState != RdaPageState.STANDBY) {
            return;
        }
        mViewModel.getForwardEnable()
            .postValue(Boolean.TRUE.equals(RdaObserverManager.getInstance().getForwardEnable().getValue()));
        mViewModel.getBackwardEnable()
            .postValue(Boolean.TRUE.equals(RdaObserverManager.getInstance().getBackwardEnable().getValue()));
    }

    /**
     * @param rdaPageState rdaPageState
     */
    public void updateCarView(RdaPageState rdaPageState) {
        // Visibility comes from getCarModelViewVisibility; the subclass hook runs even when
        // carView is null.
        ImageView carView = getCarView();
        if (carView != null) {
            carView.setVisibility(getCarModelViewVisibility(rdaPageState));
        }
        additionUpdateCarView(rdaPageState, carView);
    }

    /**
     * 更新方向箭头的可见性
     *
     * @param rdaPageState rdaPageState
     */
    public void updateButtonVisible(RdaPageState rdaPageState) {
        View envDirection = getEnvDirection();
        envDirection.setVisibility(
            RdaPageState.arrowVisibleState.contains(rdaPageState) ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取车型图Visible属性
     *
     */
    public int getCarModelViewVisibility(RdaPageState rdaPageState) {
        return RdaPageState.prepareCarVisibleState.contains(rdaPageState) ? View.VISIBLE : View.GONE;
    }

    /**
     * onWindowFocusChanged
     *
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only a loss of focus while a button is held matters; it ends the drive with the same
        // steps as ACTION_UP.
        if (hasFocus) {
            return;
        }

        if (!VariableUtil.isIsRdaButtonDown()) {
            return;
        }

        AdsLogUtil.i(TAG, "window lose focus.");

        View forward = getForwardView();
        View backward = getBackwardView();
        VariableUtil.setIsRdaButtonDown(false);

        stopDrive();
        resetButton(forward, backward);
        postValueByRdaPageSate(RdaObserverManager.getInstance().getRdaPageState().getValue());
        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.RESTANDBY);
    }

    /**
     * 初始化前后操作杆
     */
    public abstract void initForwardBackImage();
}
