/*
 * Starts or stops the vehicle's immediate departure plan as a protected action. buildParam builds
 * the request body from a command type and, when starting, plan details. The command type depends
 * on the start flag and on whether IvcsConfig reports isAppAvatar. The plan details come from the
 * first entry that DeparturePlanPredicate accepts in the vehicle's departure plan list. execute2
 * instead calls the start/stop endpoint directly with plan id 0L and hands the callback from
 * owner.relayRequest to the returned call.
 */
package com.huawei.business.remotecontrol.api.command;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.DeparturePlanDetail;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.remotecontrol.api.bean.DeparturePlanParamBean;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.retrofit.vctrl.RetrofitRemoteControlService;

class NowDeparturePlanCommand implements ProtectedAction {

    final boolean start;

    final VehicleInfo vehicleInfo;

    final long vehicleId;

    final ICallback<String> callback;

    final RemoteCtrlManagerImpl owner;

    public NowDeparturePlanCommand(
            final RemoteCtrlManagerImpl owner,
            final boolean start,
            final VehicleInfo vehicleInfo,
            final long vehicleId,
            final ICallback<String> callback) {
        this.owner = owner;
        this.start = start;
        this.vehicleInfo = vehicleInfo;
        this.vehicleId = vehicleId;
        this.callback = callback;
    }

    @Override
    public BaseDataBean buildParam() {
        return buildDeparturePlanParam();
    }

    public static boolean isImmediateDeparture(DeparturePlanDetail departurePlanDetail) {
        return isImmediatePlan(departurePlanDetail);
    }

    private static boolean isImmediatePlan(DeparturePlanDetail departurePlanDetail) {
        // A plan id of 0 marks the immediate plan; getPlanId returns an object here, so a null id
        // makes longValue throw.
        return departurePlanDetail.getPlanId().longValue() == 0;
    }

    @Override
    public void execute2() {
        RetrofitRemoteControlService service =
                RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        // The 0L plan id is the value isImmediatePlan treats as the immediate plan; the false flag
        // and the caller's callback go to owner.relayRequest for this vehicle.
        service.startOrStopNowDeparturePlan(vehicleId, 0L, start).b(owner
                .relayRequest(vehicleId, false, callback));
    }

    public DeparturePlanParamBean buildDeparturePlanParam() {
        DeparturePlanParamBean departurePlanParamBean = new DeparturePlanParamBean();
        DeparturePlanParamBean.DeparturePlan departurePlan = new DeparturePlanParamBean.DeparturePlan();
        if (IvcsConfig.getInstance().isAppAvatar()) {
            departurePlan.cmdType =
                    start ? DeparturePlanParamBean.CMD_TYPE_START_NOW_DEPARTURE_PLAN_AVATR
                            : DeparturePlanParamBean.CMD_TYPE_STOP_NOW_DEPARTURE_PLAN_AVATR;
        } else {
            departurePlan.cmdType =
                    start ? DeparturePlanParamBean.CMD_TYPE_START_NOW_DEPARTURE_PLAN
                            : DeparturePlanParamBean.CMD_TYPE_STOP_NOW_DEPARTURE_PLAN;
        }
        // Stopping sends only the command type; plan fields are filled in only when starting.
        if (start) {
            DeparturePlanDetail updateBean = new DeparturePlanDetail();
            // If the vehicle info, its departure plan or the plan list is null, the empty
            // DeparturePlanDetail created above is converted instead.
            if (vehicleInfo != null
                    && vehicleInfo.getDeparturePlan() != null
                    && vehicleInfo.getDeparturePlan().getDeparturePlanList() != null) {
                // Takes the first entry accepted by DeparturePlanPredicate, or a fresh empty
                // detail when none matches or the list is empty.
                updateBean =
                        (DeparturePlanDetail) vehicleInfo.getDeparturePlan().getDeparturePlanList().stream()
                                .filter(new DeparturePlanPredicate())
                                .findFirst()
                                .orElse(new DeparturePlanDetail());
            }
            DeparturePlanParamBean.DeparturePlan.convertToNowDeparturePlan(departurePlan, updateBean);
        }
        departurePlanParamBean.departurePlan = departurePlan;
        return departurePlanParamBean;
    }
}
