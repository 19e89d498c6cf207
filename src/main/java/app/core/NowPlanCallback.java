package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.elvatra.qiankun.vehicle_ctrl.R;

/**
 * Result of starting or stopping the "prepare now" plan: on success the row shows the new state,
 * on any error a toast tells so; either way the loading state ends and remote control is allowed
 * again.
 */
public final class NowPlanCallback implements ICallback<Void, BasicError> {
    public final PrepareImmediateViewHolder holder;
    public final boolean isStart;

    public NowPlanCallback(PrepareImmediateViewHolder holder, boolean isStart) {
        this.holder = holder;
        this.isStart = isStart;
    }

    @Override
    public void onSuccess(Void response) {
        holder.activity.hideLoading();
        PermissionChecker.setRemoteCtrlEnable(true);
        holder.isStarting = isStart;
        if (holder.binding != null) {
            holder.binding.tvStart.setText(isStart ? "停止" : "启动");
        }
    }

    @Override
    public void onBusinessError(BasicError basicError) {
        onError();
    }

    @Override
    public void onNetworkError(Throwable t) {
        onError();
    }

    private void onError() {
        holder.activity.hideLoading();
        PermissionChecker.setRemoteCtrlEnable(true);
        ToastHelper.show(R.string.vehicle_ctrl_vehicle_prepare_get_plan_req_error, null, 0, 6);
    }
}
