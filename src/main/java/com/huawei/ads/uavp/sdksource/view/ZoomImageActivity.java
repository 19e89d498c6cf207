/*
 * Shows a full-screen, swipeable gallery of parking images, with a tappable title strip that
 * follows the current page. onCreate takes the image source flag and the start page from saved
 * state or from the launching intent, and initImage copies bitmaps from one of two caches and pads
 * both ends. Each onResume rebuilds the back button, the title strip and the pager, and onPause
 * tears the strip down. Page callbacks keep the strip highlight, the strip scroll and mCurPos in
 * step.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.huawei.ads.embed.BitmapCache;
import com.huawei.ads.embed.BitmapCache3;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.FileUtil;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.uavp.sdksource.widget.adapter.ZoomImageViewPagerAdapter;
import com.huawei.releaseadssdk.R;

import app.core.ListUtils;
import core.StringFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity showing the parking images enlarged
 */
public class ZoomImageActivity extends AppCompatActivity {
    private static final String TAG = "ZoomImageActivity";

    private static final String CUR_POS_KEY = "cur_img_pos";

    private static final String CUR_POS_SAVED_KEY = "saved_cur_img_pos";

    private static final String RECEIVED_BUNDLE_KEY = "cur_image_info";

    private static final String IS_FINISH_FRAGMENT = "isFinishFragment";

    private SafeViewPager mViewPager;

    private List<Bitmap> mImages;

    /**
     * This is a pager index, not a title index: index 0 holds a wraparound copy, so 1 is the first
     * real image, and both start sources default to 1.
     */
    private int mCurPos;

    private boolean mIsShowFinish;

    private HorizontalScrollView mScrollView;

    private LinearLayout container;

    /**
     * Stays empty unless the raw image count is 3 or 7; for any other count the strip gets no
     * entries.
     */
    private String[] mMenuTitles = new String[0];

    private ImageButton mBack;

    private ViewPager.OnPageChangeListener mOnPageChangeCallback;

    private void initBackButton() {
        mBack = findViewById(R.id.button_back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initImage() {
        if (mImages != null) {
            mImages.clear();
        }
        mImages = new ArrayList<>();
        if (mIsShowFinish) {
            mImages.addAll(BitmapCache.getInstance().getBitmaps());
        } else {
            mImages.addAll(BitmapCache3.getInstance().getBitmaps());
        }
        // Titles are chosen from the unpadded count, so this call must come before the copies are
        // added below.
        setMenuTitles();
        // With fewer than two images the padding is skipped, and the list stays exactly as copied
        // from the cache.
        if (mImages.size() < 2) {
            LogUtil2.warn(TAG, StringFormatter.appendSize(mImages, new StringBuilder("car image size error.")));
            return;
        }
        // the first and last pages are copies of the last and first images so the pager can loop
        mImages.add(0, ListUtils.getFromEnd(mImages, 1));
        // Outside the finish flow, a copy of the first real image is passed to
        // FileUtil.rotateBitmap with 270 and put back in its place. The trailing copy appended
        // next is that same rotated bitmap.
        if (!mIsShowFinish) {
            Bitmap bitmap = Bitmap.createBitmap(mImages.get(1));
            mImages.set(1, FileUtil.rotateBitmap(bitmap, 270));
            mImages.add(mImages.get(1));
        } else {
            mImages.add(mImages.get(1));
        }
    }

    /**
     * Builds one title view per entry of mMenuTitles and uses each view's title index as its id.
     * The entry at index hit is highlighted in white at 16dp, while the others use white_60alpha
     * at 14dp. All views share one LayoutParams with a 16dp left margin.
     */
    private void initMenu(int hit) {
        mScrollView = findViewById(R.id.hsv);
        container = findViewById(R.id.ll_hor);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int marginPx = DisplayUtils.dp2px(16.0f);
        params.setMargins(marginPx, 0, 0, 0);
        TextView textView;
        for (int i = 0; i < mMenuTitles.length; i++) {
            textView = new TextView(this);
            textView.setId(i);
            textView.setText(mMenuTitles[i]);
            textView.setTextColor(getResources().getColor(R.color.white_60alpha));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            if (i == hit) {
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = view.getId();
                    // Adds one because pager index 0 is the leading copy, so tapping title 0 shows
                    // pager page 1.
                    mViewPager.setCurrentItem(id + 1, false);
                }
            });
            container.addView(textView);
        }
    }

    /**
     * Converts a pager index to a title index. For five pages and three titles, index 4 (the
     * trailing copy) gives 0, index 0 (the leading copy) gives 2, and index 2 gives 1.
     */
    private int initTitlePos(int position) {
        if (position == mImages.size() - 1) {
            return 0;
        } else if (position == 0) {
            return mMenuTitles.length - 1;
        } else {
            return position - 1;
        }
    }

