/*
 * Shows media items in a swipeable pager, lets the user tick the current one into the shared
 * picker selection, and opens videos in an outside player. onCreate reads the start position, the
 * source flag, the size limit and the allowed file types. It takes the items either from the
 * intent or from the picker manager's current folder. It then wires the pager adapter so photo
 * taps reach the subclass's onImageSingleTap and video taps reach onVideoPlay. setSelectedStatus
 * moves mCurrentPosition to a page and syncs the check box. setImageChecked toggles the item at
 * mCurrentPosition, so it relies on that position being up to date. The limit and file types go
 * through the instance state along with the manager's own saved state.
 */
package com.huawei.hh.imagepicker.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.huawei.hh.imagepicker.R;
import com.huawei.hh.imagepicker.adapter.HHImagePreviewPageAdapter;
import com.huawei.hh.imagepicker.interfaces.listener.IHHPreViewActionListener;
import com.huawei.hh.imagepicker.manager.HHImagePickerManager;
import com.huawei.hh.imagepicker.model.HHMediaItem;
import com.huawei.hh.imagepicker.ui.view.HHSuperCheckBox;
import com.huawei.hh.imagepicker.ui.view.HHViewPagerFixed;
import com.huawei.hh.imagepicker.utils.HHImagePickerUtils;
import com.huawei.hh.imagepicker.utils.HHProviderUtil;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.utils.HHIntentUtils;
import com.huawei.hh.tools.common.utils.HHToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * HHImagePreviewBaseActivity
 *
 * 图片选择界面点击图片预览界面
 * 
 */
public abstract class HHImagePreviewBaseActivity extends HHImageBaseActivity {
    private static final String TAG = "hh:imagepicker:HHImagePreviewBaseActivity";

    /**
     * HHViewPagerFixed
     */
    protected HHViewPagerFixed mViewPager;

    /**
     * HHImagePickerManager
     */
    protected HHImagePickerManager mholder;

    /**
     * List<HHMediaItem>
     */
    protected List<HHMediaItem> mMediaItems;

    /**
     * mCurrentPosition
     */
    protected int mCurrentPosition = 0;

    /**
     * List<HHMediaItem>
     */
    protected List<HHMediaItem> selectedImages;

    protected HHImagePreviewPageAdapter mAdapter;

    protected TextView mTitleCount;

    /**
     * View
     */
    protected View topBar;

    /**
     * View
     */
    protected View checkView;

    /**
     * HHSuperCheckBox
     */
    protected HHSuperCheckBox mCbCheck;

    /**
     * decorView
     */
    protected View decorView;

    /**
     * isFromItems
     */
    protected boolean isFromItems = false;

    private long limitSize;

    private ArrayList<String> availableFileTypes;

    /**
     * onCreate
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        decorView = getWindow().getDecorView();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hh_activity_image_preview);
        // A missing extra starts the pager at the first item.
        mCurrentPosition = HHIntentUtils.getIntExtra(getIntent(), "selected_image_position", 0);
        isFromItems = HHIntentUtils.getBooleanExtra(getIntent(), "extra_from_items", false);
        // On first creation the limit and types come from the intent; after recreation they come
        // from the bundle written by onSaveInstanceState, under the same keys.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                limitSize = getIntent().getLongExtra("extra_limit_size", 0);
                availableFileTypes = getIntent().getStringArrayListExtra("extra_available_file_types");
            }
        } else {
            limitSize = savedInstanceState.getLong("extra_limit_size");
            availableFileTypes = savedInstanceState.getStringArrayList("extra_available_file_types");
        }
        // The flag picks the item source: a list passed in the intent, or the folder the picker
        // manager is holding.
        if (isFromItems) {
            mMediaItems = (ArrayList<HHMediaItem>) HHIntentUtils.getSerializableExtra(getIntent(),
                "extra_image_items");
        } else {
            mMediaItems = HHImagePickerManager.getInstance()
                .retrieveFolder("dh_current_image_folder_items");
        }
        mholder = HHImagePickerManager.getInstance();
        selectedImages = mholder.getSelectedImages();
        topBar = findViewById(R.id.top_bar);
        findViewById(R.id.btn_ok).setVisibility(View.GONE);
        mTitleCount = findViewById(R.id.tv_dir);
        mViewPager = findViewById(R.id.viewpager);
        mAdapter = new HHImagePreviewPageAdapter(this, mMediaItems);
        mAdapter.setPreViewActionListener(new IHHPreViewActionListener() {
            @Override
            public void onPhotoTapListener(View view, float v, float v1) {
                HHImagePreviewBaseActivity.this.onImageSingleTap();
            }

            @Override
            public void onVideoPlayListener(HHMediaItem item) {
                HHImagePreviewBaseActivity.this.onVideoPlay(item);
            }
        });
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(mCurrentPosition, false);
        // A null list becomes empty so the size calls below and in isSafePosition do not throw.
        if (mMediaItems == null) {
            mMediaItems = new ArrayList<>();
        }
        // The count is one-based; for example, position 2 of 10 items passes 3 and 10 to the
        // format string.
        mTitleCount.setText(getString(R.string.hh_ip_preview_image_count, mCurrentPosition + 1, mMediaItems.size()));
        checkView = findViewById(R.id.check_view);
        mCbCheck = findViewById(R.id.cb_check);
    }

    /**
     * 点击图片回调
     */
    public abstract void onImageSingleTap();

