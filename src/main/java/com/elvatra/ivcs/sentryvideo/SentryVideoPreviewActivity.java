package com.elvatra.ivcs.sentryvideo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ivcs.cloudbase.dialog.CommonDialog;
import com.elvatra.ivcs.sentryvideo.adapter.VideoPosAdapter;
import com.elvatra.ivcs.sentryvideo.adapter.model.VideoConfigInfo;
import com.elvatra.ivcs.sentryvideo.adapter.model.VideoPosInfo;
import com.elvatra.ivcs.sentryvideo.download.DownloadManager;
import com.elvatra.ivcs.sentryvideo.utils.SaveVideoUtils;
import com.elvatra.ivcs.sentryvideo.view.SVPlayMaskView;
import com.elvatra.ivcs.sentryvideo.viewmodel.EventStatus;
import com.elvatra.ivcs.sentryvideo.viewmodel.EventType;
import com.elvatra.ivcs.sentryvideo.viewmodel.SentryVideoPreviewViewModel;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.dashcam.bean.VideoResourceListBean;
import com.huawei.business.dashcam.bean.VideoResourceUrlBean;
import com.huawei.businessui.baseui.activity.BaseActivity;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.vcloud.ivcs.base.viewmodel.Event;
import com.velleria.sdk.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import app.core.ArgBoundConsumer;
import app.core.CallbackAdapter2;
import app.core.PredicateDispatcher;
import app.core.ProgressUpdater;
import app.core.SentryVideoSaveConsumer;

/**
 * Plays one sentry recording ("video_resource" of the vehicle "vehicle_id"): the archive is
 * fetched from its download URL and unpacked once, each camera position's video is listed, the
 * selected position plays, the seek bar moves through it with the emergency moments marked, and
 * export saves the selected video to the album.
 */
public class SentryVideoPreviewActivity extends BaseActivity {
    private static final String TAG = "SentryVideoPreviewActivity";

    /** Camera positions in list order; a video file is matched to one by its name. */
    private static final List<String> POSITIONS = Arrays.asList("front", "rear", "left", "right");

    /** Each position's word on its tab, in the order of POSITIONS. */
    private static final int[] LABELS = {R.string.cloud_living_front, R.string.cloud_living_rear,
        R.string.cloud_living_left, R.string.cloud_living_right};

    private EnvConfig envConfig;

    private VideoResourceListBean.VideoResourceBean resource;

    private VideoConfigInfo configInfo;

    private SentryVideoPreviewViewModel viewModel;

    private VideoView videoView;

    private SeekBar seekBar;

    private FrameLayout markerLayout;

    private SVPlayMaskView maskView;

    private VideoPosAdapter posAdapter;

    private final List<VideoPosInfo> posList = new ArrayList<>();

    private int videoWidth;

