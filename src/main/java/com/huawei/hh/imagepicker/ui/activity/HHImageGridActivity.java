/*
 * Shows the device's media as a paged grid with a folder drop-down, and turns the user's picks
 * into a result for the caller. Selection state lives in the shared HHImagePickerManager
 * singleton, which calls back onImageSelected here; the activity registers in initUi and
 * unregisters in onDestroy. onCreate builds the views, adds a placeholder "all" folder, then
 * loadMediaData asks for storage permission and starts the gallery loader. The loader answers
 * through onMediaLoaded (grid pages) and onFolderLoaded (folder list). Selected items leave
 * through HHPictureUtils.setPictureResult, either directly or after the preview or camera screens
 * return through onActivityResult.
 */
package com.huawei.hh.imagepicker.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.imagepicker.R;
import com.huawei.hh.imagepicker.adapter.HHImageFolderAdapter;
import com.huawei.hh.imagepicker.adapter.HHImageRecyclerAdapter;
import com.huawei.hh.imagepicker.interfaces.listener.IHHOnImagePickerActionListener;
import com.huawei.hh.imagepicker.internal.HHTakePicture;
import com.huawei.hh.imagepicker.loader.HHGalleryLoader;
import com.huawei.hh.imagepicker.manager.HHImagePickerManager;
import com.huawei.hh.imagepicker.model.HHMediaFolder;
import com.huawei.hh.imagepicker.model.HHMediaItem;
import com.huawei.hh.imagepicker.ui.view.HHFolderPopUpWindow;
import com.huawei.hh.imagepicker.ui.view.HHGridSpacingItemDecoration;
import com.huawei.hh.imagepicker.utils.HHImagePickerUtils;
import com.huawei.hh.imagepicker.utils.HHPictureUtils;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.permissions.HHPermission;
import com.huawei.hh.tools.common.permissions.impl.HHPermissionCallback;
import com.huawei.hh.tools.common.utils.HHIntentUtils;
import com.huawei.hh.tools.common.utils.HHResourceUtil;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Grid screen that reacts to selection changes from the manager, to its own button clicks, and to
 * media and folder results from the gallery loader.
 */
