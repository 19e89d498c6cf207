/*
 * Hosts the park-function list screen. It sets up an outgoing data channel, loads the supported
 * car list from assets, shows the car image on the RPA and RDA cards, and starts RpaActivity or
 * RdaActivity. In onCreate an AdsRpaInterface forwards each send to the subclass's sendContinuous
 * and is stored in VariableUtil, where RdaActivity reads it back; both jump methods store it again
 * just before starting the next page. Incoming vehicle status bytes reach VehicleStatusUtils only
 * while RpaPageUtils reports a park page as open, a flag the RDA page sets on resume and clears
 * when it finishes.
 */
package com.huawei.ads.sdk.rpa;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.util.AdsBitmapUtils;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.service.AdsRpaInterface;
import com.huawei.ads.rpacommon.ui.common.RpaFunctionListCommonActivity;
import com.huawei.ads.rpacommon.ui.common.dialog.BluetoothConnectDialog;
import com.huawei.ads.rpacommon.utils.AssetsUtil;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.LanguageManager;
import com.huawei.ads.rpacommon.utils.LocaleHelper;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.rpa.rda.RdaActivity;
import com.huawei.ads.sdk.rpa.rpa.RpaActivity;
import com.huawei.ads.sdk.rpa.utils.RpaPageUtils;
import com.huawei.ads.sdk.rpa.utils.VehicleStatusUtils;
import com.huawei.releaseadssdk.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class AdsRpaActivityBase extends RpaFunctionListCommonActivity {
    private static final String TAG = "AdsRpaActivityBase";

    private static final String ADS_RPA_LOG_PATH = "/log/adsRpaLog";

    /**
     * Static, so every instance shares it. getProjectName fills it from the assets file and never
     * removes entries, so keys from earlier loads remain and a repeated key keeps the last CarType
     * written.
     */
    private static final Map<String, CarType> projectAndCarTypeMap = new HashMap<>();

    private boolean isDestroyed = false;

    /**
     * Set in onCreate and stored again in VariableUtil by each jump method, so the page that
     * starts next picks up this activity's channel.
     */
    public AdsRpaInterface adsRpaInterface;

    /**
     * language str.
     */
    public String mLanguageStr = "";

    @Override
    public Map<String, CarType> getProjectAndCarTypeMap() {
        return projectAndCarTypeMap;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The anonymous channel logs each payload as hex and then hands it to the subclass's
        // sendContinuous, which decides how the bytes go out.
        adsRpaInterface = new AdsRpaInterface() {
            @Override
            public void sendContinuous(byte[] data) {
                AdsLogUtil.d(TAG, "sendContinuous:" + ByteUtils.bytesToHexString(data));
                AdsRpaActivityBase.this.sendContinuous(data);
            }
        };

        VariableUtil.setAdsRpaInterface(adsRpaInterface);

        // The screen starts in the connected state; setBluetoothStatus stores this in
        // BluetoothManager as BluetoothStatus.CONNECTED.
        setBluetoothStatus(BluetoothStatus.CONNECTED);
    }

    private void markDestroyed() {
        if (this.isDestroyed) {
            return;
        }
        this.isDestroyed = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markDestroyed();
        // The saved SELECTED_LANGUAGE choice is removed from the default shared preferences once
        // the activity is destroyed.
        PreferenceManager.getDefaultSharedPreferences(this).edit().remove("SELECTED_LANGUAGE").apply();
    }

    @Override
    public void onPause() {
        super.onPause();
        // isFinishing is true only when the activity is leaving for good, so a plain pause into
        // the background does not mark it destroyed.
        if (isFinishing()) {
            markDestroyed();
        }
    }

    /**
     * Implemented by the host subclass; receives every payload passed to adsRpaInterface after it
     * has been logged.
     */
    public abstract void sendContinuous(byte[] data);

    @Override
    public String getLogPath() {
        return ADS_RPA_LOG_PATH;
    }

    @Override
    public String getProjectName() {
        // Re-reads supportCarList.json and refills projectAndCarTypeMap on every call, including
        // each jump. The file is parsed as a JSON object whose values are treated as strings and
        // turned into CarType through getEnum; a missing file leaves the map as it was. The
        // returned name is the superclass value, or "defaultCar" when that value is null or empty.
        String projectName = super.getProjectName();
        String json = AssetsUtil.readJsonFromAssets(AdsRpaActivityBase.this, "supportCarList.json");
        if (json != null) {
            Gson gson = new Gson();
            Map<String, String> allDatas = gson.fromJson(json, Map.class);
            Set<Map.Entry<String, String>> allEntry = allDatas.entrySet();
            Iterator<Map.Entry<String, String>> iterator = allEntry.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                projectAndCarTypeMap.put(entry.getKey(), CarType.getEnum(entry.getValue()));
            }
        }
        return TextUtils.isEmpty(projectName) ? "defaultCar" : projectName;
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // 设置状态栏颜色
        getWindow().setBackgroundDrawableResource(R.color.ads_page_bg_color);
        getWindow().setStatusBarColor(getResources().getColor(R.color.ads_page_bg_color));
    }

    @Override
    public void initView() {
        mBackBt = findViewById(R.id.back);
        mCardRpaView = findViewById(R.id.card_rpa_park);
        mCardRdaView = findViewById(R.id.card_rda_park);
        pageListItemLayout = findViewById(R.id.park_function_page_list_item_layout);
        mRpaCarImage = findViewById(R.id.park_function_page_rpa_park_car_image);
        mRdaCarImage = findViewById(R.id.park_function_page_rda_park_car_image);
        // One bitmap, picked by the car model image path, is shared by both the RPA and RDA card
        // images.
        Bitmap bitmap = AdsBitmapUtils.getAssetsCarIcon(this, VehicleStatusUtils.getCarModelImgPath());
        mRpaCarImage.setImageBitmap(bitmap);
        mRdaCarImage.setImageBitmap(bitmap);
        TextView textView = findViewById(R.id.rpa_title);
        textView.setText(R.string.park_function_page_title);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.ads_rpa_activity_park_function_list;
    }

    @Override
    public BluetoothConnectDialog getBluetoothConnectDialog() {
        // Created lazily once per activity and then reused; the description text is set again on
        // every call.
        if (mBluetoothConnectDialog == null) {
            mBluetoothConnectDialog = new BluetoothConnectDialog(new WeakReference<>(this), R.style.BluetoothDialogStyle);
        }
        mBluetoothConnectDialog.setDescTxt(getString(R.string.desc_retry_connect_weak));
        return mBluetoothConnectDialog;
    }

    @Override
    public void relayFinish() {
        finish();
    }

    public void setBluetoothStatus(BluetoothStatus status) {
        AdsLogUtil.d(TAG, "setBluetoothStatus: " + status);
        // Only CONNECTED passes through; any other status, null included, is stored as DISCONNECT.
        BluetoothManager.getInstance().setBluetoothStatus(BluetoothStatus.CONNECTED.equals(status) ? BluetoothStatus.CONNECTED : BluetoothStatus.DISCONNECT);
    }

    @Override
    public void jumpToRpaActivity() {
        Intent intent = new Intent(AdsRpaActivityBase.this, RpaActivity.class);
        // Marks the state as RPA before the target page starts; jumpToRdaActivity sets it to true
        // instead.
        RpaState.setRda(false);
        if (VariableUtil.getCarType() != null) {
            intent.putExtra("carType", VariableUtil.getCarType().name());
        }
        // LOG_PATH is copied only when this activity's intent carries a non-empty value. carType
        // travels as the enum name string, which RdaActivityOrigin.initCommandUtil turns back into
        // a CarType with getEnum.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("LOG_PATH"))) {
            intent.putExtra("LOG_PATH", getIntent().getStringExtra("LOG_PATH"));
        }
        // getProjectName also reloads the car map from assets at this point.
        intent.putExtra("PROJECT_NAME", getProjectName());
        VariableUtil.setAdsRpaInterface(adsRpaInterface);
        startActivity(intent);
    }

    @Override
    public void jumpToRdaActivity() {
        Intent intent = new Intent(AdsRpaActivityBase.this, RdaActivity.class);
        // Sends the same extras as jumpToRpaActivity; only the RDA flag and the target class
        // differ.
        RpaState.setRda(true);
        if (VariableUtil.getCarType() != null) {
            intent.putExtra("carType", VariableUtil.getCarType().name());
        }
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("LOG_PATH"))) {
            intent.putExtra("LOG_PATH", getIntent().getStringExtra("LOG_PATH"));
        }
        intent.putExtra("PROJECT_NAME", getProjectName());
        VariableUtil.setAdsRpaInterface(adsRpaInterface);
        startActivity(intent);
    }

    public void setVehicleStatus(byte[] value) {
        if (value == null) {
            return;
        }
        // Non-null bytes are forwarded only while the park page flag is set, together with the
        // feature type the open page stored (RdaActivityOrigin stores RDA on resume).
        if (RpaPageUtils.getInstance().getIsJumpToParkPage()) {
            AdsLogUtil.d(TAG, "R => " + ByteUtils.bytesToHexString(value));
            VehicleStatusUtils.setVehicleStatus(value, RpaPageUtils.getInstance().getFeatureType());
        }
    }

    /**
     * initLanguage
     */
    private void initLanguage() {
        // An empty language from LanguageManager leaves the locale untouched; otherwise
        // LocaleHelper applies it to this activity.
        mLanguageStr = LanguageManager.getInstance().getCurrentLanguage();
        AdsLogUtil.i(TAG, "language is what ---" + mLanguageStr);
        if (TextUtils.isEmpty(mLanguageStr)) {
            return;
        }
        LocaleHelper.setLocale(this, mLanguageStr);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Falls back to "en" when no language was persisted, and wraps the new base context with
        // that language before the superclass attaches it.
        String language = LocaleHelper.getPersistedLanguage(newBase, "en");
        super.attachBaseContext(LocaleHelper.updateResources(newBase, language));
    }

    /**
     * updateConfiguration
     */
    public void updateConfiguration() {
        Configuration config = getResources().getConfiguration();
        // mLanguageStr is the fallback language code here; it stays empty until initLanguage fills
        // it.
        String localeCode = LocaleHelper.getPersistedLanguage(this, mLanguageStr);
        config.setLayoutDirection(new Locale(localeCode));
    }
}
