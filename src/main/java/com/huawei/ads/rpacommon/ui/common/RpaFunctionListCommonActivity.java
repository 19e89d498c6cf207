package com.huawei.ads.rpacommon.ui.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.ui.common.dialog.BluetoothConnectDialog;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.rpacommon.utils.PermissionUtil;
import com.huawei.ads.rpacommon.utils.UiUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;

/**
 * Function : the function list page activity with the RPA and RDA entries
 *
 */
public abstract class RpaFunctionListCommonActivity extends AppCompatActivity {
    private static final String TAG = "RpaFunctionListCommonActivity";

    /**
     * flag that page is exit
     */
    public boolean isExitPage = false;

    /**
     * the first time
     */
    public boolean isFirstTime = false;

    /**
     * the layout for RPA and RDA entry.
     */
    public ConstraintLayout pageListItemLayout;

    /**
     * the bluetooth connect status dialog
     */
    public BluetoothConnectDialog mBluetoothConnectDialog;

    /**
     * the image view of rda car image
     */
    public ImageView mRdaCarImage;

    /**
     * the image view of rpa car image
     */
    public ImageView mRpaCarImage;

    /**
     * main thread handler
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * card view for RPA jumping
     */
    public View mCardRpaView;

    /**
     * card view for RDA jumping
     */
    public View mCardRdaView;

    /**
     * back button of this page
     */
    public Button mBackBt;

    /**
     * get layout resource id.
     * @return the resource id.
     */
    public abstract int getLayoutResID();

    /**
     * bluetooth connect status dialog
     */
    public abstract BluetoothConnectDialog getBluetoothConnectDialog();

    /**
     * get the project and car type map.
     *
     * @return the map.
     */
    public abstract Map<String, CarType> getProjectAndCarTypeMap();

    /**
     * get the project name.
     *
     * @return the project name
     */
    public String getProjectName() {
        // Upper-cased with the root locale so the map lookup does not depend on the device
        // language.
        String projectName = getIntent().getStringExtra("PROJECT_NAME");
        return projectName == null ? null : projectName.toUpperCase(Locale.ROOT);
    }

    /**
     * get the json path of the car.
     *
     * @return the json path.
     */
    public String getCarInfoJsonPath(String projectId) {
        return projectId + ".json";
    }

    /**
     * get the log path.
     *
     * @return the path.
     */
    public abstract String getLogPath();

    /**
     * init views.
     */
    public abstract void initView();

    /**
     * add observers.
     */
    private void addObservers() {
        BluetoothManager.getInstance().getBtSignal().observe(this, this::updateBluetoothStatusUI);
    }

