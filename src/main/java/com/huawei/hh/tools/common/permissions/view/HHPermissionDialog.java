/*
 * Builds a dialog pinned to the top of the screen, as wide as the display and with a transparent
 * window background, that lists one title-and-content row per explanation bean. The layout and
 * window are set up once in the constructor. showDialog then refills the list container and shows
 * the dialog, so it can be called again with a new list.
 */
package com.huawei.hh.tools.common.permissions.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hh.tools.R;
import com.huawei.hh.tools.common.permissions.bean.HHPermissionExplainBean;

import java.util.List;

public class HHPermissionDialog extends Dialog {
    private View contentView;
    private final Context context;

    public HHPermissionDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.hh_tools_pop_permission, null);
        setContentView(contentView); // 设置布局文件

        // Must run after setContentView: the view was inflated with no parent, so it only has
        // layout params once the dialog has added it, and the cast expects params that support
        // margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        int margin = (int) context.getResources().getDimension(R.dimen.hh_dp_10);
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.topMargin = margin;
        params.bottomMargin = margin;
        contentView.setLayoutParams(params);

        Window window = getWindow(); //获得窗口对象
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes(); //获得窗口的当前属性
            // The window width is the full display width in pixels rather than the dialog theme's
            // default, and the margins above keep the content off the edges.
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
            window.setGravity(Gravity.TOP); //设置Dialog在窗口中的位置
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setAttributes(layoutParams);
        }
        setCanceledOnTouchOutside(true);
    }

    public void showDialog(List<HHPermissionExplainBean> beans) {
        LinearLayout llLayout = contentView.findViewById(R.id.ll_pop_window);
        // Clears the rows from an earlier call, so a repeated call replaces the list instead of
        // appending to it.
        llLayout.removeAllViews();
        for (HHPermissionExplainBean bean : beans) {
            // 获取子布局
            View itemView = LayoutInflater.from(context).inflate(R.layout.hh_tools_dialog_permission, null);
            TextView titleTextView = itemView.findViewById(R.id.tv_permission_explain_title);
            TextView contentTextView = itemView.findViewById(R.id.tv_permission_explain_content);
            // A null bean still adds a row, which keeps the layout's default text. Title and
            // content are string resource ids.
            if (bean != null) {
                titleTextView.setText(context.getResources().getString(bean.getTitle()));
                contentTextView.setText(context.getResources().getString(bean.getContent()));
            }
            llLayout.addView(itemView);
        }
        // 显示对话框
        show();
    }
}
