/*
 * Singleton that tracks the device position as GCJ-02 longitude, latitude and altitude, and runs
 * the flow that obtains it. startGps first checks the system GPS switch through
 * requireSystemLocPermission. Its callback then checks the app's location permission, asks for it
 * or shows a settings guidance dialog, and ends in requestLocation. requestLocation registers a
 * provider-change receiver, subscribes to device location topics and seeds the position from the
 * platform's last known fix. getLocation falls back to an encrypted, timestamped record in
 * SharedPreferences while no position is held. release disposes the subscription and the system
 * dialog and drops the singleton.
 */
package com.huawei.ads.embed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.location.RxGlobalTag;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.location.loc.locationTopic.DeviceLocationTopic;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.AesCryptoUtil;
import com.huawei.ads.mobile.util.PermissionUtil;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.releaseadssdk.R;

import app.core.DispatchCallbacks;
import app.core.CommonUtils3;
import app.core.CommandUpdateTask;
import app.core.DismissCallbacks;
import app.core.LogUtils2;
import app.core.StringFormatter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * GPS管理器
 */
public class GpsManager extends LocationHolder {
    private static final String TAG = "GpsManager";

    /**
     * SharedPreferences key set to true after every permission result, whether the user granted it
     * or denied it.
     */
    public static final String FIRST_REQ_LOCATION = "first_request_location";

    /**
     * SharedPreferences key for the encrypted record written by persistLocation and read back by
     * getLocation.
     */
    private static final String LOCATION_SP_KEY = "last_time_location";
    /**
     * Counted in whole minutes by compareDiff: a cached record older than this is ignored by
     * getLocation.
     */
    private static final int LOCATION_REFRESH_INTERVAL = 10;
    /**
     * 1公里
     */
    private static final int ONE_KILOMETER = 1000;

    /**
     * Earth's mean radius in metres, used as the sphere radius in the haversine formula of
     * calculateDistance(double, double).
     */
    private static final double EARTH_RADIUS = 6.371E06;

    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed instance
     * published by another thread.
     */
    private static volatile GpsManager sInstance;
    private static final Object INSTANCE_LOCK = new Object();

    /**
     * Receives device locations forwarded by dispatchLocationTopic.
     */
    private final LocationHolder.DeviceLocationAdapter mPhoneLocationListener =
            new LocationHolder.DeviceLocationAdapter();

    /**
     * Holds the device-location subscription under RxGlobalTag.Location.GPS_MANAGER;
     * removerListener disposes everything registered here.
     */
    private final RxTaskRegistry rxTaskRegistry = new RxTaskRegistry();

    // 监听系统位置服务开关变化
    private BroadcastReceiver mGpsStatusReceiver;

    /**
     * Fetched lazily by getManager and set back to null by removerListener, so the next call
     * fetches the system service again.
     */
    private volatile LocationManager mManager;

    /**
     * A longitude and latitude of 0.0 together mean no position yet: getLocation then tries the
     * cached record, and isLocationObtained needs both values non-zero.
     */
    private double mLongitude;
    private double mLatitude;
    private double mAltitude;

    /**
     * GPS provider state read on each requireSystemLocPermission call; the cancel handler only
     * logs it.
     */
    private boolean isSysGpsEnabled;

    // 定位权限引导弹窗
    private GuidanceDialog mCustomDialog;
    // 用户是否永久拒绝了定位权限
    private boolean mUserHasRejectPermissionForever;

    /**
     * Dialog that leads to the system location settings; closeSysLocDialog dismisses it and sets
     * it to null, so the next requireSystemLocPermission call builds a new one.
     */
    private GuidanceDialog mSysLocGuidanceDialog;

    private GpsManager() {
    }

    /**
     * 对话框关闭时清除弱引用
     *
     * @param weakReference 对话框弱引用
     * @param dialog 被关闭的对话框
     */
    public static void clearDialogReference(WeakReference<GuidanceDialog> weakReference, DialogInterface dialog) {
        // Clearing the reference leaves the dialog unreachable through it; the dialog itself is
        // not touched here.
        weakReference.clear();
    }

    /**
     * 分发设备的位置变化
     *
     * @param gpsManager gpsManager
     * @param deviceLocationTopic 设备位置
     */
    public static void dispatchLocationTopic(GpsManager gpsManager, DeviceLocationTopic deviceLocationTopic) {
        // Passes only the Location carried by the topic to the adapter; gpsManager must be
        // non-null.
        gpsManager.mPhoneLocationListener.onDeviceLocChanged(deviceLocationTopic.getLocation());
    }

