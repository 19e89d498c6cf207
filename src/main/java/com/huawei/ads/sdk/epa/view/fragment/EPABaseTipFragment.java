/*
 * Tip-page fragment that inflates the EPA control layout with its preparation check list, and
 * hides the Bluetooth status icon each time the parent refreshes a one-button or two-button
 * widget.
 */
package com.huawei.ads.sdk.epa.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.sdk.rpa.rpa.rpactrl.RpaCtrlFragment;
import com.huawei.releaseadssdk.R;

/**
 * 泊车提示页的基类
 */
public class EPABaseTipFragment extends RpaCtrlFragment {

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        // The view is stored in the inherited root field because both widget update methods search
        // it for the icon.
        root = inflater.inflate(R.layout.ads_epa_ctrl_fragment, container, false);

        initPrepareListView(R.id.check_prepare_list_view);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void updateOneButtonWidget(WidgetType widget) {
        super.updateOneButtonWidget(widget);

        // 隐藏蓝牙状态图标
        View bleImg = root.findViewById(R.id.one_button_widget_bluetooth_status_img);
        // If the current layout has no such icon, the lookup gives null and nothing is hidden.
        if (bleImg != null) {
            bleImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateTwoButtonWidget(WidgetType widget) {
        super.updateTwoButtonWidget(widget);

        // 隐藏蓝牙状态图标
        View bleImg = root.findViewById(R.id.two_button_widget_bluetooth_status_img);
        if (bleImg != null) {
            bleImg.setVisibility(View.GONE);
        }
    }
}
