package app.core;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.elvatra.qiankun.common.livedata.NonMergeLiveData;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.quickctrl.helper.RemoteCtrlName;
import com.elvatra.qiankun.vehiclectrl.vm.LoadingViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide holder of the vehicle-control loading state. A control request shows its loading
 * when it goes out (by control type, remote-control name or request name) and ends it when its
 * callback answers; screens observe the lists of the one LoadingViewModel held here.
 */
public final class VehicleStatusStore {
    /**
     * Created on first access of this class; needs AppHolder.mApplication set, as
     * VehicleControlManager does.
     */
    public static final LoadingViewModel loadingViewModel;

    /** Loading flag per control type. */
    public static final NonMergeLiveData<List<LoadingItem>> controlStatusList;
    public static final NonMergeLiveData<List<LoadingItem>> statusLiveData;

    public static final VehicleStatusStore INSTANCE;
    public static final VehicleStatusStore instance;
    public static final VehicleStatusStore tracker;

    /** The same type list, read by the air-conditioner screen for its air-cycle row. */
    public final NonMergeLiveData<List<LoadingItem>> mLiveIsACAirCycleEnabled = controlStatusList;

    static {
        Application application = AppHolder.mApplication;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(application));
        loadingViewModel = provider.get(LoadingViewModel.class);
        controlStatusList = loadingViewModel.typeLoadingListLiveData;
        statusLiveData = loadingViewModel.typeLoadingListLiveData;
        INSTANCE = new VehicleStatusStore();
        instance = INSTANCE;
        tracker = INSTANCE;
    }

    private VehicleStatusStore() {
    }

    /** A request named by its operation (e.g. "addChargePlan") went out: its item shows loading. */
    public final void track(String name) {
        loadingViewModel.startItemLoading(name);
    }

    public final void record(String name) {
        track(name);
    }

    public final void recordRequest(String name) {
        track(name);
    }

    /** The named request answered: its item stops loading. */
    public final void complete(String name) {
        loadingViewModel.stopItemLoading(name);
    }

    public final void endRequest(String name) {
        complete(name);
    }

    public final void finishAction(String name) {
        complete(name);
    }

    public final void remove(String name) {
        complete(name);
    }

    public final void log(String name) {
        complete(name);
    }

    public final void startAction(RemoteCtrlName name) {
        loadingViewModel.startRemoteLoading(name);
    }

    public final void refreshRemoteCtrl(RemoteCtrlName name) {
        loadingViewModel.stopRemoteLoading(name);
    }

    public final void refreshStatus(RemoteCtrlName name) {
        refreshRemoteCtrl(name);
    }

    /** The control of this type answered: its loading ends. */
    public final void refreshControl(VehicleControlType type) {
        loadingViewModel.stopLoading(type);
    }

    public final void clearPending(VehicleControlType type) {
        refreshControl(type);
    }

    public final void report(VehicleControlType type) {
        refreshControl(type);
    }
}
