/*
 * Binds selected media thumbnails to a RecyclerView and links each tap to a page of an
 * HHViewPagerFixed. In preview mode it renders the list passed in; otherwise it renders the picker
 * manager's shared selection, while `images` still holds the passed list and is used to find the
 * pager position. On each bind, the item's previous and current selection flags choose a scale
 * animation: growing to 1.2 when newly selected, shrinking to 1 when deselected, or staying at 1.
 * The animation scales the item, widens two spacer views in step, and on completion sets the
 * rounded thumbnail's border.
 */
package com.huawei.hh.imagepicker.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hh.imagepicker.R;
import com.huawei.hh.imagepicker.manager.HHImagePickerManager;
import com.huawei.hh.imagepicker.model.HHMediaItem;
import com.huawei.hh.imagepicker.ui.view.HHViewPagerFixed;
import com.huawei.hh.tools.common.utils.HHResourceUtil;
import com.huawei.hh.tools.view.roundedimageview.HHRoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter showing the thumbnails of the selected media items.
 *
 */
public class HHImageSelectedAdapter extends RecyclerView.Adapter<HHImageSelectedAdapter.ImageSelectHolder> {
    private static final String TAG = "hh:imagepicker:HHImageSelectAdapter";

    /**
     * Length in milliseconds of every scale animation set.
     */
    private static final int DURATION = 200;
    /**
     * Tolerance for treating the start and end scales as equal.
     */
    private static final float EPSILON = 1e-6f;
    /**
     * Halves a width to place the pivot at the horizontal centre.
     */
    private static final float DIVIDER = 2.0f;

    /**
     * Thumbnail load size in pixels (46dp), also used as the vertical pivot.
     */
    private final int mImageSize;
    private final int itemViewWidth;
    /**
     * Width of an item grown to 1.2, used as the pivot basis when shrinking.
     */
    private final int scaledItemWidth;
    protected HHViewPagerFixed mViewPager;
    /**
     * List passed in, never null, used only to find a tapped item's pager index.
     */
    private List<HHMediaItem> images;
    /**
     * Rows actually shown; the same object as `images` in preview mode, otherwise the manager's
     * selection, so its positions may differ from those in `images`.
     */
    private List<HHMediaItem> mSelectedImages;
    private final HHImagePickerManager mHolder;

    private final boolean isFromPreview;

    /**
     * Constructor
     * @param view media items
     * @param mViewPager HHViewPagerFixed
     * @param fromPreview whether the given items are shown instead of the manager's selection
     */
    public HHImageSelectedAdapter(List<HHMediaItem> view, HHViewPagerFixed mViewPager, boolean fromPreview) {
        // A null or empty argument is replaced by a new empty list, so later `indexOf` calls never
        // see null.
        if (view == null || view.isEmpty()) {
            images = new ArrayList<>();
        } else {
            images = view;
        }
        this.mViewPager = mViewPager;
        mImageSize = HHResourceUtil.dp2px(46);
        itemViewWidth = HHResourceUtil.dp2px(54);
        scaledItemWidth = HHResourceUtil.dp2px(62);
        mHolder = HHImagePickerManager.getInstance();
        isFromPreview = fromPreview;
        if (fromPreview) {
            mSelectedImages = images;
        } else {
            mSelectedImages = mHolder.getSelectedImages();
        }
    }

    public static void onItemClick(HHImageSelectedAdapter adapter, HHMediaItem imageItem, View view) {
        adapter.showPreviewAt(imageItem, view);
    }

    private void showPreviewAt(HHMediaItem imageItem, View view) {
        // The pager index comes from `images`, not from the adapter position, because the shown
        // list may be the manager's selection instead.
        int position = images.indexOf(imageItem);
        mViewPager.setCurrentItem(position);
    }

