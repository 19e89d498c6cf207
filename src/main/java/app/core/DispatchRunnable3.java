/*
 * A single Runnable that runs one of many posted tasks, chosen by an integer kind fixed at
 * construction and applied to a stored target object. The constructor's strength argument becomes
 * kind. run reads kind and target once, switches on kind and hands the target to the matching
 * helper, which is usually a static method on the target's own class. Each case casts target to
 * its own type, so the caller must pair every kind with a target of that type, or the cast throws
 * ClassCastException on whatever thread runs it.
 */
package app.core;

import com.huawei.ads.embed.ElementFloor;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.RetryManagement;
import com.huawei.ads.uavp.controlcommon.UAvpManagement;
import com.huawei.ads.uavp.sdksource.view.privacy.PrivacyFragmentDispatcher;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.ReattachSurfaceNotifier;
import com.huawei.ads.uavp.video.controller.impl.VideoControllerImpl;
import com.huawei.ads.uavp.video.rtsa.RTSAEngineV2;
import com.huawei.ads.uavp.viewcommon.uavpmap.CameraManager;
import com.huawei.ads.uavp.viewcommon.uavpmap.LayerProxy;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapHolder;
import com.huawei.ads.uavp.viewcommon.uavpmap.SdSupportVpdMapView;
import com.huawei.business.basedk.DKeyEventReportManager;
import com.huawei.business.basedk.HiEventReportManager;
import com.huawei.business.basedk.analysis.countdowntimer.CountDownTimer;
import com.huawei.business.remotecontrol.safecode.SafeCodeBiometricAuthManager;
import com.huawei.businessui.baseui.customizedialog.CommonDialog;
import com.huawei.businessui.baseui.customizedialog.PromptDialog;
import com.huawei.businessui.baseui.utils.AnimationBgImageView;
import com.huawei.businessui.baseui.utils.CrashHandler;
import com.huawei.businessui.baseui.widget.OverScrollView;
import com.huawei.businessui.baseui.widget.VerifyCodeView;
import com.huawei.hh.filepicker.common.utils.HHToastUtil;
import com.huawei.hh.filepicker.ui.fragment.HHFileFragment;
import com.huawei.hh.imagepicker.loader.HHGalleryLoader;
import com.huawei.hh.imagepicker.ui.activity.HHImageGridActivity;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class DispatchRunnable3 implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 28 have their own case, and any other value, negative
     * or above 28, takes the default branch.
     */
    public final int kind;
    /**
     * The target is held strongly until the runnable is dropped. Its required type depends on
     * kind: for example, kind 2 needs a TargetData and kind 3 an RxJava SingleEmitter.
     */
    public final Object target;

    public DispatchRunnable3(Object target, int strength) {
        this.kind = strength;
        this.target = target;

    }

    @Override
    public final void run() {

        int strength = this.kind;

        Object target = this.target;

        // Every case returns right after its one call, so exactly one helper runs per run() call,
        // and running the same instance again repeats that call.
        switch (strength){
            case 0:
                MapViewModel.setElementFloorAndHumanRoute((ElementFloor) target);
                return;
            case 1:
                RetryManagement.handleRecheckError((RetryManagement) target);
                return;
            case 2:
                UAvpManagement.notifyChargeTargetSelected((TargetData) target);
                return;
            case 3:
                UAvpManagement.emitQueryRouteSuccess((SingleEmitter) target);
                return;
            case 4:
                PrivacyFragmentDispatcher.runOnFinishSigned((PrivacyFragmentDispatcher) target);
                return;
            case 5:
                BottomPanelLayout.setPreviewCropForSurround((BottomPanelLayout) target);
                return;
            case 6:
                ReattachSurfaceNotifier.dispatchReattachSurface((ReattachSurfaceNotifier) target);
                return;
            case 7:
                VideoControllerImpl.NoSignalTimerListener.joinRoom2((VideoControllerImpl) target);
                return;
            case 8:
                // Kind 8 takes any SimpleCallback2 implementation, such as FragmentCallback.
                RTSAEngineV2.runCloseCallback((SimpleCallback2) target);
                return;
            case 9:
                CameraManager.CameraChangeCountDownTask.invokeCountDownFinish((CameraManager.CameraChangeCountDownTask) target);
                return;
            case 10:
                SdSupportVpdMapView.handleCountdownFinished((SdSupportVpdMapView) target);
                return;
            // Kinds 11 and 24 call an instance method on the target directly instead of going
            // through a static helper.
            case 11:
                ((LayerProxy) target).doRemoveAllLayers();
                return;
            case 12:
                MapHolder.CameraChangeListener.handleCollisionOnFinish((MapHolder.CameraChangeListener) target);
                return;
            case 13:
                CountDownTimer.dispatchFinish((CountDownTimer) target);
                return;
            case 14:
                DKeyEventReportManager.triggerUpload((DKeyEventReportManager) target);
                return;
            case 15:
                HiEventReportManager.triggerReport((HiEventReportManager) target);
                return;
            // Kind 16 uses a CountDownTimer class from a different package than kind 13, so the
            // fully qualified name keeps the two apart.
            case 16:
                com.huawei.business.digitalkeyx.digitalkeyx.utils.countdowntimer.CountDownTimer.notifyFinish((com.huawei.business.digitalkeyx.digitalkeyx.utils.countdowntimer.CountDownTimer) target);
                return;
            case 17:
                SafeCodeBiometricAuthManager.runPostedTask((SafeCodeBiometricAuthManager) target);
                return;
            case 18:
                CommonDialog.callShowInputMethod((CommonDialog) target);
                return;
            case 19:
                PromptDialog.onAutoDismiss((PromptDialog) target);
                return;
            case 20:
                AnimationBgImageView.applyBackground((AnimationBgImageView) target);
                return;
            case 21:
                CrashHandler.runPostedTask((CrashHandler) target);
                return;
            case 22:
                OverScrollView.runPostedTask((OverScrollView) target);
                return;
            case 23:
                VerifyCodeView.showSoftInputFor((VerifyCodeView) target);
                return;
            case 24:
                ((HHToastUtil) target).dismiss();
                return;
            case 25:
                HHFileFragment.runLoadCachedList((HHFileFragment) target);
                return;
            case 26:
                HHGalleryLoader.runFolderQuery((HHGalleryLoader) target);
                return;
            case 27:
                HHImageGridActivity.showFolderPopup((HHImageGridActivity) target);
                return;
            case 28:
                com.huawei.hms.network.embedded.ua.a((com.huawei.hms.network.embedded.ua) target);
                return;
            // Nothing guards this branch: a kind such as 29 or -1 still casts the target to z8 and
            // calls its a method.
            default:
                com.huawei.hms.network.embedded.z8.a((com.huawei.hms.network.embedded.z8) target);
        }
    }
}
