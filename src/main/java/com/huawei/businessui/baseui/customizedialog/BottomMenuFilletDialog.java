/*
 * Shows a rounded bottom menu whose whole content is a RecyclerView of string resource ids. Each
 * entry can be recolored by a parallel array of color resource ids. The constructor stores the
 * arrays and the listener, then builds the view at once. Tapping an entry dismisses the dialog and
 * then reports its id to the listener. There is no title or cancel button.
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

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.businessui.baseui.dialog.BaseDialog;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆角 底部弹出菜单
 *
 */
public class BottomMenuFilletDialog extends BaseDialog {
    private Context context;
    /**
     * Menu entries in display order; each position lines up with the same index in
     * stringColorResIds.
     */
    private final int[] stringResIds;
    /**
     * Optional; when null, the color-setting branch in onBindViewHolder is skipped for every
     * entry.
     */
    private final int[] stringColorResIds;
    private final OnMenuItemClickListener menuItemClickListener;

    public BottomMenuFilletDialog(Context context, @StringRes int[] menuIds, @StringRes int[] colorResIds, OnMenuItemClickListener listener) {
        super(context, R.style.baseui_bottom_popmenu);
        this.stringResIds = menuIds;
        this.stringColorResIds = colorResIds;
        this.menuItemClickListener = listener;
        this.context = context;
        init();
    }

    @SuppressLint("NewApi")
    private void init() {
        // When color ids are given, both arrays must be the same length, because onBindViewHolder
        // indexes the colors by position. With 3 menu ids and 2 colors, init returns before
        // setContentView and before the window is configured.
        if (stringColorResIds != null && stringResIds.length != stringColorResIds.length) {
            // 颜色数组与菜单数量不一致时不初始化菜单
            return;
        }
        LayoutInflater in = LayoutInflater.from(context);
        // The inflated layout's root is itself the RecyclerView, so it is cast directly and later
        // set as the whole content view.
        RecyclerView mBottomPopupView = (RecyclerView) in.inflate(R.layout.baseui_bottom_fillet_menu, null);
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(mBottomPopupView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mBottomPopupView.setLayoutManager(linearLayoutManager);
        mBottomPopupView.setAdapter(adapter);
        ArrayList<Integer> list = new ArrayList<>();
        for (int stringResId : stringResIds) {
            list.add(stringResId);
        }
        adapter.setData(list);
        setContentView(mBottomPopupView);
        setCanceledOnTouchOutside(true);
        // Anchors the window at the bottom, at full width and as tall as its rows.
        Window window = getWindow(true);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    public interface OnMenuItemClickListener {
        void onMenuItemClick(@StringRes int menuId);
    }

    /**
     * 菜单列表适配器
     *
     */
    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.RecyclerHolder> {
        private List<Integer> dataList = new ArrayList<>();
        private Context mContext;

        public MyRecyclerViewAdapter(RecyclerView recyclerView) {
            super();
            // Takes its context from the RecyclerView, which was inflated from the dialog's
            // context.
            mContext = recyclerView.getContext();
        }

        @NonNull
        @Override
        public MyRecyclerViewAdapter.RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.baseui_bottom_fillet_menu_item, parent, false);
            return new RecyclerHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyRecyclerViewAdapter.RecyclerHolder holder, int position) {
            int item = dataList.get(position);
            holder.textView.setText(item);
            //  如果设置了颜色数组 则替换文字的颜色。  设置颜色为0则不进行修改
            if (stringColorResIds != null && stringColorResIds[position] > 0) {
                holder.textView.setTextColor(ResUtils.getColor(stringColorResIds[position]));
            }
            holder.view.setOnClickListener(v -> onItemClick(item, v));
        }

        public void setData(List<Integer> list) {
            // Null is ignored; otherwise the entries are copied and the list is redrawn.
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

        static void dispatchItemClick(MyRecyclerViewAdapter adapter, int item, View v) {
            adapter.onItemClick(item, v);
        }

        /**
         * Dismisses first, then passes the clicked string resource id to the listener given at
         * construction.
         */
        private void onItemClick(int item, View v) {
            dismiss();
            menuItemClickListener.onMenuItemClick(item);
        }

        /**
         * Keeps the row root for clicks and the label's text view.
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
