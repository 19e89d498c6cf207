/*
 * Full-screen code scanner built on Scan Kit's RemoteView, limited to QR and DataMatrix codes
 * inside a centred square. onCreate sets up the views and scan animation, computes the square,
 * builds the RemoteView, adds it to scan_layout and registers the result and light callbacks. The
 * later lifecycle calls are forwarded to the RemoteView. The first result's show text goes back on
 * the launching intent under "SCAN_RESULT" with result code 130, and the activity finishes. The
 * light controls appear only when the light callback reports true, and they toggle the flash
 * through the RemoteView.
 */
package com.huawei.hmsauto.feeler.connectivity.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.scankit.drawable.ScanDrawable;
import com.huawei.hmsauto.feeler.connectivity.R;

import com.huawei.hmsauto.feeler.connectivity.cast.util.CommonUtil;
import com.huawei.hmsauto.feeler.utils.LogUtil;

import java.math.BigDecimal;

public class ScanActivity extends AppCompatActivity {
    private static final String TAG = "ScanActivity";

    /**
     * Built in onCreate. onStart, onResume, onPause, onStop and onDestroy each forward to it.
     */
    private RemoteView remoteView;

    private FrameLayout scanLayout;

    private ImageView backButton;

    private ImageView lightButton;

    private TextView lightText;

    private ScanDrawable scanDrawable;

    private ImageView scanArea;

    /**
     * Screen height in pixels, filled by initScanArea together with screenWidth.
     */
    private int screenHeight;

    private int screenWidth;


    /**
     * Static forwarders used by the lambdas in initViews and onCreate. Each one only calls the
     * matching instance method.
     */
    public static void dispatchScanResult(ScanActivity activity, HmsScan[] hmsScans) {
        activity.onScanResult(hmsScans);
    }

    public static void dispatchBackClick(ScanActivity activity, View v) {
        activity.onBackClick(v);
    }


    public static void dispatchLightButtonClick(ScanActivity activity, View v) {
        activity.onLightButtonClick(v);
    }

    public static void dispatchLightTextClick(ScanActivity activity, View v) {
        activity.onLightTextClick(v);
    }

    public static void dispatchLightWeak(ScanActivity activity, boolean visible) {
        activity.updateLightButtons(visible);

    }

    /**
     * The square side is 300 dp scaled by the display density and truncated, centred on the
     * screen. For density 2.0 on a 1080 x 2340 screen, size is 600, left 540 - 300 = 240, right
     * 840, top 1170 - 300 = 870 and bottom 1470.
     */
    private Rect initScanArea() {
        LogUtil.info(TAG, "lifecycle: onCreate, event:initScanArea start, change area to half of the screen.");
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        float density = dm.density;
        DisplayMetrics displayMetrics1 = getResources().getDisplayMetrics();
        screenWidth = displayMetrics1.widthPixels;
        DisplayMetrics displayMetrics2 = getResources().getDisplayMetrics();
        screenHeight = displayMetrics2.heightPixels;
        BigDecimal begin = new BigDecimal(300);
        // The float density is read through its decimal string, so the product matches the printed
        // value. A density of 2.625 gives 787.5, which intValue truncates to 787.
        BigDecimal denst = new BigDecimal(String.valueOf(density));
        int size = begin.multiply(denst).intValue();
        Rect rect = new Rect();
        // The halves use integer division, so an odd size loses a pixel: size 787 gives 393 on
        // each side, a 786 px square.
        rect.left = (screenWidth / 2) - (size / 2);
        rect.right = (screenWidth / 2) + (size / 2);
        rect.top = (screenHeight / 2) - (size / 2);
        rect.bottom = (screenHeight / 2) + (size / 2);
        LogUtil.info(TAG, "scan area recy:{}", rect.toString());
        LogUtil.info(TAG, "lifecycle: onCreate, event:initScanArea end, scan area info :{}", rect.toString());
        return rect;
    }


    /**
     * Must run after setContentView. It wires the back and light listeners and starts the scan
     * animation shown in iv_scan_area.
     */
    private void initViews() {
        scanLayout = findViewById(R.id.scan_layout);
        backButton = findViewById(R.id.iv_scan_back);
        scanArea = findViewById(R.id.iv_scan_area);
        lightButton = findViewById(R.id.iv_scan_light);
        lightText = findViewById(R.id.tv_scan_light);
        backButton.setOnClickListener(v -> dispatchBackClick(this, v));
        lightButton.setOnClickListener(v -> dispatchLightButtonClick(this, v));
        lightText.setOnClickListener(v -> dispatchLightTextClick(this, v));
        // 使动画开始
        scanDrawable = new ScanDrawable(getResources());
        if (!scanDrawable.isRunning()) {
            scanDrawable.start();
        }
        scanArea.setImageDrawable(scanDrawable);
        LogUtil.info(TAG, "lifecycle: onCreate, scan view init end.");
    }

