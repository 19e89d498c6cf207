/*
 * Lets the user pick images and videos from the device media store in a four-column grid grouped
 * by folder, then hands the chosen paths to HSManager. onCreate builds the views and starts a
 * background scan. The scan fills dirMap and a private folder list, and a posted main-thread task
 * copies them into allDirs and currentMedia. Selection is tracked twice, as selectedCount and
 * selectedPaths, kept in step by onItemSelectionChanged and reset from the preview result. Both
 * preview entry points launch MediaPreviewActivity through previewLauncher, and its result either
 * finishes this screen or replaces the selection.
 */
package com.huawei.hmsauto.spacelink.kit.share.view;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.entity.FileInfo;
import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.hmsauto.spacelink.kit.manager.HSManager;
import com.huawei.hmsauto.spacelink.kit.share.entity.AlbumDir;
import com.huawei.hmsauto.spacelink.kit.share.entity.MediaEntity;
import com.huawei.hmsauto.spacelink.kit.share.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 媒体选择Activity
 * 支持4列多选、目录切换、预览功能
 */
public class MediaSelectorActivity extends AppCompatActivity {

    private static final String TAG = "MediaSelectorActivity";

    // 常量定义
    private static final String SELECTED_PATHS = "selected_paths";
    /**
     * Intent extra keys shared with MediaPreviewActivity: the preview result carries
     * BACK_SELECTED_PATHS and ACTION_SEND_COMPLETED, and the launch intents carry the others.
     */
    private static final String BACK_SELECTED_PATHS = "back_selected_paths";
    private static final String START_POSITION = "start_position";
    private static final String PREVIEW_PATHS = "preview_paths";
    private static final String IS_PREVIEW_BUTTON = "is_preview_button";
    private static final int SPAN_COUNT = 4;
    private static final String ACTION_SEND_COMPLETED = "action_send_completed";


    // 媒体类型
    private static final int VIDEO_TYPE = 2;
    private static final int IMAGE_TYPE = 1;


    // UI组件
    private MediaSelectorAdapter adapter;
    private DirSpinnerAdapter dirAdapter;
    private Button btnPreview;
    private Button btnSend;

    // 数据管理
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Items of the folder shown in the grid; the grid adapter is built over this same list, so the
     * list is refilled in place rather than replaced.
     */
    private final List<MediaEntity> currentMedia = new ArrayList<>();
    private final List<AlbumDir> allDirs = new ArrayList<>();
    /**
     * Written by the scan thread and cleared from onDestroy on the main thread, hence a concurrent
     * map. Keys are bucket ids or the fallback key built in the scan methods.
     */
    private final Map<String, AlbumDir> dirMap = new ConcurrentHashMap<>();

    /**
     * Must equal selectedPaths.size(); onItemSelectionChanged moves both by one, and
     * onPreviewResult recomputes it from the list.
     */
    private int selectedCount = 0;