    @NonNull
    @Override
    public ImageSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageSelectHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.hh_imagepicker_adapter_image_select_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageSelectHolder holder, final int position) {
        // Position indexes the shown list, matching `getItemCount`.
        final HHMediaItem imageItem = mSelectedImages.get(position);
        holder.itemView.setOnClickListener(view -> onItemClick(this, imageItem, view));

        // 设置播放按钮
        if (imageItem.getType() == 1) {
            // Type 1 equals `HHImagePickerConstant.VIDEO`, so only videos show the play badge.
            holder.ivVideo.setVisibility(View.VISIBLE);
        } else {
            holder.ivVideo.setVisibility(View.GONE);
        }

        // 设置缩略图片
        if (TextUtils.isEmpty(imageItem.getThumbnail())) {
            // Without a thumbnail the full media path is loaded instead; both paths request a
            // square of `mImageSize`.
            mHolder.getImageLoader().displayImage(holder.itemView.getContext(), imageItem.getPath(),
                holder.imageView, mImageSize, mImageSize);
        } else {
            mHolder.getImageLoader().displayImage(holder.itemView.getContext(), imageItem.getThumbnail(),
                holder.imageView, mImageSize, mImageSize);
        }

        // 设置动画
        if (imageItem.isPreStateIsSelected() && !imageItem.isSelected()) {
            // Selected before but not now: shrink back from 1.2.
            scaleAnimation(1.2f, 1f, holder);
        } else if (!imageItem.isPreStateIsSelected() && imageItem.isSelected()) {
            scaleAnimation(1f, 1.2f, holder);
        } else {
            // Unchanged items still run a zero-change animation, which hides the spacers and, when
            // it ends, sets the thin border.
            scaleAnimation(1f, 1f, holder);
        }
    }

    private void scaleAnimation(float from, float end, final ImageSelectHolder holder) {
        // 缩放
        ValueAnimator va = ValueAnimator.ofFloat(from, end);

        // 宽度
        float difference = from - end;
        // With no scale change, the thin border is set at once rather than only after the 200 ms
        // end callback.
        if (Math.abs(difference) < EPSILON) {
            ((HHRoundedImageView) holder.imageView).setBorderWidth(com.huawei.hh.tools.R.dimen.hh_dp_1);
            ((HHRoundedImageView) holder.imageView).setBorderColor(
                ContextCompat.getColor(holder.imageView.getContext(), R.color.hh_white_80));
        }

        // Shrinking starts from the 62dp grown width, so the pivot is 31dp; growing uses the 54dp
        // base width, so it is 27dp, keeping the item centred.
        if (from > end) {
            holder.itemView.setPivotX(scaledItemWidth / DIVIDER);
        } else {
            holder.itemView.setPivotX(itemViewWidth / DIVIDER);
        }
        // The pivot sits 46dp down, so that line stays fixed while the item scales.
        holder.itemView.setPivotY(mImageSize);

        if (Math.abs(difference) < EPSILON) {
            holder.spaceVisibility(false);
        } else {
            // For a 0.2 change, `scaleFact` is 4dp / 0.2 = 20dp per unit of scale, so the spacers
            // reach 4dp when the animated value is 1.2 and 0 at 1.0.
            float scaleFact = HHResourceUtil.dp2px(4) / Math.abs(difference);
            holder.spaceVisibility(true);
            va.addUpdateListener(new ValueAnimatorUpdateListener(holder, scaleFact));
        }
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animX = ObjectAnimator.ofFloat(holder.itemView, "scaleX", from, end);
        ObjectAnimator animY = ObjectAnimator.ofFloat(holder.itemView, "scaleY", from, end);

        set.addListener(new AnimatorListener(from, end, holder));
        set.setDuration(DURATION);
        // Both axis scales and the spacer driver run together over the same duration.
        set.play(animX).with(animY).with(va);
        set.start();
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, which may be the manager's selection rather than `images`.
        return mSelectedImages.size();
    }

    /**
     *  data Refresh
     * @param view media items
     */
    public void refreshData(List<HHMediaItem> view) {
        // Applies the same null/empty and preview-mode rules as the constructor.
        if (view == null || view.isEmpty()) {
            images = new ArrayList<>();
        } else {
            images = view;
        }
        if (isFromPreview) {
            mSelectedImages = images;
        } else {
            if (mHolder != null) {
                mSelectedImages = mHolder.getSelectedImages();
            }
        }
        // Rebinding every row reruns the selection animations for all visible items.
        notifyDataSetChanged();
    }

    public static class ImageSelectHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView ivVideo;
        View spaceLeft;
        View spaceRight;

        public ImageSelectHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_thumb);
            ivVideo = view.findViewById(R.id.ivVideo);
            spaceLeft = view.findViewById(R.id.space_l);
            spaceRight = view.findViewById(R.id.space_r);
        }

        /**
         * Both spacers are always shown or hidden together.
         */
        public void spaceVisibility(boolean isVisibility) {
            spaceLeft.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
            spaceRight.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }
    }

    public static class ValueAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final ImageSelectHolder holder;
        private final float scaleFact;

        public ValueAnimatorUpdateListener(ImageSelectHolder holder, float scaleFact) {
            this.holder = holder;
            this.scaleFact = scaleFact;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Reads the animated scale through its string form and keeps its distance from the
            // resting scale 1.
            float originalWidth = Math.abs(Float.parseFloat(animation.getAnimatedValue().toString()) - 1f);
            // For example, with `scaleFact` 60px and an animated value of 1.1, each spacer becomes
            // 6px wide.
            int width = (int) (scaleFact * originalWidth);
            ViewGroup.LayoutParams lpL = holder.spaceLeft.getLayoutParams();
            lpL.width = width;
            holder.spaceLeft.setLayoutParams(lpL);
            ViewGroup.LayoutParams lpR = holder.spaceRight.getLayoutParams();
            // The right spacer is always one dp wider than the left.
            lpR.width = width + HHResourceUtil.dp2px(1);
            holder.spaceRight.setLayoutParams(lpR);
        }
    }

    public static class AnimatorListener implements Animator.AnimatorListener {
        private final float from;
        private final float end;
        private final ImageSelectHolder holder;

        public AnimatorListener(float from, float end, ImageSelectHolder holder) {
            this.from = from;
            this.end = end;
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // no implement
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Only rounded image views take border changes; any other view keeps its look.
            if (!(holder.imageView instanceof HHRoundedImageView)) {
                return;
            }
            // After growing the thumbnail gets a 2dp white border; after shrinking or no change it
            // gets a 1dp 80% white border, with a 4dp corner radius in both cases.
            if (from < end) {
                ((HHRoundedImageView) holder.imageView).setBorderWidth(com.huawei.hh.tools.R.dimen.hh_dp_2);
                ((HHRoundedImageView) holder.imageView).setCornerRadiusDimen(com.huawei.hh.tools.R.dimen.hh_dp_4);
                ((HHRoundedImageView) holder.imageView).setBorderColor(
                    ContextCompat.getColor(holder.imageView.getContext(), com.huawei.hh.tools.R.color.hh_white));
            } else {
                ((HHRoundedImageView) holder.imageView).setBorderWidth(com.huawei.hh.tools.R.dimen.hh_dp_1);
                ((HHRoundedImageView) holder.imageView).setCornerRadiusDimen(com.huawei.hh.tools.R.dimen.hh_dp_4);
                ((HHRoundedImageView) holder.imageView).setBorderColor(
                    ContextCompat.getColor(holder.imageView.getContext(), R.color.hh_white_80));
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // no implement
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            // no implement
        }
    }
}
