package com.elvatra.qiankun.vehiclectrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ivcs.sentryvideo.SentryVideoPreviewActivity;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.business.dashcam.bean.VideoResourceListBean;

import java.util.List;

import org.junit.Test;

/** Sentry mode (tile 18): a job of the vehicle tab (VehicleJob). */
public class SentryTest extends VehicleJob {

    /**
     * Sentry: turned on (after its notes), the page shows it on; its videos list the car's recordings, a tapped one
     * previewed, and its front video exported to the album once the dialog's 确定 is tapped.
     */
    @Test
    public void sentryTurnsOnAndListsVideos() {
        HomeActivity home = vehicleTab();
        Activity sentry = VehicleHost.openTile(home, "哨兵模式");
        View image = sentry.findViewById(R.id.sentry_model_image_view);
        PhoneHost.seen(VehicleHost.find(sentry.getWindow().getDecorView(), "立即开启"));
        PhoneHost.pace();
        PhoneHost.tap(image);
        VehicleHost.await("the sentry notes", () -> VehicleHost.shown().stream().anyMatch(text -> text.startsWith("1.开启前")));
        VehicleHost.click("确定");
        VehicleHost.awaitWithCode("sentry on in the cloud", CODE, () -> cloud("vehicleStatus").get("sentryModeStatus").getAsInt() == 1);
        VehicleHost.await("sentry shown on", image::isSelected);

        VehicleHost.click("哨兵视频");
        Activity videos = VehicleHost.openNext(sentry);
        PhoneHost.seen(VehicleHost.find(videos.getWindow().getDecorView(), "哨兵视频")); // its title bar
        // the car's two recordings of 14 December 2025 (vehicle.json), under their day
        VehicleHost.await("the videos", () -> VehicleHost.texts(videos.getWindow().getDecorView()).contains("2025年12月14日"));
        // a tapped recording opens in the preview
        PhoneHost.tap(VehicleHost.shownView(R.id.cv_item));
        Activity preview = VehicleHost.openNext(videos);
        assertTrue(preview instanceof SentryVideoPreviewActivity);
        assertTrue(((VideoResourceListBean.VideoResourceBean) preview.getIntent().getSerializableExtra("video_resource")).getId()
                .startsWith("r1001-"));
        // its videos unpacked, the shown one exported: the dialog's 确定 puts it in the phone's album (the media store)
        RecyclerView cameras = preview.findViewById(R.id.sv_preview_pos_list);
        VehicleHost.await("the recording's videos", () -> cameras.getAdapter().getItemCount() == 4);
        assertEquals(List.of("前视", "后视", "左视", "右视"), VehicleHost.texts(cameras)); // the camera tabs' words
        PhoneHost.tap(preview.findViewById(R.id.sv_preview_export));
        VehicleHost.await("the export dialog", () -> VehicleHost.shown().contains("提示"));
        VehicleHost.click("确定");
        VehicleHost.await("the video in the album", () -> shadowOf(preview.getContentResolver()).getInsertStatements().stream()
                .anyMatch(insert -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI.equals(insert.getUri())
                        && insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith("_front.mp4")));
    }
}