    /**
     * 播放视频
     *
     * @param item 视频对象
     */
    private void onVideoPlay(HHMediaItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String path = item.getPath();
        Uri uri;
        // On Q and later the stored path is parsed directly as a URI string; before that it is
        // treated as a file path and wrapped in a FileProvider content URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = Uri.parse(path);
        } else {
            File file = new File(path);
            uri = FileProvider.getUriForFile(this, HHProviderUtil.getFileProviderName(HongHu.getApplicationContext()),
                file);
        }
        intent.setDataAndType(uri, "video/*");
        // 因为启动的activity不属于这个程序，所以要给新的activity赋权，否则没有读取文件的权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * onRestoreInstanceState
     *
     * @param savedInstanceState
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the picker manager's selection state as well as this screen's limit and types.
        HHImagePickerManager.getInstance().restoreInstanceState(savedInstanceState);
        limitSize = savedInstanceState.getLong("extra_limit_size");
        availableFileTypes = savedInstanceState.getStringArrayList("extra_available_file_types");
    }

    /**
     * isSafePosition
     *
     * @param position
     * @return
     */
    public boolean isSafePosition(int position) {
        // For example, with 5 items only positions 0 to 4 pass; a null or empty list rejects every
        // position.
        return mMediaItems != null && !mMediaItems.isEmpty() && position < mMediaItems.size();
    }

    /**
     * setImageChecked
     */
    public void setImageChecked() {
        if (!isSafePosition(mCurrentPosition)) {
            return;
        }
        HHMediaItem item = mMediaItems.get(mCurrentPosition);
        // The size check runs before the type check; either failure shows a toast and returns
        // before the check box is touched.
        if (!isSupportSize(limitSize, item.getSize())) {
            HHToastUtil.show(HongHu.getApplicationContext().getString(R.string.hh_image_picker_file_limit_msg,
                HHImagePickerUtils.calculateSize(limitSize)));
            return;
        }
        if (!HHImagePickerUtils.isSupportFileType(availableFileTypes, item.getPath())) {
            HHToastUtil.show(HongHu.getApplicationContext().getString(R.string.hh_image_picker_un_support_file));
            return;
        }
        // The box is flipped first and reverted below if the limit is hit. Example: with a limit
        // of 9 and 9 items already selected, ticking a tenth shows the toast, unticks the box and
        // leaves the manager unchanged. Unticking always reaches the manager, with false.
        mCbCheck.setChecked(!mCbCheck.isChecked());
        int selectLimit = mholder.getSelectLimit();
        if (mCbCheck.isChecked() && selectedImages.size() >= selectLimit) {
            HHToastUtil.show(getString(R.string.hh_ip_select_limit, selectLimit));
            mCbCheck.setChecked(false);
        } else {
            mholder.addSelectedImageItem(mCurrentPosition, item, mCbCheck.isChecked());
        }
    }

    /**
     * isSupportSize
     *
     * @param limitSize
     * @param fileSize
     * @return
     */
    private boolean isSupportSize(long limitSize, long fileSize) {
        // A limit of 0 means no limit. For example, a limit of 1024 rejects a file of 2048 but
        // accepts one of 1024.
        return limitSize == 0 || fileSize <= limitSize;
    }

    /**
     * setSelectedStatus
     * 这个方法主要用来处理滑动的时候，对预览图片勾选状态的判断
     *
     * @param position
     */
    public void setSelectedStatus(int position) {
        if (!isSafePosition(position)) {
            return;
        }
        mCurrentPosition = position;
        HHMediaItem item = mMediaItems.get(mCurrentPosition);
        // Items that fail the size or type rule get a disabled box, so they cannot be ticked from
        // this page.
        mCbCheck.setEnabled(isSupportSize(limitSize, item.getSize())
            && HHImagePickerUtils.isSupportFileType(availableFileTypes, item.getPath()));
        // The box mirrors the manager's selection, not the item's own selected flag set below.
        boolean isSelected = mholder.isSelect(item);
        mCbCheck.setChecked(isSelected);
        mTitleCount.setText(getString(R.string.hh_ip_preview_image_count, mCurrentPosition + 1, mMediaItems.size()));
        // Clears every item's flag, then sets it on the current page's item only, so exactly one
        // item in the list is marked.
        for (HHMediaItem imageItem : mMediaItems) {
            imageItem.setSelected(false);
        }
        mMediaItems.get(mCurrentPosition).setSelected(true);
        // When the items came from the manager's folder, the matching entry in the selected list
        // is marked the same way. indexOf finds it through HHMediaItem's equals, and -1 means the
        // item is not selected.
        if (!isFromItems) {
            for (HHMediaItem imageItem : mholder.getSelectedImages()) {
                imageItem.setSelected(false);
            }

            int index = mholder.getSelectedImages().indexOf(item);
            if (index != -1) {
                mholder.getSelectedImages().get(index).setSelected(true);
            }
        }
    }

    /**
     * onSaveInstanceState
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the manager's state first, then the limit and types. onCreate and
        // onRestoreInstanceState read these back under the same keys.
        HHImagePickerManager.getInstance().saveInstanceState(outState);
        outState.putLong("extra_limit_size", limitSize);
        outState.putStringArrayList("extra_available_file_types", availableFileTypes);
    }
}
