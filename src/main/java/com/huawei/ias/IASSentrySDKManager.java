/*
 * Lazily creates one shared manager that pushes settings into the cloud-live and sentry-video
 * configuration singletons and opens the two video screens. initShoutButton and initUITheme only
 * write into those config managers and launch nothing. startCloudLive and startSentryVideo each
 * build an explicit Intent carrying the vehicle id and environment config, then start the activity
 * from the caller's context.
 */
package com.huawei.ias;

import android.content.Context;
import android.content.Intent;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;
import com.elvatra.ivcs.cloudlive.CloudLivePreviewActivity;
import com.elvatra.ivcs.cloudlive.config.CloudLiveBaseSDKManager;
import com.elvatra.ivcs.cloudlive.config.CloudLiveConfigManager;
import com.elvatra.ivcs.cloudlive.config.UIThemeConfig;
import com.elvatra.ivcs.sentryvideo.SentryVideoListActivity;
import com.elvatra.ivcs.sentryvideo.config.SentryVideoConfigManager;

public class IASSentrySDKManager extends CloudLiveBaseSDKManager {
    private static final String TAG = "IASSDKManager";

    /**
     * volatile so a thread that sees a non-null reference in the unlocked check also sees the
     * fully constructed object.
     */
    private static volatile IASSentrySDKManager instance;

    /**
     * Private monitor for the creation block, so outside code cannot contend on this lock.
     */
    private static final Object LOCK = new Object();

    /**
     * Private so getInstance is the only way to obtain the manager.
     */
    private IASSentrySDKManager() {
    }

    public static IASSentrySDKManager getInstance() {

        // Double-checked locking: the outer test skips locking once the instance exists, and the
        // inner test stops a thread that waited on LOCK from creating a second manager.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new IASSentrySDKManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only records the flag in CloudLiveConfigManager after logging it; nothing is shown or hidden
     * here.
     */
    public void initShoutButton(boolean showShoutButton) {
        BaseLogHelper.getInstance().i(TAG, "initShoutButton: " + showShoutButton);
        CloudLiveConfigManager.getInstance().setShoutButton(showShoutButton);
    }

    public void initUITheme() {
        // Registers the cloud-live theme: selected-view icons and button drawables for front,
        // rear, left and right cameras, their landscape variants, the screenshot icon, the button
        // background and the theme color.
        UIThemeConfig uiThemeConfig = new UIThemeConfig.Builder()
                //实时视频前置摄像头3视图显示
                .setFrontCamSelectedResId(R.mipmap.sdk_ic_front_perspective)
                //实时视频后置摄像头3视图显示
                .setRearCamSelectedResId(R.mipmap.sdk_ic_rear_perspective)
                //实时视频左侧摄像头3视图显示
                .setLeftCamSelectedResId(R.mipmap.sdk_ic_left_perspective)
                //实时视频右侧摄像头3视图显示
                .setRightCamSelectedResId(R.mipmap.sdk_ic_right_perspective)
                //实时视频前置摄像头
                .setFrontCamDrawable(R.drawable.sdk_cloud_living_switch_camera_front_button)
                //实时视频后置摄像头
                .setRearCamDrawable(R.drawable.sdk_cloud_living_switch_camera_rear_button)
                //实时视频左侧摄像头
                .setLeftCamDrawable(R.drawable.sdk_cloud_living_switch_camera_left_button)
                //实时视频右侧摄像头
                .setRightCamDrawable(R.drawable.sdk_cloud_living_switch_camera_right_button)
                //实时视频前置摄像头横屏按钮显示
                .setFrontCamLandScapeDrawable(R.drawable.sdk_cloud_living_switch_camera_front_button_landscape)
                //实时视频后置摄像头横屏按钮显示
                .setRearCamLandScapeDrawable(R.drawable.sdk_cloud_living_switch_camera_rear_button_landscape)
                //实时视频左侧摄像头横屏按钮显示
                .setLeftCamLandScapeDrawable(R.drawable.sdk_cloud_living_switch_camera_left_button_landscape)
                //实时视频右侧摄像头横屏按钮显示
                .setRightCamLandScapeDrawable(R.drawable.sdk_cloud_living_switch_camera_right_button_landscape)
                //截图按钮图标
                .setShotScreenLandScapeDrawable(R.drawable.sdk_cloud_living_screen_shot_button)
                //按钮背景
                .setBtnThemeDrawable(R.drawable.sdk_cloud_living_button_background)
                //颜色
                .setThemeColorResId(R.color.ias_color_0A59F7).build();
        CloudLiveConfigManager.getInstance().setUiThemeConfig(uiThemeConfig);

        // The sentry-video module has its own UIThemeConfig type, so it is configured separately
        // but shares the button background and theme color with the cloud-live theme.
        com.elvatra.ivcs.sentryvideo.config.UIThemeConfig themeConfig = new com.elvatra.ivcs.sentryvideo.config.UIThemeConfig.Builder()
                .setBtnThemeDrawable(R.drawable.sdk_cloud_living_button_background)
                .setSeekBarProgressDrawable(R.drawable.sdk_sv_seekbar_pro)
                .setSelectedVideoPosDrawable(R.drawable.sdk_sv_pos_item_selector)
                .setThemeColorResId(R.color.ias_color_0A59F7).build();
        SentryVideoConfigManager.getInstance().setUiThemeConfig(themeConfig);
    }

    public void startCloudLive(Context context, EnvConfig envConfig, long vehicleId) {
        // A null context only logs a warning and returns, so nothing is launched and the caller
        // gets no error.
        if (context == null) {
            BaseLogHelper.getInstance().w(TAG, "context is null");
            return;
        }
        Intent intent = new Intent(context, CloudLivePreviewActivity.class);
        // The extra keys differ between screens: cloud live is given the vehicle id under
        // "vehicleId-key" while sentry video gets "vehicle_id"; both receive the environment under
        // "envConfig-key".
        intent.putExtra("vehicleId-key", vehicleId);
        intent.putExtra("envConfig-key", envConfig);
        context.startActivity(intent);
    }

    public void startSentryVideo(Context context, EnvConfig envConfig, long vehicleId) {
        // Logs the call through Logger, then follows the same null check and launch steps as
        // startCloudLive.
        Logger.i(TAG, "startSentryVideo");
        if (context == null) {
            BaseLogHelper.getInstance().w(TAG, "context is null");
            return;
        }
        Intent intent = new Intent(context, SentryVideoListActivity.class);
        intent.putExtra("vehicle_id", vehicleId);
        intent.putExtra("envConfig-key", envConfig);
        context.startActivity(intent);
    }

}
