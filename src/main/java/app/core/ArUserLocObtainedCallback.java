/*
 * One Callback3 type stands in for seven different callbacks. The constructor's kind picks the
 * target that receives the stored receiver and the incoming payload. Every branch casts both
 * values, so a kind paired with the wrong receiver or payload type fails with ClassCastException
 * when the callback fires, not when the object is built.
 */
package app.core;

import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.ParkingMatchResult;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ArUserLocResultDto;

public final class ArUserLocObtainedCallback implements Callback3 {
  public final int callbackId;
  public final Object receiver;

  // callbackId selects the target:
  // 0 - dispatchWrongTimeState
  // 1 - dispatchVehiclePowerStatus
  // 2 - dispatchInitTaskState
  // 3 - onUpdateTargetMakerListener
  // 4 - updateChargeTimeout
  // 5 - handleTrackingLinesCallback
  // 6 - dispatchUserLocResult
  public ArUserLocObtainedCallback(Object receiver, int kind) {
    // Kinds 0 to 5 treat the receiver as BaseUAvpViewModel. Every other value, not only 6, reaches
    // the default branch and casts the receiver to SourceSdkBaseUAvpActivity.
    this.callbackId = kind;
    this.receiver = receiver;
  }

  @Override
  public final void callback(Object obj) {
    switch (this.callbackId) {
      case 0:
        BaseUAvpViewModel.dispatchWrongTimeState((BaseUAvpViewModel) this.receiver, (Boolean) obj);
        return;
      case 1:
        BaseUAvpViewModel.dispatchVehiclePowerStatus((BaseUAvpViewModel) this.receiver, (Integer) obj);
        return;
      case 2:
        BaseUAvpViewModel.dispatchInitTaskState((BaseUAvpViewModel) this.receiver, (TaskState) obj);
        return;
      // Kind 3 is the only branch that calls an instance method on the receiver. The others pass
      // the receiver to a static dispatcher.
      case 3:
        ((BaseUAvpViewModel) this.receiver).onUpdateTargetMakerListener((TargetData) obj);
        return;
      case 4:
        BaseUAvpViewModel.updateChargeTimeout((BaseUAvpViewModel) this.receiver, (Boolean) obj);
        return;
      case 5:
        BaseUAvpViewModel.handleTrackingLinesCallback((BaseUAvpViewModel) this.receiver, (ParkingMatchResult) obj);
        return;
      // Negative kinds and kinds above 6 also land here.
      default:
        SourceSdkBaseUAvpActivity.dispatchUserLocResult((SourceSdkBaseUAvpActivity) this.receiver, (ArUserLocResultDto) obj);
        return;
    }
  }
}
