/*
 * Drives the outside-the-car parking screen: a car image, a set of tappable summon-direction icons
 * and two Lottie animation views, all fed by LiveData from CoreObserverManager. onViewCreated
 * builds the view model and lets the subclass fill summonDirViewMap. It then attaches click
 * listeners and subscribes to four streams: summon direction, slot type, page state and pause
 * messages. Page-state changes pick the car image and an animation through the current
 * LottieAniCreator. lastPageState records the last state acted on, so pause messages and the
 * from-standby flag can refer to it. A tap sends a direction command and locks the icons until the
 * reported direction matches or five seconds pass.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpacar;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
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
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageTimer;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.rpacommon.rpa.ui.utils.ViewUtils;
import com.huawei.ads.rpacommon.utils.UiUtil;
import com.huawei.releaseadssdk.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * 车外场景显示，主要用来处理动画效果
 */
public abstract class RpaCarCommonFragment<T extends RpaCarCommonViewModel> extends Fragment {

    private static final String TAG = "RpaCarFragment";

    /**
     * How long, in milliseconds (5000), the icons stay locked after a tap while waiting for the
     * reported direction, before a timeout toast is shown and they unlock.
     */
    private static final long DIR_CHANGE_WAIT_TIME = 5 * 1000L;

    /**
     * Main-thread handler passed to lottieAniManager; onDestroyView clears every callback and
     * message queued on it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * car view
     */
    private View carView;

    /**
     * 召唤方向对应的视图
     */
    public HashMap<SummonDir, DirView> summonDirViewMap = new HashMap<>();

    /**
     * 当前正在播放的动画创建器
     */
    private LottieAniCreator slotType = LottieAniCreator.HIDDEN;

    /**
     * 上一个暂停状态rpapause
     */
    private RpaPause lastRpaPause;

    /**
     * ui 操作锁，true代表拦截操作
     */
    private boolean summonDirLock = false;

    /**
     * 当前召唤方向
     */
    private SummonDir currSummonDir = SummonDir.UNKNOWN;

    /**
     * Time at which the direction change was started, 0 if none is pending.
     */
    private long changeDirLastTime;

    /**
     * current animation view
     */
    private LottieAnimationView curtAnimationView;

    /**
     * next animation view
     */
    private LottieAnimationView nextAnimationView;

    /**
     * lottie动画管理器
     */
    public LottieAniManager lottieAniManager;

    /**
     * 车外场景的根view
     */
    public View root;

    /**
     * mViewModel用于处理从ui界面拿到的数据、处理在ui界面上的点击操作总
     */
    public T mViewModel;

