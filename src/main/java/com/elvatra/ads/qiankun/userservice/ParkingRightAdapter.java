/*
 * A RecyclerView adapter that shows parking right records from items, one row per
 * ParkingRightFreeVo, using ParkingRightViewHolder. Binding splits the licence plate with a middle
 * dot after its first two characters. It then lets the record's status choose the label, badge
 * background, label color and visibility of the expiry icon. Expired rows turn every text grey and
 * hide the plate fields. The two other known statuses undo that through applyNormalColors, because
 * holders are recycled between rows.
 */
package com.elvatra.ads.qiankun.userservice;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.qiankun.userservice.enums.ParkingRightFreeInfoStatus;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightFreeVo;

import java.util.ArrayList;

public final class ParkingRightAdapter extends RecyclerView.Adapter {
    /**
     * Source of every string, drawable and color used while binding.
     */
    public final Context context;

    @Override
    public final int getItemCount() {
        // The row count follows items directly, so rows appear or disappear only when that list
        // changes.
        int size = this.items.size();
        return size;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ParkingRightViewHolder viewHolder = (ParkingRightViewHolder) holder;
        // items is a raw list, so any element that is not a ParkingRightFreeVo fails here with
        // ClassCastException.
        ParkingRightFreeVo item = (ParkingRightFreeVo) this.items.get(position);
        String plate = item.getLicensePlate();
        // Only plates longer than two characters are split. For example, "AB12345" becomes "AB" +
        // "·" + "12345". Shorter or empty plates are shown as they are.
        boolean hasPlate = !TextUtils.isEmpty(plate) && plate.length() > 2;
        AppCompatTextView plateView;
        if (hasPlate) {
            String first = plate.substring(0, 2);
            String second = plate.substring(2);
            plateView = viewHolder.plateText;
            StringBuilder sb = new StringBuilder();
            String result = sb.append(first).append("·").append(second).toString();
            ((TextView) plateView).setText(result);
        } else {
            ((TextView) viewHolder.plateText).setText(plate);
        }
        ((TextView) viewHolder.vinText).setText(item.getVin());
        ((TextView) viewHolder.guardTimeText).setText(item.getDate());
        // A status matching none of the three constants changes none of the status or color views.
        // A recycled holder then keeps the label, colors and visibility from its previous row.
        int status = item.getStatus();
        if (status == ParkingRightFreeInfoStatus.WAITING_AVAILABLE.intValue()) {
            ((TextView) viewHolder.statusText).setText(this.context.getString(R.string.adsc_vehicle_parking_right_enable_status_before_time_str));
            viewHolder.statusText.setBackgroundDrawable(AppCompatResources.getDrawable(this.context, R.drawable.adsc_vehicle_drawable_ads_parking_info_status_before_time));
            ((TextView) viewHolder.statusText).setTextColor(this.context.getColor(R.color.common_blue_main));
            // 8 is View.GONE and 0 is View.VISIBLE; the icon shows only for expired rights.
            viewHolder.expireIcon.setVisibility(8);
            // Resets colors and plate visibility in case this holder last showed an expired row.
            this.applyNormalColors(viewHolder);
        } else if (status == ParkingRightFreeInfoStatus.AVAILABLE.intValue()) {
            ((TextView) viewHolder.statusText).setText(this.context.getString(R.string.adsc_vehicle_parking_right_enable_status_in_time_str));
            viewHolder.statusText.setBackgroundDrawable(AppCompatResources.getDrawable(this.context, R.drawable.adsc_vehicle_drawable_ads_parking_info_status_in_time));
            ((TextView) viewHolder.statusText).setTextColor(this.context.getColor(R.color.common_white));
            viewHolder.expireIcon.setVisibility(8);
            this.applyNormalColors(viewHolder);
        } else if (status == ParkingRightFreeInfoStatus.EXPIRED.intValue()) {
            ((TextView) viewHolder.statusText).setText(this.context.getString(R.string.adsc_vehicle_parking_right_enable_status_after_time_str));
            viewHolder.statusText.setBackgroundDrawable(AppCompatResources.getDrawable(this.context, R.drawable.adsc_vehicle_drawable_ads_parking_info_status_after_time));
            ((TextView) viewHolder.statusText).setTextColor(this.context.getColor(R.color.common_white));
            // The expired branch does not call applyNormalColors. It sets every title and value to
            // the 30% alpha color instead.
            viewHolder.expireIcon.setVisibility(0);
            ((TextView) viewHolder.titleText).setTextColor(this.context.getColor(R.color.common_black_30alpha));
            ((TextView) viewHolder.plateTitleText).setTextColor(this.context.getColor(R.color.common_black_30alpha));
            ((TextView) viewHolder.vinTitleText).setTextColor(this.context.getColor(R.color.common_black_30alpha));
            ((TextView) viewHolder.guardTimeTitleText).setTextColor(this.context.getColor(R.color.common_black_30alpha));
            ((TextView) viewHolder.plateText).setTextColor(this.context.getColor(R.color.common_black_30alpha));
            ((TextView) viewHolder.vinText).setTextColor(this.context.getColor(R.color.common_black_30alpha));
            ((TextView) viewHolder.guardTimeText).setTextColor(this.context.getColor(R.color.common_black_30alpha));
            // Hidden plate fields are made visible again only by applyNormalColors in the other
            // two branches.
            viewHolder.plateText.setVisibility(8);
            viewHolder.plateTitleText.setVisibility(8);
        }

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's root params are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adsc_vehicle_item_parking_right_record, parent, false);
        ParkingRightViewHolder holder = new ParkingRightViewHolder(view);
        return (RecyclerView.ViewHolder)holder;
    }

    /**
     * Puts back the non-expired look: the titles and values receive the black and 60% alpha colors
     * again, and the plate and its title become visible (0 is View.VISIBLE).
     */
    public final void applyNormalColors(ParkingRightViewHolder viewHolder) {
        ((TextView) viewHolder.titleText).setTextColor(this.context.getColor(R.color.common_black));
        ((TextView) viewHolder.plateTitleText).setTextColor(this.context.getColor(R.color.common_black_60alpha));
        ((TextView) viewHolder.vinTitleText).setTextColor(this.context.getColor(R.color.common_black_60alpha));
        ((TextView) viewHolder.guardTimeTitleText).setTextColor(this.context.getColor(R.color.common_black_60alpha));
        ((TextView) viewHolder.plateText).setTextColor(this.context.getColor(R.color.common_black));
        ((TextView) viewHolder.vinText).setTextColor(this.context.getColor(R.color.common_black));
        ((TextView) viewHolder.guardTimeText).setTextColor(this.context.getColor(R.color.common_black));
        viewHolder.plateText.setVisibility(0);
        viewHolder.plateTitleText.setVisibility(0);
    }

    public ParkingRightAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * A raw, mutable list that callers fill; getItemCount and onBindViewHolder read it by index.
     */
    public final ArrayList items = new ArrayList();

}
