/*
 * Keeps one lazily created instance that owns the digital-key settings view model, plus static
 * helpers that put an action behind the safe code. verifyThenRun runs its callback directly only
 * when a safe code is set and the remote-control token is valid; in every other case it shows a
 * dialog instead. initManager and destroy clear the token held in SafeCodeHelper.tokenPair, and
 * bindActivity points the single view model at the current activity.
 */
package app.core;

import android.app.Activity;

import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity;
import com.elvatra.qiankun.model.account.tsp.TspAccountManager;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import kotlin.jvm.internal.Intrinsics;

public final class DigitalKeyUtil {
    /**
     * Created once, on the first getInstance call, by the lazy initializer; getInstance casts the
     * stored value.
     */
    public static final SynchronizedLazy sharedLazy = LazyFactory.lazy(DigitalKeyLazyInitializer.INSTANCE);
    public DigitalKeySettingsViewModel dialog;

    /**
     * With no safe code, offers to set one and drops the callback. With an invalid token and fewer
     * than 1 retry left, shows the used-up dialog. Otherwise verifyListener is handed to the
     * security-code dialog.
     */
    public static final void verifyThenRun(DKHomeActivity activity, final DKHomeCallback verifyListener) {
        if (!SafeCodeHelper.hasSafeCodeSet()) {
            SafeCodeHelper.showSetCodeDialog(activity, true, null);
        } else {
            boolean maybeToken2 = SafeCodeHelper.isRemoteCtrlTokenValid(true);
            if (!maybeToken2) {
                if (SafeCodeHelper.getRetryQuantity() < 1) {
                    SafeCodeHelper.showRetryUsedUpDialog(activity, true, null);
                } else {
                    SafeCodeHelper.showSecurityCodeDialog(activity, null, verifyListener, true);
                }
            } else {
                verifyListener.execute();
            }
        }
    }

    public static DigitalKeyUtil getInstance() {
        return (DigitalKeyUtil) sharedLazy.getValue();
    }

    /**
     * On login: a remote-control token left from an earlier account is not reused.
     */
    public final void initManager() {
        SafeCodeHelper.tokenPair = null;
    }

    /**
     * On logout: forgets the token and lets go of the settings view model and its activity.
     */
    public final void destroy() {
        SafeCodeHelper.tokenPair = null;
        dialog = null;
    }

    public final void bindActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The view model is created only on the first call; later calls keep it and only swap in
        // the new activity.
        if (dialog == null) {
            dialog = new DigitalKeySettingsViewModel(activity);
        }
        DigitalKeySettingsViewModel settingsVm = dialog;
        if (settingsVm != null) {
            settingsVm.activity = activity;
        }
    }

    /**
     * Looks up the account environment by the current vehicle's brand. With no current vehicle,
     * null is passed as the env config, and a null token is returned as the empty string.
     */
    public static final String getRemoteCtrlToken3() {
        TspVehicle currentVehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        EnvConfig envConfig = null;
        if (currentVehicle != null) {
            envConfig = TspAccountManager.INSTANCE.getTspAccountMap().get(currentVehicle.getBrand());
        }
        String remoteCtrlTokenExternal = ApiFactory.getSafeCodeMng().getRemoteCtrlToken(envConfig);
        if (remoteCtrlTokenExternal == null) {
            return "";
        }
        return remoteCtrlTokenExternal;
    }

    public static final void showSecurityCodeDialog(DKHomeActivity activity, DKHomeCallback verifyListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Unlike verifyThenRun, this skips the safe-code and token checks and refuses only when no
        // retries are left.
        if (SafeCodeHelper.getRetryQuantity() < 1) {
            SafeCodeHelper.showRetryUsedUpDialog(activity, true, null);
            return;
        }
        SecurityCodeDialog inputPinDlg = new SecurityCodeDialog(activity, true);
        Logger2 logger2 = Logger2.INSTANCE;
        logger2.log("SecurityCodeDialog", "setOnSecurityCodeSuccessListener");
        inputPinDlg.pinCallback = verifyListener;
        inputPinDlg.show();
    }
}
