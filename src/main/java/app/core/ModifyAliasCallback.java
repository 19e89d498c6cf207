/*
 * Callback for a request to rename a vehicle. Each outcome logs under the MyVehicleInfoFragment
 * tag and then reports through the fragment. On success the alias captured at construction is
 * written to the alias row and to the fragment's Vehicle before a success toast. A business error
 * always shows a failure toast. A network error shows the network-error string only when
 * NetworkUtils2 allows it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.item.CommonShowItemLayout;
import com.elvatra.qiankun.mine.databinding.MineVehicleInfoBinding;
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.MyVehicleInfoFragment;

public final class ModifyAliasCallback implements IEmptyCallback {
    public final MyVehicleInfoFragment fragment;
    public final String aliasName;

    public ModifyAliasCallback(MyVehicleInfoFragment fragment, String aliasName) {
        this.fragment = fragment;
        this.aliasName = aliasName;
    }

    @Override
    public final void onBusinessError(BasicError error) {
        // A null error is tolerated: null is passed to StringHelper.plus instead of calling
        // getMsg.
        Logger2.INSTANCE.log("MyVehicleInfoFragment", StringHelper.plus("modifyAliasName onBusinessError", error != null ? error.getMsg() : null));
        this.fragment.toast("修改失败", 0);
    }

    @Override
    public final void onNetworkError(Throwable exception) {
        Logger2.INSTANCE.log("MyVehicleInfoFragment", StringHelper.plus("modifyAliasName onNetworkError", exception != null ? exception.getMessage() : null));
        MyVehicleInfoFragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is no longer attached, so a
        // network error that arrives after detach ends here with an exception.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // When shouldShowNetworkError returns false, nothing is shown and the failure is only
        // logged.
        if (NetworkUtils2.shouldShowNetworkError(context)) {
            fragment.toast(R.string.network_error, 0);
        }
    }

    @Override
    public final void onSuccess() {
        MyVehicleInfoFragment fragment = this.fragment;
        MineVehicleInfoBinding binding = fragment.getViewBinding();
        String aliasName = this.aliasName;
        // The binding may be null. In that case only the row update is skipped, and the Vehicle
        // below is still updated.
        if (binding != null) {
            CommonShowItemLayout tvAliasName = binding.tvAliasName;
            if (tvAliasName != null) {
                tvAliasName.setSubTitle(aliasName);
            }
        }

        Logger2.INSTANCE.log("MyVehicleInfoFragment", "modifyAliasName successful");
        Vehicle vehicle = fragment.tspVehicle;
        // tspVehicle must be set before a rename succeeds; if it is null, Intrinsics.throwUninitializedPropertyAccessException is called with its
        // name and the method throws instead of toasting.
        if (vehicle != null) {
            // Keeps the in-memory Vehicle in step with the alias now shown in the row.
            vehicle.setVehicleAliasName(this.aliasName);
            fragment.toast("修改成功", 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tspVehicle");
            throw null;
        }
    }
}
