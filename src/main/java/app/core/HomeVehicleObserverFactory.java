/*
 * Supplies the home screen's observer for the current vehicle and holds the reaction to a vehicle
 * change. invoke() builds a VehicleChangeObserver for the activity. The handler recomputes whether
 * the vehicle's brand supports control and swaps the vehicle tab and app shortcuts only when that
 * answer flips. It then refreshes the safe-code state and initializes the vehicle configuration
 * from the live current vehicle.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ShortcutManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.base.Brand;
import com.elvatra.qiankun.model.base.GlobalViewModel;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigViewModel;
import com.elvatra.qiankunapp.databinding.ActivityHomeBinding;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;

import java.util.ArrayList;
import java.util.Arrays;

public final class HomeVehicleObserverFactory extends Lambda implements ValueSupplier3 {
    final HomeActivity activity;
    public HomeVehicleObserverFactory(HomeActivity homeActivity) {
        super(0);
        this.activity = homeActivity;
    }

    @Override
    public final Observer<TspVehicle> invoke() {
        final HomeActivity activity = this.activity;
        return new VehicleChangeObserver(activity, 0);
    }

    // Entry point used by the observer to handle a current-vehicle change
    public static void onVehicleChanged(HomeActivity homeActivity, TspVehicle vehicle) {
        invoke$lambda$3(homeActivity, vehicle);
    }

    private static final void invoke$lambda$3(HomeActivity homeActivity, TspVehicle vehicle) {
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        ActivityHomeBinding viewBinding = homeActivity.getViewBinding();
        if (viewBinding != null) {
            // The previous value, kept to detect a change after the setter below overwrites it.
            boolean optionFlag = homeActivity.getHaveVehicle();
            boolean canControlBrand = false;
            if (vehicle != null) {
                // A null vehicle leaves this false, so clearing the vehicle counts as losing
                // control.
                canControlBrand = Brand.Companion.getCanControlTspBrand().contains(vehicle.getBrand());
            }
            homeActivity.setHaveVehicle(canControlBrand);
            // UI work runs only on a flip. For example, a previous value of true and a new vehicle
            // whose brand is outside the controllable set give false, so the tab is relabeled as
            // the buy tab and the shortcuts are rebuilt. A change that keeps the same answer skips
            // both.
            if (optionFlag != canControlBrand) {
                int title;
                if (homeActivity.getHaveVehicle()) {
                    title = R.string.app_tab_car_ctr;
                } else {
                    title = R.string.app_tab_car_buy;
                }
                // Replaces the item at the position of Tab.VEHICLE in the activity's tab array,
                // with the same vehicle icon in both cases and only the title changing.
                viewBinding.navigation.replaceMenuItem(title, ContextCompat.getDrawable(homeActivity.getBind_2(), R.drawable.tab_icon_vehicle), Arrays.asList(homeActivity.getTabs()).indexOf(Tab.VEHICLE), false);
                // Shortcuts exist from API 25 on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    Context context = homeActivity.getContext();
                    final ArrayList shortcuts = homeActivity.createShortcuts(homeActivity.getHaveVehicle());
                    Intrinsics.checkNotNullParameter(context, "context");
                    AppLogger.INSTANCE.log("DynamicShortCutUtils", "updateShortCuts, shortcuts: ".concat(String.valueOf(shortcuts)));
                    Object sp = new SharedPrefsInit(context, "sp_shortcut_is_exist").invoke();
                    Intrinsics.checkNotNullExpressionValue(sp, "<get-sharedPreferences>(...)");
                    SharedPreferences.Editor editor = ((SharedPreferences) sp).edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                    // Sets key_is_exist_shortcut to true in the sp_shortcut_is_exist preferences
                    // before the shortcuts are published below.
                    editor.putBoolean("key_is_exist_shortcut", true).apply();
                    context.getSystemService(ShortcutManager.class).setDynamicShortcuts(shortcuts);
                }
            }
            AppLogger.INSTANCE.log("SafeCodeHelper", "querySafeCode");
            // The safe-code query runs on every change that has a bound view, not just on flips,
            // and only when a current vehicle exists.
            if (CmpVehicleManager.INSTANCE.getCurVehicle() != null) {
                SafeCodeHelper.fetchSafeCodeState(true, SafeCodeQueryFn.INSTANCE);
            }
        }
        // Runs even without a view binding, and reads the live data's current vehicle rather than
        // the vehicle argument.
        TspVehicle curVehicle = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        if (curVehicle != null) {
            GlobalViewModel.INSTANCE.getViewModelProvider().get(VehicleConfigViewModel.class).firstInitialization(curVehicle.getVin(), curVehicle.getBrand(), curVehicle.getVehicleConfigWord());
        }
    }
}