    private void closeSysLocDialog() {
        // The null check turns repeated calls into no-ops, and clearing the field makes later code
        // build a new dialog.
        if (mSysLocGuidanceDialog != null) {
            mSysLocGuidanceDialog.dismiss();
            mSysLocGuidanceDialog = null;
        }
    }

    private int compareDiff(long time1, long time2) {
        // Each millisecond time is cut down to whole minutes before taking the absolute
        // difference. For example, 600000 and 1260000 give 10 and 21, a difference of 11. The cut
        // also means 59000 and 120000 give 0 and 2, a difference of 2.
        return Math.abs((int) (time1 / 60000) - (int) (time2 / 60000));
    }

    /**
     * 持久化定位请求获取的位置
     *
     * @param location 经度、纬度
     */
    public static void persistLocation(double[] location) {
        // The record has the form millis/longitude/latitude/0.0, for example
        // "120000/116.4/39.9/0.0". Altitude is always stored as 0.0, and getLocation splits on "/"
        // and reads the fields at indexes 0 to 3.
        String locationRecord = System.currentTimeMillis() + "/" + location[0] + "/" + location[1] + "/" + "0.0";
        try {
            // Stored as ciphertext; getLocation decrypts it with AesCryptoUtil.decrypt before
            // parsing.
            SharedPreferencesUtil.put(LOCATION_SP_KEY, AesCryptoUtil.encrypt(locationRecord));
        } catch (Exception e) {
            Log2.error(TAG, LogUtils2.concatExceptionString("cannot setLocation, e=", e));
            // 加密失败时清掉本地缓存定位
            SharedPreferencesUtil.remove(LOCATION_SP_KEY);
        }
    }

