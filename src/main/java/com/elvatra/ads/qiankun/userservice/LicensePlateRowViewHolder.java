package com.elvatra.ads.qiankun.userservice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one keyboard row; its inner RecyclerView shows that row's keys.
 */
public final class LicensePlateRowViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView keyboardRecycler;

    public LicensePlateRowViewHolder(View view) {
        super(view);
        keyboardRecycler = (RecyclerView) view.findViewById(R.id.keyboard_recycle);
    }
}
