/*
 * Bottom sheet that lists string resources as tappable rows above a cancel row. The Builder
 * collects the context, resource ids, text color and item listener. The constructor inflates the
 * sheet, fills a RecyclerView through the inner adapter, and pins the window to the bottom at full
 * width. The adapter reads the text color and listener from the dialog's mBuilder. Its
 * dismissAndNotify, reached through the static itemClick, closes the dialog and then reports the
 * row's resource id.
 */
package com.huawei.businessui.baseui.customizedialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.businessui.baseui.dialog.BaseDialog;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.businessui.baseui.widget.item.ListItemLayout;
import com.velleria.sdk.R;

import app.core.DismissClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制化底部弹出菜单选项弹窗
 */
public class JacBottomMenuDialog extends BaseDialog {
    private Builder mBuilder;

    /**
     * The Builder's context must be set, because it is used for the theme and for inflation.
     */
    public JacBottomMenuDialog(Builder builder) {
        super(builder.context, R.style.baseui_bottom_popmenu);
        init(builder);
    }

    /**
     * Static bridge to the private dismissDialog, which only calls dismiss.
     */
    public static void callDismissDialog(JacBottomMenuDialog dialog, View view) {
        dialog.dismissDialog(view);
    }

    @SuppressLint("NewApi")
    private void init(Builder builder) {
        View view = LayoutInflater.from(builder.context).inflate(R.layout.baseui_simple_bottom_popup_menu, null);
        setContentView(view);
        // Assigned before initView, which reads the context and resource ids from it.
        this.mBuilder = builder;
        initView(view);
        setCanceledOnTouchOutside(true);
        final Window window = getWindow(true);
        window.setGravity(Gravity.BOTTOM);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width and is
        // only as tall as its content.
        window.setLayout(-1, -2);
    }

    /**
     * Static helper that dismisses the given dialog.
     */
    public static void dismissOnClick(JacBottomMenuDialog dialog, View view) {
        dialog.dismiss();
    }

    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_menu);
        ListItemLayout cancelView = view.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new DismissClickListener(this));
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(mBuilder.context);
        recyclerView.setLayoutManager(new LinearLayoutManager(mBuilder.context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Copies the int array into a boxed list for the adapter. stringResIds must be non-null,
        // or the for-each loop throws.
        List<Integer> list = new ArrayList<>();
        for (int strId : mBuilder.stringResIds) {
            list.add(strId);
        }
        adapter.setData(list);

    }

    private void dismissDialog(View v) {
        dismiss();
    }

    public interface OnMenuItemClickListener {
        /**
         * 菜单选项点击
         *
         * @param strResId 文本id
         */
        void onMenuItemClick(@StringRes int strResId);
    }

    /**
     * Builder类
     */
    public static class Builder {
        private Context context;

        private int[] stringResIds;

        /**
         * Called after dismissal with the tapped row's resource id. There is no null check before
         * the call, so this must be set before any row can be tapped.
         */
        private OnMenuItemClickListener onMenuItemClickListener;

        /**
         * Resolved once when the Builder is created, then applied to every row in
         * onBindViewHolder.
         */
        @ColorInt
        private int textColor = ResUtils.getColor(R.color.baseui_jac_balck_color);

        public Builder from(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStringResIds(int[] stringResIds) {
            this.stringResIds = stringResIds;
            return this;
        }

        public Builder setTextColor(@ColorInt int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
            this.onMenuItemClickListener = onMenuItemClickListener;
            return this;
        }

        public JacBottomMenuDialog build() {
            return new JacBottomMenuDialog(this);
        }
    }

    /**
     * Declared as an inner (non-static) class so it can reach the outer dialog's mBuilder and
     * dismiss().
     */
    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.RecyclerHolder> {
        private Context context;

        private List<Integer> dataList = new ArrayList<>();

        public MyRecyclerViewAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.baseui_simple_bottom_popup_menu_item, parent,
                false);
            return new RecyclerHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {
            // Each row shows the string for its resource id in the builder's color. The click
            // listener is rebuilt on every bind, so a recycled row carries its current id.
            int stringResId = dataList.get(position);
            holder.menuContentTv.setText(stringResId);
            holder.menuContentTv.setTextColor(mBuilder.textColor);
            holder.view.setOnClickListener(new AdapterClickListener(this, stringResId, 2));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * 设置数据，并刷新列表
         *
         * @param dataList 数据列表
         */
        public void setData(List<Integer> dataList) {
            // A null list is ignored and the current rows stay. Otherwise the contents are
            // replaced and the whole list is redrawn.
            if (dataList != null) {
                this.dataList.clear();
                this.dataList.addAll(dataList);
                notifyDataSetChanged();
            }
        }

        /**
         * Caches the row's root view, which takes the clicks, and its text view.
         */
        public class RecyclerHolder extends RecyclerView.ViewHolder {
            View view;

            TextView menuContentTv;

            private RecyclerHolder(View itemView) {
                super(itemView);
                this.view = itemView;
                menuContentTv = (TextView) view.findViewById(R.id.tv_menu_content);
            }
        }

        /**
         * Static bridge so code outside the adapter can run dismissAndNotify.
         */
        public static void itemClick(MyRecyclerViewAdapter thiz, int stringResId, View view) {
            thiz.dismissAndNotify(stringResId, view);
        }

        /**
         * Dismisses first, then notifies, so the listener runs while the sheet is already closing.
         */
        private void dismissAndNotify(int stringResId, View v) {
            dismiss();
            mBuilder.onMenuItemClickListener.onMenuItemClick(stringResId);
        }
    }
}