    private void onLightButtonClick(View v) {
        toggleLight();
    }

    private void onBackClick(View v) {
        this.finish();
    }


    private void onLightTextClick(View v) {
        toggleLight();
    }

    /**
     * Switches the flash, then reads the status back so the button and label follow what the view
     * reports. When the flash is on, the button is selected and the label offers turning it off.
     */
    private void toggleLight() {
        LogUtil.info(TAG, "change light switch to off|on.");
        remoteView.switchLight();
        if (remoteView.getLightStatus()) {
              // 当前灯光是开启状态
              lightButton.setSelected(true);
              lightText.setText(getString(com.huawei.hms.scankit.R.string.scankit_light_off));
          } else {
              // 当前灯光是关闭状态
              lightButton.setSelected(false);
              lightText.setText(getString(com.huawei.hms.scankit.R.string.scankit_light));
          }
    }

    /**
     * Uses the first entry of the results array. The launching intent is reused as the result
     * data; if there is none, no result is set and the activity stays open.
     */
    private void onScanResult(HmsScan[] hmsScans) {
        LogUtil.info(TAG, "scan result callback,ready to setResult to MainActivity");
        Intent intent = this.getIntent();
        if (intent != null) {
            LogUtil.info(TAG, "scan intent:{}, hmsScans:{}, hmsScansDescribe:{]", intent.toString(), hmsScans[0].getShowResult(), hmsScans[0].getContactDetail());
            // Appending "" yields a String even when getShowResult returns null, which becomes
            // "null".
            intent.putExtra("SCAN_RESULT", hmsScans[0].getShowResult() + "");
            setResult(130, intent);
            this.finish();
        }

    }

    /**
     * Shows the light controls when the light is weak, hides them otherwise.
     */
    private void updateLightButtons(boolean visibleLight) {
        // INVISIBLE keeps the controls' space in the layout while they are hidden.
        if(visibleLight) {
        LogUtil.info(TAG, "light is weak, light button is on.");
          lightButton.setVisibility(View.VISIBLE);
          lightText.setVisibility(View.VISIBLE);
        } else {
            LogUtil.info(TAG, "light is weak, light button is off.");
              lightButton.setVisibility(View.INVISIBLE);
              lightText.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(CommonUtil.getConfigurationContext(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.info(TAG, "lifecycle: onCreate, start");
        // Create a view.
       setContentView(R.layout.activity_scan);
       // Init event.
       initViews();
       // Init scan area.
       Rect rect = initScanArea();
       // Continuous scanning is off and only the two listed formats are recognised, within the
       // rect from initScanArea.
       remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setContinuouslyScan(false)
       .setFormat(HmsScan.QRCODE_SCAN_TYPE,HmsScan.DATAMATRIX_SCAN_TYPE).build();
       // The RemoteView receives the saved state, then is added to fill scan_layout.
       remoteView.onCreate(savedInstanceState);
       FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
       scanLayout.addView(remoteView, params);
       // Set the scan result callback.
       remoteView.setOnResultCallback(result -> dispatchScanResult(this, result));
       //Set light callback.
       remoteView.setOnLightVisibleCallback(visible -> dispatchLightWeak(this, visible));
       LogUtil.info(TAG, "lifecycle: onCreate, end");
    }

      @Override
      public void onStart() {
          super.onStart();
          LogUtil.info(TAG, "lifecycle: onCreate, onStart");
          remoteView.onStart();
      }

      @Override
      public void onStop() {
          super.onStop();
          LogUtil.info(TAG, "lifecycle: onStop");
          remoteView.onStop();
      }

      /**
       * Releases the RemoteView, stops the animation only if it is still running, and removes the
       * children of scan_layout.
       */
      @Override
      public void onDestroy() {
          super.onDestroy();
          LogUtil.info(TAG, "lifecycle: onDestroy");
          remoteView.onDestroy();
          if (remoteView != null) {
              remoteView = null;
          }

          if (scanDrawable != null && scanDrawable.isRunning()) {
              scanDrawable.stop();
              scanDrawable = null;
          }
          if (scanArea != null) {
              scanArea = null;
          }
          scanLayout.removeAllViews();
      }

      @Override
      public void onResume() {
          super.onResume();
          LogUtil.info(TAG, "lifecycle: onCreate, onResume");
          remoteView.onResume();
      }

      @Override
      public void onPause() {
          super.onPause();
          LogUtil.info(TAG, "lifecycle: onCreate, onPause");
          remoteView.onPause();
      }

}
