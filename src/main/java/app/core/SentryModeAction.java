/*
 * Given an EnvConfig, sends a sentry-mode remote-control command for the activity's current
 * vehicle through VehicleStatusHelperFactory.defaultHelper. It passes a SwitchCallback and a
 * ConfigRequestCallback, and both carry the requested open state.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** @noinspection all*/
public final class SentryModeAction extends Lambda implements Function1 {
   final SentryActivity activity;
   final boolean open;

   public final void invoke(EnvConfig envConfig) {
      Intrinsics.checkNotNullParameter(envConfig, "envConfig");
      ApiHolder apiHolder2 = VehicleStatusHelperFactory.defaultHelper;
      Vehicle vehicle = this.activity.currentVehicle;
      // Without a current vehicle, the command goes out with vehicle id 0.
      long vehicleId = vehicle != null ? vehicle.getVehicleId() : 0L;
      SwitchCallback callback = new SwitchCallback(this.activity, 1, envConfig, this.open);
      // Throws NullPointerException if defaultHelper is null, after the callback is built but
      // before anything is sent.
      apiHolder2.getClass();
      apiHolder2.sendRemoteControl(envConfig, vehicleId, RemoteProtectManager.RemoteCtrlType.RC_SENTRY_MODE.getRcType(), callback, new ConfigRequestCallback(apiHolder2, this.open, envConfig, vehicleId, callback));
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((EnvConfig)p1);
      return Unit.INSTANCE;
   }

   public SentryModeAction(SentryActivity activity, boolean open) {
      super(1);
      this.activity = activity;
      this.open = open;
   }
}