    /**
     * 按钮设置监听器，如果后续有新增按钮，在此方法中设置点击监听方法
     */
    private void bindListener() {
        mBackBt.setOnClickListener(view -> handleBackClick(view));
        mCardRpaView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void filterRepeatClick(View view) {
                jumpToRpaActivity();
            }
        });
        mCardRdaView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void filterRepeatClick(View view) {
                jumpToRdaActivity();
            }
        });
    }

    /**
     * 点击返回按钮的点击事件
     *
     * @param view View
     */
    private void handleBackClick(View view) {
        relayFinish();
    }

    public static void onBackClick(RpaFunctionListCommonActivity activity, View view) {
        activity.handleBackClick(view);
    }

    /**
     * jump to the RDA activity, it should be overrided to implementation.
     */
    public void jumpToRdaActivity() {
    }

    /**
     * jump to the RPA activity, it should be overrided to implementation.
     */
    public void jumpToRpaActivity() {
    }

    /**
     * Initial car type from project id.
     */
    public void initCarType() {
        // 获取“projectName”数据
        String projectName = getProjectName();
        AdsLogUtil.i(TAG, "App send project name: "
                + projectName + ", rpaSdk version:v2026/04/29 19:04:38");

        // 获取不到projectName，提示无法支持当前车型并结束应用
        if (TextUtils.isEmpty(projectName)) {
            UiUtil.showToast(this, getString(R.string.not_support_current_car_info));
            // Returning here skips the car type setup, but onCreate still goes on with the
            // remaining steps after this call.
            finish();
            return;
        }

        // 根据projectName得到车型
        CarType carType = getProjectAndCarTypeMap().get(projectName);
        // A name missing from the map stores a null car type, which is then passed on to
        // initCarInfo.
        VariableUtil.setCarType(carType);
        AdsLogUtil.i(TAG, "carType:" + VariableUtil.getCarType());

        // 初始化车型相关信息
        carType = VariableUtil.getCarType();
        UiUtil.initCarInfo(getApplicationContext(), carType, projectName);
    }

    /**
     * init log path.
     */
    public void initLogPath() {
        AdsLogUtil.setIsWriteSD(true);
        // 日志的路径，优先使用传递过来的LOG_PATH数据
        if (getIntent().getStringExtra("LOG_PATH") != null) {
            AdsLogUtil.setFilePath(getIntent().getStringExtra("LOG_PATH"));
        } else if (getExternalFilesDir(getLogPath()) != null) {
            // Used only when getExternalFilesDir returns a directory; the null case is handled in
            // the check below.
            AdsLogUtil.setFilePath(getExternalFilesDir(getLogPath()).getPath());
        }
        // If the path is still unset, fall back to the cache directory plus the log path when no
        // external directory exists.
        if (AdsLogUtil.isFilePathNone()) {
            if (getExternalFilesDir(getLogPath()) == null) {
                // The cache path and the log path are joined with no separator added.
                AdsLogUtil.setFilePath(getCacheDir().getPath() + getLogPath());
            } else {
                AdsLogUtil.setFilePath(getExternalFilesDir(getLogPath()).getPath());
            }
        }

        PermissionUtil.initLogsByCheckPermission(this, true);
    }

    /**
     * create this activity.
     * @param savedInstanceState bundle.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AdsLogUtil.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which looks up views from it.
        setContentView(getLayoutResID());
        ContextUtil.setApplication(getApplication());
        DisplayUtil.adjustUiSize(new WeakReference<>(this));
        // Logging is set up first so the calls that follow can write to the log file.
        initLogPath();
        initCarType();
        setStatusBar();
        isFirstTime = true;
        // initView must assign mBackBt and both card views, or bindListener will fail on a null.
        initView();
        bindListener();
        // Shows the current status once before observing, so the dialog state is right before the
        // first change arrives.
        updateBluetoothStatusUI(BluetoothManager.getInstance().getCurrentStatus());
        addObservers();
    }

    /**
     * on stop.
     */
    @Override
    public void onStop() {
        AdsLogUtil.i(TAG, "onStop");
        super.onStop();
    }

    /**
     * on resume.
     */
    @Override
    public void onResume() {
        AdsLogUtil.i(TAG, "onResume");
        super.onResume();
    }

    /**
     * on pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            // The UI size is restored only when the page is really closing, not when it is merely
            // paused.
            DisplayUtil.restoreUiSize(new WeakReference<>(this));
        }
    }

    /**
     *  on the destroy occurs.
     */
    @Override
    public void onDestroy() {
        AdsLogUtil.i(TAG, "onDestroy");
        super.onDestroy();
        // isFirstTime is set back to true on destroy, the same value onCreate gives it.
        isExitPage = true;
        isFirstTime = true;
    }

    /**
     *  capture the back button and mark the page as exiting.
     */
    @Override
    public void onBackPressed() {
        // The exit flag is set after the default back handling has already begun finishing the
        // page.
        super.onBackPressed();
        relayFinish();
    }

    /**
     * the finish Operations
     */
    public void relayFinish() {
        // Only marks the page as exiting; it does not finish the activity by itself.
        isExitPage = true;
    }

    /**
     * 设置状态栏
     */
    public void setStatusBar() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Light status bar icons go with the white status bar color set below.
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(option);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.base_white));
    }

    /**
     * update bluetooth connect status
     * @param value BluetoothStatus.
     */
    public void updateBluetoothStatusUI(BluetoothStatus value) {
        AdsLogUtil.i(TAG, "Rpa function list page get bluetooth status=" + value.getValue());
        switch (value) {
            case CONNECTED:
                        // Dismisses only when the field is set, but calls
                        // getBluetoothConnectDialog to do it, so the two must refer to the same
                        // dialog.
                        if (mBluetoothConnectDialog != null) {
                            getBluetoothConnectDialog().dismiss();
                        }
                        AdsLogUtil.i(TAG, "bluetoothConnectDialog dismiss.");
                        break;
            case BT_WEAK:
                        if (mBluetoothConnectDialog != null) {
                            getBluetoothConnectDialog().dismiss();
                        }
                        AdsLogUtil.i(TAG, "bluetoothConnectDialog dismiss.");
                        break;
            default:
                        // Every status other than connected or weak signal shows the dialog, with
                        // no null check.
                        getBluetoothConnectDialog().show();
                        AdsLogUtil.i(TAG,"bluetoothConnectDialog show.");
                        break;
             }
    }
}
