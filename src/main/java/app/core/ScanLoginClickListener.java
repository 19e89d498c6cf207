package app.core;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.scancode.LoginConfirmActivity;
import com.elvatra.qiankun.scancode.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The login button of the QR login screen: confirms the car owner login of the scanned code; the
 * outcome arrives through LoginCallback. Without a code only a toast is shown.
 */
public final class ScanLoginClickListener extends Lambda implements Function1 {
    final LoginConfirmActivity activity;

    public final void invoke(View it) {
        String qrCode = this.activity.qrCode;
        if (qrCode == null) {
            ToastHelper.show(R.string.scancode_scan_error, null, 0, 6);
            return;
        }
        this.activity.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), new LoginConfirmLaunch(this.activity, qrCode), 2);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public ScanLoginClickListener(LoginConfirmActivity activity) {
        super(1);
        this.activity = activity;
    }
}
