package com.elvatra.qiankun.vehiclectrl;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.elvatra.ivcs.sentryvideo.SentryVideoPreviewActivity;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.business.dashcam.bean.VideoResourceListBean;

import org.junit.Test;

/** Sentry mode (tile 18): a job of the vehicle tab (VehicleJob). */
public class SentryTest extends VehicleJob {

    /** Sentry: turned on (after its notes), the page shows it on; its videos list the car's recordings, a tapped one previewed. */
    @Test
    public void sentryTurnsOnAndListsVideos() {
        HomeActivity home = vehicleTab();
        Activity sentry = VehicleHost.openTile(home, "哨兵模式");
        View image = sentry.findViewById(R.id.sentry_model_image_view);
        PhoneHost.pace();
        PhoneHost.tap(image);
        VehicleHost.await("the sentry notes", () -> VehicleHost.shown().stream().anyMatch(text -> text.startsWith("1.开启前")));
        VehicleHost.click("确定");
        VehicleHost.awaitWithCode("sentry on in the cloud", CODE, () -> cloud("vehicleStatus").get("sentryModeStatus").getAsInt() == 1);
        VehicleHost.await("sentry shown on", image::isSelected);

        VehicleHost.click("哨兵视频");
        Activity videos = VehicleHost.openNext(sentry);
        // the car's two recordings of 14 December 2025 (vehicle.json), under their day
        VehicleHost.await("the videos", () -> VehicleHost.texts(videos.getWindow().getDecorView()).contains("2025年12月14日"));
        // a tapped recording opens in the preview
        PhoneHost.tap(VehicleHost.shownView(R.id.cv_item));
        Activity preview = VehicleHost.openNext(videos);
        assertTrue(preview instanceof SentryVideoPreviewActivity);
        assertTrue(((VideoResourceListBean.VideoResourceBean) preview.getIntent().getSerializableExtra("video_resource")).getId()
                .startsWith("r1001-"));
    }
}
