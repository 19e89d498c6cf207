/*
 * Shows the first two banners of a banner resource side by side. Each side gets an image, a name
 * and a click handler, and both handlers receive the same two-item list. Rendering needs a bound
 * layout, a non-null resource and at least two banners, and otherwise the method returns without
 * touching the views.
 */
package com.elvatra.qiankun.vehicle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elvatra.qiankun.model.vehicle.poster.BannerContent;
import com.elvatra.qiankun.model.vehicle.poster.BannerData;
import com.elvatra.qiankun.model.vehicle.poster.BannerResource;
import com.elvatra.qiankun.vehicle.R;
import com.elvatra.qiankun.vehicle.databinding.VehicleResourceViewHighlightsBinding;

import app.core.BannerClickHandler;
import app.core.ClickListenerWrapper2;
import kotlin.collections.CollectionsKt;
import app.core.ImageLoader;
import app.core.LeftBannerClickHandler;

import java.util.List;

public final class ModelHighlightsView extends PosterResourceView<BannerResource, VehicleResourceViewHighlightsBinding> {
    public ModelHighlightsView(Context context) {
        this(context, null, 6, 0);
    }

    public ModelHighlightsView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public ModelHighlightsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Bit 2 of defaultsMask means attrs falls back to null; defStyleAttr is always 0 here.
    public ModelHighlightsView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.vehicle_resource_view_highlights;
    }

    @Override
    public void setResource(@Nullable BannerResource res) {
        List<BannerData> banners;
        VehicleResourceViewHighlightsBinding binding = getViewBinding();
        // Unlike the other poster views, a null resource returns at once, so the views keep
        // whatever they showed before.
        if (binding == null || res == null) return;
        BannerContent content = res.getContent();
        List<BannerData> bannerList = content == null ? null : content.getBanners();
        // `take` keeps at most two items. For example, three banners give the first two, while one
        // banner gives a one-item list and an early return with nothing drawn.
        if (bannerList == null || (banners = CollectionsKt.take(bannerList, 2)) == null || banners.size() < 2) return;

        Context context = getContext();
        String bannerImageUrl = banners.get(0).getBannerImageUrl();
        AppCompatImageView ivPicLeft = binding.ivPicLeft;
        // The left side uses index 0 for its image, click handler and name.
        ImageLoader.loadBigImageWithDefault(context, bannerImageUrl, ivPicLeft, 0, false, 24);

        View ivPicLeft2 = binding.ivPicLeft;
        // The handler gets the whole two-item list, not just the left banner.
        ivPicLeft2.setOnClickListener(new ClickListenerWrapper2(new LeftBannerClickHandler(this, banners), 1));

        TextView tvNameLeft = binding.tvNameLeft;
        String bannerName = banners.get(0).getBannerName();
        tvNameLeft.setText(bannerName);

        // The right side mirrors the left, using index 1 and its own handler class.
        ImageLoader.loadBigImageWithDefault(getContext(), banners.get(1).getBannerImageUrl(), binding.ivPicRight, 0, false, 24);
        binding.ivPicRight.setOnClickListener(new ClickListenerWrapper2(new BannerClickHandler(this, banners), 1));
        binding.tvNameRight.setText(banners.get(1).getBannerName());
    }
}
