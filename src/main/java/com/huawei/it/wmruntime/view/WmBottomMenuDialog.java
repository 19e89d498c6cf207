/*
 * Shows a bottom sheet that lists strings in a vertical RecyclerView and reports which row was
 * tapped. The constructor sets the content layout, so buildMenuList can find its views only once
 * the dialog is constructed. A row tap or the cancel button dismisses the dialog, and onStart
 * opens the sheet fully each time it is shown.
 */
package com.huawei.it.wmruntime.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huawei.it.wmcore.callback.IWmClickListener;
import com.huawei.it.wmcore.callback.IWmSubMenu;
import com.huawei.it.wmcore.utils.WmScreenUtil;
import com.huawei.it.wmruntime.R;
import com.huawei.it.wmruntime.adapter.WmBottomMenuAdapter;

import java.util.List;

public class WmBottomMenuDialog extends BottomSheetDialog
{

    public WmBottomMenuDialog(@NonNull Context context)
    {
        super(context, R.style.WmBottomMenuDialogStyle);
        setContentView(R.layout.wm_bottom_menu_dialog);
    }

    /**
     * Wires the adapter so that a tapped row's position reaches clickListener only after the
     * dialog has been dismissed. Calling this again replaces both the adapter and the cancel
     * handler.
     */
    public void buildMenuList(List<String> list, IWmClickListener clickListener, IWmSubMenu iWmSubMenu, boolean isChecked)
    {
        RecyclerView menuList = findViewById(R.id.wm_bottom_menu_list);
        menuList.setLayoutManager(new LinearLayoutManager(getContext()));
        menuList.setAdapter(new WmBottomMenuAdapter(list, position -> {
            dismiss(); // 点击后取消 Dialog
            clickListener.onClickItem(position);
        }));

        findViewById(R.id.wm_bottom_menu_cancel).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // 刘海屏及全面屏适配
        WmScreenUtil.setCutoutMode(getWindow());
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // A bottom sheet can open at its collapsed peek height, so switching to STATE_EXPANDED on
        // every start shows the whole list. The check skips the call when the sheet is already
        // expanded.
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        if (behavior != null && behavior.getState() != BottomSheetBehavior.STATE_EXPANDED)
        {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
