/*
 * Holds the title view of one keyboard key.
 */
package com.elvatra.ads.qiankun.userservice;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LicensePlateViewHolder
 */
public final class LicensePlateViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView titleView;


    public LicensePlateViewHolder(@NonNull View itemView) {
        super(itemView);
        // Every layout the adapter inflates needs a view with the id tv_title; otherwise titleView
        // is null and binding fails.
        this.titleView = itemView.findViewById(R.id.tv_title);

    }
}
