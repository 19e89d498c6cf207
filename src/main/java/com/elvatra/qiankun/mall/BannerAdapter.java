/*
 * Binds banner images for the mall. Each page shows the cover of one BannerData, and in
 * PAD_LANDSCAPE window mode a second image slot shows the next item; each slot has its own click
 * handler. Position i goes through toRealPosition before items are fetched.
 */
package com.elvatra.qiankun.mall;

import androidx.appcompat.widget.AppCompatImageView;

import com.elvatra.qiankun.base.databinding.BannerItemImageBinding;
import com.elvatra.qiankun.base.widget.Banner;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.common.util.WindowModel;
import com.elvatra.qiankun.model.mall.BannerData;

import app.core.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import app.core.ClickListenerWrapper2;
import app.core.BannerClick;
import app.core.ImageLoader;

public final class BannerAdapter extends Banner.BannerAdapter<BannerData> {
    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, int i, BannerItemImageBinding bannerItemImageBinding) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        int realPosition = toRealPosition(i);
        // getItem may return null; the loader then gets a null cover and BannerClick a null item.
        BannerData data = getItem(realPosition);
        AppCompatImageView appCompatImageView = bannerItemImageBinding.icon;
        ImageLoader.loadBigImageWithDefault(baseViewHolder.getItemContext(), data != null ? data.getCover() : null, appCompatImageView, 0, false, 24);
        appCompatImageView.setOnClickListener(new ClickListenerWrapper2(new BannerClick(baseViewHolder, data), 1));
        // Landscape tablets show two banners side by side
        if (AppHelper.getWindowModelFor(AppHelper.spareInstance) == WindowModel.PAD_LANDSCAPE) {
            bannerItemImageBinding.icon1.setVisibility(0);
            // The second slot shows the item after realPosition; for example, realPosition 2 fills
            // icon with item 2 and icon1 with item 3, which may be null at the end of the list.
            BannerData data2 = getItem(realPosition + 1);
            AppCompatImageView appCompatImageView2 = bannerItemImageBinding.icon1;
            ImageLoader.loadBigImageWithDefault(baseViewHolder.getItemContext(), data2 != null ? data2.getCover() : null, appCompatImageView2, 0, false, 24);
            appCompatImageView2.setOnClickListener(new ClickListenerWrapper2(new BannerClick(baseViewHolder, data2), 1));
            return;
        }
        // Hidden (8 is GONE) outside pad-landscape so that a reused holder doesn't keep showing a
        // second image.
        bannerItemImageBinding.icon1.setVisibility(8);
    }
}