    // 选中路径管理
    private final List<String> selectedPaths = new ArrayList<>();
    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> previewLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::onPreviewResult);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.info(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_selector);

        initViews();
        // The scan must come after initViews, because runUiUpdate notifies both dirAdapter and
        // adapter.
        scanAllMediaDirs();
    }

    @Override
    public void onDestroy() {
        LogUtil.info(TAG, "onDestroy: Cleaning up large data structures.");
        super.onDestroy();
        // Dropping posted callbacks stops a pending runUiUpdate from refilling the cleared lists
        // after destruction.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }

        // Explicitly clear collections and set adapters to null for garbage collection
        currentMedia.clear();
        allDirs.clear();
        dirMap.clear();
        selectedPaths.clear();
        adapter = null;
        dirAdapter = null;
    }

    // =============== 初始化方法 ===============

    private void initViews() {
        // 关闭按钮
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());

        // 目录选择下拉框
        Spinner spinnerDir = findViewById(R.id.spinner_dir);
        // The spinner adapter reads allDirs directly, so refilling allDirs and notifying is enough
        // to update the drop-down.
        dirAdapter = new DirSpinnerAdapter(this, allDirs);
        spinnerDir.setAdapter(dirAdapter);

        // 下拉列表宽度铺满屏幕
        spinnerDir.post(() -> configureSpinner(spinnerDir));

        spinnerDir.setOnTouchListener(this::onSpinnerTouch);
        spinnerDir.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes allDirs, which holds the recent-items folder at 0 followed
                // by the folders from dirMap.
                AlbumDir selectedDir = allDirs.get(position);
                adapter.setMediaList(selectedDir.getMediaList());
                dirAdapter.setDropdownOpen(false);
                // Re-applies selectedPaths to each item in currentMedia, so checks chosen earlier
                // stay shown after the folder switch.
                updateCurrentMediaSelection();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // 媒体列表
        RecyclerView rvMedia = findViewById(R.id.rv_media);
        rvMedia.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        rvMedia.setHasFixedSize(true);
        rvMedia.setItemAnimator(null); // 禁用默认动画

        adapter = new MediaSelectorAdapter(this, currentMedia, this::onItemSelectionChanged);
        // 设置预览点击监听器
        adapter.setOnPreviewClickListener(this::onItemPreview);
        rvMedia.setAdapter(adapter);

        // 底部按钮
        btnPreview = findViewById(R.id.btn_preview);
        btnSend = findViewById(R.id.btn_send);

        btnPreview.setOnClickListener(this::onPreviewSelected);
        btnSend.setOnClickListener(this::onSendSelected);

        updateBottomButtons();
    }

    /**
     * Runs through post so the Spinner is laid out first. The width comes from the system display
     * metrics, so the drop-down spans the whole screen rather than just the Spinner.
     */
    private static void configureSpinner(Spinner spinner) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        spinner.setDropDownWidth(metrics.widthPixels);
        spinner.setDropDownHorizontalOffset(0);
    }

    // =============== 事件处理方法 ===============


    private boolean onSpinnerTouch(View v, MotionEvent event) {
        // Returning false lets the Spinner still handle the touch and open; the flag only marks
        // the drop-down as open until a folder is chosen.
        dirAdapter.setDropdownOpen(true);
        return false;
    }

    /**
     * The adapter has already flipped the item's flag, so isSelected() gives the new state. A
     * newly checked item adds its path, and an unchecked one removes it.
     */
    private void onItemSelectionChanged(MediaEntity item, int position) {
        // 更新选中计数和路径列表
        if (item.isSelected()) {
            selectedCount++;
            selectedPaths.add(item.getPath());
        } else {
            selectedCount--;
            selectedPaths.remove(item.getPath());
        }
        updateBottomButtons();

    }

    private void onItemPreview(MediaEntity item, int position) {
        // 直接从当前目录预览
        enterPreviewFromCurrentDir(position);
    }

    public void onPreviewSelected(View v) {
        previewSelected();
    }

    public void onSendSelected(View v) {
        sendSelected();
    }

    /**
     * Only RESULT_OK with data is handled, so a cancelled preview leaves the selection as it was.
     */
    private void onPreviewResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            // 首先检查是否是发送完成动作
            boolean isSendCompleted = result.getData().getBooleanExtra(ACTION_SEND_COMPLETED, false);
            if (isSendCompleted) {
                finish();
                LogUtil.info(TAG, "Finish sending,close current view");
                return;
            }

            // 否则处理正常的预览返回
            ArrayList<String> backSelectedPaths = result.getData().getStringArrayListExtra(BACK_SELECTED_PATHS);

            // Without this extra, the selection stays unchanged. With it, the returned list
            // replaces selectedPaths wholesale, so a path unchecked in the preview is dropped here
            // too.
            if (backSelectedPaths != null) {
                // 更新已选中的路径列表
                selectedPaths.clear();
                selectedPaths.addAll(backSelectedPaths);

                // 更新选中数量
                selectedCount = selectedPaths.size();

                // 更新当前页面所有项目的选中状态
                for (MediaEntity item : currentMedia) {
                    // Only the items in currentMedia are reset from the returned list before the
                    // grid is redrawn.
                    item.setSelected(selectedPaths.contains(item.getPath()));
                }

                // 刷新适配器
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // 更新底部按钮状态
                updateBottomButtons();
            }
        }
    }

    // =============== 核心业务方法 ===============


    private void previewSelected() {
        LogUtil.info(TAG, "previewSelected");
        // The same guard keeps the disabled button's meaning: with no selection there is nothing
        // to preview.
        if (selectedPaths.isEmpty()) {
            LogUtil.warn(TAG, "No selected images to preview");
            return;
        }

        // 将当前已选中的paths一起带到预览页面
        Intent intent = new Intent(this, MediaPreviewActivity.class);
        // The casts hold because selectedPaths is created as an ArrayList. The same list is passed
        // both as the pages to show and as the current selection, starting at the first page.
        intent.putStringArrayListExtra(PREVIEW_PATHS, (ArrayList<String>) selectedPaths);
        intent.putExtra("position", 0);
        intent.putExtra(IS_PREVIEW_BUTTON, true);
        intent.putStringArrayListExtra(SELECTED_PATHS, (ArrayList<String>) selectedPaths);
        previewLauncher.launch(intent);
    }

    // =============== 媒体扫描方法 ===============

    private void scanAllMediaDirs() {
        LogUtil.info(TAG, "Starting media scan");

        // The scan runs on a pool thread because the content queries can block. dirMap and a
        // separate folder list are filled there, and allDirs and the UI are only touched from the
        // posted runUiUpdate.
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(new Runnable() {
            // Kept per task so the background thread never writes allDirs, which the drop-down
            // adapter reads on the main thread.
            private final List<AlbumDir> scannedDirs = new ArrayList<>();

            @Override
            public void run() {
                ThreadPoolUtil.setThreadName("scanAllMediaDirs");
                LogUtil.info(TAG, "Starting media scan in background thread");
                // Clearing first means a rerun of the task starts from empty folders instead of
                // adding counts to old ones.
                scannedDirs.clear();
                dirMap.clear();

                List<MediaEntity> allMedia = new ArrayList<>();
                scanImages(allMedia);
                scanVideos(allMedia);
                // Order matters: images and then videos fill allMedia and dirMap, and only after
                // both can groupMediaByDir see whether any folder was made.
                groupMediaByDir(allMedia);

                // The first entry lists every scanned item: images newest first, then videos
                // newest first, not merged by date. Its path is the first image's path, or the
                // first video's if there are no images, or empty when nothing was found.
                AlbumDir recentDir = new AlbumDir("最近项目",
                    allMedia.isEmpty() ? "" : allMedia.get(0).getPath(),
                    allMedia.size());
                recentDir.getMediaList().addAll(allMedia);
                scannedDirs.add(0, recentDir);

                // The map gives no stable order, so the folders after the recent one can appear in
                // any order from scan to scan.
                scannedDirs.addAll(dirMap.values());

                LogUtil.info(TAG, "Media scan completed, updating UI");
                // Posted to the main Looper because adapters and views may only be changed there.
                uiHandler.post(this::runUiUpdate);
            }

            private void runUiUpdate() {
                // The check covers a task that runs after finish() but before onDestroy removed
                // the callbacks.
                if (!isFinishing() && !isDestroyed()) {
                    allDirs.clear();
                    allDirs.addAll(scannedDirs);
                    dirAdapter.notifyDataSetChanged();
                    if (!allDirs.isEmpty()) {
                        currentMedia.clear();
                        // The grid starts on the recent-items folder, which scannedDirs always
                        // holds at index 0.
                        currentMedia.addAll(allDirs.get(0).getMediaList());
                        adapter.notifyDataSetChanged();
                    }
                    updateBottomButtons();
                } else {
                    LogUtil.warn(TAG, "Activity is finishing or destroyed, skipping UI update");
                }
            }
        });
    }

    /**
     * Reads the path, bucket and date columns of external images sorted by DATE_ADDED descending,
     * adding each row both to allMedia and to its folder in dirMap.
     */
    private void scanImages(List<MediaEntity> allMedia) {
        LogUtil.info(TAG, "Scanning images");

        String[] projection = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_MODIFIED
        };

        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {

            if (cursor == null) {
                LogUtil.error(TAG, "Failed to query images");
                return;
            }

            int dataIdx = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int bucketNameIdx = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketIdIdx = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int dateAddedIdx = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
            int dateModifiedIdx = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED);

            // Rows with a null or empty path are skipped before anything is added.
            while (cursor.moveToNext()) {
                String filePath = cursor.getString(dataIdx);
                if (filePath == null || filePath.isEmpty()) {
                    continue;
                }

                // Type 1 marks an image; scanVideos uses 2 for videos.
                MediaEntity imageItem = new MediaEntity(filePath, 1); // 1表示图片类型
                imageItem.setDateAdded(cursor.getLong(dateAddedIdx));
                imageItem.setDateModified(cursor.getLong(dateModifiedIdx));
                allMedia.add(imageItem);

                String bucketId = cursor.getString(bucketIdIdx);
                String bucketName = cursor.getString(bucketNameIdx);

                // 如果bucketId为空，使用bucketName与所在目录路径拼接作为key
                if (bucketId == null || bucketId.isEmpty()) {
                    // Example: path /sdcard/DCIM/a.jpg with name DCIM gives the key
                    // DCIM_/sdcard/DCIM. The name is read before the default below is applied, so
                    // a null name shows up as null in the key. A path with no slash makes
                    // lastIndexOf return -1 and substring throw, which ends the rest of this scan.
                    bucketId = bucketName + "_" + filePath.substring(0, filePath.lastIndexOf("/"));
                }

                // 如果bucketName为空，使用默认名称
                if (bucketName == null) {
                    bucketName = "未知目录";
                }

                addToDir(bucketId, bucketName, filePath, imageItem);
            }
        } catch (StringIndexOutOfBoundsException e) {
            // Rows read before the exception stay in allMedia and dirMap, and try-with-resources
            // still closes the cursor.
            LogUtil.error(TAG, "Scan images error: " + e.getMessage(), e);
        }
    }

    /**
     * Same steps as scanImages over the video table, with DURATION also stored on each item.
     */
    private void scanVideos(List<MediaEntity> allMedia) {
        LogUtil.info(TAG, "Scanning videos");

        String[] projection = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DURATION
        };

        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {

            if (cursor == null) {
                LogUtil.error(TAG, "Failed to query videos");
                return;
            }

            int dataIdx = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int bucketNameIdx = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
            int bucketIdIdx = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID);
            int dateAddedIdx = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
            int dateModifiedIdx = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED);
            int durationIdx = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);

            while (cursor.moveToNext()) {
                String filePath = cursor.getString(dataIdx);
                if (filePath == null || filePath.isEmpty()) {
                    continue;
                }

                MediaEntity videoItem = new MediaEntity(filePath, 2); // 2表示视频类型
                videoItem.setDateAdded(cursor.getLong(dateAddedIdx));
                videoItem.setDateModified(cursor.getLong(dateModifiedIdx));
                videoItem.setDuration(cursor.getLong(durationIdx));
                allMedia.add(videoItem);

                String bucketId = cursor.getString(bucketIdIdx);
                String bucketName = cursor.getString(bucketNameIdx);

                // 如果bucketId为空，使用bucketName与所在目录路径拼接作为key
                if (bucketId == null || bucketId.isEmpty()) {
                    // Same fallback key as for images, so an image and a video from one folder
                    // without a bucket id land in one AlbumDir.
                    bucketId = bucketName + "_" + filePath.substring(0, filePath.lastIndexOf("/"));
                }

                // 如果bucketName为空，使用默认名称
                if (bucketName == null) {
                    bucketName = "未知目录";
                }

                addToDir(bucketId, bucketName, filePath, videoItem);
            }
        } catch (StringIndexOutOfBoundsException e) {
            LogUtil.error(TAG, "Scan videos error: " + e.getMessage(), e);
        }
    }

    /**
     * The first item seen for a key supplies the folder's name and path. The count starts at 0 and
     * grows by one per item. Because images are scanned first and newest first, a folder holding
     * both types takes its newest image's path.
     */
    private void addToDir(String id, String name, String path, MediaEntity item) {
        if (!dirMap.containsKey(id)) {
            AlbumDir dir = new AlbumDir(name, path, 0);
            dirMap.put(id, dir);
        }

        AlbumDir dir = dirMap.get(id);
        if (dir != null) {
            dir.getMediaList().add(item);
            dir.setCount(dir.getCount() + 1);
        } else {
            LogUtil.error(TAG, "Directory not found for key: " + id);
        }
    }

    private void groupMediaByDir(List<MediaEntity> allMedia) {
        // 如果dirMap为空，创建一个包含所有媒体的默认目录
        if (dirMap.isEmpty() && !allMedia.isEmpty()) {
            // Reached when media were added but no folder was made, e.g. when the first image row
            // has no slash in its path and the scan stopped before addToDir. All media then go
            // into one folder.
            AlbumDir defaultDir = new AlbumDir("默认目录", allMedia.get(0).getPath(), allMedia.size());
            defaultDir.getMediaList().addAll(allMedia);
            dirMap.put("default", defaultDir);
        }
    }

    /**
     * Converts the selected paths through MediaUtils, hands the list to HSManager and closes the
     * screen right after the hand-off.
     */
    private void sendSelected() {
        if (selectedPaths.isEmpty()) {
            LogUtil.warn(TAG, "No selected images to send");
            return;
        }
        List<FileInfo> files = MediaUtils.getSelectedFilesInfo(selectedPaths);
        HSManager.getInstance().receiveFileInfo(files);
        finish();
    }

    /**
     * Example: a selectedCount of 3 enables both buttons, shows the preview text in opaque black
     * and labels send 发送(3). At 0, both buttons are disabled, the preview text turns grey and send
     * shows plain 发送.
     */
    private void updateBottomButtons() {
        LogUtil.info(TAG, "updateBottomButtons");
        boolean hasSelected = selectedCount > 0;

        // 更新预览按钮
        btnPreview.setEnabled(hasSelected);
        btnPreview.setTextColor(hasSelected ? 0xFF000000 : 0xFF888888);

        // 更新发送按钮
        String sendText = hasSelected ? "发送(" + selectedCount + ")" : "发送";
        btnSend.setText(sendText);
        btnSend.setEnabled(hasSelected);
    }

    /**
     * startPosition comes from the adapter and is used as the index into currentPaths, which
     * follows currentMedia's order.
     */
    private void enterPreviewFromCurrentDir(int startPosition) {
        LogUtil.info(TAG, "enterPreviewFromCurrentDir");
        // 如果当前目录为空，则不执行预览
        if (currentMedia.isEmpty()) {
            LogUtil.warn(TAG, "currentMedia is empty");
            return;
        }
        // 将当前目录的所有媒体路径传递给预览页面
        List<String> currentPaths = new ArrayList<>();
        for (MediaEntity item : currentMedia) {
            currentPaths.add(item.getPath());
        }

        // 将当前已选中的paths一起带到预览页面
        Intent intent = new Intent(this, MediaPreviewActivity.class);
        intent.putStringArrayListExtra(PREVIEW_PATHS, (ArrayList<String>) currentPaths);
        intent.putStringArrayListExtra(SELECTED_PATHS, (ArrayList<String>) selectedPaths);
        // Unlike previewSelected, this opens on the tapped item and flags that the preview came
        // from the grid rather than from the button.
        intent.putExtra(START_POSITION, startPosition);
        intent.putExtra(IS_PREVIEW_BUTTON, false);
        previewLauncher.launch(intent);
    }

    /**
     * Selection lives in selectedPaths; the item flags are derived from it here, and the whole
     * grid is redrawn.
     */
    private void updateCurrentMediaSelection() {
        LogUtil.info(TAG, "updateCurrentMediaSelection");
        for (MediaEntity item : currentMedia) {
            boolean isSelected = selectedPaths.contains(item.getPath());
            item.setSelected(isSelected);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