    private int videoHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sv_activity_video_preview);
        Object env = getIntent().getSerializableExtra("envConfig-key");
        envConfig = env instanceof EnvConfig ? (EnvConfig) env : null;
        resource = (VideoResourceListBean.VideoResourceBean) getIntent().getSerializableExtra("video_resource");
        configInfo = VideoConfigInfo.fromJson(resource == null ? null : resource.getMediaInfo());
        videoView = findViewById(R.id.sv_preview_video);
        seekBar = findViewById(R.id.sv_preview_seek);
        markerLayout = findViewById(R.id.sv_preview_markers);
        maskView = findViewById(R.id.sv_preview_mask);
        findViewById(R.id.sv_preview_back).setOnClickListener(view -> finish());
        findViewById(R.id.sv_preview_export).setOnClickListener(view -> showExportDialog());
        RecyclerView posView = findViewById(R.id.sv_preview_pos_list);
        posView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        posAdapter = new VideoPosAdapter(this, false);
        posAdapter.setItemClickable(false);
        posAdapter.setOnItemClickListener(posInfo -> playPosition(posInfo, 0));
        posView.setAdapter(posAdapter);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                videoView.post(new ProgressUpdater(SentryVideoPreviewActivity.this, bar.getProgress(), 10));
            }
        });
        videoView.setOnPreparedListener(player -> {
            videoWidth = player.getVideoWidth();
            videoHeight = player.getVideoHeight();
            seekBar.setMax(videoView.getDuration());
            videoView.post(new PreviewActionRunnable(this, 0));
            videoView.post(new PreviewActionRunnable(this, 4));
            videoView.post(new PreviewActionRunnable(this, 3));
        });
        maskView.setOnRetryClickListener(view -> loadVideos());
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
            .get(SentryVideoPreviewViewModel.class);
        viewModel.setVehicleId(getIntent().getLongExtra("vehicle_id", 0));
        viewModel.eventLiveData.observe(this, this::onEvent);
        loadVideos();
    }

    @Override
    public void onStart() {
        super.onStart();
        videoView.post(new PreviewActionRunnable(this, 2));
    }

    @Override
    public void onStop() {
        viewModel.setProgress(videoView.getCurrentPosition());
        videoView.pause();
        super.onStop();
    }

    private String archiveName() {
        return resource == null ? "" : resource.getId();
    }

    /** An archive unpacked before is listed at once; otherwise its download URL is asked for. */
    private void loadVideos() {
        maskView.dismissAll();
        if (resource == null) {
            maskView.showError(SVPlayMaskView.MaskStatus.VIDEO_EXCEPTION);
            return;
        }
        if (DownloadManager.getInstance().isExist(this, archiveName())) {
            unzipFileOnUi(this, archiveName());
            return;
        }
        viewModel.getResourceDownloadUrl(new Event.Builder().type(EventType.GET_VIDEO_DOWNLOAD_URL).build(),
            envConfig, resource.getId(), resource.getMediaFileId());
    }

    private void onEvent(Event event) {
        if (event.status != EventStatus.SUCCESS || !(event.returnData instanceof VideoResourceUrlBean)) {
            Logger.w(TAG, "[onEvent] no download url, status = " + event.status);
            maskView.showError(SVPlayMaskView.MaskStatus.VIDEO_EXCEPTION);
            return;
        }
        String zipName = archiveName() + ".zip";
        DownloadManager.getInstance().downloadWithProgress(this, ((VideoResourceUrlBean) event.returnData).getUrl(),
            zipName, new SentryVideoPreviewActivity$2(this, zipName, archiveName()));
    }

    /** The archive is complete: it is unpacked, and its listing follows on the UI thread. */
    void unzip(String zipName, String dirName) {
        try {
            DownloadManager.getInstance().unzipWithZipFile(this, zipName, dirName, new CallbackAdapter2(this, dirName));
        } catch (IOException e) {
            Logger.e(TAG, "[unzip] failed", e);
            runOnUiThread(() -> maskView.showError(SVPlayMaskView.MaskStatus.VIDEO_EXCEPTION));
        }
    }

    void showDownloadFailed() {
        maskView.showError(SVPlayMaskView.MaskStatus.VIDEO_EXCEPTION);
    }

    /** Lists the unpacked videos, one per camera position, and marks the positions the events name. */
    public static void unzipFileOnUi(SentryVideoPreviewActivity activity, String dirName) {
        File[] files = new File(activity.getFilesDir(), dirName).listFiles();
        List<VideoPosInfo> found = new ArrayList<>();
        List<AtomicReference<VideoPosInfo>> refs = Arrays.asList(new AtomicReference<>(), new AtomicReference<>(),
            new AtomicReference<>(), new AtomicReference<>());
        if (files != null) {
            Arrays.asList(files).forEach(new SentryVideoSaveConsumer(activity, (ArrayList) found, refs.get(0), refs.get(1),
                refs.get(2), refs.get(3)));
        }
        if (activity.configInfo.event != null) {
            activity.configInfo.event.forEach(new ArgBoundConsumer(refs.get(0), refs.get(1), refs.get(2), refs.get(3), 3));
        }
        Collections.sort(found);
        activity.runOnUiThread(() -> {
            activity.posList.clear();
            activity.posList.addAll(found);
            activity.posAdapter.setDataList(activity.posList);
            activity.posAdapter.notifyDataSetChanged();
            if (found.isEmpty()) {
                activity.maskView.showError(SVPlayMaskView.MaskStatus.VIDEO_EXCEPTION);
            } else {
                activity.playPosition(found.get(Math.min(activity.viewModel.getPos(), found.size() - 1)),
                    (int) activity.viewModel.getProgress());
            }
        });
    }

    /** An .mp4 file becomes the entry of the camera position its name contains. */
    public static void collectVideoFile(SentryVideoPreviewActivity activity, List found, AtomicReference front,
        AtomicReference rear, AtomicReference left, AtomicReference right, File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (!name.endsWith(".mp4")) {
            return;
        }
        List<AtomicReference> refs = Arrays.asList(front, rear, left, right);
        for (int i = 0; i < POSITIONS.size(); i++) {
            if (name.contains(POSITIONS.get(i))) {
                VideoPosInfo posInfo = new VideoPosInfo(activity.getString(LABELS[i]), file.getAbsolutePath(), i,
                    VideoPosInfo.EmergencyType.COMMON);
                refs.get(i).set(posInfo);
                found.add(posInfo);
                return;
            }
        }
    }

    /** An event's angle names the camera position (0 front, 1 rear, 2 left, 3 right); type 1 alerts, 2 alarms. */
    public static void onVideoEvent(AtomicReference front, AtomicReference rear, AtomicReference left,
        AtomicReference right, VideoConfigInfo.VideoEvent event) {
        if (event.angle == null || event.angle < 0 || event.angle > 3) {
            return;
        }
        VideoPosInfo posInfo = (VideoPosInfo) Arrays.asList(front, rear, left, right).get(event.angle).get();
        if (posInfo != null && event.type != null) {
            posInfo.emergencyType = event.type == 1 ? VideoPosInfo.EmergencyType.ALERT
                : event.type == 2 ? VideoPosInfo.EmergencyType.ALARM : posInfo.emergencyType;
        }
    }

    public static boolean isVideoPosSelected(VideoPosInfo posInfo) {
        return posInfo.isSelected;
    }

    private VideoPosInfo selectedPosition() {
        return (VideoPosInfo) posList.stream().filter(new PredicateDispatcher(-1)).findFirst().orElse(null);
    }

    private void playPosition(VideoPosInfo posInfo, int progress) {
        for (VideoPosInfo info : posList) {
            info.isSelected = info == posInfo;
        }
        posAdapter.notifyDataSetChanged();
        posAdapter.setItemClickable(false);
        viewModel.setPos(posList.indexOf(posInfo));
        viewModel.setProgress(progress);
        videoView.setVideoPath(posInfo.videoFile);
    }

    public static void seekAndPlay(SentryVideoPreviewActivity activity, int progress) {
        activity.videoView.seekTo(progress);
        activity.videoView.start();
    }

    /** The video keeps its own aspect ratio across the width of its view. */
    public static void runAdjustVideoLayout(SentryVideoPreviewActivity activity) {
        int width = activity.videoView.getWidth();
        if (width > 0 && activity.videoWidth > 0 && activity.videoHeight > 0) {
            ViewGroup.LayoutParams params = activity.videoView.getLayoutParams();
            params.height = width * activity.videoHeight / activity.videoWidth;
            activity.videoView.setLayoutParams(params);
        }
    }

    public static void playVideoOnStart(SentryVideoPreviewActivity activity) {
        if (activity.selectedPosition() != null) {
            seekAndPlay(activity, (int) activity.viewModel.getProgress());
        }
    }

    public static void runEnableItemClick(SentryVideoPreviewActivity activity) {
        activity.posAdapter.setItemClickable(true);
        seekAndPlay(activity, (int) activity.viewModel.getProgress());
    }

    /** Each event of the recording gets a mark on the seek bar at its time from the start. */
    public static void runDrawEmergencyMarkers(SentryVideoPreviewActivity activity) {
        FrameLayout layout = activity.markerLayout;
        layout.removeAllViews();
        int duration = activity.videoView.getDuration();
        if (activity.configInfo.event == null || duration <= 0) {
            return;
        }
        int width = layout.getWidth();
        for (VideoConfigInfo.VideoEvent event : activity.configInfo.event) {
            long offset = event.time - activity.configInfo.startTime;
            if (offset < 0 || offset > duration) {
                continue;
            }
            View mark = new View(activity);
            mark.setBackgroundColor(0xFFE84026);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(6, ViewGroup.LayoutParams.MATCH_PARENT);
            params.leftMargin = (int) (width * offset / duration);
            layout.addView(mark, params);
        }
    }

    private void showExportDialog() {
        VideoPosInfo posInfo = selectedPosition();
        if (posInfo == null) {
            return;
        }
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent(getString(R.string.sv_video_export_confirm));
        dialog.setOnSureClickListener(new CallbackAdapter2(this, posInfo));
        dialog.showDialog();
    }

    /** Export confirmed: the selected video is saved to the album off the UI thread. */
    public static void onExportClick(SentryVideoPreviewActivity activity, VideoPosInfo posInfo, View view) {
        ThreadPool.getInstance().execute(() -> {
            if (SaveVideoUtils.saveVideoToAlbum(activity, posInfo.videoFile)) {
                activity.runOnUiThread(new PreviewActionRunnable(activity, 1));
            }
        });
    }

    public static void runShowExportSuccess(SentryVideoPreviewActivity activity) {
        Toast.makeText(activity, R.string.sv_video_export_success, Toast.LENGTH_SHORT).show();
    }
}
