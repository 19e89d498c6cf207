/*
 * Callback for requesting an SMS verification code from MineVehicleGetSmsCodeFragment. Success
 * shows a fixed toast. Failure shows either a network error or the server's message. The success
 * variants with extra arguments use Callback's default implementations.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehicleGetSmsCodeFragment;
import com.elvatra.qiankun.model.base.Callback;

public final class SmsCodeCallback2 implements Callback {
    public final MineVehicleGetSmsCodeFragment fragment;

    @Override
    public final void onFailure(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "resultCode");
        // While connected, every failure shows the second argument as sent, whatever the result
        // code.
        if (!NetworkUtils2.isNetworkConnected()) {
            this.fragment.toast(R.string.network_error, 0);
        } else {
            this.fragment.toast(str2, 0);
        }
    }

    @Override
    public final void onSuccessWithHashCode(Object obj, String str) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (Void) obj, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.fragment.toast("验证码发送成功", 0);
    }

    @Override
    public final void onSuccess(Object obj, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (Void) obj, z);
    }

    public SmsCodeCallback2(MineVehicleGetSmsCodeFragment mineVehicleGetSmsCodeFragment) {
        this.fragment = mineVehicleGetSmsCodeFragment;
    }
}
