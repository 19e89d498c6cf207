/*
 * Looks up the views of one inflated parking right row a single time, so every later binding
 * reuses the references instead of searching the tree again. Each lookup is cast straight to
 * AppCompatTextView or AppCompatImageView. A view of another type throws ClassCastException while
 * the holder is built, and a missing id leaves its field null.
 */
package com.elvatra.ads.qiankun.userservice;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ParkingRightViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatTextView statusText;
    public final AppCompatTextView plateText;
    public final AppCompatTextView vinText;
    public final AppCompatTextView vinTitleText;
    public final AppCompatTextView guardTimeText;
    public final AppCompatTextView guardTimeTitleText;
    /**
     * Made visible by the adapter only for expired rights.
     */
    public final AppCompatImageView expireIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView plateTitleText;

    public ParkingRightViewHolder(@NonNull View view) {
        // Stores the row as itemView before any child is looked up.
        super(view);
        // The same child variable is reused for each lookup, and every result is cast right away
        // into its final field.
        View child = view.findViewById(R.id.tv_status);
        this.statusText = (AppCompatTextView) child;
        child = view.findViewById(R.id.vehicle_parking_right_info_tv_plate);
        this.plateText = (AppCompatTextView) child;
        child = view.findViewById(R.id.vehicle_parking_right_info_tv_vin);
        this.vinText = (AppCompatTextView) child;
        child = view.findViewById(R.id.vehicle_parking_right_info_tv_vin_title);
        this.vinTitleText = (AppCompatTextView) child;
        child = view.findViewById(R.id.vehicle_parking_right_info_tv_guard_time);
        this.guardTimeText = (AppCompatTextView) child;
        child = view.findViewById(R.id.vehicle_parking_right_info_tv_guard_time_title);
        this.guardTimeTitleText = (AppCompatTextView) child;
        child = view.findViewById(R.id.iv_right_expire);
        this.expireIcon = (AppCompatImageView) child;
        child = view.findViewById(R.id.tv_title);
        this.titleText = (AppCompatTextView) child;
        child = view.findViewById(R.id.vehicle_parking_right_info_tv_plate_title);
        this.plateTitleText = (AppCompatTextView) child;
    }
}
