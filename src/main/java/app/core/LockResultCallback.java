package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.jvm.functions.Function0;

/**
 * Answer of a remote lock or unlock request: on success shows lockText or unlockText as isLock
 * says; every answer then runs the action that ends the control.
 */
public final class LockResultCallback implements ICallback<Void, BasicError> {
    public final Function0 done;
    public final boolean isLock;
    public final int unlockText;
    public final int lockText;

    public LockResultCallback(Function0 done, boolean isLock, int unlockText, int lockText) {
        this.done = done;
        this.isLock = isLock;
        this.unlockText = unlockText;
        this.lockText = lockText;
    }

    @Override
    public final void onSuccess(Void response) {
        ToastHelper.show(this.isLock ? this.lockText : this.unlockText, null, 0, 0);
        this.done.invoke();
    }

    @Override
    public final void onBusinessError(BasicError basicError) {
        SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.FRONT_TRUNK_LOCK);
        this.done.invoke();
    }

    @Override
    public final void onNetworkError(Throwable t) {
        ToastHelper.show(com.elvatra.qiankun.base.R.string.network_error, null, 0, 0);
        this.done.invoke();
    }
}
