/*
 * Shows a dialog that acts as a drop-down menu of PopupWindowOperType entries, placed near the top
 * end of the screen. The constructor stores the entries and the listener, then init inflates the
 * menu layout, fills a vertical RecyclerView through the inner adapter, and positions the window
 * from the anchor's layout height. Each row shows the entry's icon and text. Tapping a row
 * dismisses the dialog first and then reports the chosen entry to the listener. The adapter reads
 * the outer context, listener and dismiss, so it only works as an inner instance of this dialog.
 */
package com.huawei.businessui.baseui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.businessui.baseui.mode.PopupWindowOperType;
import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Type repair menu pop bullet window
 */
public class TitlePopupWindow extends Dialog {
    /**
     * Entries in display order; init copies them into the adapter's own list, so later writes to
     * this array do not reach the menu.
     */
    private PopupWindowOperType[] operTypes;
    private OnMenuItemClickListener menuItemClickListener;
    private Context context;

    public interface OnMenuItemClickListener {
        void onMenuItemClick(PopupWindowOperType operType);
    }

    public TitlePopupWindow(Context context, PopupWindowOperType[] operTypes, OnMenuItemClickListener listener, View anchor) {
        super(context);
        this.operTypes = operTypes;
        this.menuItemClickListener = listener;
        this.context = context;
        // init must run after the fields above are set, since it reads operTypes and context.
        init(anchor);
    }

    @SuppressLint("NewApi")
    private void init(View anchor) {
        @SuppressLint("InflateParams") View layout = LayoutInflater.from(context).inflate(R.layout.baseui_title_popup_menu, null);
        setContentView(layout);
        RecyclerView recyclerView = layout.findViewById(R.id.rv_menu);
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setData(Arrays.asList(operTypes));
        // Uses the height declared in the anchor's layout params rather than its measured height,
        // so this is a pixel size only when the anchor declares a fixed height.
        ViewGroup.LayoutParams layoutParams = anchor.getLayoutParams();
        Window window = getWindow();
        // With TOP|END gravity, params.x below is an offset in from the end edge and params.y is
        // an offset down from the top.
        window.setGravity(Gravity.TOP | Gravity.END);
        window.setBackgroundDrawableResource(R.color.baseui_transparent_color);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.x = context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_16);
        // Example: an anchor declared 168 px tall with a 27 px offset gives y = 141, which places
        // the menu just above the anchor's lower edge.
        params.y = layoutParams.height - context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_9);
        window.setAttributes(params);
        // Applied last, so the dialog's final size wraps the menu content.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.RecyclerHolder> {
        private List<PopupWindowOperType> dataList = new ArrayList<>();

        @Override
        public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.baseui_title_popup_menu_item, parent, false);
            return new RecyclerHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerHolder holder, int position) {
            final PopupWindowOperType item = dataList.get(position);
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(item.drawableResId()), null, null, null);
            holder.textView.setText(item.stringResId());
            holder.textView.setOnClickListener(v -> {
                // Dismiss runs before the callback, so a listener that opens another dialog or
                // screen does so while this one is already closing.
                dismiss();
                menuItemClickListener.onMenuItemClick(item);
            });
            // Hides the divider under the last row only; with three entries, positions 0 and 1
            // show it and position 2 does not.
            holder.view.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * A null list is ignored and the current rows stay. Otherwise the items are copied into
         * the adapter's own list and the whole list is redrawn.
         */
        public void setData(List<PopupWindowOperType> dataList) {
            if (dataList != null) {
                this.dataList.clear();
                this.dataList.addAll(dataList);
                notifyDataSetChanged();
            }
        }

        public class RecyclerHolder extends RecyclerView.ViewHolder {
            TextView textView;
            View view;

            private RecyclerHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_title_menu);
                view = itemView.findViewById(R.id.view);
            }
        }
    }
}
