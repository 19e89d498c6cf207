/*
 * Lists vehicle permissions as rows that show either a fixed icon (read-only) or a checkbox whose
 * state is kept per position in an index-to-Boolean map, so selection survives view recycling. The
 * constructor seeds every index as unchecked, onBindViewHolder restores each row's checkbox from
 * that map and wires the row and the checkbox to PermissionSwitchListener instances, and
 * getSelectedPermissions later collects the checked entries in list order. Only the row whose
 * display name matches exactly gets the number-key tips button.
 */
package com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.business.vehmgmt.entity.bean.PermissionBean;
import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineVehicleAuthorizePermissionItemBinding;

import app.core.ClickListenerWrapper2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.NumberKeyTipsAction;
import app.core.PermissionSwitchListener;
import app.core.PermissionsCallback;
import app.core.ValueSupplier3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Description: 权限集合
 */

public final class PermissionsAdapter extends BaseAdapter<PermissionBean> {
    public final Context context;
    public final ValueSupplier3 callback;
    /**
     * Keyed by adapter position, not by permission identity; positions with no entry read as null
     * and count as unchecked both when binding and when collecting selections.
     */
    public final LinkedHashMap<Integer, Boolean> checkedStates;
    /**
     * Left null by the constructor; anything other than Boolean.TRUE, including null, is treated
     * as editable.
     */
    public Boolean isReadOnly;
    public final List<PermissionBean> permissions;

    public PermissionsAdapter(ArrayList<PermissionBean> permissions, BaseSupportActivity context, PermissionsCallback
            callback) {
        // The base adapter receives its own copy of the list, while the permissions field keeps
        // the caller's list, so later changes to the caller's list reach getSelectedPermissions
        // but not the displayed items.
        super(new ArrayList((Collection) CollectionsKt.toList(permissions)));
        Intrinsics.checkNotNullParameter(context, "context");
        this.permissions = permissions;
        this.context = context;
        this.callback = callback;
        LinkedHashMap<Integer, Boolean> checkedStates = new LinkedHashMap<>();
        this.checkedStates = checkedStates;
        // Seeds one FALSE entry per index, e.g. three permissions give {0=false, 1=false,
        // 2=false}; an empty list leaves the map empty.
        for (int i = 0; i < permissions.size(); i++) {
            checkedStates.put(i, Boolean.FALSE);
        }
    }

    @Override
    public final int getLayoutId(int position) {
        return R.layout.mine_vehicle_authorize_permission_item;
    }

    public final ArrayList<PermissionBean> getSelectedPermissions() {
        ArrayList<PermissionBean> selectedPermissions = new ArrayList<>();
        List<PermissionBean> permissions = this.permissions;
        int size = permissions.size();
        for (int i = 0; i < size; i++) {
            // Comparing against TRUE makes a missing key and a FALSE value both skip the
            // permission; the result keeps the original list order.
            if (Intrinsics.areEqual(this.checkedStates.get(i), Boolean.TRUE)) {
                selectedPermissions.add(permissions.get(i));
            }
        }
        return selectedPermissions;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<PermissionBean> viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        PermissionBean item = this.getItem(position);
        if (item != null) {
            MineVehicleAuthorizePermissionItemBinding binding = MineVehicleAuthorizePermissionItemBinding.bind(holder.itemView);
            binding.tvName.setText(item.getDisplayName());
            if (Intrinsics.areEqual(this.isReadOnly, Boolean.TRUE)) {
                // Read-only rows swap the checkbox for the static image and get no switch
                // listeners from this bind.
                binding.ivImage.setVisibility(View.VISIBLE);
                binding.cbComp.setVisibility(View.GONE);
            } else {
                binding.ivImage.setVisibility(View.GONE);
                binding.cbComp.setVisibility(View.VISIBLE);
                CompoundButton compoundButton = binding.cbComp;
                Boolean bool = this.checkedStates.get(position);
                // A null state (no map entry for this position) shows as unchecked.
                compoundButton.setChecked(bool != null ? bool.booleanValue() : false);
                // 为条目布局设置点击事件
                binding.llLayout.setOnClickListener(new PermissionSwitchListener(binding,
                        this, position));
                binding.cbComp.setOnClickListener(new PermissionSwitchListener(this, position, binding));
            }
            // The tips button is matched by exact display name. Every other row hides it, so a
            // recycled view that once showed it does not keep it.
            if (Intrinsics.areEqual(item.getDisplayName(), "数字钥匙")) {
                binding.ivBtnNumberKeyTips.setVisibility(View.VISIBLE);
                View ivBtnNumberKeyTips = binding.ivBtnNumberKeyTips;
                Intrinsics.checkNotNullExpressionValue(ivBtnNumberKeyTips, "ivBtnNumberKeyTips");
                NumberKeyTipsAction keyTipsListener = new NumberKeyTipsAction(this);
                ivBtnNumberKeyTips.setOnClickListener(new ClickListenerWrapper2(keyTipsListener, 1));

            } else {
                binding.ivBtnNumberKeyTips.setVisibility(View.GONE);
            }
        }
    }
}
