/*
 * Shows a grid of media thumbnails from a list of MediaEntity items and lets the user toggle each
 * item's selection or open a preview. onBindViewHolder loads the file with Glide, shows a duration
 * label for videos, and shows either the selector icon or the selected mark depending on the
 * entity's selected flag. Tapping either icon flips that flag on the entity itself, rebinds the
 * row and informs the item listener, so the selection state lives in the entities. Tapping the
 * image only goes to the optional preview listener.
 */
package com.huawei.hmsauto.spacelink.kit.share.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.hmsauto.spacelink.kit.share.entity.MediaEntity;
import com.huawei.hmsauto.spacelink.kit.share.utils.MediaUtils;

import java.io.File;
import java.util.List;

public class MediaSelectorAdapter extends RecyclerView.Adapter<MediaSelectorAdapter.MediaViewHolder> {

    private static final int WIDTH = 300;

    private static final int HEIGHT = 300;

    private static final String IMAGE_COLOR = "#80000000";

    private static final float ALPHA_FULL = 1.0F;

    private final Context context;

    /**
     * The constructor stores this list without copying it, so setMediaList and selection toggles
     * change the caller's list and its entities directly.
     */
    private final List<MediaEntity> dataList;

    private final OnItemClickListener onItemClickListener;

    /**
     * Optional and set after construction; image taps are ignored while it is null.
     */
    private OnPreviewClickListener onPreviewClickListener;

    public MediaSelectorAdapter(Context context, List<MediaEntity> dataList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_media, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        // The click lambdas below capture this position and entity, so each listener acts on the
        // item bound here until the row is rebound.
        MediaEntity data = dataList.get(position);
        String path = data.getPath();

        // Thumbnails are requested at 300 x 300 (WIDTH, HEIGHT).
        RequestOptions thumbnailRequestOptions = new RequestOptions()
                .centerCrop()
                .override(WIDTH, HEIGHT)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(new File(path))
                .apply(thumbnailRequestOptions)
                .into(holder.ivMedia);

        if (data.isVideo()) {
            holder.ivMedia.setBackgroundColor(Color.BLACK);
        } else {
            holder.ivMedia.setBackgroundColor(Color.WHITE);
        }

        // Recycled holders keep the previous row's tint and alpha, so both are reset before the
        // selected state is applied; otherwise an unselected row could still look darkened.
        holder.ivMedia.clearColorFilter();
        holder.ivMedia.setAlpha(ALPHA_FULL);

        if (data.isVideo()) {
            holder.videoDuration.setVisibility(View.VISIBLE);
            holder.videoDuration.setText(MediaUtils.formatDuration(data.getDuration()));
        } else {
            holder.videoDuration.setVisibility(View.GONE);
        }

        boolean isSelected = data.isSelected();
        // Selected rows get a translucent dark tint, and SRC_ATOP paints it only over the image's
        // own pixels.
        if (data.isSelected()) {
            holder.ivMedia.setColorFilter(Color.parseColor(IMAGE_COLOR), PorterDuff.Mode.SRC_ATOP);
        } else {
            holder.ivMedia.setAlpha(ALPHA_FULL);
        }

        holder.ivSelector.setClickable(true);
        holder.ivSelectedMark.setClickable(true);
        // Exactly one of the two icons is visible at a time: the selector when unselected, the
        // mark when selected.
        holder.ivSelector.setVisibility(isSelected ? View.GONE : View.VISIBLE);
        holder.ivSelectedMark.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        holder.ivSelector.setOnClickListener(created -> handleSelectorClick(data, position, created));

        holder.ivSelectedMark.setOnClickListener(created -> handleSelectedMarkClick(data, position, created));

        holder.ivMedia.setOnClickListener(created -> handlePreviewClick(data, position, created));
    }

    /**
     * Flips the selection in place, then notifyItemChanged rebinds the row so the icon and tint
     * match the new flag before the listener is told. Example: an unselected item at position 4
     * becomes selected, row 4 redraws with the mark and tint, and onItemClick(data, 4) fires.
     */
    public void handleSelectorClick(MediaEntity data, int position, View created) {
        data.setSelected(!data.isSelected());
        notifyItemChanged(position);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(data, position);
        }
    }

    /**
     * Same steps as handleSelectorClick; because the mark is only visible on selected rows, a tap
     * here unselects the item.
     */
    public void handleSelectedMarkClick(MediaEntity data, int position, View created) {
        data.setSelected(!data.isSelected());
        notifyItemChanged(position);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(data, position);
        }
    }

    /**
     * Leaves the selection unchanged and only forwards the tap.
     */
    public void handlePreviewClick(MediaEntity data, int position, View created) {
        if (onPreviewClickListener != null) {
            onPreviewClickListener.onPreviewClick(data, position);
        }
    }

    @Override
    public void onViewRecycled(@NonNull MediaViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the Glide request for a recycled view cancels any pending load, so a late
        // result for the old item cannot land in the view after it is rebound.
        if (holder.ivMedia != null && context != null) {
            Glide.with(context).clear(holder.ivMedia);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Empties and refills the adapter's own list, so newData must be a different list object;
     * passing the same list would leave it empty. All rows are redrawn afterwards.
     */
    public void setMediaList(List<MediaEntity> newData) {
        dataList.clear();
        dataList.addAll(newData);
        notifyDataSetChanged();
    }

    public void setOnPreviewClickListener(OnPreviewClickListener listener) {
        this.onPreviewClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(MediaEntity entity, int position);
    }

    public interface OnPreviewClickListener {
        void onPreviewClick(MediaEntity entity, int position);
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMedia;
        ImageView ivSelector;
        ImageView ivSelectedMark;
        TextView videoDuration;

        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            ivMedia = itemView.findViewById(R.id.iv_media);
            ivSelector = itemView.findViewById(R.id.iv_selector);
            ivSelectedMark = itemView.findViewById(R.id.iv_selected_mark);
            videoDuration = itemView.findViewById(R.id.video_duration);
        }
    }
}
