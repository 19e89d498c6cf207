/*
 * Full-screen preview that lets the user page through media file paths, add or remove each one
 * from a shared selection list, play videos in place, and then either send the selection or return
 * it to the caller. initData builds the page list from intent extras, and setupViewPager's page
 * listener keeps startPosition equal to the current page and updates the select icon, the play
 * icon and the thumbnail strip. The thumbnail strip is backed by fresh copies of
 * globalSelectedPaths, so it shows only selected files, in the order they were selected. A back
 * press returns the selection under BACK_SELECTED_PATHS, while Send passes FileInfo objects to
 * HSManager and returns only a completion flag. onCreate must call initViews before initData,
 * because initData already writes to ivSelect.
 */
package com.huawei.hmsauto.spacelink.kit.share.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.entity.FileInfo;
import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.hmsauto.spacelink.kit.manager.HSManager;
import com.huawei.hmsauto.spacelink.kit.share.utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class MediaPreviewActivity extends AppCompatActivity {
    private static final String TAG = "MediaPreviewActivity";

    // 常量定义
    private static final String PREVIEW_PATHS = "preview_paths";
    /**
     * Index into the caller's visible list, not into previewPaths; initData shifts it by the
     * number of other selected files placed in front.
     */
    private static final String START_POSITION = "start_position";
    private static final String SELECTED_PATHS = "selected_paths";
    /**
     * Key under which the whole current selection is returned when the screen is left with back.
     */
    private static final String BACK_SELECTED_PATHS = "back_selected_paths";
    /**
     * When true, the pages are exactly the incoming selection starting at index 0, and
     * PREVIEW_PATHS and START_POSITION are ignored.
     */
    private static final String IS_PREVIEW_BUTTON = "is_preview_button";
    // 发送完成标记
    private static final String ACTION_SEND_COMPLETED = "action_send_completed";
    /**
     * Raw pixel size used both for the thumbnail cell layout and for Glide's override, so decoded
     * bitmaps match the cell.
     */
    private static final int THUMBNAIL_WIDTH = 150;
    private static final int THUMBNAIL_HEIGHT = 150;
    /**
     * Pixel margins: CONTAINER_MARGIN spaces cells horizontally, PARAM_MARGIN insets the image so
     * the selected border drawable shows around it.
     */
    private static final int CONTAINER_MARGIN = 20;
    private static final int PARAM_MARGIN = 8;
    private final int selectedRes = R.drawable.ic_selected;
    private final int unselectedRes = R.drawable.ic_unselected;
    // 预览图解码尺寸
    private static final int HEIGHT = 300;
    private static final int WIDTH = 300;

    // 透明度常量
    private static final float ALPHA_FULL = 1.0f;
    /**
     * Thumbnails other than the current page's file are drawn at this alpha.
     */
    private static final float ALPHA_DISABLED = 0.6f;

    // UI 控件
    private ViewPager vpPreview;
    private VideoView videoView;
    private RecyclerView rvThumbnails;
    private ImageView ivBack, ivSelect, ivPlay;
    private Button btnSendPreview;

    // 适配器
    private ThumbnailAdapter thumbnailAdapter;

    // 数据集
    private ArrayList<String> globalSelectedPaths = new ArrayList<>(); // 维护全局唯一选中列表
    /**
     * Page order for the ViewPager, fixed once initData has run; deselecting a file does not
     * remove it, so it can still be paged to and selected again.
     */
    private List<String> previewPaths;
    /**
     * After setup this holds the current page index, not only the first page: onPageSelected
     * overwrites it, and toggle, play and the select icon all read it.
     */
    private int startPosition;

    // 播放状态
    private boolean isVideoPlaying = false;


    /**
     * Finishes the activity when there is no intent or no page to show, so callers must check
     * isFinishing before using the lists.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.error(TAG, "initData: Intent is null, finishing activity");
            finish();
            return;
        }

        boolean isFromPreviewButton = intent.getBooleanExtra(IS_PREVIEW_BUTTON, false);

        // 获取传入的选中列表（作为基础）
        ArrayList<String> incomingSelectedPaths = intent.getStringArrayListExtra(SELECTED_PATHS);
        if (incomingSelectedPaths != null) {
            // Copied so later toggles never change the list stored in the intent.
            globalSelectedPaths = new ArrayList<>(incomingSelectedPaths);
        } else {
            globalSelectedPaths = new ArrayList<>();
        }

        // Preview-button mode: only the already selected files are shown.
        if (isFromPreviewButton) {
            this.previewPaths = new ArrayList<>(globalSelectedPaths);
            this.startPosition = 0;
            LogUtil.info(TAG, "initData: Mode=PreviewButton, size=" + previewPaths.size());
        } else {

                // 从缩略图点击进入（预览模式）
                ArrayList<String> visiblePaths = intent.getStringArrayListExtra(PREVIEW_PATHS);
                // Defaults to 0 when the caller passed no position.
                int positionInVisible = intent.getIntExtra(START_POSITION, 0);

                if (visiblePaths == null) {
                    visiblePaths = new ArrayList<>();
                }
            // 1. 计算差集：全选列表中去掉当前屏幕上的（visiblePaths），剩下的就是“不在当前屏幕上的选中文件”
            List<String> otherSelectedPaths = new ArrayList<>();
            // Set lookup keeps the difference step linear; duplicates inside visiblePaths are
            // still kept in the page list below.
            HashSet<String> visibleSet = new HashSet<>(visiblePaths);

            for (String path : globalSelectedPaths) {
                if (!visibleSet.contains(path)) {
                    otherSelectedPaths.add(path);
                }
            }

            // 2. 合并列表：[其他已选(起始)] + [当前屏幕(归零)]
            previewPaths = new ArrayList<>();
            // Example: selected [A,B,C], visible [B,D,E], tapped index 1 (D); others are [A,C],
            // pages become [A,C,B,D,E], and the start is 2 + 1 = 3, which is D.
            previewPaths.addAll(otherSelectedPaths);
            previewPaths.addAll(visiblePaths);

            // 3. 修正起始位置
            // 用户点在 visiblePaths 的第几个，他就是合并列表里的第几个（偏移量是前面的文件数）
            this.startPosition = otherSelectedPaths.size() + positionInVisible;

            LogUtil.info(TAG, "initData: Mode=ThumbnailClick, otherSize=" + otherSelectedPaths.size()
                    + ", finalStart=" + this.startPosition);
        }

        // 基础校验
        if (previewPaths == null || previewPaths.isEmpty()) {
            LogUtil.warn(TAG, "previewPaths is empty, finishing activity");
            finish();
            return;
        }

        // An index outside the merged list, such as a tapped index beyond the visible list, falls
        // back to the first page.
        if (startPosition < 0 || startPosition >= previewPaths.size()) {
            startPosition = 0;
        }
        // Sets the icon for the start page; this needs ivSelect to exist already.
        updateSelectButton();
    }


    /**
     * 初始化缩略图的选中状态
     */
    private void initThumbnailSelection() {
        // Highlights and scrolls to the start page's thumbnail; must run after setupThumbnails
        // creates the adapter.
        if (thumbnailAdapter != null) {
            // 1. 获取缩略图列表的数据源
            List<String> allSelectedPaths = getAllSelectedPaths();

            // 2. 获取从大图进来时，起始滚动展示的文件路径
            String currentPath = previewPaths.get(startPosition);
            // Thumbnail index differs from the page index: with pages [A,C,B,D,E], selection
            // [A,B,C] and start B (page 2), the thumbnail index is 1; an unselected start file
            // gives -1 and leaves nothing highlighted.
            int indexInSelected = allSelectedPaths.indexOf(currentPath);

            // 3. 更新 Adapter 状态并直接对齐滚动
            if (indexInSelected != -1) {
                thumbnailAdapter.setSelectedPosition(indexInSelected);
                scrollThumbnailsToPosition(indexInSelected);
            }
        } else {
            LogUtil.warn(TAG, "ThumbnailAdapter is null");
        }
    }

    // 初始化界面
    private void initViews() {
        // Only binds views; click listeners are attached later in setupClickListeners, once the
        // data is known to be valid.
        vpPreview = findViewById(R.id.vp_preview);
        videoView = findViewById(R.id.video_view);
        rvThumbnails = findViewById(R.id.rv_thumbnails);
        ivBack = findViewById(R.id.iv_back);
        ivSelect = findViewById(R.id.iv_select);
        ivPlay = findViewById(R.id.iv_play);
        btnSendPreview = findViewById(R.id.btn_send_preview);

        // Placeholder icon; updateSelectButton sets the real state.
        ivSelect.setImageResource(unselectedRes);

        // Forwards touches to the pager so swiping still works while the VideoView covers it.
        videoView.setOnTouchListener(this::handlePreviewTouch);
        // On completion the VideoView stays visible and rewinds to its first frame, and the play
        // icon reappears so the next tap plays again.
        videoView.setOnCompletionListener(mp -> {
            isVideoPlaying = false;
            ivPlay.setVisibility(View.VISIBLE);
            videoView.seekTo(0); // 重置到开头
        });
    }

    /**
     * 判断文件路径是否为支持的视频格式
     *
     * @param path 文件完整路径
     * @return true - 是视频，false - 非视频或路径无效
     */
    private boolean isVideoFile(String path) {
        // A null path is treated as not a video.
        if (path == null) {
            LogUtil.warn(TAG, "path is null");
            return false;
        }

        // Decided by extension alone, lowercased with Locale.ROOT so "CLIP.MP4" matches whatever
        // the device locale; any other extension is handled as an image.
        String lowerCasePath = path.toLowerCase(Locale.ROOT);
        return lowerCasePath.endsWith(".mp4") ||
                lowerCasePath.endsWith(".avi") ||
                lowerCasePath.endsWith(".mov") ||
                lowerCasePath.endsWith(".3gp") ||
                lowerCasePath.endsWith(".mkv");
    }

    // 自定义 Adapter
    public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder> {

        /**
         * Index into getAllSelectedPaths() of the highlighted cell; -1 means none.
         */
        private int selectedPosition = -1;

        @NonNull
        @Override
        public ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Views are built in code: a fixed 150x150 container whose image fills it minus an 8
            // px margin, leaving room for the selected border set on the container.
            LinearLayout container = new LinearLayout(MediaPreviewActivity.this);
            // 缩略图容器的布局参数，增加左右间距
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                    THUMBNAIL_WIDTH, THUMBNAIL_HEIGHT);
            containerParams.setMargins(CONTAINER_MARGIN, 0, CONTAINER_MARGIN, 0);
            container.setLayoutParams(containerParams);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setPadding(0, 0, 0, 0);

            ImageView imageView = new ImageView(MediaPreviewActivity.this);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            imageParams.setMargins(PARAM_MARGIN, PARAM_MARGIN, PARAM_MARGIN, PARAM_MARGIN);
            imageView.setLayoutParams(imageParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView);

            return new ThumbnailViewHolder(container, imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull ThumbnailViewHolder holder, int position) {
            if (holder.imageView == null || holder.container == null) {
                LogUtil.error(TAG, "onBindViewHolder: holder views are null for position: " + position);
                return;
            }

            // Each bind reads a new copy of the selection, so the position is checked against that
            // copy before use.
            List<String> allPaths = getAllSelectedPaths();
            if (position < 0 || position >= allPaths.size()) {
                LogUtil.warn(TAG, "Invalid position in onBindViewHolder: " + position);
                return;
            }

            String path = allPaths.get(position);
            // The path string is loaded directly and decoded at cell size.
            Glide.with(MediaPreviewActivity.this)
                    .load(path)
                    .override(THUMBNAIL_WIDTH, THUMBNAIL_HEIGHT)
                    .centerCrop()
                    .into(holder.imageView);

            // Only the cell matching selectedPosition gets the border and full opacity; the rest
            // are dimmed.
            if (position == selectedPosition) {
                holder.container.setBackgroundResource(R.drawable.thumbnail_selected_border);
                holder.imageView.setAlpha(ALPHA_FULL);
            } else {
                holder.container.setBackground(null);
                holder.imageView.setAlpha(ALPHA_DISABLED);
            }

            // Tapping a thumbnail moves the pager to the page with the same path, which then fires
            // onPageSelected to update the highlight; indexOf picks the first page if a path
            // occurs twice.
            holder.itemView.setOnClickListener(v -> {
                // Position read at click time rather than bind time; NO_POSITION means the item is
                // not currently bound and the click is ignored.
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    String clickedPath = allPaths.get(adapterPosition);
                    int viewPagerPosition = previewPaths.indexOf(clickedPath);
                    if (viewPagerPosition != -1) {
                        vpPreview.setCurrentItem(viewPagerPosition);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counted from a fresh copy, so the strip length always follows globalSelectedPaths at
            // the time of the call.
            return getAllSelectedPaths().size();
        }

        @Override
        public void onViewRecycled(@NonNull ThumbnailViewHolder holder) {
            super.onViewRecycled(holder);
            // 释放 Glide 对该 ImageView 的加载
            if (holder.imageView != null) {
                // Cancels any pending load so a reused cell does not show the previous file's
                // image.
                Glide.with(MediaPreviewActivity.this).clear(holder.imageView);
            }
        }

        /**
         * Full refresh because both the old and new highlighted cells change, and the selection
         * list itself may have changed too.
         */
        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
            LogUtil.info(TAG, "setSelectedPosition: " + position);
            notifyDataSetChanged();
        }

        public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
            LinearLayout container;
            ImageView imageView;

            public ThumbnailViewHolder(@NonNull View itemView, ImageView imageView) {
                super(itemView);
                // The cast holds because onCreateViewHolder always passes a LinearLayout as the
                // item view.
                this.container = (LinearLayout) itemView;
                this.imageView = imageView;
            }
        }
    }

    // 自定义 PagerAdapter
    public class PreviewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Page count is fixed by previewPaths; toggling selection never changes it.
            return previewPaths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // Every page is an ImageView, including videos, which show a still image; playback
            // happens in the separate VideoView.
            String path = previewPaths.get(position);
            ImageView imageView = new ImageView(MediaPreviewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // 判断是否视频并设置背景
            if (isVideoFile(path)) {
                // Black behind video pages and white behind images, visible around FIT_CENTER
                // content.
                imageView.setBackgroundColor(Color.BLACK);
            } else {
                imageView.setBackgroundColor(Color.WHITE);
            }

            // 缩略请求：限制解码分辨率，缓存原始文件和处理后的文件
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(MediaPreviewActivity.this)
                    .load(new File(path)) // 确保 path 是本地文件路径
                    .centerCrop()
                    .override(WIDTH, HEIGHT)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // 使用 Glide 加载图片
            Glide.with(MediaPreviewActivity.this)
                    .load(new File(path))
                    .thumbnail(thumbnailRequest)
                    .into(imageView);

            // The full-resolution load has a 300x300 center-cropped placeholder request that
            // caches both source and result on disk; the view added here is also returned as the
            // page key.
            container.addView(imageView);
            return imageView;

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            // Glide is cleared through the application context; an IllegalArgumentException is
            // only logged, and the view is still removed below.
            if (object instanceof ImageView) {
                View imageView = (ImageView) object;
                try {
                    Glide.with(imageView.getContext().getApplicationContext()).clear(imageView);
                } catch (IllegalArgumentException e) {
                    LogUtil.warn(TAG, "Failed to clear glide: " + e.getMessage());
                }

            }
            // Removal must happen in every case, or the pager keeps views for pages it has
            // dropped.
            container.removeView((View) object);

        }
    }

    /* ================= Event Handler ================= */
    private boolean handlePreviewTouch(View v, MotionEvent event) {
        vpPreview.dispatchTouchEvent(event);
        // Returning false lets the VideoView also handle the event itself.
        return false;
    }

    private void handleBackClick(View v) {
        // Goes through the dispatcher so the callback registered in onCreate runs and sets the
        // result, just as a system back does.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void handleToggleClick(View v) {
        // startPosition is the current page, so this toggles the file now on screen.
        toggleSelection(startPosition);
    }

    private void handlePlayClick(View v) {
        playCurrentVideo();
    }

    private void handleSendClick(View v) {
        sendSelectedFromPreview();
    }

    /* ================= Logic ================= */
    // 播放当前视频
    private void playCurrentVideo() {
        // 获取当前预览位置（startPosition 为当前页索引）
        String currentPath = previewPaths.get(startPosition);
        LogUtil.info(TAG, "Attempting to play video: " + currentPath);
        // Non-video pages ignore the tap. The first tap shows the VideoView and starts it; a
        // second pauses it and keeps it visible; the next tap calls setVideoPath again, which
        // reopens the file from the start.
        if (isVideoFile(currentPath)) {
            if (!isVideoPlaying) {
                videoView.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.GONE);
                videoView.setVideoPath(currentPath);
                videoView.start();
                isVideoPlaying = true;
            } else {
                videoView.pause();
                isVideoPlaying = false;
                ivPlay.setVisibility(View.VISIBLE);
            }
        }
    }

    // 一键同步核心逻辑
    private void returnResultAndFinish() {
        // Always RESULT_OK with the full current list, even if it is empty or unchanged, so the
        // caller replaces its selection rather than merging.
        LogUtil.info(TAG, "returnResultAndFinish");
        Intent resultIntent = new Intent();
        // 返回当前的“主列表”数据
        resultIntent.putStringArrayListExtra(BACK_SELECTED_PATHS, globalSelectedPaths);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    // 平滑滚动缩略图到指定位置
    private void scrollThumbnailsToPosition(int position) {
        if (rvThumbnails != null) {
            LogUtil.info(TAG, "Scroll thumbnails to position: " + position);
            // Smooth scrolling only brings the item into view; it does not center it.
            rvThumbnails.smoothScrollToPosition(position);
        }
    }

    /**
     * 从预览页发送文件到 HSManager，并通过返回结果通知调用方发送完成，随后关闭当前页面。
     */
    private void sendSelectedFromPreview() {
        // With an empty selection it returns without setting a result or finishing, so the screen
        // stays open.
        LogUtil.info(TAG, "sendSelectedFromPreview: ");
        // 1. 检查是否有选中的文件
        if (globalSelectedPaths.isEmpty()) {
            LogUtil.warn(TAG, "No files selected to send.");
            return;
        }

        // 2. 将文件路径转换为 FileInfo 列表
        List<FileInfo> fileInfoList = MediaUtils.getSelectedFilesInfo(globalSelectedPaths);

        // 3. 调用 HSManager 接收文件信息
        HSManager.getInstance().receiveFileInfo(fileInfoList);

        // 4. 通知调用方：本轮选中已发送完毕
        Intent sendIntent = new Intent();
        // This result carries only the flag, not BACK_SELECTED_PATHS, so the caller gets no
        // updated list on this path.
        sendIntent.putExtra(ACTION_SEND_COMPLETED, true);
        setResult(RESULT_OK, sendIntent);

        // 5. 关闭当前预览页面
        finish();
    }

    private void setupClickListeners() {
        // Set up only after initData has confirmed there are pages to show.
        ivBack.setOnClickListener(this::handleBackClick);
        ivSelect.setOnClickListener(this::handleToggleClick);
        ivPlay.setOnClickListener(this::handlePlayClick);
        btnSendPreview.setOnClickListener(this::handleSendClick);
    }

    //初始化缩略图
    private void setupThumbnails() {
        // Horizontal strip, laid out left to right in selection order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvThumbnails.setLayoutManager(layoutManager);

        // The adapter reads the activity's selection directly, so no data is passed in.
        thumbnailAdapter = new ThumbnailAdapter();
        rvThumbnails.setAdapter(thumbnailAdapter);
    }

    // ViewPager 配置
    private void setupViewPager() {
        PreviewPagerAdapter pagerAdapter = new PreviewPagerAdapter();
        vpPreview.setAdapter(pagerAdapter);
        // The start page is set before the listener is added, so onPageSelected does not fire for
        // it; onCreate updates icons and thumbnails for the first page itself.
        vpPreview.setCurrentItem(startPosition);

        vpPreview.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Also stops a paused or finished video whose view is still visible, so it does
                // not cover the new page.
                if (isVideoPlaying || videoView.getVisibility() == View.VISIBLE) {
                    LogUtil.info(TAG, "Stopping video playback due to page change");
                    stopVideoPlayback();
                }
                // Keeps startPosition as the current page for toggle, play and the icons.
                startPosition = position;
                String path = previewPaths.get(startPosition);

                // 1. 在当前选中列表中寻找该路径的索引
                List<String> allPaths = getAllSelectedPaths();
                // Example: selection [A,C] while on page B gives -1, which clears the highlight.
                int index = allPaths.indexOf(path);

                // 2. 处理缩略图索引及滚动
                if (index != -1) {
                    updateThumbnailSelection(index);
                    scrollThumbnailsToPosition(index);
                } else {
                    updateThumbnailSelection(-1);
                }

                updateSelectButton();
                // Shows the play icon only if the new page is a video.
                updatePlayButton(position);
            }
        });
    }

    private void stopVideoPlayback() {
        if (videoView != null) {
            // Hiding the VideoView shows the pager's still image again.
            videoView.stopPlayback();
            videoView.setVisibility(View.GONE);
            isVideoPlaying = false;
        }
    }

    /**
     * 切换选中状态，统一维护 globalSelectedPaths
     */
    private void toggleSelection(int position) {
        // Removal drops the first equal entry; selecting again appends at the end, so [A,B,C] with
        // A removed and then added again becomes [B,C,A], which reorders the thumbnails.
        LogUtil.info(TAG, "toggleSelection: " + position);
        String path = previewPaths.get(position);

        // 逻辑 1：无论之前是哪里选中的，只要在当前 globalSelectedPaths 里，就是取消
        if (globalSelectedPaths.contains(path)) {
            globalSelectedPaths.remove(path);
            LogUtil.info(TAG, "Deselected: " + path);
        }
        // 逻辑 2：选中
        else {
            globalSelectedPaths.add(path);
        }

        updateSelectButton();
        updateSendButton();

        // 重新计算当前选中路径的展示位置
        if (thumbnailAdapter != null) {
            // 1. 获取当前图片路径
            String currentPath = previewPaths.get(startPosition);

            // 2. 在缩略图列表（即 Adapter 的数据源）中找到它的索引
            int selectedIndex = getAllSelectedPaths().indexOf(currentPath);

            // 3. 更新高亮索引
            thumbnailAdapter.setSelectedPosition(selectedIndex);

            // 4. 刷新并强制对齐
            thumbnailAdapter.notifyDataSetChanged();
            // The strip is scrolled only when the current file is still selected.
            if (selectedIndex != -1) {
                scrollThumbnailsToPosition(selectedIndex);
            }
        }
    }

    /**
     * Out-of-range positions are logged and leave the icon unchanged.
     */
    private void updatePlayButton(int position) {
        LogUtil.info(TAG, "updatePlayButton: " + position);
        if (position < 0 || position >= previewPaths.size()) {
            LogUtil.warn(TAG, "Invalid position in updatePlayButton: " + position);
            return;
        }
        if (isVideoFile(previewPaths.get(position))) {
            ivPlay.setVisibility(View.VISIBLE);
        } else {
            ivPlay.setVisibility(View.GONE);
        }
        ivPlay.invalidate();
    }

    /**
     * Reads the current page through startPosition, so it must be called after startPosition is
     * updated.
     */
    private void updateSelectButton() {
        String currentPath = previewPaths.get(startPosition);
        // 查询全局列表
        if (globalSelectedPaths.contains(currentPath)) {
            ivSelect.setImageResource(selectedRes);
        } else {
            ivSelect.setImageResource(unselectedRes);
        }
    }

    private void updateSendButton() {
        boolean hasSelection = !globalSelectedPaths.isEmpty();
        btnSendPreview.setEnabled(hasSelection);
        // Disabled with no selection; three selected files give the label "发送(3)".
        btnSendPreview.setText(hasSelection ? "发送(" + globalSelectedPaths.size() + ")" : "发送");
    }

    /**
     * Passing -1 clears the highlight.
     */
    private void updateThumbnailSelection(int newPosition) {
        if (thumbnailAdapter != null) {
            thumbnailAdapter.setSelectedPosition(newPosition);
        }
    }

    /**
     * 返回全局选中列表的副本
     */
    public List<String> getAllSelectedPaths() {
        // 返回 globalSelectedPaths 的副本，它包含了所有页面选中的文件
        // 且已经按列表顺序维护
        return new ArrayList<>(globalSelectedPaths);
    }

    /* ================= Lifecycle ================= */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.info(TAG, "onCreate ");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_preview);

        // The activity draws its own top bar with the back and select icons.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // An enabled callback catches every back action, including system back, so leaving this
        // way always returns the selection.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                returnResultAndFinish();
            }
        });

        // initViews must come first because initData updates ivSelect.
        initViews();
        initData();
        // 数据无效时 initData 已结束页面，不再继续初始化
        if (isFinishing()) {
            return;
        }
        // Pager, then thumbnails, then the initial highlight, because initThumbnailSelection needs
        // the adapter that setupThumbnails creates.
        setupViewPager();
        setupThumbnails();
        initThumbnailSelection();
        setupClickListeners();
        updateSelectButton();
        // Sets the send button's enabled state and count for the incoming selection.
        updateSendButton();
        updatePlayButton(startPosition);
    }

    @Override
    public void onDestroy() {
        // 1. 日志记录：标记开始清理
        LogUtil.info(TAG, "onDestroy: Cleaning up media resources.");
        super.onDestroy();

        // 2. 释放 VideoView 资源
        if (videoView != null) {
            // Stops and releases the player, then drops the listeners that point back at this
            // activity.
            videoView.stopPlayback();
            videoView.suspend();
            videoView.setOnCompletionListener(null);
            videoView.setOnTouchListener(null);
        }

        // 3. 清理主列表 (关联到 getAllSelectedPaths() 的数据源)
        if (globalSelectedPaths != null) {
            globalSelectedPaths.clear();
            globalSelectedPaths = null; // 帮助 GC
        }

        // 4. 清理预览路径滑动列表
        if (previewPaths != null) {
            previewPaths.clear();
            previewPaths = null;
        }

        // 5. 释放 Adapter 引用
        thumbnailAdapter = null;
    }
}
