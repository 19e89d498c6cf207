/*
 * Runs a scan screen. initView shows or hides the manual-input entry from an intent flag and asks
 * for camera permission through PermissionX, then sets up the back, album, manual-input and light
 * controls. The GetContent launcher created in the constructor handles album picks, and a looping
 * translate animation is built for the scan line. returnScanResult ends the flow: it returns the
 * decoded text to the caller with RESULT_OK and closes the activity.
 */
package com.evteren.hwsdk.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.evteren.hwsdk.base.ui.BaseVbActivity;
import com.evteren.hwsdk.databinding.ActivityScanBinding;
import com.huawei.hms.hmsscankit.RemoteView;
import com.permissionx.guolindev.PermissionX;

import app.core.DispatchCallbacks;
import app.core.ClickListenerAdapter;
import app.core.ClickListenerWrapper2;
import app.core.SwitchingCallback;
import core.ScannerClickListener;
import app.core.ChargeSdkConfig;
import app.core.NoOpBooleanConsumer;
import kotlin.collections.CollectionsKt;
import app.core.SwitchClickListener;
import app.core.ChargeSdkLogger;

import java.util.ArrayList;

public final class ScannerActivity extends BaseVbActivity<ActivityScanBinding> {

    public static final int DEFAULT_VALUE = 0;

    public RemoteView remoteView;

    /**
     * Registered during construction, as registerForActivityResult requires; picked content goes
     * to a DispatchCallbacks built with this activity and 3.
     */
    public final ActivityResultLauncher<String> albumLauncher;

    public final TranslateAnimation scanLineAnimation;

    public ScannerActivity() {
        final ActivityResultLauncher<String> generateActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new DispatchCallbacks(this, 3));
        this.albumLauncher = generateActivityResultLauncher;
        // X stays fixed while Y moves from 0 to 0.9 of the parent height; in a 1000 px parent the
        // line slides from 0 to 900 px over 2 s, then jumps back, forever and at constant speed.
        final TranslateAnimation generateTranslateAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.ABSOLUTE, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
        generateTranslateAnimation.setDuration(2000L);
        generateTranslateAnimation.setRepeatCount(-1);
        generateTranslateAnimation.setRepeatMode(TranslateAnimation.RESTART);
        generateTranslateAnimation.setInterpolator(new LinearInterpolator());
        this.scanLineAnimation = generateTranslateAnimation;
    }

    @Override
    public final void initView(final Bundle savedInstanceState) {
        final Intent intent = this.getIntent();

        // A missing extra or a null intent both default to true, so the input entry is shown
        // unless the caller passes false.
        final boolean showInputCodeBtn = intent != null ? intent.getBooleanExtra("showInputCodeBtn", true) : true;

        this.getBinding().llInputPileNum.setVisibility(showInputCodeBtn ? View.VISIBLE : View.GONE);

        // Built with code 15, this activity and the saved state; the PermissionX result lists are
        // copied into new ArrayLists before being handed over along with allGranted.
        SwitchingCallback permissionCallback = new SwitchingCallback(15, this, savedInstanceState);
        PermissionX.init(this)
                .permissions(CollectionsKt.listOf(new String[]{Manifest.permission.CAMERA}))
                .request((allGranted, grantedList, deniedList) -> permissionCallback.onResult2(
                        new ArrayList(grantedList), new ArrayList(deniedList), allGranted));

        this.getBinding().ivBack.setOnClickListener(new ScannerClickListener(this, 0));
        this.getBinding().llOpenAlbum.setOnClickListener(new ScannerClickListener(this, 1));

        final LinearLayout llInputPileNum = this.getBinding().llInputPileNum;
        if (llInputPileNum != null) {
            llInputPileNum.setOnClickListener(new ClickListenerWrapper2(new ClickListenerAdapter(new ScannerClickListener(this, 2)), 1));
        }

        this.getBinding().llOpenLight.setOnClickListener(new SwitchClickListener(2, this, NoOpBooleanConsumer.INSTANCE));

        // This field is never assigned in this class, so the light-visibility callback is attached
        // only if a RemoteView already exists when initView runs.
        final RemoteView remoteView = this.remoteView;
        if (remoteView != null) {
            remoteView.setOnLightVisibleCallback(new SwitchingCallback(16, NoOpBooleanConsumer.INSTANCE, this));
        }
    }

    /**
     * Result code -1 is Activity.RESULT_OK; the scanned text travels under the "result" extra, and
     * the log line is written only when ChargeSdkConfig.logEnabled is set.
     */
    public final void returnScanResult(final String s) {
        final String msg = "onScanSuccess => " + s;
        if (ChargeSdkConfig.logEnabled) {
            ChargeSdkLogger.debug("[ChargeSDK] " + msg);
        }
        final Intent intent = new Intent();
        intent.putExtra("result", s);
        ScannerActivity.this.setResult(-1, intent);
        ScannerActivity.this.finish();
    }

}
