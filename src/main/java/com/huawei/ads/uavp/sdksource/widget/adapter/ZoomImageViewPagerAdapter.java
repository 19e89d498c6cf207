/*
 * Pages a list of bitmaps through a ViewPager. The constructor builds one PhotoImageView per
 * bitmap, and those views are reused. instantiateItem binds the bitmap at a position into the view
 * at the same index and adds it to the container. destroyItem removes it again, and getCount
 * follows the size of the bitmap list.
 */
package com.huawei.ads.uavp.sdksource.widget.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.huawei.ads.uavp.sdksource.widget.PhotoImageView;

import java.util.ArrayList;
import java.util.List;

public class ZoomImageViewPagerAdapter extends PagerAdapter {

    private final List<Bitmap> mImageUrls;

    private List<View> mViews;

    public ZoomImageViewPagerAdapter(Context context, List<Bitmap> imageUrls) {
        this.mImageUrls = imageUrls;

        mViews = new ArrayList<>();
        // Views are created only here, so the bitmap list must not grow after construction,
        // because getCount reads its live size and instantiateItem indexes mViews by the same
        // position.
        for (int i = 0; i < imageUrls.size(); i++) {
            mViews.add(new PhotoImageView(context));
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount() {
        return mImageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mViews.get(position) instanceof PhotoImageView) {
            PhotoImageView view = (PhotoImageView) mViews.get(position);
            view.setImageBitmap(mImageUrls.get(position));
            container.addView(view);
            return view;
        }
        return new Object();
    }


}
