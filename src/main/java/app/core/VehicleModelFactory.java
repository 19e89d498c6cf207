package app.core;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm.VehicleModelViewModel;

/**
 * Holds the one process-wide VehicleModelViewModel (in its own ViewModelStore, as
 * VehicleControlManager does for its view models), created on first use; the three getters hand
 * out the same instance.
 */
public final class VehicleModelFactory {
    private static VehicleModelViewModel viewModel;

    private VehicleModelFactory() {
    }

    public static synchronized VehicleModelViewModel getInstance() {
        if (viewModel == null) {
            ViewModelProvider.AndroidViewModelFactory factory =
                    ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(AppHolder.mApplication);
            viewModel = new ViewModelProvider(new ViewModelStore(), factory).get(VehicleModelViewModel.class);
        }
        return viewModel;
    }

    public static VehicleModelViewModel getVehicleModelViewModel() {
        return getInstance();
    }

    public static VehicleModelViewModel getViewModel() {
        return getInstance();
    }
}
