/*
 * Shows a bottom-anchored, full-width dialog that lists menu entries given as string resource ids,
 * with an optional title and a cancel button. A Builder collects the context, title, ids and click
 * listener, and build() passes it to the constructor. The constructor inflates the layout, stores
 * the builder and fills a RecyclerView. Tapping an entry dismisses the dialog and then reports
 * that entry's resource id to the listener; tapping cancel or outside the dialog only dismisses
 * it.
 */
package com.huawei.businessui.baseui.customizedialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.businessui.baseui.dialog.BaseDialog;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.businessui.baseui.widget.DividingLine;
import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出菜单
 *
 */

public class BottomMenuDialog extends BaseDialog {
    /**
     * Set in init before initView runs; both initView and the adapter's click handler read the
     * title, ids and listener from it.
     */
    private Builder builder;

    public BottomMenuDialog(Builder builder) {
        // Uses the builder's context, so Builder.from has to be called before build.
        super(builder.context, R.style.baseui_bottom_popmenu);
        init(builder);
    }

    @SuppressLint("NewApi")
    private void init(Builder builder) {
        LayoutInflater in = LayoutInflater.from(builder.context);
        View mBottomPopupView = in.inflate(R.layout.baseui_bottom_popup_menu, null);
        setContentView(mBottomPopupView);
        // Must be assigned before initView, which reads this.builder; moving this line later would
        // leave initView reading null.
        this.builder = builder;
        initView(mBottomPopupView);
        setCanceledOnTouchOutside(true);
        // Pins the window to the bottom edge, at full width and only as tall as its content.
        Window window = getWindow(true);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Static helper that closes the given dialog.
     */
    public static void dismissOnClick(BottomMenuDialog dialog, View view) {
        dialog.dismiss();
    }

    private void initView(View mBottomPopupView) {
        RecyclerView rvMenu = mBottomPopupView.findViewById(R.id.rv_menu);
        TextView tvCancel = mBottomPopupView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> dismiss());
        TextView tvTitle = mBottomPopupView.findViewById(R.id.tv_title);
        DividingLine line = mBottomPopupView.findViewById(R.id.line);
        // The title defaults to an empty string, so without setTitle both the title and its
        // dividing line are set to GONE and take no space.
        if (!TextUtils.isEmpty(builder.title)) {
            tvTitle.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            tvTitle.setText(builder.title);
        } else {
            tvTitle.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(builder.context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(builder.context, LinearLayoutManager.VERTICAL, false);
        rvMenu.setLayoutManager(linearLayoutManager);
        rvMenu.setAdapter(adapter);
        // Copies the int array into a boxed list for the adapter, keeping the array's order as the
        // display order.
        ArrayList<Integer> list = new ArrayList<>();
        for (int stringResId : builder.stringResIds) {
            list.add(stringResId);
        }

        adapter.setData(list);
    }


    public interface OnMenuItemClickListener {
        void onMenuItemClick(@StringRes int menuId);
    }

    /**
     * Fluent builder in which each setter returns this so calls chain, for example new
     * Builder().from(ctx).setTitle(t).setStringResIds(ids).setMenuItemClickListener(l).build().
     */
    public static class Builder {
        private Context context;
        private OnMenuItemClickListener menuItemClickListener;
        /**
         * Empty by default, which hides the title row and its line.
         */
        private String title = "";
        private int[] stringResIds;

        public Builder from(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMenuItemClickListener(OnMenuItemClickListener menuItemClickListener) {
            this.menuItemClickListener = menuItemClickListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setStringResIds(@StringRes int[] stringResIds) {
            this.stringResIds = stringResIds;
            return this;
        }

        public BottomMenuDialog build() {
            return new BottomMenuDialog(this);
        }
    }

    /**
     * 菜单列表适配器
     *
     */
    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.RecyclerHolder> {
        private Context mContext;
        private List<Integer> dataList = new ArrayList<>();


        public MyRecyclerViewAdapter(Context context) {
            super();
            mContext = context;
        }

        @NonNull
        @Override
        public MyRecyclerViewAdapter.RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.baseui_bottom_popup_menu_item, parent, false);
            return new RecyclerHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyRecyclerViewAdapter.RecyclerHolder holder, int position) {
            // Each item is a string resource id, so setText resolves it to its text.
            int item = dataList.get(position);
            holder.textView.setText(item);
            // Compares the resolved text with the baseui_delete string to give that entry the
            // warning color. The else branch resets the color of other entries because holders are
            // reused for different positions.
            if (ResUtils.getString(R.string.baseui_delete).equals(holder.textView.getText().toString())) {
                holder.textView.setTextColor(ResUtils.getColor(R.color.baseui_waring_color));
            } else {
                holder.textView.setTextColor(ResUtils.getColor(R.color.baseui_main_text_color));
            }
            // The lambda captures this position's id, so each row reports its own entry.
            holder.view.setOnClickListener(v -> onItemClick(item, v));
        }

        public void setData(List<Integer> list) {
            // A null list is ignored and the current entries stay; otherwise the list is copied,
            // so later changes to the caller's list do not reach the menu.
            if (list != null) {
                dataList.clear();
                dataList.addAll(list);
                notifyDataSetChanged();
            }
        }


        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Static entry point that forwards to the private click handler of the given adapter.
         */
        static void dispatchItemClick(MyRecyclerViewAdapter adapter, int item, View v) {
            adapter.onItemClick(item, v);
        }

        private void onItemClick(int item, View v) {
            // Dismisses first, then passes the clicked resource id to the builder's listener, so a
            // listener must be set before any entry is clicked.
            dismiss();
            builder.menuItemClickListener.onMenuItemClick(item);
        }

        /**
         * Holds the row root, which receives clicks, and the text view that shows the label.
         */
        public class RecyclerHolder extends RecyclerView.ViewHolder {
            TextView textView;

            View view;

            private RecyclerHolder(View itemView) {
                super(itemView);
                view = itemView;
                textView = itemView.findViewById(R.id.tv_menu_content);
            }
        }
    }
}
