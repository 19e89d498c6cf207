package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutQuickRemoteControlBinding;
import com.elvatra.qiankun.vehiclectrl.adapter.QuickRemoteCtrlAdapter;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.quickctrl.helper.RemoteCtrlName;
import com.elvatra.qiankun.vehiclectrl.quickctrl.popupview.RemoteCtrlPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The quick remote-control row of the vehicle page (log tag VehicleQuickRemoteCtrlVH): a grid of
 * the controls the vehicle config lists, each built by its item factory, kept up to date by the
 * items' own observers and by the loading and lock/horn events of the vehicle status. The context
 * must be the page's LifecycleOwner, which the observers follow.
 */
public final class QuickPopupController extends BaseVehicleViewHolder {
    private static final String TAG = "VehicleQuickRemoteCtrlVH";
    private static final int SPAN_COUNT = 4;

    public final Context context;
    public final VehicleCtrlLayoutQuickRemoteControlBinding binding;
    public final QuickRemoteCtrlAdapter adapter;
    /** Adapter position of the WINDOW item, or -1 without one. */
    public int windowItemPosition = -1;
    /** The window sub-control popup the WINDOW item opens; null while there is none. */
    public PopupWindow popupWindow;

    public QuickPopupController(Context context, ViewGroup parent) {
        this.context = context;
        this.binding = VehicleCtrlLayoutQuickRemoteControlBinding.inflate(LayoutInflater.from(context), parent, false);
        this.adapter = new QuickRemoteCtrlAdapter(SPAN_COUNT);
        this.adapter.repairConfig = new RepairModeConfig(this);
        this.binding.recyclerQuickRc.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        this.binding.recyclerQuickRc.setAdapter(this.adapter);
        LifecycleOwner owner = (LifecycleOwner) context;
        VehicleStatusStore.loadingViewModel.windowLoadingLiveData.observe(owner, new FunctionObserver(new VehicleLoadingLambda(this), 16));
        VehicleStatusStore.loadingViewModel.typeLoadingListLiveData.observe(owner, new FunctionObserver(new FlashHonkStatusHandler(this), 16));
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getLockOrTrumpetOperationLiveData().observe(owner, new FunctionObserver(new QuickRemoteCtrlLockObserver(this), 16));
        refresh();
    }

    public final VehicleCtrlLayoutQuickRemoteControlBinding getBinding() {
        return this.binding;
    }

    public final QuickRemoteCtrlAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Rebuilds the controls from the current vehicle config (the default list when it has none):
     * codes without a factory are left out, and of codes giving the same control (a control and
     * its RKE code) only the first is kept. The old items stop observing, the new ones start.
     */
    public final void refresh() {
        Function1 refreshItem = position -> {
            this.adapter.notifyItemChanged(((Number) position).intValue());
            return Unit.INSTANCE;
        };
        Map<String, Function1> factories = new HashMap<>();
        factories.put("0101", new CenterLockItemFactory(refreshItem));
        factories.put("6001", factories.get("0101"));
        factories.put("0301", new TrunkControlFunction(refreshItem));
        factories.put("6301", factories.get("0301"));
        factories.put("0302", new TailDoorLockItemFactory(refreshItem));
        factories.put("0401", new VehicleControlItemFactory(refreshItem));
        factories.put("6401", factories.get("0401"));
        factories.put("0801", new FlashControlItemFactory(refreshItem));
        factories.put("6201", factories.get("0801"));
        factories.put("0802", level -> FlashHonkControls.createFlashHonkControl(((Number) level).intValue(), refreshItem, false));
        factories.put("6202", factories.get("0802"));
        factories.put("0901", new ChargeHoodCommandFactory(refreshItem));
        factories.put("6501", factories.get("0901"));
        factories.put("1001", new OilHoodLockFactory(refreshItem));
        factories.put("1101", new AcChargeLockFactory(refreshItem));
        factories.put("0201", new WindowItemFactory(refreshItem));
        factories.put("6101", factories.get("0201"));
        factories.put("0501", new SunroofItemFactory(refreshItem));
        factories.put("0601", new SunShadeItemFactory(refreshItem));
        factories.put("0701", new QuickStartItemFactory());

        List<String> codes = VehicleConfigManager.INSTANCE.vehicleConfig().quickCtrlConfig();
        if (codes == null) {
            codes = DefaultConfigList.INSTANCE.getQuickCtrlConfig();
        }
        codes = VehicleConfigManager.INSTANCE.filterVehicleConfig(codes);
        List<AirCycleViewHolder> items = new ArrayList<>();
        List<VehicleControlType> types = new ArrayList<>();
        for (String code : codes) {
            Function1 factory = factories.get(code);
            if (factory == null) {
                continue;
            }
            AirCycleViewHolder item = (AirCycleViewHolder) factory.invoke(items.size());
            if (item == null || types.contains(item.state.type)) {
                continue;
            }
            types.add(item.state.type);
            items.add(item);
        }
        Logger2.INSTANCE.info(TAG, "refresh quick controls: " + types);

        for (Object old : this.adapter.items) {
            if (((AirCycleViewHolder) old).onUnregister != null) {
                ((AirCycleViewHolder) old).onUnregister.invoke();
            }
        }
        this.windowItemPosition = types.indexOf(VehicleControlType.WINDOW);
        // the window item opens the popup of the window controls (close, ventilation, open)
        if (this.windowItemPosition >= 0 && this.popupWindow == null) {
            this.popupWindow = new RemoteCtrlPopupWindow(this.context, RemoteCtrlName.WINDOW);
        }
        this.adapter.replaceItems(items, true);
        for (AirCycleViewHolder item : items) {
            if (item.onRegister != null) {
                item.onRegister.invoke(this.context);
            }
        }
    }
}
