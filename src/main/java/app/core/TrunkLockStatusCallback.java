package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.jvm.functions.Function0;

/**
 * Answer of a remote trunk open or close request: on success shows openText or closeText as open
 * says; every answer then runs the action that ends the control.
 */
public final class TrunkLockStatusCallback implements ICallback<Void, BasicError> {
    public final boolean open;
    public final int openText;
    public final int closeText;
    public final Function0 done;

    public TrunkLockStatusCallback(boolean open, int openText, int closeText, Function0 done) {
        this.open = open;
        this.openText = openText;
        this.closeText = closeText;
        this.done = done;
    }

    @Override
    public final void onSuccess(Void response) {
        ToastHelper.show(this.open ? this.openText : this.closeText, null, 0, 0);
        this.done.invoke();
    }

    @Override
    public final void onBusinessError(BasicError basicError) {
        SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.TRUNK);
        this.done.invoke();
    }

    @Override
    public final void onNetworkError(Throwable t) {
        ToastHelper.show(com.elvatra.qiankun.base.R.string.network_error, null, 0, 0);
        this.done.invoke();
    }
}
