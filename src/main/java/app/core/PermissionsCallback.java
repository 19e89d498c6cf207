/*
 * Acts both as the network callback for the vehicle's permission sets and as the zero-argument
 * callback handed to the grid adapter. On success it builds a PermissionsAdapter with itself as
 * callback and stores it on the activity. If the view is bound, it also lays the adapter out as a
 * two-column grid. The add button is rechecked at that point and on every invoke; failures only
 * show a toast.
 */
package app.core;

import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.bean.CarPermissionsInfo;
import com.huawei.business.vehmgmt.entity.bean.PermissionBean;
import com.elvatra.qiankun.mine.databinding.MineVehicleAddAuthorizeBinding;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.PermissionsAdapter;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Takes the vehicle's permission sets into the add-authorization screen's permission grid, and,
 * as the grid adapter's callback, re-checks the add button after each permission toggle.
 */
public final class PermissionsCallback implements ICallback<CarPermissionsInfo, BasicError>, ValueSupplier3<Unit> {
    private static final int SPAN_COUNT = 2;

    public final AddAuthorizeActivity activity;

    public PermissionsCallback(AddAuthorizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CarPermissionsInfo response) {
        // A null response or null sets give an empty list, so the adapter is still built and the
        // button still rechecked.
        ArrayList<PermissionBean> permissions = new ArrayList<>();
        if (response != null && response.getPermissionSets() != null) {
            permissions.addAll(response.getPermissionSets());
        }
        PermissionsAdapter adapter = new PermissionsAdapter(permissions, activity, this);
        // Set before the binding check, so the activity holds the adapter even when the view
        // binding is null.
        activity.setPermissionsAdapter(adapter);
        MineVehicleAddAuthorizeBinding binding = activity.getViewBinding();
        if (binding != null) {
            binding.gridContent.setLayoutManager(new GridLayoutManager(activity, SPAN_COUNT));
            binding.gridContent.setAdapter(adapter);
        }
        activity.updateAddButtonState();
    }

    @Override
    public void onBusinessError(BasicError basicError) {
        // Falls back to the fixed failure text when the error or its message is null.
        activity.toast(basicError != null && basicError.getMsg() != null ? basicError.getMsg() : "获取权限失败", 0);
    }

    @Override
    public void onNetworkError(Throwable t) {
        // Network failures show the shared network-error string instead of any server message.
        activity.toast(com.elvatra.qiankun.base.R.string.network_error, 0);
    }

    @Override
    public Unit invoke() {
        // Runs on each call from the adapter, so the button's state follows the current selection.
        activity.updateAddButtonState();
        return Unit.INSTANCE;
    }
}
