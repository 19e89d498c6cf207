/*
 * Shows license-plate keys in a RecyclerView and passes the text of a tapped key to an optional
 * listener. The layout is chosen per key when the holder is created, which works because each
 * position is its own view type.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.qiankun.userservice.ui.listener.onLicensePlateInputKeyboardClickListener;

/**
 * LicensePlateKeyboardAdapter
 */
public final class LicensePlateKeyboardAdapter extends RecyclerView.Adapter<LicensePlateViewHolder> {


    /**
     * Set by the caller after construction; while it is null, taps are ignored.
     */
    public onLicensePlateInputKeyboardClickListener listener;
    public final boolean bottomRow;
    public final String[] plates;

    public LicensePlateKeyboardAdapter(boolean bottomRow, String[] plates) {
        this.bottomRow = bottomRow;
        this.plates = plates;
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position makes viewType an index into plates, so holders are never reused
        // across keys with different layouts.
        return position;
    }

    @NonNull
    @Override
    public LicensePlateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = R.layout.adsc_vehicle_item_license_plate_key_board;

        // An empty or null entry gets the clear layout. Otherwise, the bottom row uses its own
        // layout for every key, while on other rows three specific entries get the disabled layout
        // and the rest get the default one.
        if (TextUtils.isEmpty(plates[viewType])) {
            layoutId = R.layout.adsc_vehicle_item_license_plate_key_board_clear;
        } else {
            if (bottomRow) {
                layoutId = R.layout.adsc_vehicle_item_license_plate_key_board_bottom;
            } else if (plates[viewType].equals("\u6e2f") || plates[viewType].equals("\u6fb3") || plates[viewType].equals("\u5b66")) {
                layoutId = R.layout.adsc_vehicle_item_license_plate_key_board_disable;
            }
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        LicensePlateViewHolder licensePlateViewHolder = new LicensePlateViewHolder(view);
        return licensePlateViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LicensePlateViewHolder holder, int position) {
        final String data = plates[position];
        holder.titleView.setText(data);
        holder.titleView.setOnClickListener(view -> onKeyClick(data, view));

    }

    @Override
    public int getItemCount() {
        // A null array means no keys, so neither onCreateViewHolder nor onBindViewHolder ever
        // indexes it.
        return plates == null ? 0 : plates.length;
    }

    public void onKeyClick(String data, View view) {
        if (listener != null) {
            listener.onText(data);
        }
    }
}
