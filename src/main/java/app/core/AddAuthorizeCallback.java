/*
 * Handles network results for an SMS authorization screen, with one class serving two requests
 * chosen by the mode passed to the constructor. Mode 0 covers submitting the authorization: it
 * hides the loading indicator and either opens a success page or shows an error tip or a failure
 * page. Any other mode covers sending the SMS code: it shows a toast, or logs the business error.
 */
package app.core;

import android.text.TextUtils;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.response.AuthorizationResp;
import com.elvatra.qiankun.base.util.OpType;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeGetSmsCodeActivity;

public final class AddAuthorizeCallback implements ICallback {
	public final AddAuthorizeGetSmsCodeActivity activity;
	public final int mode;

	@Override
	public final void onSuccess(Object v) {
		switch (this.mode) {
			case 0:
				AuthorizationResp resp = (AuthorizationResp) v;
				this.activity.hideLoading();
				// -1 is Activity.RESULT_OK, which tells the calling screen that the authorization
				// went through.
				this.activity.setResult(-1);
				AddAuthorizeGetSmsCodeActivity addAuthorizeGetSmsCodeActivity = this.activity;
				addAuthorizeGetSmsCodeActivity.openContainerPage("授权成功", null);
				break;
			default:
				Void v2 = (Void) v;
				this.activity.toast("验证码发送成功", 0);
				break;
		}
	}

	@Override
	public final void onBusinessError(BasicError error) {
		switch (this.mode) {
			case 0:
				this.activity.hideLoading();
				if (error != null) {
					// A non-empty tip mapped from the error code is shown as a toast; otherwise
					// the failure page shows the server message. A null error only hides the
					// loading indicator.
					String tip = GestureListenerBase.errorTipOf(error.getCode());
					if (!TextUtils.isEmpty(tip)) {
						this.activity.toast(tip, 0);
					} else {
						this.activity.openContainerPage("授权失败", error.getMsg());
					}
				}
				break;
			default:
				GestureListenerBase.logBusinessError(error, OpType.GET_SMS);
				Logger2 logger2 = Logger2.INSTANCE;
				int i2 = AddAuthorizeGetSmsCodeActivity.defaultCode;
				String str = this.activity.getLogTag();
				String msg;
				if (error != null) {
					msg = error.getMsg();
				} else {
					msg = null;
				}
				logger2.log(str, StringFormatter.concat("sendBindSms onBusinessError：", msg));
				break;
		}
	}

	public AddAuthorizeCallback(AddAuthorizeGetSmsCodeActivity addAuthorizeGetSmsCodeActivity, int i) {
		this.mode = i;
		this.activity = addAuthorizeGetSmsCodeActivity;
	}

	@Override
	public final void onNetworkError(Throwable error) {
		switch (this.mode) {
			case 0:
				this.activity.hideLoading();
				this.activity.toast("网络异常", 0);
				break;
			default:
				this.activity.toast("获取验证码失败", 0);
				break;
		}
	}
}