    public static GpsManager getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check stops two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (INSTANCE_LOCK) {
                if (sInstance == null) {
                    sInstance = new GpsManager();
                }
            }
        }
        return sInstance;
    }

    private double getLatitude() {
        return mLatitude;
    }

    private double getLongitude() {
        return mLongitude;
    }

    private LocationManager getManager() {
        if (mManager == null) {
            // Uses the application context from AppContextHolder, so the manager is not tied to
            // any activity.
            mManager = (LocationManager) AppContextHolder.getApp().getSystemService(Context.LOCATION_SERVICE);
        }
        return mManager;
    }

    /**
     * 获取gps或网络定位最后结果
     *
     * @return Location
     */
    @SuppressLint("MissingPermission")
    @Nullable
    private Location getLastKnownLocation() {
        // The GPS provider's cached fix comes first and the network provider is the fallback; the
        // result is null when neither has one. The only caller here, requestLocation, returns
        // earlier when neither location permission is held.
        Location location = getManager().getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = getManager().getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }

    /**
     * 获取定位权限
     *
     * @return true为有权限，false为无权限
     */
    public static boolean queryLocationPermission() {
        // True when either the fine or the coarse location permission is granted.
        return PermissionUtil.checkSelfPermission(AppContextHolder.getApp(), Manifest.permission.ACCESS_FINE_LOCATION)
                || PermissionUtil.checkSelfPermission(AppContextHolder.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void removerListener() {
        Log2.info(TAG, "removerListener");
        // 关闭任务注册
        rxTaskRegistry.onDestroyAllTask();
        mManager = null;
    }

    /**
     * 请求位置信息
     *
     * @param activity            activity
     * @param gspStatueCallback   gps刷新状态回调
     * @param onStartGpsCallBack  首先启动gps回调
     */
    @SuppressLint("MissingPermission")
    private void requestLocation(final SimpleCallback2 onStartGpsCallBack, final Activity activity,
                                 final SimpleCallback2 gspStatueCallback) {
        // The start callback runs first, even when permission turns out to be missing.
        if (onStartGpsCallBack != null) {
            onStartGpsCallBack.callback();
        }
        // 广播监听系统位置服务开关变化
        setUpGpsStatusReceiver(activity, gspStatueCallback);
        // The status callback runs once at this point in both branches. Without either permission
        // the method stops before subscribing to location updates.
        if (!PermissionUtil.checkSelfPermission(AppContextHolder.getApp(), Manifest.permission.ACCESS_FINE_LOCATION)
                && !PermissionUtil.checkSelfPermission(AppContextHolder.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            gspStatueCallback.callback();
            return;
        } else {
            gspStatueCallback.callback();
        }
        // 订阅设备位置变化
        rxTaskRegistry.addAndRemoveOld(RxGlobalTag.Location.GPS_MANAGER,
                LocationCacheFromWebManager
                        .getInstance()
                        .subscribe(DeviceLocationTopic.class, false)
                        .subscribeWith(new DispatchCallbacks(this, 16), CommonUtils3.userIdKey));
        // addAndRemoveOld replaces any earlier subscription under the same tag, so repeated calls
        // keep a single one. A live position, or a cached record under ten minutes old, skips the
        // last-known-fix lookup.
        if (isLocationObtained()) {
            return;
        }
        Log2.info(TAG, "requestLocation location no obtained, getLastKnownLocation");
        // Seeds the position so that callers get a value before the first topic arrives.
        updateLastKnownLocation(getLastKnownLocation());
    }

    private void requestPermissions(final Activity activity, String[] systemPermission, SimpleCallback2 onStartGpsCallBack,
                                    SimpleCallback2 gspStatueCallback) {
        // Copies the array into a mutable list for PermissionRequestUtil.
        List<String> permissionList = new ArrayList<>(Arrays.asList(systemPermission));
        PermissionRequestUtil.request(activity, permissionList, (RequestListener2) isGranted -> {
            // Written before the result is checked, so the flag is set after a denial too.
            SharedPreferencesUtil.put(FIRST_REQ_LOCATION, true);
            if (isGranted) {
                // 用户允许权限时，重置永久拒绝标记
                mUserHasRejectPermissionForever = false;
                Log2.info(TAG, "Location permission obtained success");
                requestLocation(onStartGpsCallBack, activity, gspStatueCallback);
            } else {
                // 需要用户永久拒绝后，才显示自定义框
                mUserHasRejectPermissionForever =
                        !ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                Manifest.permission.ACCESS_COARSE_LOCATION);
                // shouldShowRequestPermissionRationale returns false after a denial once the
                // system will no longer show its prompt. In that case the next startGps call shows
                // the settings dialog instead of asking again.
                Log2.info(TAG, "Location permission obtained failed");
                // 权限被拒绝时显示引导弹窗
                showPermissionDialog(activity, gspStatueCallback);
            }
        }, false);
    }

    /**
     * A change that FloatUtils.equal judges equal is dropped, so no update task runs for it.
     */
    private void setLocation(@NonNull double[] location) {
        if (FloatUtils.equal(mLongitude, location[0])
                && FloatUtils.equal(mLatitude, location[1])) {
            return;
        }
        setLongitude(location[0]);
        setLatitude(location[1]);
        // Altitude is reset because the location array carries only longitude and latitude.
        setAltitude(0.0);
        // Submits the new coordinates to ThreadPoolManager wrapped in a CommandUpdateTask; the
        // argument 12 is passed through as it stands.
        ThreadPoolManager.getInstance().executeRunnable(new CommandUpdateTask(location, 12));
    }

    /**
     * 广播监听系统位置服务开关变化
     *
     * @param activity activity
     * @param gspStatueCallback 位置服务状态回调
     */
    private void setUpGpsStatusReceiver(Activity activity, SimpleCallback2 gspStatueCallback) {
        // Only one receiver is ever registered. Later calls keep the first callback and the first
        // activity until releaseBroadcastReceiver clears the field.
        if (mGpsStatusReceiver != null) {
            Log2.info(TAG, "setUpGpsStatusReceiver in mGpsStatusReceiver not null:");
            return;
        }
        mGpsStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                gspStatueCallback.callback();
            }
        };
        final IntentFilter filter = new IntentFilter();
        // The system broadcast sent when a location provider is switched on or off; each one
        // re-runs the status callback.
        filter.addAction("android.location.PROVIDERS_CHANGED");
        // Registered on this activity, so releaseBroadcastReceiver must be given the same activity
        // to unregister it.
        activity.registerReceiver(mGpsStatusReceiver, filter);
    }

    private void showPermissionDialog(final Activity activity, final SimpleCallback2 gspStatueCallback) {
        // Built once and reused, so its listeners keep the activity and callback from the first
        // call.
        if (mCustomDialog == null) {
            mCustomDialog = new GuidanceDialog(activity,
                    new GuidanceDialog.OnButtonClickListener() {
                        @Override
                        public void guidanceOK() {
                            Intent intent = new Intent();
                            // Opens this app's details page in system settings, where the
                            // permission can be granted. The flags start that screen in a new,
                            // cleared task.
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            activity.startActivity(intent);
                            mCustomDialog.dismiss();
                        }

                        @Override
                        public void guidanceCancel() {
                            mCustomDialog.dismiss();
                            // The toast appears only when there is neither a live position nor a
                            // cached record under ten minutes old.
                            if (!isLocationObtained()) {
                                ToastUtil.showUiToast(ContextResources.getString(R.string.device_location_abnormal_tip));
                            }
                            if (gspStatueCallback != null) {
                                gspStatueCallback.callback();
                            }
                        }
                    }, ContextResources.getString(R.string.need_to_open_gps),
                    ContextResources.getString(R.string.need_to_open_gps_tips));
            // Not cancelable, so the dialog closes only through one of its two buttons.
            mCustomDialog.setCancelable(false);
        } else {
            // An existing dialog is dismissed and then shown again below.
            mCustomDialog.dismiss();
        }
        mCustomDialog.show();
    }

    /**
     * A null fix from both providers leaves the stored position unchanged.
     */
    private void updateLastKnownLocation(Location lastKnownLocation) {
        if (lastKnownLocation == null) {
            Log2.info(TAG, "updateLastKnownLocation lastKnownLocation == null");
            return;
        }
        // The raw fix goes into the inherited queue, which supplies the GCJ-02 coordinates read on
        // the next line. A null result means the queue could not produce any, and nothing is
        // stored.
        mLocationQueue.add(lastKnownLocation);
        double[] gcj02Location;
        gcj02Location = mLocationQueue.getGcj02Location();
        if (gcj02Location == null) {
            Log2.info(TAG, "updateLastKnownLocation gcj02Location == null");
            return;
        }
        setLongitude(gcj02Location[0]);
        setLatitude(gcj02Location[1]);
        // Altitude comes from the raw fix, not from the converted array.
        setAltitude(lastKnownLocation.getAltitude());

        // A zero coordinate is still stored. isLocationObtained then keeps returning false,
        // because it needs both values non-zero.
        if (gcj02Location[0] == 0.0D || gcj02Location[1] == 0.0D) {
            Log2.info(TAG, "updateLastKnownLocation invalidPos");
        }
    }

    /**
     * 关闭提示界面
     */
    public void disMisLocPermissionDialog() {
        // Closes only the app-permission dialog; the system-location dialog is closed by
        // closeSysLocDialog.
        if (mCustomDialog != null && mCustomDialog.isShowing()) {
            mCustomDialog.dismiss();
        }
    }

    /**
     * 获取当前位置，未定位时尝试读取缓存位置
     *
     * @return 经度、纬度、高度
     */
    public double[] getLocation() {
        // The cache fallback applies only while both stored coordinates equal zero according to
        // FloatUtils.equal.
        if (FloatUtils.equal(mLongitude, 0.0)
                && FloatUtils.equal(mLatitude, 0.0)) {
            try {
                String lastUpdateLocationStr = AesCryptoUtil.decrypt(SharedPreferencesUtil.getString(LOCATION_SP_KEY, ""));
                if (!TextUtils.isEmpty(lastUpdateLocationStr)) {
                    String[] lastUpdateLocation = lastUpdateLocationStr.split("/");
                    // For example, a record saved at minute 100 and read at minute 108 gives a
                    // difference of 8, which is within 10, so the cached values are returned. At
                    // minute 111 the difference is 11, and the method falls through to the zero
                    // fields.
                    if (compareDiff(System.currentTimeMillis(), Long.parseLong(lastUpdateLocation[0])) <= LOCATION_REFRESH_INTERVAL) {
                        // Returns longitude, latitude and the stored altitude, which
                        // persistLocation always writes as 0.0.
                        return new double[] {Double.parseDouble(lastUpdateLocation[1]), Double.parseDouble(lastUpdateLocation[2]),
                                Double.parseDouble(lastUpdateLocation[3])};
                    }
                }
            } catch (Exception ex) {
                // Any failure to decrypt, split or parse the record is only logged, and the fields
                // are returned instead.
                Log2.error(TAG, LogUtils2.concatExceptionString("getLocation failed, e=", ex));
            }
        }
        // Zeros are returned when there is neither a live position nor a usable cached record.
        return new double[] {mLongitude, mLatitude, mAltitude};
    }

    /**
     * 目标点到当前位置的距离
     *
     * @param latitude 目标点纬度
     * @param longitude 目标点经度
     * @return 距离文本(m或km)
     */
    public String calculateDistance(double latitude, double longitude) {
        // Haversine distance from the target to the stored fields. It reads them directly, so the
        // cached record in getLocation is never used here. With no position the target is measured
        // against 0,0.
        double lat1 = Math.toRadians(latitude);
        double lon1 = Math.toRadians(longitude);
        double lat2 = Math.toRadians(getLatitude());
        double lon2 = Math.toRadians(getLongitude());
        double latDiff = lat2 - lat1;
        double lonDiff = lon2 - lon1;
        double a = Math.pow(Math.sin(latDiff / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(lonDiff / 2), 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double distance = EARTH_RADIUS * c;

        // Worked values: 850.4 gives "850 m", exactly 1000 gives "1000 m", and 1234.5 gives "1.23
        // km". Locale.US keeps the decimal point as a dot.
        if (distance <= ONE_KILOMETER) {
            return StringFormatter.concat((int) Math.round(distance), " m");
        }
        return String.format(Locale.US, "%.2f km", distance / ONE_KILOMETER);
    }

    public int calculateDistance(@NonNull AvpLatLng avpLatLng) {
        // Returns whole metres from AMapUtils, or 0 when no position is held.
        if (!isLocationObtained()) {
            // 未获取到定位信息，距离返回0
            return 0;
        }
        double[] currentLocation = getLocation();
        // LatLng takes latitude first, so index 1 of the location array comes before index 0.
        // getLocation may supply the cached record here.
        return Math.round(AMapUtils.calculateLineDistance(avpLatLng.toLatLng(), new LatLng(currentLocation[1], currentLocation[0])));
    }

    /**
     * gps是否打开
     *
     * @return true(打开) false(未打开)
     */
    public boolean gpsIsOpen() {
        // Checks the GPS provider only; an enabled network provider alone still gives false.
        return getManager().isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 判断位置信息是否获取过
     *
     * @return 是否获取过位置，true:已获取，false未获取
     */
    public boolean isLocationObtained() {
        double[] currentLocation = getLocation();
        // Goes through getLocation, so a cached record under ten minutes old counts as obtained.
        return currentLocation[0] != 0.0D && currentLocation[1] != 0.0D;
    }

    /**
     * 返回系统权限和app权限获取状态
     *
     * @return true(权限都允许)，false(没有权限)
     */
    public boolean isSysAndAppPermissionAllPassed() {
        // True only when the app holds a location permission and the GPS provider is switched on.
        return queryLocationPermission() && gpsIsOpen();
    }

    /**
     * 释放定位监听和弹窗
     */
    public void release() {
        // 移除定位
        removerListener();
        // The receiver and the permission dialog are not touched here. They need
        // releaseBroadcastReceiver and disMisLocPermissionDialog.
        closeSysLocDialog();

        // The next getInstance call creates a new instance with no position and no subscription.
        sInstance = null;
    }

    /**
     * 解注册广播
     *
     * @param activity activity
     */
    public void releaseBroadcastReceiver(Activity activity) {
        // Returns early when no receiver is registered, so repeated calls are harmless.
        if (mGpsStatusReceiver == null) {
            Log2.warn(TAG, "removerListener mGpsStatusReceiver is null.");
            return;
        }

        if (activity != null) {
            try {
                // Any exception from unregistering is only logged, and the field is still cleared
                // below.
                activity.unregisterReceiver(mGpsStatusReceiver);
            } catch (Exception ex) {
                Log2.info(TAG, "unregister failed");
            }
        }
        // Cleared even when the activity is null, so the next setUpGpsStatusReceiver call
        // registers a new receiver.
        mGpsStatusReceiver = null;
    }

    /**
     * 是否开启了设备的位置服务，若未开启，则请求开启位置服务，否则返回,内置权限检测提示框,
     * 调用端可不用动态监听开启位置服务
     *
     * @param activity          宿主activity
     * @param gspStatueCallback 位置服务打开状态回调
     */
    public void requireSystemLocPermission(Activity activity, final SimpleCallback2 gspStatueCallback) {
        isSysGpsEnabled = getManager().isProviderEnabled(LocationManager.GPS_PROVIDER);
        Log2.info(TAG, "requireSystemLocPermission isSysGpsEnabled=" + isSysGpsEnabled);
        if (isSysGpsEnabled) {
            // With GPS already on, any open guidance dialog is closed and the callback runs at
            // once.
            closeSysLocDialog();
            if (gspStatueCallback != null) {
                gspStatueCallback.callback();
            }
            return;
        }
        // Built once and reused, so its listeners keep the activity and callback from the first
        // call.
        if (mSysLocGuidanceDialog == null) {
            mSysLocGuidanceDialog = new GuidanceDialog(activity,
                    new GuidanceDialog.OnButtonClickListener() {
                        @Override
                        public void guidanceCancel() {
                            Log2.info(TAG, "requireSystemLocPermission isSysGpsEnabled=" + isSysGpsEnabled);
                            // Cancel still runs the callback, so the flow in startGps goes on with
                            // GPS off.
                            gspStatueCallback.callback();
                            mSysLocGuidanceDialog.dismiss();
                            if (!isLocationObtained()) {
                                ToastUtil.showUiToast(ContextResources.getString(R.string.device_location_abnormal_tip));
                            }
                        }

                        @Override
                        public void guidanceOK() {
                            // The callback runs before the location settings screen opens, and
                            // this dialog is not dismissed.
                            gspStatueCallback.callback();
                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            activity.startActivity(intent);
                        }
                    }, ContextResources.getString(R.string.need_to_open_gps),
                    ContextResources.getString(R.string.need_to_open_gps_tips));
            mSysLocGuidanceDialog.setCancelable(false);
        }
        WeakReference<GuidanceDialog> weakReference = new WeakReference<>(mSysLocGuidanceDialog);
        if (weakReference.get() != null) {
            // Shown only when it is not already visible, so repeated calls do not stack it.
            if (!weakReference.get().isShowing()) {
                weakReference.get().show();
            }
        }
        // A new dismiss listener, holding a fresh weak reference, replaces the old one on each
        // call.
        mSysLocGuidanceDialog.setOnDismissListener(new DismissCallbacks(weakReference, 0));
    }

    public void setAltitude(double altitude) {
        this.mAltitude = altitude;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    /**
     * 先检查系统GPS开关,紧接着申请用户app权限，申请成功启动gps
     *
     * @param activity            调用activity
     * @param onStartGpsCallBack  开始请求定位时的回调
     * @param gspStatueCallback   gps刷新状态回调
     */
    public void startGps(final Activity activity, final SimpleCallback2 onStartGpsCallBack,
                         final SimpleCallback2 gspStatueCallback) {
        // Everything below runs inside the GPS check callback, which fires at once when GPS is on
        // and on a dialog button otherwise.
        requireSystemLocPermission(activity, new SimpleCallback2() {
            @Override
            public void callback() {
                //系统GPS开关是否开启
                if (!gpsIsOpen()) {
                    // Location is still requested with GPS off; the permission check inside
                    // requestLocation decides whether a subscription is made.
                    Log2.info(TAG, "system location is not obtained");
                    requestLocation(onStartGpsCallBack, activity, gspStatueCallback);
                    return;
                }

                //用户是否拥有定位权限
                if (queryLocationPermission()) {
                    // Either permission is enough to go on.
                    Log2.info(TAG, "Location permission obtained");
                    requestLocation(onStartGpsCallBack, activity, gspStatueCallback);
                    return;
                }

                //用户是否禁止了定位权限
                if (mUserHasRejectPermissionForever) {
                    // The settings dialog is shown once and the flag is cleared, so the next
                    // startGps call asks for permission through the system again.
                    showPermissionDialog(activity, gspStatueCallback);
                    mUserHasRejectPermissionForever = false;
                } else {
                    Log2.info(TAG, "Location permission not obtained, " + "start request system permission");
                    // Asks for the fine and coarse permissions together.
                    String[] systemPermission =
                            new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    requestPermissions(activity, systemPermission, onStartGpsCallBack, gspStatueCallback);
                }
            }
        });
    }

    @Override
    public void updateLocation() {
        double[] gcj02Location;
        gcj02Location = mLocationQueue.getGcj02Location();
        if (gcj02Location == null) {
            Log2.info(TAG, "updateLocation gcj02Location == null");
            return;
        }

        if (FloatUtils.compareToInt(gcj02Location[0], getLongitude()) == 0
                && FloatUtils.compareToInt(gcj02Location[1], getLatitude()) == 0) {
            return;
        }

        setLocation(gcj02Location);
    }
}
