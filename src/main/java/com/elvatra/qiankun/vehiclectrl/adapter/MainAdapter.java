/*
 * Drives a fixed four-row vehicle screen. getItemViewType maps positions 0 to 3 onto view types 1
 * to 4, and createItemView builds each row's holder itself and keeps it in a field. Rows are not
 * rebound through onBindViewHolder. Instead, the update and change methods reach a row through its
 * field and redraw only the affected tiles, doing nothing while that field is still null. The
 * VehicleServerVH row observes the fragment's lifecycle only while the adapter is attached to a
 * RecyclerView; the attach, detach and creation paths keep this in step through the recyclerView
 * field.
 */
package com.elvatra.qiankun.vehiclectrl.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.business.basebiz.bean.Charge;
import com.huawei.business.basebiz.bean.DeparturePlan;
import com.huawei.business.basebiz.bean.Location;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.base.BaseSupportFragment;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;
import com.elvatra.qiankun.model.vehicleconfig.interface_.VehicleConfig;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.vm.data.CombinedVehicleInfo;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutVehicleFunctionBinding;
import com.elvatra.qiankun.vehiclectrl.base.VehicleCtrlBaseAdapter;
import com.elvatra.qiankun.vehiclectrl.vh.VehicleServerVH;

import app.core.ActionItem;
import app.core.CommonUtils;
import app.core.ListUtils;
import app.core.Logger2;
import kotlin.jvm.internal.Intrinsics;
import app.core.QuickPopupController;
import app.core.TaskLauncher;
import app.core.VehicleMainBodyViewHolder;
import app.core.VehicleMoveStatusData;

import java.util.Iterator;
import java.util.Map;

public final class MainAdapter extends VehicleCtrlBaseAdapter {
    /**
     * Supplies the context and is the lifecycle owner that the VehicleServerVH row observes.
     */
    public final BaseSupportFragment fragment;
    /**
     * Each holder field here is filled when createItemView builds its row and stays null until
     * then, which every update method checks.
     */
    public VehicleMainBodyViewHolder mainBoardBinding;
    public QuickPopupController remoteBinding;
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
     * createItemView reads it to decide whether a new VehicleServerVH registers with the lifecycle
     * at once.
     */
    public RecyclerView recyclerView;
    public TaskLauncher functionBinding;
    /**
     * The VehicleServerVH that is registered as an observer, or will be on attach; it is replaced
     * whenever its row is recreated.
     */
    public VehicleServerVH serverVH;
    /**
     * Taken once in the constructor. requireContext throws if the fragment is not attached, so the
     * adapter must be built after attachment.
     */
    public final Context context;

