/*
 * Network callback for the vehicle-unbind screen, with two behaviours chosen by callbackType. Type
 * 0 handles the unbind request: it hides loading and, on success, removes the matching vehicle
 * from the TspVehicle list, saves that cache and opens the finish page. Any other type handles
 * sending the SMS code and only toasts or logs the outcome.
 */
package app.core;

import android.text.TextUtils;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.elvatra.qiankun.base.util.OpType;
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.DisassociateGetSmsCodeActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class DisassociateSmsCallback implements ICallback {

	/**
	 * A value of 0 selects the unbind handling; any other value selects the SMS-code handling.
	 */
	public final int callbackType;
	public final DisassociateGetSmsCodeActivity activity;

	@Override
	public void onNetworkError(Throwable e) {
		switch (this.callbackType) {
			case 0:
				this.activity.hideLoading();
				this.activity.toast("网络异常", 0);
				return;
			default:
				this.activity.toast("验证码发送失败", 0);
				return;
			}
	}

	public final void handleSuccess(Void result) {
		switch (this.callbackType) {
			case 0:
				this.activity.hideLoading();
				this.activity.setResult(-1);
				// A value of -1 means no entry matched, and the list is then left unchanged.
				int removeIndex = -1;
				Iterator<TspVehicle> ineIter = CmpVehicleManager.INSTANCE.getTspVehicleList().iterator();
				int i = 0;
				// Finds the first entry whose VIN equals the VIN of the activity's vehicle. For
				// example, with VINs A, B and C and the activity's vehicle B, removeIndex becomes
				// 1.
				while (true) {
					if (!ineIter.hasNext()) {
						break;
					}
					String vin = ineIter.next().getVin();
					Vehicle vehicle = this.activity.tspVehicle;
					if (vehicle == null) {
						// Throws if tspVehicle was never set.
						Intrinsics.throwUninitializedPropertyAccessException("tspVehicle");
						throw null;
					}
					if (Intrinsics.areEqual(vin, vehicle.getVin())) {
						removeIndex = i;
						break;
					}
					i = i + 1;
				}
				// Removal by index happens only after the loop has ended, so the iterator never
				// runs over a modified list.
				if (removeIndex != -1) {
					CmpVehicleManager.INSTANCE.getTspVehicleList().remove(removeIndex);
				}
				// The cache is saved even when no entry matched.
				CmpVehicleManager.INSTANCE.saveTspVehicleListCache();
				activity.navigateToFinishPage(null, "车辆解绑成功");
				return;
			default:
				this.activity.toast("验证码发送成功", 0);
				return;
		}
	}

	@Override
	public void onSuccess(Object o) {
		switch (this.callbackType) {
			case 0:
				handleSuccess((Void) o);
				return;
			default:
				handleSuccess((Void) o);
				return;
		}
	}

	@Override
	public void onBusinessError(BasicError e) {
		switch (this.callbackType) {
			case 0:
			this.activity.hideLoading();
			// A null error only hides the loading; no message is shown.
			if (e != null) {
				String errorMsg = GestureListenerBase.getErrorMessage(e.getCode());
				// If the code maps to a known message, that message is toasted. Otherwise the
				// server's own message goes to the finish page as a failure.
				if (!TextUtils.isEmpty(errorMsg)) {
					this.activity.toast(errorMsg, 0);
				} else {
					this.activity.navigateToFinishPage(e.getMsg(), "车辆解绑失败");
				}
			}
			return;
			default:
			// On the SMS path the error goes to the shared handler and is then logged with the
			// server message, or with null when e is null.
			GestureListenerBase.handleError(e, OpType.GET_SMS);
				Logger2.INSTANCE.log(this.activity.TAG, StringFormatter.concat(
				"sendBindSms onBusinessError：", e != null ? e.getMsg() : null));
				return;
			}
	}

	public DisassociateSmsCallback(DisassociateGetSmsCodeActivity activity, int i) {
		this.callbackType = i;
		this.activity = activity;
	}
}
