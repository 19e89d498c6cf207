/*
 * Row holder for one video entry. bind reads the VideoResourceBean inside a ContentItem and
 * decodes its media-info JSON to show the shooting time and an alert or normal mask. It then loads
 * the thumbnail with Glide and wires the row click to the listener. updateView switches the card
 * between a raised, rounded two-pane look and a flat single-pane look, using pixel sizes read once
 * in the constructor.
 */
package com.elvatra.ivcs.sentryvideo.adapter.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huawei.business.dashcam.bean.VideoResourceListBean.VideoResourceBean;
import com.huawei.businessui.baseui.widget.pinrecyclerview.ContentItem;
import com.velleria.sdk.R;
import com.elvatra.ivcs.sentryvideo.adapter.listener.OnItemClickListener;
import com.elvatra.ivcs.sentryvideo.adapter.model.VideoConfigInfo;
import com.elvatra.ivcs.sentryvideo.utils.DateUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class ItemContentViewHolder extends RecyclerView.ViewHolder {
    private final CardView cvItem;
    private final RelativeLayout flView;
    private final TextView tvShootTime;
    private final ImageView imgThumb;
    private final ImageView imgMask;

    /**
     * May be null; notifyItemClick then ignores clicks.
     */
    private OnItemClickListener onItemClickListener;

    private int dp3;
    private int dp8;

    public ItemContentViewHolder(@NonNull View itemView, OnItemClickListener onItemClickListener) {
        super(itemView);
        cvItem = itemView.findViewById(R.id.cv_item);
        flView = itemView.findViewById(R.id.fl_view);
        tvShootTime = itemView.findViewById(R.id.tv_shoot_time);
        imgThumb = itemView.findViewById(R.id.img_pic);
        imgMask = itemView.findViewById(R.id.img_mask);
        this.onItemClickListener = onItemClickListener;
        Resources res = itemView.getContext().getResources();
        // Resource dimensions are converted to whole pixels once and reused by every updateView
        // call.
        dp3 = res.getDimensionPixelSize(R.dimen.baseui_dp_3);
        dp8 = res.getDimensionPixelSize(R.dimen.baseui_dp_8);
    }

    public void notifyItemClick(VideoResourceBean videoResourceBean, View v) {
        if (this.onItemClickListener != null) {
            this.onItemClickListener.onClick(videoResourceBean);
        }
    }

    public void bind(ContentItem contentItem) {
        // Rows whose item is null or carries another data type are left unchanged.
        if (contentItem == null || !(contentItem.getData() instanceof VideoResourceBean)) {
            return;
        }
        VideoResourceBean videoResourceBean = (VideoResourceBean) contentItem.getData();
        VideoConfigInfo videoConfigInfo = VideoConfigInfo.fromJson(videoResourceBean.getMediaInfo());
        // startTime is multiplied by 1000 before formatting, so 60 becomes 60000; when the JSON
        // cannot be parsed, startTime is 0.
        tvShootTime.setText(DateUtils.getOneMinuteLimit(videoConfigInfo.startTime * 1000, "HH:mm"));
        // The null check stops unboxing from throwing when the JSON has no level; only level 1
        // picks the alert mask.
        if (videoConfigInfo.level != null && videoConfigInfo.level == 1) {
            imgMask.setImageResource(R.drawable.sv_ic_gradient_shape_alert);
        } else {
            imgMask.setImageResource(R.drawable.sv_ic_gradient_shape);
        }
        // Cross-fading is off, so the placeholder is not faded out while the thumbnail fades in
        // over 300 ms.
        DrawableTransitionOptions crossFadeOptions = DrawableTransitionOptions.withCrossFade(
                new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build());
        Glide.with(itemView).load(videoResourceBean.getThumbnailUrl())
            .placeholder(R.drawable.sv_ic_thumb_holder_shape)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(crossFadeOptions)
                .into(imgThumb);
        // Set on every bind, so a recycled row reports the bean it currently shows and not an
        // earlier one.
        itemView.setOnClickListener(v -> notifyItemClick(videoResourceBean, v));
    }

    public void updateView(boolean isTwoPanes) {
        if (isTwoPanes) {
            cvItem.setCardElevation(dp3);
            cvItem.setRadius(dp8);
            // If dp8 resolves to 8 px, this gives 8 px padding at the sides and 16 px at the top
            // and bottom.
            flView.setPadding(dp8, dp8 + dp8, dp8, dp8 + dp8);
        } else {
            cvItem.setCardElevation(0);
            cvItem.setRadius(0);
            flView.setPadding(0, dp8, 0, dp8);
        }
    }
}