    public MainAdapter(BaseSupportFragment fragment) {
        this.fragment = fragment;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "bindFragment.requireContext()");
        this.context = requireContext;
    }

    @Override
    public final int getLayoutId(int position) {
        return 0;
    }

    @Override
    public final View createItemView(ViewGroup viewGroup, int viewType) {
        QuickPopupController quickPopupController;
        View root;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = this.context;
        // Type 1 builds a VehicleMainBodyViewHolder, 2 a QuickPopupController, 3 a TaskLauncher
        // and 4 a VehicleServerVH; any other type yields an empty View.
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    if (viewType != 4) {
                        return new View(context);
                    }
                    VehicleServerVH serverVH = new VehicleServerVH(context);
                    // Only while attached, the old holder is unregistered before the new one is
                    // added, so a recreated row never leaves two observers. While detached,
                    // onAttachedToRecyclerView registers the stored holder later.
                    if (this.recyclerView != null) {
                        LifecycleOwner owner = this.fragment;
                        Intrinsics.checkNotNullParameter(owner, "bindView");
                        if (this.serverVH != null) {
                            owner.getLifecycle().removeObserver(this.serverVH);
                        }
                        owner.getLifecycle().addObserver(serverVH);
                    }
                    this.serverVH = serverVH;
                    root = serverVH.getBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "{\n                server…inding.root\n            }");
                    return root;
                }
                // Replacing the field means later refreshes reach only the newest function grid.
                this.functionBinding = new TaskLauncher(context);
                root = this.functionBinding.binding.getValue().getRoot();
                // inflated without its parent: the grid takes the list's width
                root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                Intrinsics.checkNotNullExpressionValue(root, "{\n                functi…inding.root\n            }");
                return root;
            }
            // Unlike the other holders, this one is given the parent view group.
            quickPopupController = new QuickPopupController(context, viewGroup);
            this.remoteBinding = quickPopupController;
            root = quickPopupController.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "{\n                remote…inding.root\n            }");
        } else {
            VehicleMainBodyViewHolder mainBodyViewHolder = new VehicleMainBodyViewHolder(context);
            this.mainBoardBinding = mainBodyViewHolder;
            root = mainBodyViewHolder.getMainBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "{\n                mainBo…inding.root\n            }");
        }
        return root;
    }

    @Override
    public final int getItemCount() {
        // The count never changes, so positions and view types stay fixed.
        return 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound here; row content changes only through the update methods.
        Intrinsics.checkNotNullParameter((BaseViewHolder) holder, "holder");
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 maps to type 1, 1 to 2, 2 to 3 and 3 to 4. Any other position gives 0, which
        // createItemView turns into an empty View.
        if (position == 0) {
            return 1;
        }
        if (position != 1) {
            if (position != 2) {
                if (position == 3) {
                    return 4;
                }
                return 0;
            }
            return 3;
        }
        return 2;
    }

    public final void refreshDigitalKey() {
        TaskLauncher taskLauncher = this.functionBinding;
        if (taskLauncher != null) {
            // Scans linearly for the first tile whose label is the digital key string, leaving i
            // as its index or -1. For example, with the key tile second, i is 1 and only item 1 is
            // redrawn.
            Iterator it = taskLauncher.getAdapter().items.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (((ActionItem) it.next()).labelRes == R.string.vehicle_ctrl_function_dk) {
                    break;
                } else {
                    i++;
                }
            }
            RecyclerView.Adapter adapter = taskLauncher.getAdapter();
            if (i != -1) {
                Logger2.INSTANCE.info("VehicleFunctionAdapter", "updateInfo notifyItemChanged digitalKey");
                adapter.notifyItemChanged(i);
            }
        }
    }

    public final void refreshLocation() {
        TaskLauncher taskLauncher = this.functionBinding;
        if (taskLauncher != null) {
            // Same search as refreshDigitalKey, matching the location label instead.
            Iterator it = taskLauncher.getAdapter().items.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (((ActionItem) it.next()).labelRes == R.string.vehicle_ctrl_function_location) {
                    break;
                } else {
                    i++;
                }
            }
            RecyclerView.Adapter adapter = taskLauncher.getAdapter();
            if (i != -1) {
                Logger2.INSTANCE.info("VehicleFunctionAdapter", "updateInfo notifyItemChanged Location");
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * viewType picks the row to update. Type 1 hands the info to the main body's mileage view, 3
     * redraws the first function tile, 4 refreshes the server row's unread state, and any other
     * type does nothing. The info is read only for types 1 and 3.
     */
    public final void updateVehicleInfo(int viewType, CombinedVehicleInfo vehicleInfo) {
        if (viewType != 1) {
            if (viewType != 3) {
                if (viewType == 4) {
                    VehicleServerVH vehicleServerVH = this.serverVH;
                    if (vehicleServerVH != null) {
                        vehicleServerVH.refreshUnread();
                        return;
                    }
                    return;
                }
                return;
            }
            TaskLauncher taskLauncher = this.functionBinding;
            if (taskLauncher != null) {
                VehicleInfo.Hvac hvac = null;
                // z first serves the log as "hvac is null", true only when it is. It is then
                // reused to mean "the grid has items".
                boolean z = true;
                if (vehicleInfo != null) {
                    hvac = vehicleInfo.getHvac();
                }
                Logger2.INSTANCE.debugArgs("VehicleFunctionVH", ListUtils.concat("refreshAirConditioner hvac is null:", hvac != null ? false : z));
                // A null info or a missing hvac block leaves the grid untouched.
                if (hvac != null) {
                    VehicleFunctionAdapter adapter = taskLauncher.getAdapter();
                    if (adapter.items.size() <= 0) {
                        z = false;
                    }
                    if (!z) {
                        adapter = null;
                    }
                    if (adapter != null) {
                        // Only position 0 is redrawn, and only when the list has at least one
                        // tile, so an empty grid is never asked for a row it lacks.
                        adapter.notifyItemChanged(0);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        VehicleMainBodyViewHolder vehicleMainBodyViewHolder = this.mainBoardBinding;
        if (vehicleMainBodyViewHolder != null) {
            vehicleMainBodyViewHolder.setDrvMileageView(vehicleInfo);
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Stored so that a VehicleServerVH created later registers itself at once.
        this.recyclerView = recyclerView;
        VehicleServerVH vehicleServerVH = this.serverVH;
        if (vehicleServerVH != null) {
            LifecycleOwner owner = this.fragment;
            Intrinsics.checkNotNullParameter(owner, "bindView");
            // Registers a holder that was created before attachment or kept across a detach.
            owner.getLifecycle().addObserver(vehicleServerVH);
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared first, so rows created while detached wait for the next attach before observing.
        this.recyclerView = null;
        VehicleServerVH vehicleServerVH = this.serverVH;
        if (vehicleServerVH != null) {
            LifecycleOwner owner = this.fragment;
            Intrinsics.checkNotNullParameter(owner, "bindView");
            Lifecycle lifecycle = owner.getLifecycle();
            // The server row stops receiving lifecycle events while the list is gone; the holder
            // is kept and added again on the next attach.
            lifecycle.removeObserver(vehicleServerVH);
        }
    }

    /**
     * Redraws the first function tile whose labelRes matches; does nothing before the function
     * row exists or when no tile has that label.
     */
    private void refreshFunctionItem(int labelRes, String name) {
        TaskLauncher taskLauncher = this.functionBinding;
        if (taskLauncher == null) {
            return;
        }
        VehicleFunctionAdapter adapter = taskLauncher.getAdapter();
        int i = 0;
        for (Object item : adapter.items) {
            if (((ActionItem) item).labelRes == labelRes) {
                Logger2.INSTANCE.info("VehicleFunctionAdapter", "updateInfo notifyItemChanged " + name);
                // Stops at the first match, so a label used by two tiles redraws only the first.
                adapter.notifyItemChanged(i);
                return;
            }
            i++;
        }
    }

    /** The parking place changed: it is kept as the car's position, and the location tile shows it. */
    public final void changeParkState(Location location) {
        // Written before the redraw so the location tile can read the new place. The field is
        // static, so every reader of it sees this value.
        CommonUtils.huaweiLocation = location;
        refreshLocation();
    }

    /** The charge tile reads the new charge state. */
    public final void updateChargeStatus(Charge charge) {
        TaskLauncher taskLauncher = this.functionBinding;
        if (taskLauncher != null) {
            // The adapter gets the charge before the tile is redrawn. With no grid yet, the charge
            // is not stored anywhere for later.
            taskLauncher.getAdapter().setCharge(charge);
            refreshFunctionItem(R.string.vehicle_ctrl_function_charge, "charge");
        }
    }

    /** The departure tile reads the new departure plans. */
    public final void onDeparturePlanChanged(DeparturePlan departurePlan) {
        TaskLauncher taskLauncher = this.functionBinding;
        if (taskLauncher != null) {
            // As with charge, the plan is set first and is not kept if the grid does not exist
            // yet.
            taskLauncher.getAdapter().setDeparturePlan(departurePlan);
            refreshFunctionItem(R.string.vehicle_ctrl_function_departure, "departure");
        }
    }

    /** The location tile shows the vehicle's move status. */
    public final void onVehicleMoveStatusChanged(VehicleMoveStatusData moveStatus) {
        // moveStatus itself is not read; the location tile is only redrawn.
        refreshLocation();
    }

    /** The digital key tile shows the key's connection state. */
    public final void onConnectStateChanged(Map<String, Integer> connectState) {
        // connectState itself is not read; the key tile is only redrawn.
        refreshDigitalKey();
    }

    /**
     * The digital key tile and the quick controls' Bluetooth marks follow the phone's Bluetooth.
     */
    public final void onBluetoothStateChanged(Integer state) {
        refreshDigitalKey();
        QuickPopupController quickPopupController = this.remoteBinding;
        if (quickPopupController != null) {
            // The whole quick-control list is redrawn, not a single item.
            quickPopupController.getAdapter().notifyDataSetChanged();
        }
    }

    /** A function tile's action returned: the tiles are redrawn with the state it left. */
    public final void onTaskResult(Object result) {
        TaskLauncher taskLauncher = this.functionBinding;
        if (taskLauncher != null) {
            Logger2.INSTANCE.info("VehicleFunctionAdapter", "task result " + result);
            // Any tile may have changed, so the whole grid is redrawn.
            taskLauncher.getAdapter().notifyDataSetChanged();
        }
    }

    /** The OTA tile is redrawn with the new upgrade states. */
    public final void showOtaExclamationMark(Map<Long, OtaStatusBean> otaStatus) {
        // otaStatus itself is not read; the OTA tile is only redrawn.
        refreshFunctionItem(R.string.vehicle_ctrl_function_ota, "ota");
    }

    /** A new vehicle config changes which reminders apply, so the reminder area is rebuilt. */
    public final void showRemind(VehicleConfig vehicleConfig) {
        VehicleMainBodyViewHolder vehicleMainBodyViewHolder = this.mainBoardBinding;
        if (vehicleMainBodyViewHolder != null) {
            // Passes the current combined vehicle info from the shared view model; vehicleConfig
            // itself is not read.
            vehicleMainBodyViewHolder.setRemindView(VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getCombinedVehicleInfoData().getValue());
        }
    }
}
