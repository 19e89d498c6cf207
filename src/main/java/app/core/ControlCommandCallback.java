/*
 * Routes a vehicle-control request's outcome to one boolean report. A success reports true and
 * then runs the optional follow-up. A business error is first handled with the command type, and a
 * network error first shows the network toast; both then report false.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Result of a vehicle-control command: onResult gets true or false, onSuccess (if any) runs after a
 * command went through, and errors are shown as toasts.
 */
public final class ControlCommandCallback implements ICallback<Void, BasicError> {
    final VehicleControlType type;
    final Function1 onResult;
    /**
     * May be null, in which case a success only reports true.
     */
    final Function0 onSuccess;

    public ControlCommandCallback(VehicleControlType type, Function1 onResult, Function0 onSuccess) {
        this.type = type;
        this.onResult = onResult;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onSuccess(Void response) {
        this.onResult.invoke(Boolean.TRUE);
        // onResult hears true before the follow-up runs, so the follow-up can rely on the result
        // already being handled.
        if (this.onSuccess != null) {
            this.onSuccess.invoke();
        }
    }

    @Override
    public void onBusinessError(BasicError basicError) {
        // The error code is handled against the command type before false is reported.
        SafeCodeHelper.handleErrorCode(basicError, this.type);
        this.onResult.invoke(Boolean.FALSE);
    }

    @Override
    public void onNetworkError(Throwable t) {
        ToastHelper.show(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
        this.onResult.invoke(Boolean.FALSE);
    }
}
