package com.huawei.hmsauto.feeler.connectivity.page;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hmsauto.feeler.utils.FinishActivityManager;
import com.huawei.hmsauto.feeler.utils.LogUtil;

/**
 * 反控预连接页面: the screen a reverse-control (mirror) session starts from. ControllerManager and
 * InterconnectionActivity open it with the controller event (its theme) and, from ControllerManager,
 * the controlling side's IP; SurfaceActivity and QuarterSurfaceActivity close it through
 * FinishActivityManager when the session ends.
 */
public class PreConnectServiceActivity extends AppCompatActivity {
    private static final String TAG = "PreConnectServiceActivity";

    private String controllerEvent;

    private String controlIp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so that the surface activities can finish this screen by its class.
        FinishActivityManager.getManager().addActivity(this);
        Intent intent = getIntent();
        controllerEvent = intent.getStringExtra("controllerEvent");
        controlIp = intent.getStringExtra("controlIp");
        LogUtil.info(TAG, "onCreate controllerEvent:" + controllerEvent);
    }

    /**
     * Starts the reverse-control (RTSP mirror) connection to the controlling side at controlIp,
     * through the device manager set up on this screen.
     */
    public static void invokeReverseControl(PreConnectServiceActivity activity, String controlIp) {
        LogUtil.info(TAG, "invokeReverseControl");
        DeviceManager deviceManager = DeviceManager.getInstance();
        deviceManager.init(activity);
        deviceManager.startRtspServer(controlIp);
    }
}
