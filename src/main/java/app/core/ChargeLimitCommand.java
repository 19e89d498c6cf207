/*
 * Carries one vehicle's maximum-charge setting and uses it on two paths. clear() posts the percent
 * unchanged to the remote-control service's setChargePercentageMax. getDataBean() scales the same
 * percent into a whole-number chargeEndSOC inside a charge-parameter bean.
 */
package app.core;

import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.bean.BatteryChargeParamBean;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.retrofit.vctrl.RetrofitRemoteControlService;

public final class ChargeLimitCommand implements RemoteDataSource {
    public final ApiHolder owner;
    public final float percent;
    public final EnvConfig config;
    public final long vehicleId;
    public final ICallback callback;

    public ChargeLimitCommand(ApiHolder owner, float percent, EnvConfig envConfig, long vehicleId, ICallback callback) {
        this.owner = owner;
        this.percent = percent;
        this.config = envConfig;
        this.vehicleId = vehicleId;
        this.callback = callback;
    }

    /**
     * Uses the refresh-capable Retrofit client when an EnvConfig is given and the plain shared
     * client when it is null. It then enqueues the request with a callback that owner wraps for
     * this vehicle and config.
     */
    @Override
    public final void clear() {
        (this.config != null ? RetrofitHelper.getInstance().createWithRefresh(this.config, RetrofitRemoteControlService.class) : RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class)).setChargePercentageMax(this.vehicleId, this.percent).enqueue(this.owner.wrapCallback(this.vehicleId, this.callback, this.config, null, false));
    }

    @Override
    public final BaseDataBean getDataBean() {
        BatteryChargeParamBean bean = new BatteryChargeParamBean();
        bean.batteryCharge = new BatteryChargeParamBean.BatteryCharge();
        bean.batteryCharge.cmdType = BatteryChargeParamBean.ChargeCmdType.SET_CHARGE_PARAM.getCmd();
        // Scales by 100 and rounds, so a percent of 0.8f becomes Math.round(80.0f) = 80.
        bean.batteryCharge.chargeEndSOC = Math.round(this.percent * 100.0f);
        return bean;
    }
}
