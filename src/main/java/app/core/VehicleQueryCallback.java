/*
 * Result callback for a vehicle query in MyVehiclesFragment. A failure logs and shows a
 * query-failed toast when the device is online, or a network-error toast when it is offline, and
 * hides loading either way. A successful list is logged at info level and handed to
 * QueryUnboundVehiclesCoroutine, launched on the IO dispatcher with the vehicle tag and binding
 * code given at construction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment;
import com.elvatra.qiankun.model.base.Callback;

import com.blankj.utilcode.util.NetworkUtils;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VehicleQueryCallback implements Callback {
    public final MyVehiclesFragment fragment;
    public final String vehicleTag;
    public final String bindingCode;

    public VehicleQueryCallback(MyVehiclesFragment fragment2, String str, String str2) {
        this.fragment = fragment2;
        this.vehicleTag = str;
        this.bindingCode = str2;
    }

    @Override
    public final void onSuccess(Object o, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (List) o, z);
    }

    @Override
    public final void onFailure(String code, String str) {
        Intrinsics.checkNotNullParameter(code, "resultCode");
        if (NetworkUtils.isConnected()) {
            Logger.INSTANCE.warn(this.fragment.TAG, "bindingVehicle: " + code + ' ' + str);
            // When online, the server code and message go only to the log, while the user sees a
            // generic query-failed toast.
            this.fragment.toast("查询失败", 0);
            this.fragment.hideLoading();
            return;
        }
        Logger.INSTANCE.warn(this.fragment.TAG, "queryAndBindingSaleVehicle onNetworkError");
        this.fragment.toast(R.string.network_error, 0);
        this.fragment.hideLoading();
    }

    @Override
    public final void onSuccess(Object o) {
        List list = (List) o;
        String tag = this.fragment.TAG;
        ValueSupplier3 summary = new VehicleListSummary(list);
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The summary string is built only when the minimum level is 4 or lower, so a higher
        // threshold skips that work.
        if (Logger.minLevel <= 4) {
            Logger.log("I", tag, (String) summary.invoke(), false);
        }
        QueryUnboundVehiclesCoroutine query = new QueryUnboundVehiclesCoroutine(list, this.fragment, this.vehicleTag, this.bindingCode);
        // A new scope is created for each success and is not tied to the fragment's lifecycle.
        // launch returns without waiting for the query.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> query.run(continuation));
    }

    @Override
    public final void onSuccessWithHashCode(Object o, String s) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (List) o, s);
    }
}
