/*
 * Binds banner pages for activity banners. Each page loads its item's image into the main icon,
 * and on a pad in landscape it also shows the following item's image beside it. The position is
 * converted once at the start of bindItem, and both item lookups use the converted index. A single
 * click listener, built from the adapter and holder, is attached to both images.
 */
package com.elvatra.qiankun.community.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.View;

import app.core.ActionClickListener;
import app.core.AppHelper;
import app.core.ImageLoader;

import com.elvatra.qiankun.base.databinding.BannerItemImageBinding;
import com.elvatra.qiankun.base.widget.Banner;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.common.util.WindowModel;
import com.elvatra.qiankun.model.community.activity.ActivityBannerVo;

public final class ActivityBannerAdapter extends Banner.BannerAdapter<ActivityBannerVo> {
    @Override
    public void bindItem(BaseViewHolder holder, int position, BannerItemImageBinding binding) {
         // This overwrites the incoming position, so both getItem calls below, including position
         // + 1, use the converted index.
         position = toRealPosition(position);
        ActivityBannerVo item = getItem(position);
        ImageLoader.loadBigImageWithDefault(
                holder.getItemContext(),
                item == null ? null : item.imagePath(),
                binding.icon,
                0,
                false, 24
        );
        // One listener serves both images; the side image's "right" tag makes a tap on it report
        // the next item.
        View.OnClickListener clickListener = new ActionClickListener(1, this, holder);

        binding.icon.setOnClickListener(clickListener);

        // in pad landscape mode the next banner item is shown beside the current one
        if (AppHelper.getWindowModel(AppHelper.instance) == WindowModel.PAD_LANDSCAPE) {
            binding.icon1.setVisibility(VISIBLE);
            // A null result is handled below by passing a null image path instead of dereferencing
            // the item.
            ActivityBannerVo nextItem = getItem(position + 1);
            ImageLoader.loadBigImageWithDefault(
                    holder.getItemContext(),
                    nextItem == null ? null : nextItem.imagePath(),
                    binding.icon1,
                    0,
                    false, 24
            );
            binding.icon1.setOnClickListener(clickListener);
        } else {
            // Both branches set icon1's visibility, so a holder rebound after a window model
            // change does not keep a stale side image.
            binding.icon1.setVisibility(GONE);
        }
    }
}
