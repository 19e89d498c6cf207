/*
 * Shows a list of text labels as rows of a RecyclerView and reports which row was tapped.
 * onCreateViewHolder inflates one wm_bottom_menu_item row per holder, and onBindViewHolder writes
 * the label for a position and sets a click handler that passes that position to the listener
 * given at construction.
 */
package com.huawei.it.wmruntime.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.it.wmcore.callback.IWmClickListener;
import com.huawei.it.wmruntime.R;

import java.util.List;

public class WmBottomMenuAdapter extends RecyclerView.Adapter<WmBottomMenuAdapter.WmBottomMenuItem> {

    private List<String> bottomMenuList;
    private IWmClickListener bottomMenuItemClickListener;

    @Override
    public void onBindViewHolder(WmBottomMenuItem viewHolder, int position) {
        String label = bottomMenuList.get(position);
        viewHolder.bottomMenuItemLabel.setText(label);
        viewHolder.bottomMenuItemLabel.setOnClickListener(view -> {
            if (bottomMenuItemClickListener != null) {
                bottomMenuItemClickListener.onClickItem(position);
            }
        });
    }

    @Override
    public WmBottomMenuItem onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.wm_bottom_menu_item, viewGroup, false);
        return new WmBottomMenuItem(view);
    }

    public static class WmBottomMenuItem extends RecyclerView.ViewHolder {
        private TextView bottomMenuItemLabel;

        public WmBottomMenuItem(View view) {
            super(view);
            bottomMenuItemLabel = view.findViewById(R.id.wm_bottom_menu_item_label);
        }

    }

    /**
     * Neither argument is checked. A null list fails as soon as the RecyclerView asks for the item
     * count.
     */
    public WmBottomMenuAdapter(List<String> bottomMenuList, IWmClickListener listener) {
        this.bottomMenuList = bottomMenuList;
        bottomMenuItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return bottomMenuList.size();
    }
}
