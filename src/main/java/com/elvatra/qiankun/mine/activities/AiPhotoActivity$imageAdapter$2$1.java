/*
 * Binds each AiPhoto into a grid cell by loading its thumbnail, or the full image URL when the
 * thumbnail is null, into the cell's icon, then attaches a click listener built from the activity,
 * this adapter and the bound position.
 */
package com.elvatra.qiankun.mine.activities;

import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.MineGridItemImgBinding;
import com.elvatra.qiankun.model.mine.resp.AiPhoto;

import app.core.AiPhotoClickListener;
import app.core.ClickListenerWrapper2;
import app.core.ImageLoader;

public final class AiPhotoActivity$imageAdapter$2$1 extends LoadMoreAdapter<AiPhoto> {

    public final AiPhotoActivity activity;

    public AiPhotoActivity$imageAdapter$2$1(AiPhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.mine_grid_item_img;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, int position) {
        final View itemView = holder.itemView;
        // The binding is rebuilt from the recycled item view on every bind call.
        MineGridItemImgBinding binding = MineGridItemImgBinding.bind(itemView);

        AiPhoto photo = getItem(position);

        // A null item skips image loading, but the click listener below is still set for that
        // position.
        if (photo != null) {
            String targetUrl = photo.getThumbnailImageUrl();
            // Only null falls back to the full image; an empty thumbnail string is handed to the
            // loader unchanged.
            if (targetUrl == null) {
                targetUrl = photo.getImageUrl();
            }

            ImageLoader.loadImageWithDefault(holder.getItemContext(), targetUrl, binding.icon, 0, 24);
        }

        binding.getRoot().setOnClickListener(new ClickListenerWrapper2(new AiPhotoClickListener(activity, this, position), 1));
    }
}
