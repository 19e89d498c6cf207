/*
 * Pager adapter that builds one full-screen preview page per media item. Each page is a
 * FrameLayout holding an HHPictureView loaded through the manager's image loader at screen size,
 * plus a centred play button for items of type 1. Taps on the picture and clicks on the play
 * button go to one action listener set by the owner. That listener is read when the event happens,
 * so it can be set after pages exist. getItemPosition always returns POSITION_NONE, so a
 * notifyDataSetChanged after setData makes the pager rebuild every page instead of keeping old
 * ones.
 */
package com.huawei.hh.imagepicker.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.huawei.hh.imagepicker.R;
import com.huawei.hh.imagepicker.interfaces.listener.IHHPreViewActionListener;
import com.huawei.hh.imagepicker.manager.HHImagePickerManager;
import com.huawei.hh.imagepicker.model.HHMediaItem;
import com.huawei.hh.imagepicker.ui.view.pictureview.HHPictureView;
import com.huawei.hh.tools.common.utils.HHResourceUtil;

import java.util.List;

public class HHImagePreviewPageAdapter extends PagerAdapter {
    private static final String TAG = "hh:imagepicker:HHImagePageAdapter";

    /**
     * The screen size is read once in the constructor and used as the decode target for every
     * page, so later changes to the display do not reach this adapter.
     */
    private final int screenWidth;

    private final int screenHeight;

    private final HHImagePickerManager mHolder;

    /**
     * May be null, which getCount treats as zero pages; instantiateItem assumes a non-null list
     * and a position inside it.
     */
    private List<HHMediaItem> images;

    private IHHPreViewActionListener actionListener;

    /**
     * HHImagePreviewPageAdapter.
     *
     * @param activity activity
     * @param images   图片数据
     */
    public HHImagePreviewPageAdapter(Activity activity, List<HHMediaItem> images) {
        this.images = images;
        DisplayMetrics metrics = HHResourceUtil.getScreenPix(activity);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        mHolder = HHImagePickerManager.getInstance();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        HHPictureView pictureView = new HHPictureView(container.getContext(), null, 0);
        pictureView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        HHMediaItem item = images.get(position);
        // 视频且缩略图存在
        if (item.getType() == 1 && !TextUtils.isEmpty(item.getThumbnail())) {
            // Only type 1 items with a non-empty thumbnail take this branch; a type 1 item whose
            // thumbnail is null or empty falls through and loads its own path.
            mHolder.getImageLoader()
                    .displayImageImpl(container.getContext(), item.getThumbnail(), pictureView, screenWidth,
                            screenHeight, ImageView.ScaleType.FIT_CENTER);
        } else {
            mHolder.getImageLoader()
                    .displayImageImpl(container.getContext(), item.getPath(), pictureView, screenWidth, screenHeight,
                            ImageView.ScaleType.FIT_CENTER);
        }
        // The per-page listener reads the actionListener field at tap time, not at creation.
        // onVideoPlayListener stays empty because play clicks come from the overlay button.
        pictureView.setOnPhotoTapListener(new IHHPreViewActionListener() {
            @Override
            public void onPhotoTapListener(View view, float x, float y) {
                if (actionListener != null) {
                    actionListener.onPhotoTapListener(view, x, y);
                }
            }

            @Override
            public void onVideoPlayListener(HHMediaItem item) {
            }
        });

        // 放进容器布局
        FrameLayout layout = new FrameLayout(container.getContext());
        // The same MATCH_PARENT params size both the frame and the picture, so the picture fills
        // the page.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(params);
        layout.addView(pictureView, params);

        // The play button is added after the picture so that it is drawn on top of it.
        if (item.getType() == 1) {
            instantiateOnVideo(container, item, layout);
        }

        container.addView(layout);
        // The frame is the page key: destroyItem removes it, and isViewFromObject matches it by
        // identity.
        return layout;
    }

    private void instantiateOnVideo(@NonNull ViewGroup container, HHMediaItem item, FrameLayout layout) {
        ImageView imageView = new ImageView(container.getContext());
        FrameLayout.LayoutParams playParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        playParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(playParams);
        imageView.setImageResource(R.drawable.hh_btn_vedio_play);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The lambda captures this page's item, so each button reports its own item.
        imageView.setOnClickListener(view -> onVideoPlayClick(item, view));
        layout.addView(imageView);
    }

    /**
     * Does nothing when no listener has been set.
     */
    public void onVideoPlayClick(HHMediaItem item, View view) {
        if (actionListener != null) {
            actionListener.onVideoPlayListener(item);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        return arg0 == arg1;
    }

    /**
     * Does not notify the pager; the caller must call notifyDataSetChanged for pages to be
     * rebuilt.
     */
    public void setData(List<HHMediaItem> images) {
        this.images = images;
    }

    public void setPreViewActionListener(IHHPreViewActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
