/*
 * Shows a swipeable, full-screen gallery of images. The URLs or paths come from an
 * HHImagePreviewOption passed in the intent under "image_preview_options". onCreate inflates the
 * binding, reads the option and passes its list to init. init builds an ImagePagerAdapter that
 * creates one HHImagePreviewFragment per entry, and it keeps a "current of total" title in step
 * with the selected page. The selected index is saved under "state_position", so after recreation
 * init restores that page instead of the option's start position.
 */
package com.huawei.hh.imagepreview.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.hh.imagepreview.R;
import com.huawei.hh.imagepreview.bean.HHImagePreviewOption;
import com.huawei.hh.imagepreview.databinding.HhActivityImageDetailPagerBinding;
import com.huawei.hh.tools.common.utils.HHIntentUtils;

import java.util.List;

/**
 * The HHImagePreviewActivity.
 */
public class HHImagePreviewActivity extends FragmentActivity {
    private static final String TAG = "hh:imagepreview:HHImagePreviewActivity";
    /**
     * List of image URLs or file paths taken from the option; the adapter holds this same list
     * reference.
     */
    private List<String> urlList;
    private HHImagePreviewOption pictureOptions;
    private HhActivityImageDetailPagerBinding viewBinding;

    private ImagePagerAdapter mAdapter;

    /**
     * Needs viewBinding and pictureOptions to be set and urlList to be non-null, which onCreate
     * ensures before calling it.
     */
    private void init(Bundle state, List<String> urlList) {
        viewBinding.imgBack.setOnClickListener((view) -> onBackPressed());
        boolean needDownload = pictureOptions.isNeedDownload();
        String savePath = pictureOptions.getSavePath();
        mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), urlList, needDownload, savePath);
        viewBinding.pager.setAdapter(mAdapter);
        // A saved state takes priority over the option's position, so recreation keeps the page
        // the user was on rather than returning to the initial one.
        int pagerPosition = state != null ? state.getInt("state_position", 0) : pictureOptions.getPosition();
        String text;
        // The title is 1-based and clamped to 1..size for display only. For example, position 5
        // with 3 images gives current 6, shown as 3, and position -1 gives current 0, shown as 1.
        // setCurrentItem below still receives the raw position.
        int current = pagerPosition + 1;
        if (current <= 0) {
            current = 1;
        } else if (current > urlList.size()) {
            current = urlList.size();
        }
        text = getString(R.string.hh_image_preview_viewpager_indicator, current, mAdapter.getCount());
        viewBinding.txtTitle.setText(text);
        viewBinding.pager.setCurrentItem(pagerPosition);
        // The listener is added after setCurrentItem, so the first title comes from the code
        // above. After that, each selected page rewrites the title as position + 1 out of the
        // adapter count.
        viewBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                String text = getString(R.string.hh_image_preview_viewpager_indicator, position + 1,
                        mAdapter.getCount());
                viewBinding.txtTitle.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = HhActivityImageDetailPagerBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Precondition: the intent carries a serialized HHImagePreviewOption under this key,
        // because the option is read on the next line.
        pictureOptions = (HHImagePreviewOption)
                HHIntentUtils.getSerializableExtra(getIntent(), "image_preview_options");
        urlList = pictureOptions.getList();
        // With no list there is nothing to page through, so the activity closes without building
        // the pager.
        if (urlList == null) {
            finish();
        } else {
            init(savedInstanceState, urlList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewBinding != null) {
            viewBinding = null;
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the page shown now; init reads it back from the restored bundle in place of the
        // option's position.
        outState.putInt("state_position", viewBinding.pager.getCurrentItem());
    }

    /**
     * The type Image pager adapter.
     */
    public static class ImagePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Copied into the arguments of every page fragment, where it gates the long-press save
         * dialog.
         */
        private final boolean needDownload;
        private final String savePath;
        private final List<String> fileList;

        /**
         * Instantiates a new Image pager adapter.
         *
         * @param fm the fm
         * @param fileList the file list
         * @param needDownload whether images may be saved
         * @param savePath the save path
         */
        private ImagePagerAdapter(FragmentManager fm, List<String> fileList, boolean needDownload, String savePath) {
            super(fm);
            this.fileList = fileList;
            this.needDownload = needDownload;
            this.savePath = savePath;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return fileList == null ? 0 : fileList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page gets a fresh fragment built only from arguments, so the state adapter can
            // destroy off-screen pages and rebuild them later from those arguments.
            String url = fileList.get(position);
            return HHImagePreviewFragment.newInstance(url, needDownload, savePath);
        }
    }
}
