/*
 * Fills the prepare screen from the observed vehicle info: it records the vehicle id, shows the
 * immediate departure plan in the immediate row, and replaces the reserve list with the plans the
 * reserve view holder builds. Each section is skipped when its view holder is absent, and a null
 * info leaves the screen untouched.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.DeparturePlan;
import com.huawei.business.basebiz.bean.DeparturePlanDetail;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehiclePlanItemBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.PrepareVehicleActivity;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ReserveItemAdapter;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.ConfigData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the vehicle's departure plans on the prepare screen: the "now" plan (id 0) in the
 * immediate row, and the reserve plans in the list below it.
 */
public final class VehicleInfoHandler extends Lambda implements Function1 {
    final PrepareVehicleActivity activity;

    public VehicleInfoHandler(PrepareVehicleActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((VehicleInfo) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(VehicleInfo vehicleInfo) {
        if (vehicleInfo == null) {
            return;
        }
        // The id is stored even when neither view holder exists.
        activity.vehicleId = vehicleInfo.getVehicleId();
        DeparturePlan departurePlan = vehicleInfo.getDeparturePlan();
        PrepareImmediateViewHolder immediate = activity.immediateHelper;
        if (immediate != null) {
            showNowPlan(immediate, departurePlan);
        }
        PrepareReserveViewHolder reserve = activity.reserveHelper;
        if (reserve != null) {
            // createReserveList may return null; the adapter then gets an empty list, so old rows
            // do not stay shown.
            ArrayList list = reserve.createReserveList(departurePlan);
            ((ReserveItemAdapter) reserve.adapterLazy.getValue()).replaceItems(list != null ? list : new ArrayList(), true);
            if (reserve.binding != null) {
                // 0 is View.VISIBLE and 8 View.GONE: the title and the list hide together when
                // there are no reserve plans.
                int visibility = list != null && !list.isEmpty() ? 0 : 8;
                reserve.binding.tvTitle.setVisibility(visibility);
                reserve.binding.rcReserveList.setVisibility(visibility);
            }
        }
    }

    private static void showNowPlan(PrepareImmediateViewHolder immediate, DeparturePlan departurePlan) {
        // A null plan and a null plan list both count as having no immediate plan.
        List<DeparturePlanDetail> plans = departurePlan != null ? departurePlan.getDeparturePlanList() : null;
        DeparturePlanDetail nowPlan = null;
        if (plans != null) {
            for (DeparturePlanDetail plan : plans) {
                // Plans with a null id are skipped; the first plan whose id equals NOW_PLAN_ID is
                // used and the search stops.
                if (plan != null && plan.getPlanId() != null && plan.getPlanId() == DeparturePlan.NOW_PLAN_ID) {
                    nowPlan = plan;
                    break;
                }
            }
        }
        // Without a now plan the selected id and the starting flag are cleared before the
        // no-config state is shown, so values from an earlier plan do not remain.
        if (nowPlan == null) {
            immediate.selectedPlanId = null;
            immediate.isStarting = false;
            immediate.showNoConfig();
            return;
        }
        immediate.selectedPlanId = nowPlan.getPlanId();
        // departurePlan cannot be null here, because nowPlan was found in its list.
        immediate.isStarting = departurePlan.isNowPlanWorking();
        VehicleCtrlLayoutPrepareVehiclePlanItemBinding binding = immediate.binding;
        if (binding != null) {
            String config = PrepareHelper.getPrepareConfigStr(nowPlan, 0);
            // An empty config string falls back to the no-config label.
            binding.tvConfig.setText(config.length() == 0 ? ConfigData.HAVE_NO_CONFIG.getConfigName() : config);
            // The button offers the opposite action: stop while the plan runs, start otherwise.
            binding.tvStart.setText(immediate.isStarting ? "停止" : "启动");
            binding.tvStart.setEnabled(true);
        }
    }
}