    /**
     * Page state most recently acted on. dispatchPauseAni only lets pauses through when it is
     * ACTIVE, updateCarAni uses it to drop HOME after PARK_FINISH, and it sets the from-standby
     * flag before the next animation.
     */
    private RpaPageState lastPageState;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = getRootView(inflater, container);
        return root;
    }

    /**
     * Removes all pending handler callbacks when the view is destroyed
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        AdsLogUtil.i(TAG, "onDestroyView");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Animations are cancelled only when the activity is finishing, so an ordinary pause
        // leaves them alone.
        if (requireActivity().isFinishing()) {
            lottieAniManager.cancel();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a root from onCreateView nothing is set up, and every later field stays null.
        if (null == root) {
            return;
        }
        // The result is cast to T; the base initMViewModel returns a plain RpaCarCommonViewModel
        // scoped to this fragment.
        mViewModel = (T) initMViewModel();
        // Runs before the observers are added, so summonDirViewMap is filled and click listeners
        // are attached before any direction data arrives.
        setButtonListener();
        mViewModel.initLiveData();
        carView = initCarView();
        // One-shot listener: after the first layout pass the container is stretched to full
        // screen, and the listener removes itself so later layouts don't repeat it.
        carView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AdsLogUtil.i(TAG, "onGlobalLayout");
                ViewUtils.matchViewLayoutFullScreen(carView, root, getActivity(),
                        true, 1);
                carView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // LiveData delivers to these observers only once the view lifecycle is started, which is
        // after initAniView below has created lottieAniManager.
        addObservers();
        initAniView();
    }

    /**
     * 初始化车view
     */
    public View initCarView() {
        return root.findViewById(R.id.widget_container);
    }

    /**
     * 实际实例化对象
     */
    public abstract void initSummonDirViews();

    /**
     * 实例化ViewModel
     */
    public RpaCarCommonViewModel initMViewModel() {
        return new ViewModelProvider(this).get(RpaCarCommonViewModel.class);
    }

    /**
     * 初始化动画界面（目前为2个）
     */
    private void initAniView() {
        curtAnimationView = initCurAniView();
        nextAnimationView = initNextAniView();

        lottieAniManager = new LottieAniManager();
        lottieAniManager.initLottieAni(mHandler, curtAnimationView, nextAnimationView);
    }

    /**
     * 添加数据订阅
     */
    private void addObservers() {
        CoreObserverManager.getInstance()
                .getSummonDir()
                .observe(getViewLifecycleOwner(), summonDir -> handleSummonDirChanged(summonDir));
        CoreObserverManager.getInstance()
                .getTargetSlot()
                .observe(getViewLifecycleOwner(), slotType -> handleSlotTypeChanged(slotType));
        CoreObserverManager.getInstance()
                .getRpaPageState()
                .observe(getViewLifecycleOwner(), rpaPageState -> updateByRpaPage(rpaPageState));
        CoreObserverManager.getInstance()
                .getRpaPauseMsg()
                .observe(getViewLifecycleOwner(), rpaPause -> dispatchPauseAni(rpaPause));
    }

    /**
     * 获取RootView
     */
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_rpa_car_common, container, false);
    }

    /**
     * 处理方向解析出来的视图变化
     */
    private void handleSummonDirChanged(SummonDir summonDir) {
        // Direction reports outside standby are ignored; the available-direction set comes from
        // DataProcessor's raw data, not from the event.
        if (!CoreObserverManager.getInstance().isStandby()) {
            return;
        }

        updateSummonDirsByData(summonDir, DataProcessor.getInstance().getBtRawData().
                getRpaData().getSummonDirsSet());
    }

    /**
     * 动画创建器变化事件
     */
    private void handleSlotTypeChanged(LottieAniCreator slotType) {
        if (slotType == null) {
            return;
        }
        // When both standby checks hold, a different creator replaces the current one and
        // immediately replays the STANDBY animation with it.
        if (CoreObserverManager.getInstance().isRpaStandby() && CoreObserverManager.getInstance().isStandby()) {
            if (this.slotType != slotType) {
                this.slotType = slotType;
                updateAnimation(RpaPageState.STANDBY);
            }
        }
        // Otherwise a creator is stored only if none is active yet (HIDDEN) or the RPA side is in
        // standby. For example, outside standby with X active, a change to Y is dropped, but from
        // HIDDEN, Y is kept and used on the next page-state update.
        if (this.slotType == LottieAniCreator.HIDDEN || CoreObserverManager.getInstance().isRpaStandby()) {
            this.slotType = slotType;
        }
    }

    /**
     * 点击事件
     */
    public void handleDirViewClick(SummonDir summonDir, View view) {
        // Taps are ignored while a previous selection is still pending.
        if (summonDirLock) {
            AdsLogUtil.i(TAG, "Parking out direction cannot be selected.");
            return;
        }

        // The command goes out before the direction set is checked, so it is sent even when the
        // set is null.
        mViewModel.onClick(view.getId());

        HashSet<SummonDir> summonDirsSet = DataProcessor.getInstance().getBtRawData().getRpaData().getSummonDirsSet();
        if (summonDirsSet == null) {
            return;
        }
        AdsLogUtil.d(TAG, "setButtonListener: change page first");
        // Each available direction's icon becomes selected or unavailable. A missing view stops
        // the loop, so the lock and start time are set only after at least one icon has been
        // updated.
        for (SummonDir summonDirDescriber : summonDirsSet) {
            DirView dirView = summonDirViewMap.get(summonDirDescriber);
            if (dirView == null) {
                return;
            }
            if (summonDirDescriber.equals(summonDir)) {
                dirView.imageView.setImageResource(dirView.SELECTED);
                currSummonDir = summonDirDescriber;
            } else {
                dirView.imageView.setImageResource(dirView.UNAVAILABLE);
            }
            summonDirLock = true;
            CoreObserverManager.getInstance().getButtonLocked().postValue(true);
            // Start of the five-second wait that updateSummonDirs checks.
            changeDirLastTime = System.currentTimeMillis();
        }
    }

    /**
     * set listener to view, and update view by click event. 设置所有点击事件
     */
    private void setButtonListener() {
        initSummonDirViews();
        initCurDirView();
    }

    /**
     * 初始化当前页view
     */
    public LottieAnimationView initCurAniView() {
        return root.findViewById(R.id.animation_view);
    }

    /**
     * 初始化下一页view
     */
    public LottieAnimationView initNextAniView() {
        return root.findViewById(R.id.animation_view_next);
    }

    private void initCurDirView() {
        // A null icon view ends the loop, leaving the entries not yet visited without click
        // listeners.
        for (Map.Entry<SummonDir, DirView> entry : summonDirViewMap.entrySet()) {
            SummonDir summonDir = entry.getKey();
            View imageView = entry.getValue().imageView;
            if (imageView == null) {
                return;
            }
            imageView.setOnClickListener(v -> handleDirViewClick(summonDir, v));
        }
    }

    /**
     * 根据页面状态播放动画
     */
    private void updateAnimation(RpaPageState rpaPageState) {
        if (rpaPageState == null) {
            return;
        }
        // Must run before lastPageState is overwritten below, so the creator sees whether the
        // previous state was STANDBY.
        LottieAniCreator.setIsFromStandby(lastPageState == RpaPageState.STANDBY);
        LottieAniParam curtAniParam = slotType.getAniParam(rpaPageState);
        LottieAniParam nextAniParam = slotType.getAniParamNext(rpaPageState);
        lottieAniManager.playAnimation(curtAniParam, nextAniParam);
        lastPageState = rpaPageState;
    }

    /**
     * 根据RpaPageState来更新
     */
    public void updateByRpaPage(RpaPageState rpaPageState) {
        updateCarAni(rpaPageState);
    }

    /**
     * 更新车模型和动画
     */
    private void updateCarAni(RpaPageState rpaPageState) {
        if ((rpaPageState == RpaPageState.HOME) && (lastPageState == RpaPageState.PARK_FINISH)) {
            // 泊入完成后不响应回到首页的状态
            return;
        }
        updateCarView(rpaPageState);

        if (rpaPageState == RpaPageState.PARK_FINISH) {
            lastPageState = rpaPageState;
        }
        if (RpaPageState.SUMMON_FINISH == rpaPageState) {
            RpaPageTimer.getInstance().removeTimerRunnable();
        }

        // PREPARE first plays the creator-independent prepare animation; if a slot creator is
        // active, the state also reaches updateAnimation at the end.
        if (rpaPageState == RpaPageState.PREPARE) {
            lottieAniManager.playAnimation(LottieAniCreator.getPrepareAni(), null);
            lastPageState = rpaPageState;
        }
        // Any state but STANDBY hides every direction icon by passing an empty set.
        if (rpaPageState != RpaPageState.STANDBY) {
            updateSummonDirsByData(SummonDir.UNKNOWN, new HashSet<>());
        }
        // With no creator, no slot animation can be built: the state is just recorded, and failure
        // or exception states call playAnimation with no parameters.
        if (slotType == LottieAniCreator.HIDDEN) {
            lastPageState = rpaPageState;
            if (rpaPageState == RpaPageState.PREPARE_FAILED
                || rpaPageState == RpaPageState.PREPARE_WARNED
                || rpaPageState == RpaPageState.SYS_EXCEPTION) {
                lottieAniManager.playAnimation(null, null);
            }
            return;
        }
        updateAnimation(rpaPageState);
    }

    /**
     * 根据RpaPauseMsg 分发暂停动画
     */
    private void dispatchPauseAni(RpaPause pauseMsg) {
        // Repeated pause values, and any pause while the last state isn't ACTIVE, are ignored;
        // lastRpaPause starts null, so an initial null message is dropped too.
        if (lastRpaPause == pauseMsg
            || lastPageState != RpaPageState.ACTIVE) {
            return;
        }
        lastRpaPause = pauseMsg;
        // The listed causes freeze the ACTIVE animation. Any other value replays the normal ACTIVE
        // animation, for example a different value arriving after PARK_BRAKE.
        switch (pauseMsg) {
            case PARK_REARVIEW_MIRROR:
            case PARK_BARRIER:
            case PARK_ACCELERATOR:
            case PARK_BRAKE:
            case PARK_PAUSE_DOOR_COVERS:
            case PARK_GEAR:
            case PARK_P_EPB:
                updatePauseAnimation(lastPageState);
                return;
            default:
                updateAnimation(lastPageState);
        }
    }

    /**
     * 播放暂停动画（不自动播放、不循环）
     */
    private void updatePauseAnimation(RpaPageState rpaPageState) {
        if (rpaPageState == null) {
            return;
        }
        LottieAniCreator.setIsFromStandby(lastPageState == RpaPageState.STANDBY);
        LottieAniParam curtAniParam = slotType.getAniParam(rpaPageState);
        // Same parameters as the current view gets in updateAnimation, but neither auto-playing
        // nor looping, and no next animation is queued.
        curtAniParam.setAutoPlay(false);
        curtAniParam.setLoop(false);
        lottieAniManager.playAnimation(curtAniParam, null);
        lastPageState = rpaPageState;
    }

    /**
     * 根据车型更新车模型图片
     */
    public void updateCarView(RpaPageState rpaPageState) {
        ImageView carModelView = getCarView();
        // Hidden by default; shown only for states in RpaPageState.carVisibleState.
        carModelView.setVisibility(View.GONE);
        if (RpaPageState.carVisibleState.contains(rpaPageState)) {
            carModelView.setVisibility(View.VISIBLE);
            carModelView.setImageBitmap(getCarModelImgRes());
        }
    }

    /**
     * 返回展车图片位图
     */
    public Bitmap getCarModelImgRes() {
        // Returns a 1×1 alpha-only bitmap unless a subclass overrides this.
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    }

    /**
     * 获取展车View
     */
    public ImageView getCarView() {
        return root.findViewById(R.id.ads_apa_car_model);
    }

    /**
     * 更新召唤方向view 显示
     */
    private void updateSummonDirs(HashSet<SummonDir> summonDirSet, SummonDir dir) {
        for (Map.Entry<SummonDir, DirView> entry : summonDirViewMap.entrySet()) {
            SummonDir summonDir = entry.getKey();
            DirView dirView = entry.getValue();
            if (dirView == null) {
                break;
            }
            ImageView imageView = dirView.imageView;
            if (imageView == null) {
                break;
            }
            // An icon is visible only if its direction is in the available set.
            imageView.setVisibility(summonDirSet.contains(summonDir) ? View.VISIBLE : View.GONE);
            // Icons refresh and the lock is released when the reported direction matches the
            // tapped one, nothing was tapped, or more than 5000 ms have passed. With
            // changeDirLastTime at 0 the elapsed time is huge, so this always passes when no tap
            // is pending. Example: tap LEFT at t=0; a report of UNKNOWN at t=2s keeps the lock,
            // and one at t=6s releases it.
            if (currSummonDir.equals(dir) || currSummonDir.equals(SummonDir.UNKNOWN) ||
                    System.currentTimeMillis() - changeDirLastTime > DIR_CHANGE_WAIT_TIME) {
                // The toast needs a real pending tap; changeDirLastTime is reset to 0 below, so
                // the toast shows once even though the loop continues.
                if ((System.currentTimeMillis() - changeDirLastTime > DIR_CHANGE_WAIT_TIME) &&
                        changeDirLastTime != 0) {
                    UiUtil.showToast(getActivity(),
                            getString(R.string.toast_operate_timeout));
                }
                summonDirLock = false;
                changeDirLastTime = 0;
                CoreObserverManager.getInstance().getButtonLocked().postValue(false);
                // Only the reported direction's icon shows as selected; all the others show as
                // unselected.
                imageView.setImageResource(dir.equals(summonDir) ? dirView.SELECTED : dirView.UNSELECTED);
            }
        }
    }

    /**
     * 根据可用召唤方向更新控制组件类型
     */
    private void checkSummonDirs(HashSet<SummonDir> summonDirSet) {
        // The widget type is decided only in standby outside park-in, and only when the raw data
        // also reports standby.
        if (!CoreObserverManager.getInstance().isStandby() || RpaState.isParkIn()) {
            return;
        }
        if (!DataProcessor.getInstance().getBtRawData().getRpaData().isStandby()) {
            return;
        }
        // A null or empty set selects the no-summon widget; one or more directions select the
        // summon widget.
        if (summonDirSet == null || summonDirSet.isEmpty()) {
            CoreObserverManager.getInstance().getCtrlWidgetType().postValue(WidgetType.WIDGET_TYPE_NO_SUMMON_VALID);
            return;
        }
        CoreObserverManager.getInstance().getCtrlWidgetType().postValue(WidgetType.WIDGET_TYPE_SUMMON_VALID);
    }

    /**
     * ui界面与后台数据对比更新
     */
    private void updateSummonDirsByData(SummonDir summonDir, HashSet<SummonDir> summonDirsSet) {
        // Outside standby the view is forced to no direction and an empty set, which hides every
        // icon.
        if (!CoreObserverManager.getInstance().isStandby()) {
            summonDir = SummonDir.UNKNOWN;
            summonDirsSet = new HashSet<>();
        }

        // A null input or a missing root clears the remembered selection without touching the
        // icons.
        if (summonDir == null || summonDirsSet == null || root == null) {
            currSummonDir = SummonDir.UNKNOWN;
            return;
        }
        updateSummonDirs(summonDirsSet, summonDir);
        checkSummonDirs(summonDirsSet);
    }
}