    private void selectTitle(int position) {
        int titlePos = initTitlePos(position);
        LinearLayout linearLayout = (LinearLayout) mScrollView.getChildAt(0);
        View hit = linearLayout.getChildAt(0);

        // Scrolls by the first title's width times the number of pages moved, so mCurPos must
        // still hold the previous page; for this reason onPageSelected updates it only afterwards.
        // Moving from 1 to 3 with 100px titles scrolls 200px right.
        int scrollDistance = 0;
        if (hit != null) {
            scrollDistance = hit.getWidth() * (position - mCurPos);
        }
        mScrollView.scrollBy(scrollDistance, 0);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            TextView textView = (TextView) linearLayout.getChildAt(i);
            if (titlePos != i) {
                textView.setTextColor(getResources().getColor(R.color.white_60alpha));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
            } else {
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            }
        }
    }

    /**
     * Only the counts 3 and 7 have title sets, and their orders differ: the three-image set starts
     * with the forward view, the seven-image set with the top view.
     */
    private void setMenuTitles() {
        if (ValidationUtils.isEmpty(mImages)) {
            return;
        }
        int size = mImages.size();
        if (size == 3) {
            mMenuTitles = new String[]{ContextResources.getString(R.string.park_picture_forward_view),
                ContextResources.getString(R.string.park_picture_back_view),
                ContextResources.getString(R.string.park_picture_top_view),};
        }
        if (size == 7) {
            mMenuTitles = new String[]{ContextResources.getString(R.string.park_picture_top_view),
                ContextResources.getString(R.string.park_picture_forward_view),
                ContextResources.getString(R.string.park_picture_back_view),
                ContextResources.getString(R.string.park_picture_left_front_view),
                ContextResources.getString(R.string.park_picture_right_front_view),
                ContextResources.getString(R.string.park_picture_left_back_view),
                ContextResources.getString(R.string.park_picture_right_back_view),};
        }
    }

    /**
     * Sets up the view pager with the given images.
     *
     * @param imageView images to show
     */
    public void initViewPager(List<Bitmap> imageView) {
        ZoomImageViewPagerAdapter adapter = new ZoomImageViewPagerAdapter(getApplicationContext(), imageView);
        mViewPager = findViewById(R.id.vp);

        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(imageView.size());
        mViewPager.setCurrentItem(mCurPos, false);
        if (mOnPageChangeCallback == null) {
            mOnPageChangeCallback = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Landing on the trailing copy jumps without animation to index 1. Resting
                    // fully on the leading copy (offset 0) jumps to size minus 2. For five pages,
                    // 4 goes to 1 and 0 goes to 3.
                    if (position == mImages.size() - 1) {
                        mViewPager.setCurrentItem(1, false);
                    } else if (position == 0 && positionOffset == 0) {
                        mViewPager.setCurrentItem(mImages.size() - 2, false);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    selectTitle(position);
                    mCurPos = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
        }
        mViewPager.setOnPageChangeListener(mOnPageChangeCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil2.debug(TAG, "onCreate");
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        setContentView(R.layout.layout_zoom_image_activity);
        // Restored state takes priority over the intent, so a recreated activity returns to the
        // page that was shown before.
        if (savedInstanceState != null) {
            mCurPos = savedInstanceState.getInt(CUR_POS_SAVED_KEY, 1);
            mIsShowFinish = savedInstanceState.getBoolean(IS_FINISH_FRAGMENT);
        } else {
            BaseBundle receivedBundle = getIntent().getBundleExtra(RECEIVED_BUNDLE_KEY);
            if (receivedBundle == null) {
                LogUtil2.error(TAG, "Vpd onCreate receivedBundle is null.");
                // Calling finish inside onCreate makes Android skip onStart and onResume and go
                // straight to onDestroy, so mImages is never filled here.
                finish();
                return;
            }
            mCurPos = receivedBundle.getInt(CUR_POS_KEY, 1);
            mIsShowFinish = getIntent().getBooleanExtra(IS_FINISH_FRAGMENT, false);
        }
        initImage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewPager != null) {
            mViewPager.setOnPageChangeListener(null);
            mViewPager.removeAllViews();
            mViewPager.removeAllViewsInLayout();
            mOnPageChangeCallback = null;
        }
        if (mImages != null) {
            mImages.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the titles and dropping the container lets the next onResume rebuild the strip
        // without duplicate entries.
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initBackButton();
        // The menu needs a title index, so mCurPos is converted first; the pager is then rebuilt
        // and set back to mCurPos.
        initMenu(initTitlePos(mCurPos));
        initViewPager(mImages);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the position and the source flag are saved; when onCreate runs again, the bitmaps
        // are reloaded from the cache the flag selects.
        outState.putInt(CUR_POS_SAVED_KEY, mCurPos);
        outState.putBoolean(IS_FINISH_FRAGMENT, mIsShowFinish);
    }
}
