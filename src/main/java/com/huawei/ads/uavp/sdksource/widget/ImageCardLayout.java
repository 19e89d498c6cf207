/*
 * Shows a list of bitmaps as an endless pager with one indicator dot per image, a title text for
 * some image counts, and a tap that opens a zoom screen. initViews rebuilds all state. It copies
 * the bitmaps into a padded list with a wrap-around copy at each end, and stores them in one of
 * two bitmap caches chosen by a global flag. It then installs the adapter, the page callback and
 * the touch listener. The page callback jumps silently from the end copies to the matching real
 * pages and keeps the dots, the text and the current position in step. Download status and retry
 * are exposed to the owner through a LiveData and a settable callback.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GestureDetectorCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.BitmapCache;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.BitmapCache3;
import com.huawei.ads.location.constant.ImageEnums;
import com.huawei.ads.location.constant.SmallImageEnums;
import com.huawei.ads.location.view.adapter.ImageAdapters;
import com.huawei.ads.mobile.util.IntentUtils;
import com.huawei.ads.uavp.sdksource.databinding.ComponentCardPictureBinding;
import com.huawei.ads.uavp.sdksource.view.ZoomImageActivity;
import com.huawei.releaseadssdk.R;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageCardLayout extends ConstraintLayout {
    private static final String TAG = "ImageCardLayout";

    private ViewPager2 mViewPager2;

    private LinearLayout mDotLayout;

    private TextView mDirectText;

    private ConstraintLayout mConstraintLayout;

    /**
     * Padded list of n+2 entries for n images, with the real images at indexes 1 to n.
     */
    private List<Bitmap> mImageList = new ArrayList<>();

    /**
     * Pager position in the padded list, so 1 is the first real image; the zoom screen also
     * receives this value as the image position.
     */
    private int mCurPos = 1;

    /**
     * One dot per real image, in image order; dot i stands for padded position i+1.
     */
    private List<ImageView> mDotViewList = new ArrayList<>();

    private ViewPager2.OnPageChangeCallback mOnPageChangeCallback;

    private ComponentCardPictureBinding mBinding;

    private LifecycleOwner mLifecycleOwner;

    private final MutableLiveData<TransactionMsg> mDownPicMsg = new MutableLiveData<>();

    private Context mContext;

    /**
     * Count of real images before padding, used for the dot wrap cases, the title choice and the
     * offscreen page limit.
     */
    private int mTotalImage;

    private SimpleCallback2 mRetryCallback;

    public ImageCardLayout(@NonNull Context context) {
        this(context, null);
    }

    public ImageCardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCardLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_card_picture, this, true);
        mContext = context;
        mBinding.setVariable(ViewBindingIds.host, this);
        // mLifecycleOwner is still null here, so the binding has no owner until setLifecycleOwner
        // is called.
        mBinding.setLifecycleOwner(mLifecycleOwner);
        initView();
    }

    private void addViewPager2Listener() {
        if (mOnPageChangeCallback == null) {
            mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Jump from the padding copies at both ends back to the real pages for endless paging
                    if (position == mImageList.size() - 1) {
                        // With 3 images the padded size is 5, so reaching index 4, the trailing
                        // copy, jumps to index 1 without animation.
                        mViewPager2.setCurrentItem(1, false);
                    } else if (position == 0 && positionOffset == 0) {
                        // Index 0 is the leading copy; the zero offset makes the jump wait until
                        // the page has fully settled, which with 3 images goes to index 3.
                        mViewPager2.setCurrentItem(mImageList.size() - 2, false);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    mCurPos = position;
                    updateDirectText(position);
                    // Every dot is reset to a circle and the dot at position-1 becomes the
                    // rectangle. On the end copies (0 or n+1) no dot matches position-1, so the
                    // last or the first dot is marked instead, matching the page the jump will
                    // land on.
                    for (int i = 0; i < mDotViewList.size(); i++) {
                        mDotViewList.get(i).setImageResource(R.drawable.loc_com_indicator_circle);
                        if (i == position - 1) {
                            mDotViewList.get(i).setImageResource(R.drawable.loc_com_indicator_rect);
                        } else if (position == 0) {
                            mDotViewList.get(mDotViewList.size() - 1).setImageResource(R.drawable.loc_com_indicator_rect);
                        } else if (position == mTotalImage + 1) {
                            mDotViewList.get(0).setImageResource(R.drawable.loc_com_indicator_rect);
                        }
                    }
                }
            };
        }
        mViewPager2.unregisterOnPageChangeCallback(mOnPageChangeCallback);
        mViewPager2.registerOnPageChangeCallback(mOnPageChangeCallback);
    }

    private void addBitMaps(boolean isInFinishPage, Bitmap bitmap) {
        if (isInFinishPage) {
            BitmapCache.getInstance().addBitmap(bitmap);
        } else {
            BitmapCache3.getInstance().addBitmap(bitmap);
        }
    }

    private void clearBitMaps(boolean isInFinishPage) {
        if (isInFinishPage) {
            BitmapCache.getInstance().clearBitmap();
        } else {
            BitmapCache3.getInstance().clearBitmap();
        }
    }

    private void initOriginImages(List<Bitmap> list) {
        // The flag is read once, so the clear and every add in this pass go to the same cache.
        boolean isInFinishPage = VpdUtils.isInFinishPage;
        clearBitMaps(isInFinishPage);
        for (Bitmap bitmap : list) {
            mImageList.add(bitmap);
            addBitMaps(isInFinishPage, bitmap);
            ImageView imageView = new ImageView(mContext);
            // Because mCurPos was reset to 1, only the dot added for the first bitmap starts as
            // the rectangle.
            if (mImageList.size() == mCurPos) {
                imageView.setImageResource(R.drawable.loc_com_indicator_rect);
            } else {
                imageView.setImageResource(R.drawable.loc_com_indicator_circle);
            }
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(DisplayUtils.dp2px(15.0F), DisplayUtils.dp2px(6.0F));
            params.setMargins(0, 0, DisplayUtils.dp2px(6.0F), DisplayUtils.dp2px(12.0F));
            imageView.setLayoutParams(params);
            mDotViewList.add(imageView);
            mDotLayout.addView(imageView);
        }
        // Pad the list with wrap-around copies at both ends
        mImageList.add(0, ListUtils.getFromEnd(mImageList, 1));
        // After the insert at 0, index 1 holds the first real image, so this appends its copy; 3
        // images become [leading copy, b0, b1, b2, b0].
        mImageList.add(mImageList.get(1));
    }

    private void initView() {
        mViewPager2 = findViewById(R.id.loc_com_viewPager2);
        // ViewPager2 holds its pages in an inner RecyclerView at child 0; turning off its nested
        // scrolling stops it from passing scrolls to enclosing scrolling parents.
        if (mViewPager2 != null && mViewPager2.getChildCount() > 0 && mViewPager2.getChildAt(0) instanceof RecyclerView) {
            mViewPager2.getChildAt(0).setNestedScrollingEnabled(false);
        }
        mDotLayout = findViewById(R.id.loc_com_index_dot);
        mConstraintLayout = findViewById(R.id.pic_constraint_layout);
        mDirectText = findViewById(R.id.direct_textview);
    }

    private void updateDirectText(int pos) {
        // Titles are set only for 7 or 3 images, and any other count leaves the text unchanged.
        // Position p maps to title p-1, with the end copies mapped to the last and the first
        // title.
        if (mTotalImage == 7) {
            if (pos == 0) {
                mDirectText.setText(ImageEnums.getImageTitle(ImageEnums.values().length - 1));
                return;
            }
            if (pos == mTotalImage + 1) {
                mDirectText.setText(ImageEnums.getImageTitle(0));
                return;
            }
            mDirectText.setText(ImageEnums.getImageTitle(pos - 1));
        }
        if (mTotalImage == 3) {
            if (pos == 0) {
                mDirectText.setText(SmallImageEnums.getImageTitle(SmallImageEnums.values().length - 1));
                return;
            }
            if (pos == mTotalImage + 1) {
                mDirectText.setText(SmallImageEnums.getImageTitle(0));
                return;
            }
            mDirectText.setText(SmallImageEnums.getImageTitle(pos - 1));
        }
    }

    public LiveData<TransactionMsg> getDownPicMsg() {
        return mDownPicMsg;
    }

    public void initViews(List<Bitmap> list) {
        mDotViewList.clear();
        mDotLayout.removeAllViews();
        mImageList.clear();
        mCurPos = 1;
        mTotalImage = list.size();
        initOriginImages(list);

        // The adapter gets the padded list, so the pager has n+2 pages.
        ImageAdapters imageAdapters = new ImageAdapters(mImageList, mConstraintLayout.getWidth());
        // This check runs after the list and dots are rebuilt, so when it fails the dots stay in
        // place but no adapter is set.
        if (mViewPager2 == null || mViewPager2.getChildCount() < 1) {
            LogUtil2.e(TAG, "mViewPager2 init failed");
            return;
        }
        mViewPager2.setAdapter(imageAdapters);
        // A limit of n keeps n pages bound on each side of the current one, which covers almost
        // all of the n+2 padded pages, including those the silent jumps land on.
        mViewPager2.setOffscreenPageLimit(mTotalImage);
        mViewPager2.setCurrentItem(mCurPos, false);
        updateDirectText(mCurPos);
        // The callback object is reused, and any earlier registration is removed before registering it again.
        addViewPager2Listener();
        // The listener sits on the inner RecyclerView and returns false, so the detector only
        // watches touches while the pager still handles swipes.
        mViewPager2.getChildAt(0).setOnTouchListener(new OnTouchListener() {
            private GestureDetectorCompat gestureDetectorCompat =
                    new GestureDetectorCompat(AppContextHolder.getApp(), new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            LogUtil2.i(TAG, "onSingleTapUp isInFinishPage: ", VpdUtils.isInFinishPage);
                            Bundle bundle = new Bundle();
                            // This is the padded position, so the first real image is sent as 1.
                            bundle.putInt("cur_img_pos", mCurPos);

                            Intent imageIntent = new Intent(mContext, ZoomImageActivity.class);
                            // NEW_TASK lets the start succeed when mContext is not an Activity.
                            imageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            imageIntent.putExtra("cur_image_info", bundle);
                            imageIntent.putExtra("isFinishFragment", VpdUtils.isInFinishPage);
                            IntentUtils.startActivity(mContext, imageIntent);
                            return super.onSingleTapUp(e);
                        }
                    });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetectorCompat.onTouchEvent(event);
                return false;
            }
        });
    }

    public void retryDownLoadPic() {
        if (mRetryCallback != null) {
            LogUtil2.i(TAG, "retryDownLoadPic");
            mRetryCallback.callback();
        }
    }

    public void setDownPicMsg(TransactionMsg msg) {
        // setValue delivers the message to observers of getDownPicMsg and, under the LiveData
        // rules, must run on the main thread.
        this.mDownPicMsg.setValue(msg);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Replaces the null owner the constructor gave the binding, so the binding's LiveData
        // expressions follow this lifecycle from now on.
        this.mLifecycleOwner = lifecycleOwner;
        if (mBinding == null) {
            return;
        }
        mBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setOnShowParkImage(List<Bitmap> bitmaps) {
        // Empty lists are ignored, so the pager keeps its previous content.
        if (ValidationUtils.isEmpty(bitmaps)) {
            return;
        }
        initViews(bitmaps);
    }

    public void setRetryCallback(SimpleCallback2 callback) {
        this.mRetryCallback = callback;
    }
}
