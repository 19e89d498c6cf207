/*
 * Adapter for one row of the licence-plate keyboard. Each key string becomes a clickable text
 * view, and a tap passes that key's text to the listener's onText.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.qiankun.userservice.ui.listener.onLicensePlateInputKeyboardClickListener;

public final class LicensePlateKeyAdapter extends RecyclerView.Adapter<LicensePlateViewHolder> {
    /**
     * Assigned after construction. While it is null, taps are ignored.
     */
    public onLicensePlateInputKeyboardClickListener listener;
    public final boolean bottomRow;
    public final String[] keys;

    public LicensePlateKeyAdapter(boolean bottomRow, String[] keys) {
        this.bottomRow = bottomRow;
        this.keys = keys;
    }

    public final void onKeyClick(String key, View view) {
        onLicensePlateInputKeyboardClickListener clickListener = this.listener;
        if (clickListener != null) {
            clickListener.onText(key);
        }
    }

    @Override
    public final int getItemCount() {
        String[] keys = this.keys;
        if (keys == null) {
            return 0;
        }
        return keys.length;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so onCreateViewHolder can use viewType as the index
        // of the key whose layout it needs.
        return position;
    }

    @Override
    public final void onBindViewHolder(LicensePlateViewHolder titleViewHolder, int position) {
        String key = this.keys[position];
        // Each tap sends the bound key string, including an empty one.
        titleViewHolder.titleView.setText(key);
        titleViewHolder.titleView.setOnClickListener(view -> onKeyClick(key, view));
    }

    @Override
    public final LicensePlateViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // An empty key uses the clear-key layout.
        return new LicensePlateViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(!TextUtils.isEmpty(this.keys[viewType]) ? this.bottomRow ? R.layout.adsc_vehicle_item_license_plate_key_board_bottom : R.layout.adsc_vehicle_item_license_plate_key_board : R.layout.adsc_vehicle_item_license_plate_key_board_clear, viewGroup, false));
    }
}
