/*
 * Application-wide holder for three view models: safe code, vehicle status and default vehicle
 * status. They are created once, when the class is first initialized. Each comes from its own new
 * ViewModelStore through an AndroidViewModelFactory bound to AppHolder.mApplication, so none is
 * tied to an Activity or Fragment lifecycle. Callers read them through INSTANCE's getters or the
 * public static fields, and can swap in a non-null replacement through the setters.
 */
package com.elvatra.qiankun.model.vehiclecontrol;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.elvatra.qiankun.model.vehiclecontrol.vm.DefaultVehicleStatusViewModel;
import com.elvatra.qiankun.model.vehiclecontrol.vm.SafeCodeViewModel;
import com.elvatra.qiankun.model.vehiclecontrol.vm.VehicleStatusViewModel;

import app.core.AppHolder;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleControlManager {
    public static final VehicleControlManager INSTANCE;
    /**
     * Public static and mutable. Assigning it directly skips the setter's null check.
     */
    public static SafeCodeViewModel safeCodeViewModel;
    public static VehicleStatusViewModel vehicleStatusViewModel;
    public static DefaultVehicleStatusViewModel defaultVehicleStatusViewModel;

    public final SafeCodeViewModel getSafeCodeViewModel() {
        return safeCodeViewModel;
    }

    public final void setSafeCodeViewModel(SafeCodeViewModel safeCodeViewModel) {
        // A null argument throws. The replacement is only stored in the field and is not
        // registered in any ViewModelStore.
        Intrinsics.checkNotNullParameter(safeCodeViewModel, "<set-?>");
        VehicleControlManager.safeCodeViewModel = safeCodeViewModel;
    }

    public final VehicleStatusViewModel getVehicleStatusViewModel() {
        return vehicleStatusViewModel;
    }

    public final void setVehicleStatusViewModel(VehicleStatusViewModel vehicleStatusViewModel) {
        Intrinsics.checkNotNullParameter(vehicleStatusViewModel, "<set-?>");
        VehicleControlManager.vehicleStatusViewModel = vehicleStatusViewModel;
    }

    public final DefaultVehicleStatusViewModel getDefaultVehicleStatusViewModel() {
        return defaultVehicleStatusViewModel;
    }

    public final void setDefaultVehicleStatusViewModel(DefaultVehicleStatusViewModel defaultVehicleStatusViewModel) {
        Intrinsics.checkNotNullParameter(defaultVehicleStatusViewModel, "<set-?>");
        VehicleControlManager.defaultVehicleStatusViewModel = defaultVehicleStatusViewModel;
    }

    private VehicleControlManager() {
    }

    static {
        // Any first use of the class runs this whole block, so AppHolder.mApplication must already
        // be set. A throw here fails class initialization, and later uses of the class fail as
        // well.
        VehicleControlManager vehicleControlManager = new VehicleControlManager();
        INSTANCE = vehicleControlManager;

        // safeCodeViewModel
        ViewModelStore safeCodeVMS = new ViewModelStore();
        Application safeCodeApp = AppHolder.mApplication;
        if (safeCodeApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        // getInstance returns the factory for this Application; it can construct AndroidViewModel
        // subclasses by passing the Application.
        ViewModelProvider.AndroidViewModelFactory safeCodeVMF = ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(safeCodeApp);
        ViewModelProvider safeCodeVMP = new ViewModelProvider(safeCodeVMS, safeCodeVMF);
        // The store is new and empty, so get always creates a fresh SafeCodeViewModel here.
        safeCodeViewModel = safeCodeVMP.get(SafeCodeViewModel.class);

        // vehicleStatusViewModel
        ViewModelStore vehicleStatusVMS = new ViewModelStore();
        Application vehicleStatusApp = AppHolder.mApplication;
        if (vehicleStatusApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        ViewModelProvider.AndroidViewModelFactory vehicleStatusVMF = ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(vehicleStatusApp);
        ViewModelProvider vehicleStatusVMP = new ViewModelProvider(vehicleStatusVMS, vehicleStatusVMF);
        // Same steps as above, with its own store, yielding a fresh VehicleStatusViewModel.
        vehicleStatusViewModel = vehicleStatusVMP.get(VehicleStatusViewModel.class);

        // defaultVehicleStatusViewModel
        ViewModelStore defaultVS = new ViewModelStore();
        Application defaultApp = AppHolder.mApplication;
        if (defaultApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        ViewModelProvider.AndroidViewModelFactory defaultVF = ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(defaultApp);
        ViewModelProvider defaultVP = new ViewModelProvider(defaultVS, defaultVF);
        // Same steps again for DefaultVehicleStatusViewModel. After this line all three static
        // fields are non-null.
        defaultVehicleStatusViewModel = defaultVP.get(DefaultVehicleStatusViewModel.class);
    }
}
