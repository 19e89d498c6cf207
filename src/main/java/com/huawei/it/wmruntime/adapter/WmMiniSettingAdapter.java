/*
 * Lists the permission scopes of one app as rows, each with a label and a switch that shows and
 * changes whether the app holds that scope. Binding reads the scope's name resource and its
 * current grant from WmCore's permission manager. Turning a switch on passes a
 * WmRequestScopeParams to the manager's requestScope through the hosting Activity. Turning it off
 * removes the scope at once. The app info and custom message map given at construction are used
 * for every row.
 */
package com.huawei.it.wmruntime.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmCustomMessageType;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.permission.WmRequestScopeParams;
import com.huawei.it.wmcore.utils.WmDeviceUtil;
import com.huawei.it.wmruntime.R;
import com.huawei.it.wmruntime.view.WmSwitch;

import java.util.List;
import java.util.Map;

public class WmMiniSettingAdapter extends RecyclerView.Adapter<WmMiniSettingAdapter.WmMiniSettingAccessItem> {

    private WmAppDescInfo appDescInfo;
    private List<String> accessIdList;
    /**
     * Final, unlike the other fields. It is handed unchanged into each WmRequestScopeParams built
     * on a switch-on.
     */
    private final Map<String, WmCustomMessageType> customMessageTypeMap;

    @Override
    public void onBindViewHolder(WmMiniSettingAccessItem viewHolder, int position) {
        String accessId = accessIdList.get(position);
        // Only the first row hides its divider; every other row shows it again, since a recycled
        // holder may have been bound at position 0 before.
        if (position == 0) {
            viewHolder.accessItemDivider.setVisibility(View.GONE);
        } else {
            viewHolder.accessItemDivider.setVisibility(View.VISIBLE);
        }
        viewHolder.accessItemLabel.setText(WmCore.permissionManager()
                .getScopeById(accessId)
                .getNameResId());
        // The switch starts from the stored grant, not from whatever state a recycled holder
        // showed before.
        viewHolder.accessItemValue.setChecked(WmCore.permissionManager().hasScope(appDescInfo.appId, accessId));
        viewHolder.accessItemValue.setOnClickListener(view -> {
            // The switch state read at click time picks the branch: true leads to a scope request,
            // false to removal.
            boolean isOpen = ((WmSwitch)view).isChecked();
                if (isOpen) {
                    // The holder's context is cast to Activity, so this adapter must be shown
                    // inside an Activity. Any other context type throws ClassCastException here.
                    Activity context = (Activity) viewHolder.itemView.getContext();
                    // The display name follows the device language: nameZh when
                    // WmDeviceUtil.isZh() is true, otherwise nameEn.
                    WmRequestScopeParams params = new WmRequestScopeParams(
                            appDescInfo.appId,
                            WmDeviceUtil.isZh() ? appDescInfo.nameZh : appDescInfo.nameEn,
                            accessId, false, customMessageTypeMap);
                    // The result sets the final switch state. onSuccess applies the returned
                    // Boolean, so a false result turns the switch back off, and onFailure always
                    // forces it off.
                    IWmCallBack<Boolean> callback = new IWmCallBack<Boolean>() {
                        @Override
                        public void onSuccess(Boolean info) {
                            viewHolder.accessItemValue.setChecked(info);
                        }
                        @Override
                        public void onFailure(WmError error) {
                            viewHolder.accessItemValue.setChecked(false);
                        }
                    };
                    WmCore.permissionManager().requestScope(context, params, callback);
                } else {
                    // Removal takes no callback and leaves the switch as the user set it.
                    WmCore.permissionManager().removeScope(appDescInfo.appId, accessId);
                }
            }
        );
    }

    @Override
    public WmMiniSettingAccessItem onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wm_mini_setting_access_item,
                viewGroup, false);
        return new WmMiniSettingAccessItem(view);
    }

    public static class WmMiniSettingAccessItem extends RecyclerView.ViewHolder {
        private View accessItemDivider;
        private TextView accessItemLabel;
        public WmSwitch accessItemValue;

        public WmMiniSettingAccessItem(View view) {
            super(view);
            accessItemDivider = view.findViewById(R.id.access_item_divider);
            accessItemLabel = view.findViewById(R.id.access_item_label);
            accessItemValue = view.findViewById(R.id.access_item_switch);
        }

    }

    /**
     * Stores the arguments as given. The order of accessIdList sets the row order, and its size
     * sets the item count.
     */
    public WmMiniSettingAdapter(WmAppDescInfo appDescInfo, List<String> accessIdList,
                                Map<String, WmCustomMessageType> customMessageTypeMap) {
        this.appDescInfo = appDescInfo;
        this.accessIdList = accessIdList;
        this.customMessageTypeMap = customMessageTypeMap;
    }

    @Override
    public int getItemCount() {
        return accessIdList.size();
    }
}