public class HHImageGridActivity extends HHImageBaseActivity implements HHImagePickerManager.OnImageSelectedListener
    , View.OnClickListener, HHGalleryLoader.OnLoadedListener {
    /**
     * Column count of the grid, shared by the GridLayoutManager and the spacing decoration so both
     * agree on the layout.
     */
    private static final int SPAN_COUNT = 4;

    /**
     * Passed to HHImagePickerUtils.getImageItemWidth to size the cells of both the folder adapter
     * and the grid adapter.
     */
    private static final int IMG_ITEM_ROW_SIZE = 4;

    /**
     * Grid spacing in dp, converted to pixels with HHResourceUtil.dp2px before it reaches the item
     * decoration.
     */
    private static final int DP_VAL = 2;

    private static final String TAG = "hh:imagepicker:HHImageGridActivity";

    private HHImagePickerManager imagePickerManager;

    private TextView mBtnOk;

    private TextView mBtnPre;

    private HwProgressBar durationProgressbar;

    private HwProgressBar folderProgressbar;

    private View mllDir;

    private TextView mtvDir; 
    private List<HHMediaFolder> mMediaFolders; 
    private HHFolderPopUpWindow mFolderPopupWindow;  

    private HHImageFolderAdapter mImageFolderAdapter;
    
    private HHImageRecyclerAdapter mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    private CheckBox cbOrigin;

    private ImageView ivDropdown;

    /**
     * Only ever set from the "TAKE" saved-state key; when true, a result that comes back without
     * data finishes the activity unless it is the settings return (1006).
     */
    private boolean isDirectPhoto = false;

    /**
     * Origin flag last sent to the preview screen or last received back from it under the
     * "isOrigin" extra.
     */
    private boolean isOrigin = false;

    /**
     * Id of the folder whose items fill the grid; null until the user picks a folder, and passed
     * as is to the loader on scroll paging.
     */
    private String mFolderId;

    /**
     * Mirrors the origin checkbox through updateCheckedOrigin and seeds its initial checked state
     * in initViewAndListener.
     */
    private boolean isCheckedRigin;

    private View topBar;

    /**
     * Cleared by onConfigurationChanged so that the next createPopupFolderList call builds a new
     * popup window.
     */
    private boolean isCreatePop;

    /**
     * Size limit taken once from the manager (or the saved bundle) and passed on to the grid
     * adapter and the preview screen.
     */
    private long limitSize;

    private List<String> availableFileTypes;

    /**
     * Last page number reported by onMediaLoaded; the scroll listener uses it to compute its
     * threshold and the next page to request.
     */
    private int mPage = 1;

    /**
     * Static entry point that forwards to the private popup builder.
     */
    public static void showFolderPopup(HHImageGridActivity activity) {
        activity.createPopupFolderList();
    }

    /**
     * Builds the popup only when none exists or the last one is stale, but updates its margin on
     * every call; the margin needs the measured top-bar height, which is why onCreate posts this
     * call.
     */
    private void createPopupFolderList() {
        if (mFolderPopupWindow == null || !isCreatePop) {
            mFolderPopupWindow = new HHFolderPopUpWindow(this, mImageFolderAdapter, ivDropdown);
            mFolderPopupWindow.setOnItemClickListener((parent, view, position, id) -> onFolderSelected(parent, view, position, id));
            isCreatePop = true;
        }
        mFolderPopupWindow.setMargin(topBar.getHeight());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration config) {
        super.onConfigurationChanged(config);
        isCreatePop = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HHLogger.i(TAG,"onCreate");
        // Order matters: initUi sets imagePickerManager, limitSize and isCheckedRigin, which the
        // view setup and adapters read; initFolder needs mtvDir and mImageFolderAdapter from
        // initViewAndListener.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hh_activity_image_grid);
        initUi(savedInstanceState);
        findViewById(R.id.btn_back).setOnClickListener(this);
        initViewAndListener();
        initRecyclerView();
        // init folderList
        initFolder();
        // the popup needs the laid-out top bar height
        durationProgressbar.post(this::createPopupFolderList);
        // Runs the selection callback with a null item so the OK and preview buttons reflect the
        // current selection count; the null item returns before any grid refresh.
        onImageSelected(0,null,false);
        //Check the permissions and initialize the image folder data
        durationProgressbar.setVisibility(View.VISIBLE);
        folderProgressbar.setVisibility(View.VISIBLE);
        loadMediaData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the singleton manager so it does not keep calling back into a destroyed
        // activity.
        imagePickerManager.removeOnImageSelectedListener(this);
    }

    /**
     * Gets the manager and registers this activity as a selection listener, then fixes the size
     * limit and file types for this screen.
     */
    private void initUi(Bundle savedInstanceState) {
        imagePickerManager = HHImagePickerManager.getInstance();
        imagePickerManager.addOnImageSelectedListener(this);
        // On a fresh start the values are read from the manager and then reset to 0 and null
        // there, so they apply to this session only; after a restore they come from the keys
        // written in onSaveInstanceState.
        if (savedInstanceState == null) {
            //从API获得参数
            limitSize = imagePickerManager.getLimitSize();
            availableFileTypes = imagePickerManager.getAvailableFileTypes();
            imagePickerManager.setLimitSize(0L);
            imagePickerManager.setAvailableFileTypes(null);
        } else {
            limitSize = savedInstanceState.getLong("extra_limit_size");
            availableFileTypes = savedInstanceState.getStringArrayList("extra_available_file_types");
        }
        // No compression needed: hide the origin button and always use originals
        if (!imagePickerManager.isNeedPress()) {
            imagePickerManager.setShowOriginButton(false);
            isCheckedRigin = isOrigin = true;
        }
    }

    /**
     * Finds views and wires clicks; the folder row stays unclickable until onFolderLoaded has data
     * to show.
     */
    private void initViewAndListener() {
        mBtnOk = findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(this);
        if (imagePickerManager.getSelectImageCount() > 0) {
            mBtnOk.setBackground(getDrawable(R.drawable.hh_imagepicker_bg_btn_nor));
        } else {
            mBtnOk.setBackground(getDrawable(R.drawable.hh_imagepicker_bg_btn_unselect));
        }
        mBtnPre = findViewById(R.id.btn_preview);
        durationProgressbar = findViewById(R.id.duration_progressbar);
        folderProgressbar = findViewById(R.id.pb_loading);
        mBtnPre.setOnClickListener(this);
        topBar = findViewById(R.id.top_bar);
        mllDir = findViewById(R.id.ll_dir);
        mllDir.setOnClickListener(this);
        mllDir.setClickable(false);
        mtvDir = findViewById(R.id.tv_dir);
        cbOrigin = findViewById(R.id.cb_origin);
        cbOrigin.setOnClickListener(this);
        // Only records the new state; the checkbox itself is read again whenever a result or
        // preview intent is built.
        cbOrigin.setOnCheckedChangeListener((compoundButton, b) -> updateCheckedOrigin(compoundButton, b));
        HHPictureUtils.showView(imagePickerManager.isShowOriginButton(),cbOrigin);
        cbOrigin.setChecked(isCheckedRigin);
        // 多选还是单选模式
        if(imagePickerManager.isMultiMode()) {
            mBtnOk.setVisibility(View.VISIBLE);
        } else {
            mBtnOk.setVisibility(View.GONE);
        }
        // Cell width for IMG_ITEM_ROW_SIZE columns, given to the folder adapter.
        int width = HHImagePickerUtils.getImageItemWidth(this, IMG_ITEM_ROW_SIZE);
        mImageFolderAdapter = new HHImageFolderAdapter(width);
        ivDropdown = findViewById(R.id.tv_dropdown);
    }

    public static void onFolderItemClick(HHImageGridActivity activity, AdapterView<?> parent, View view, int position, long id) {
        activity.onFolderSelected(parent, view, position, id);
    }

    /**
     * Choosing the folder already shown only closes the popup; a different folder updates the
     * title and reloads from page 1, which onMediaLoaded treats as a full replace.
     */
    private void onFolderSelected(AdapterView<?> parent, View view, int position, long id) {
        mImageFolderAdapter.setSelectIndex(position);
        mFolderPopupWindow.dismiss();
        // The adapter items are cast to HHMediaFolder; a null item is ignored apart from the index
        // and dismiss above.
        HHMediaFolder folder = (HHMediaFolder) parent.getAdapter().getItem(position);
        if (folder != null && !Objects.equals(mFolderId,  folder.getFolderId())) {
            mFolderId = folder.getFolderId();
            durationProgressbar.setVisibility(View.VISIBLE);
            mtvDir.setText(folder.getName());
            imagePickerManager.getGalleryLoader(this).loadGallery(mFolderId, 1);
        }
    }

    /**
     * Creates the single placeholder folder at index 0 before loading starts, named by show model:
     * 2 gives the images-and-videos label, 1 the videos label, any other value the images label.
     */
    private void initFolder(){
        ArrayList<HHMediaFolder> folderList = new ArrayList<>();
        HHMediaFolder folder = new HHMediaFolder();
        int showModel = imagePickerManager.getShowModel();
        if (showModel == 2) {
            folder.setName(HongHu.getApplicationContext().getResources().getString(R.string.hh_ip_all_images_videos));
        } else if (showModel == 1) {
            folder.setName(HongHu.getApplicationContext().getResources().getString(R.string.hh_ip_all_videos));
        } else {
            folder.setName(HongHu.getApplicationContext().getResources().getString(R.string.hh_ip_all_images));
        }
        mtvDir.setText(folder.getName());
        folderList.add(folder);
        mMediaFolders = folderList;
        mImageFolderAdapter.refreshData(mMediaFolders);
    }
    /**
     * Creates the grid adapter with the size limit, the allowed file types and the computed cell
     * width, then wires item clicks, layout, spacing and paging.
     */
    private void initRecyclerView() {
        mRecyclerAdapter = new HHImageRecyclerAdapter(limitSize, availableFileTypes, HHImagePickerUtils.getImageItemWidth(this, IMG_ITEM_ROW_SIZE));
        mRecyclerAdapter.setOnImageItemClickListener(new IHHOnImagePickerActionListener() {
            @Override
            public void onImageSelected(int position) {
                HHLogger.d(TAG, "onImageSelected: "+position);
                performImagePreview(position);
            }

            @Override
            public void onTakePicture() {
                HHImageGridActivity.this.performTakePicture();
            }
        });
        mRecyclerView = findViewById(R.id.recycler);
        // 网格
        mRecyclerView.setLayoutManager(new GridLayoutManager(HHImageGridActivity.this, SPAN_COUNT));
        mRecyclerView.addItemDecoration(new HHGridSpacingItemDecoration(SPAN_COUNT,
                HHResourceUtil.dp2px(DP_VAL), false));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Turns off add and change animations so the notifyItemChanged calls from onImageSelected
        // redraw a cell without animating it.
        RecyclerView.ItemAnimator itemAnimator = this.mRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            itemAnimator.setAddDuration(0L);
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }
        // Load the next page once scrolling reaches into the current page
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager layoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Threshold for the next page: with mPage 1 it is 200, so a first visible position
                // of 200 or more requests page 2; with mPage 2 it is 600 and page 3 is requested.
                int basePosition = (mPage - 1) * 400 + 200;
                if (firstVisibleItemPosition >= basePosition) {
                    // Runs on every scroll state change past the threshold; mPage itself advances
                    // only when onMediaLoaded reports the page.
                    imagePickerManager.getGalleryLoader(HHImageGridActivity.this).loadGallery(mFolderId, mPage + 1);
                }
            }
        });
    }

    /**
     * Keeps isCheckedRigin in step with the origin checkbox.
     */
    private void updateCheckedOrigin(CompoundButton compoundButton, boolean b) {
        isCheckedRigin = b;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getExtras() != null) {
            handleOnActivityResultWithData(requestCode, resultCode, data);
        } else {
            handleOnActivityResultWithOutData(requestCode, resultCode);
        }
    }

    /**
     * Result code 1005 copies the origin flag back onto the checkbox; a successful camera request
     * (1001) finishes the capture; any other result with data passes the picked items upward as
     * result 1004 when present and finishes in every case.
     */
    private void handleOnActivityResultWithData(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1005) {//预览界面返回
            isOrigin = data.getBooleanExtra("isOrigin", false);
            cbOrigin.setChecked(isOrigin);
        } else if (resultCode == RESULT_OK && requestCode == 1001) {
            handleTakeOnActivityResult();
        } else {
            if (HHIntentUtils.getSerializableExtra(data, "extra_result_items") != null) {
                setResult(1004, data);
            }
            finish();
        }
    }

    /**
     * A successful camera return is handled even without extras; a return from the settings screen
     * (1006) retries the permission check and load, otherwise a direct-photo session ends.
     */
    private void handleOnActivityResultWithOutData(int requestCode, int resultCode) {
        if (resultCode == RESULT_OK && requestCode == 1001) {
            handleTakeOnActivityResult();
        }
        if (requestCode == 1006) {
            loadMediaData();
        } else if (isDirectPhoto) {
            finish();
        }
    }
    /**
     * Turns the captured file into the only selected item and returns it straight away with the
     * current origin choice.
     */
    private void handleTakeOnActivityResult() {
        // notify system gallery to refresh
        HHImagePickerUtils.galleryAddPic(this, imagePickerManager.getTakeImageFile());
        String path = "";
        try {
            // If the canonical path fails, path stays an empty string and the error is only
            // logged.
            path = imagePickerManager.getTakeImageFile().getCanonicalPath();
        } catch (IOException e) {
            HHLogger.e(TAG,e.getMessage());
        }
        HHMediaItem imageItem = new HHMediaItem();
        imageItem.setPath(path);
        File file = new File(path);
        // Size is set only when the file exists on disk; otherwise the item keeps its default
        // size.
        if (file.exists()) {
            imageItem.setSize(file.length());
        }
        imagePickerManager.clearSelectedImages();
        imagePickerManager.addSelectedImageItem(0, imageItem, true);
        HHLogger.i(TAG,"path is +" + path);
        HHPictureUtils.setPictureResult(this, cbOrigin.isChecked(), imagePickerManager.getSelectedImages());
    }

    @Override
    public void onBackPressed() {
        // Restores the drop-down arrow icon when the activity handles back.
        super.onBackPressed();
        if (ivDropdown != null) {
            ivDropdown.setImageResource(R.drawable.hh_imagepicker_btn_dropdown);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            HHLogger.d(TAG, "btn ok");
            HHPictureUtils.setPictureResult(this, cbOrigin.isChecked(), imagePickerManager.getSelectedImages());
        } else if (id == R.id.ll_dir) {
            HHLogger.d(TAG, "ll dir");
            if (mMediaFolders == null) {
                HHLogger.i(TAG, "Waiting query media folders.");
                return;
            }
            // Refreshes the folder adapter with the current list before the popup is shown or
            // hidden.
            mImageFolderAdapter.refreshData(mMediaFolders);
            if (mFolderPopupWindow.isShowing()) {
                mFolderPopupWindow.dismiss();
            } else {
                mFolderPopupWindow.showAtLocation(topBar, Gravity.NO_GRAVITY, 0, 0);
                // Scrolls the list to one entry above the selected folder so it is not at the very
                // top: selected index 3 gives 2, while index 0 stays 0.
                int index = mImageFolderAdapter.getSelectIndex();
                index = index == 0 ? index : index - 1;
                mFolderPopupWindow.setSelection(index);
            }
        } else if(id == R.id.btn_preview) {
            HHLogger.d(TAG, "btn preview");
            Intent intent = new Intent(this, HHImagePreviewActivity.class);
            intent.putExtra("selected_image_position", 0);
            // The casts assume the manager returns an ArrayList of selected items and that
            // availableFileTypes is an ArrayList.
            intent.putExtra("extra_image_items", (ArrayList<HHMediaItem>) imagePickerManager.getSelectedImages());
            intent.putExtra("extra_limit_size", limitSize);
            intent.putStringArrayListExtra("extra_available_file_types", (ArrayList<String>) availableFileTypes);
            // The checkbox state is stored in isOrigin before sending so the field matches what
            // the preview receives.
            isOrigin = cbOrigin.isChecked();
            intent.putExtra("isOrigin", isOrigin);
            intent.putExtra("extra_from_items", true);
            // Opens the preview with request 1003, starting at the first selected item and marked
            // as coming from the selection list.
            startActivityForResult(intent, 1003);
        } else if (id == R.id.btn_back) {
            HHLogger.d(TAG, "btn back");
            finish();
        }
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onImageSelected(int position, HHMediaItem item, boolean isAdd) {
        if (imagePickerManager.getSelectImageCount() > 0) {
            // With a selection, both buttons are enabled and show the count; with none, they are
            // disabled, greyed and show plain labels.
            mBtnOk.setText(getString(R.string.hh_ip_select_complete, imagePickerManager.getSelectImageCount()));
            mBtnOk.setEnabled(true);
            mBtnOk.setBackground(getDrawable(R.drawable.hh_imagepicker_bg_btn_nor));
            mBtnPre.setEnabled(true);
            mBtnPre.setText(getResources().getString(R.string.hh_ip_preview_count, imagePickerManager.getSelectImageCount()));
            mBtnPre.setTextColor(ContextCompat.getColor(this, com.huawei.hh.tools.R.color.hh_black));
            mBtnOk.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        } else {
            mBtnOk.setText(getString(R.string.hh_ip_complete));
            mBtnOk.setEnabled(false);
            mBtnOk.setBackground(getDrawable(R.drawable.hh_imagepicker_bg_btn_unselect));
            mBtnPre.setEnabled(false);
            mBtnPre.setText(getResources().getString(R.string.hh_ip_preview));
            mBtnPre.setTextColor(ContextCompat.getColor(this, R.color.hh_black_30));
        }
        if (item == null) {
            return;
        }

        // Refresh the grid cell showing the changed item
        int showCamera = imagePickerManager.isShowCamera() ? 1 : 0;
        for (int index = showCamera; index < mRecyclerAdapter.getItemCount(); index++) {
            HHMediaItem recyclerItem = mRecyclerAdapter.getItem(index);
            // Only the first cell whose path equals the changed item's path is redrawn; items with
            // null paths are skipped.
            if (recyclerItem != null && recyclerItem.getPath() != null && recyclerItem.getPath().equals(item.getPath())) {
                mRecyclerAdapter.notifyItemChanged(index);
                break;
            }
        }
        // Also tells the adapter that selection changed, so cells other than the one found above
        // can update.
        mRecyclerAdapter.notifyItemSelectChanged();
    }

    @Override
    public void onMediaLoaded(List<HHMediaItem> medias, int page) {
        // 第一页覆盖
        if(page == 1) {
            mRecyclerAdapter.refreshData(medias);
            durationProgressbar.setVisibility(View.GONE);
        } else {
            mRecyclerAdapter.appendData(medias);
        }
        mPage = page;
    }

    @Override
    public void onFolderLoaded(List<HHMediaFolder> result, int totalCount) {
        mllDir.setClickable(true);
        folderProgressbar.setVisibility(View.GONE);
        if (!result.isEmpty()) {
            // The placeholder built in initFolder stays at index 0 and takes the cover of the
            // first loaded folder and the total item count; the loaded folders are appended after
            // it.
            HHMediaFolder folder = mMediaFolders.get(0);
            folder.setCover(result.get(0).getCover());
            folder.setCount(totalCount);
            mMediaFolders.addAll(result);
            mImageFolderAdapter.refreshData(mMediaFolders);
        }

    }

    /**
     * Static entry point that forwards a permission dialog click to the instance.
     */
    public static void exitOnPermissionDialogClick(HHImageGridActivity activity, DialogInterface dialogInterface, int i) {
        activity.exitOnPermissionDialogClick(dialogInterface, i);
    }

    /**
     * Any click on the dialog's negative button closes the activity.
     */
    private void exitOnPermissionDialogClick(DialogInterface dialogInterface, int i) {
        finish();
    }

    /**
     * Requests read storage permissions above Android P and the storage permission set on older
     * versions; once all are granted, the gallery loader starts its first load, which reaches back
     * through onMediaLoaded and onFolderLoaded.
     */
    private void loadMediaData() {
        String[] permissions;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            permissions = HHPermission.getReadStoragePermission();
        } else {
            permissions = HHPermission.getStoragePermission();
        }
        HHPermission
                .checkAndRequestPermissions(this, new HHPermissionCallback() {
                    @Override
                    public void grantedAll() {
                        imagePickerManager.getGalleryLoader(HHImageGridActivity.this).loadFirstTime();
                    }

                    @Override
                    public void refused(List<String> deniedList) {
                        // A plain refusal only shows a toast; the grid stays empty and the
                        // spinners stay visible.
                        String str = getString(R.string.hh_persimmsion_is_prohibited_local_image_cannot_be_selected);
                        Toast.makeText(HHImageGridActivity.this.getApplicationContext(), str, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void closedForeverByUser(List<String> deniedList) {
                        // When the user has blocked the prompt, a dialog offers the app settings
                        // screen instead.
                        showNeedPermissionDialog();
                    }
                }, permissions);
    }


    /**
     * Removes the camera cell offset first, so position indexes the adapter's image list.
     */
    private void performImagePreview(int position) {
        if (imagePickerManager.isShowCamera()) {
            position--;
        }
        if(imagePickerManager.isMultiMode()) {
            Intent intent = new Intent(this, HHImagePreviewActivity.class);
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_limit_size", limitSize);
            intent.putStringArrayListExtra("extra_available_file_types", (ArrayList<String>) availableFileTypes);
            // Multi-select saves the whole current grid list in the manager under the
            // current-folder key, then opens the preview at this position with request 1003.
            HHImagePickerManager.getInstance().saveCurrentFolder("dh_current_image_folder_items",
                    mRecyclerAdapter.getImages());
            isOrigin =  cbOrigin.isChecked();
            intent.putExtra("isOrigin", isOrigin);
            startActivityForResult(intent, 1003);
        } else {
            // 单选，直接设置返回数据
            imagePickerManager.clearSelectedImages();
            // Single-select replaces the selection with the tapped item and returns the result
            // right away without a preview.
            imagePickerManager.addSelectedImageItem(position, mRecyclerAdapter.getImages().get(position), true);
            HHPictureUtils.setPictureResult(this, cbOrigin.isChecked(), imagePickerManager.getSelectedImages());
        }
    }

    /**
     * Asks for the camera permission when it is missing before calling HHTakePicture with request
     * 1001, the code onActivityResult checks for a capture result.
     */
    private void performTakePicture() {
        if (!checkPermission(Manifest.permission.CAMERA)) {
            HHPermission.checkAndRequestPermissions(this, new HHPermissionCallback() {
                        @Override
                        public void grantedAll() {
                            HHTakePicture.takePicture(HHImageGridActivity.this, 1001);
                        }

                        @Override
                        public void refused(List<String> deniedList) {
                            // Both a refusal and a permanent block only show the same toast; no
                            // settings dialog is offered for the camera.
                            String str = getResources().getString(R.string.hh_persimmsion_is_prohibited_camera_cannot_be_turned_on);
                            Toast.makeText(HHImageGridActivity.this, str, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void closedForeverByUser(List<String> deniedList) {
                            String str = getResources().getString(R.string.hh_persimmsion_is_prohibited_camera_cannot_be_turned_on);
                            Toast.makeText(HHImageGridActivity.this, str, Toast.LENGTH_SHORT).show();
                        }
                    }, Manifest.permission.CAMERA);
        } else {
            HHTakePicture.takePicture(this, 1001);
        }
    }

    /**
     * Explains that storage access is required; the settings button opens this app's details page
     * with request 1006, whose return calls loadMediaData again.
     */
    private void showNeedPermissionDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.hh_title_permission_required_dialog))
                .setMessage(getString(R.string.hh_permission_required_detail, getString(R.string.hh_permission_storage)))
                .setPositiveButton(getString(R.string.hh_settings), (dialog, which) -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri =
                                    Uri.fromParts("package", HongHu.getApplicationContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 1006);
                        }
                )
                .setNegativeButton(getString(R.string.hh_cancle_message), this::exitOnPermissionDialogClick)
                .create().show();
    }


    /**
     * Saves the direct-photo flag, size limit and file types under the keys initUi and
     * onRestoreInstanceState read back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("TAKE", isDirectPhoto);
        outState.putLong("extra_limit_size", limitSize);
        outState.putStringArrayList("extra_available_file_types", (ArrayList<String>) availableFileTypes);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        isDirectPhoto = savedInstanceState.getBoolean("TAKE", false);
        limitSize = savedInstanceState.getLong("extra_limit_size");
        availableFileTypes = savedInstanceState.getStringArrayList("extra_available_file_types");
    }
}
