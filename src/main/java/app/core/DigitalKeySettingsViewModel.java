/*
 * Builds the two settings rows, auto-start and battery optimization, and publishes them through
 * settingsLiveData. The constructor calls loadSettings at once; loadSettings chooses a PhoneModel
 * from the first matching brand check and has each builder look up title, description and icon
 * resource IDs for that model in the six maps. The auto-start state comes from a stored
 * "cache_auto_start" flag, the battery state from PowerManager. scheduleRefresh reloads the rows
 * and posts delayed follow-up tasks on the main thread.
 */
package app.core;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import androidx.lifecycle.MutableLiveData;

import com.huawei.business.basebiz.storage.EncryptedSPManager;
import com.elvatra.qiankun.digitalkey.R;
import com.elvatra.qiankun.digitalkey.bean.SettingID;
import com.elvatra.qiankun.digitalkey.viewmodel.PhoneModel;
import com.elvatra.qiankun.model.digitalkey.utils.DigitalKeyUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class DigitalKeySettingsViewModel {
    /**
     * Source of strings, drawables, the power service and the package name; every builder
     * dereferences it.
     */
    public Activity activity;
    /**
     * Gets a fresh SettingsHolder on each loadSettings through postValue, so loading may run off
     * the main thread.
     */
    public final MutableLiveData settingsLiveData;
    /**
     * Title string IDs by model: HUAWEI and HONOR share one, OPPO, VIVO and XIAOMI share another,
     * and OTHER has a generic one. Every model that loadSettings can pick has an entry, which the
     * null check in buildAutoStartItem requires.
     */
    public final LinkedHashMap autoStartNames = MapUtils.linkedMapOfPairs(new ObjectPair(PhoneModel.HUAWEI, Integer.valueOf(R.string.digitalkey_auto_start_huawei_honor)), new ObjectPair(PhoneModel.HONOR, Integer.valueOf(R.string.digitalkey_auto_start_huawei_honor)), new ObjectPair(PhoneModel.OPPO, Integer.valueOf(R.string.digitalkey_auto_start_oppo_vivo_xiaomi)), new ObjectPair(PhoneModel.VIVO, Integer.valueOf(R.string.digitalkey_auto_start_oppo_vivo_xiaomi)), new ObjectPair(PhoneModel.XIAOMI, Integer.valueOf(R.string.digitalkey_auto_start_oppo_vivo_xiaomi)), new ObjectPair(PhoneModel.OTHER, Integer.valueOf(R.string.digitalkey_auto_start)));
    /**
     * Description IDs: HUAWEI and HONOR share one, OPPO, VIVO and XIAOMI each have their own, and
     * OTHER gets the generic text.
     */
    public final LinkedHashMap autoStartDescriptions = MapUtils.linkedMapOfPairs(new ObjectPair(PhoneModel.HUAWEI, Integer.valueOf(R.string.digitalkey_auto_start_description_huawei_honor)), new ObjectPair(PhoneModel.HONOR, Integer.valueOf(R.string.digitalkey_auto_start_description_huawei_honor)), new ObjectPair(PhoneModel.OPPO, Integer.valueOf(R.string.digitalkey_auto_start_description_oppo)), new ObjectPair(PhoneModel.VIVO, Integer.valueOf(R.string.digitalkey_auto_start_description_vivo)), new ObjectPair(PhoneModel.XIAOMI, Integer.valueOf(R.string.digitalkey_auto_start_description_xiaomi)), new ObjectPair(PhoneModel.OTHER, Integer.valueOf(R.string.digitalkey_auto_start_description)));
    /**
     * No OTHER entry, so an OTHER phone's auto-start row is built with a null drawable.
     */
    public final LinkedHashMap autoStartIcons = MapUtils.linkedMapOfPairs(new ObjectPair(PhoneModel.HUAWEI, Integer.valueOf(R.mipmap.dk_auto_start_huawei)), new ObjectPair(PhoneModel.HONOR, Integer.valueOf(R.mipmap.dk_auto_start_honor)), new ObjectPair(PhoneModel.OPPO, Integer.valueOf(R.mipmap.dk_auto_start_oppo)), new ObjectPair(PhoneModel.VIVO, Integer.valueOf(R.mipmap.dk_auto_start_vivo)), new ObjectPair(PhoneModel.XIAOMI, Integer.valueOf(R.mipmap.dk_auto_start_xiaomi)));
    /**
     * Battery titles: HUAWEI and HONOR share one, OPPO and VIVO share one, XIAOMI and OTHER have
     * their own.
     */
    public final LinkedHashMap batteryNames = MapUtils.linkedMapOfPairs(new ObjectPair(PhoneModel.HUAWEI, Integer.valueOf(R.string.digitalkey_battery_optimization_huawei_honor)), new ObjectPair(PhoneModel.HONOR, Integer.valueOf(R.string.digitalkey_battery_optimization_huawei_honor)), new ObjectPair(PhoneModel.OPPO, Integer.valueOf(R.string.digitalkey_battery_optimization_oppo_vivo)), new ObjectPair(PhoneModel.VIVO, Integer.valueOf(R.string.digitalkey_battery_optimization_oppo_vivo)), new ObjectPair(PhoneModel.XIAOMI, Integer.valueOf(R.string.digitalkey_battery_optimization_xiaomi)), new ObjectPair(PhoneModel.OTHER, Integer.valueOf(R.string.digitalkey_battery_optimization)));
    public final LinkedHashMap batteryDescriptions = MapUtils.linkedMapOfPairs(new ObjectPair(PhoneModel.HUAWEI, Integer.valueOf(R.string.digitalkey_battery_optimization_description_huawei_honor)), new ObjectPair(PhoneModel.HONOR, Integer.valueOf(R.string.digitalkey_battery_optimization_description_huawei_honor)), new ObjectPair(PhoneModel.OPPO, Integer.valueOf(R.string.digitalkey_battery_optimization_description_oppo)), new ObjectPair(PhoneModel.VIVO, Integer.valueOf(R.string.digitalkey_battery_optimization_description_vivo)), new ObjectPair(PhoneModel.XIAOMI, Integer.valueOf(R.string.digitalkey_battery_optimization_description_xiaomi)), new ObjectPair(PhoneModel.OTHER, Integer.valueOf(R.string.digitalkey_battery_optimization_description)));
    /**
     * Like the auto-start icons, OTHER has no entry and its battery row gets no icon.
     */
    public final LinkedHashMap batteryIcons = MapUtils.linkedMapOfPairs(new ObjectPair(PhoneModel.HUAWEI, Integer.valueOf(R.mipmap.dk_battery_huawei)), new ObjectPair(PhoneModel.HONOR, Integer.valueOf(R.mipmap.dk_battery_honor)), new ObjectPair(PhoneModel.OPPO, Integer.valueOf(R.mipmap.dk_battery_oppo)), new ObjectPair(PhoneModel.VIVO, Integer.valueOf(R.mipmap.dk_battery_vivo)), new ObjectPair(PhoneModel.XIAOMI, Integer.valueOf(R.mipmap.dk_battery_xiaomi)));
    /**
     * When true, the next scheduleRefresh posts one extra task and clears the flag, so that task
     * runs once per time the flag is set.
     */
    public boolean pendingRefresh;

    /**
     * The name and description must exist for the model, the icon is optional, and the row is
     * checked only when the stored flag is exactly "1".
     */
    public final SettingItem buildAutoStartItem(PhoneModel model) {
        SettingID settingID = SettingID.AUTOSTART;
        Activity activity = this.activity;
        Object obj = this.autoStartNames.get(model);
        // A model missing from autoStartNames fails here with a NullPointerException before any
        // string is loaded.
        Intrinsics.checkNotNull(obj);
        String string = activity.getString(((Number) obj).intValue());
        Activity activity2 = this.activity;
        Object obj2 = this.autoStartDescriptions.get(model);
        Intrinsics.checkNotNull(obj2);
        String string2 = activity2.getString(((Number) obj2).intValue());
        LinkedHashMap linkedHashMap = this.autoStartIcons;
        Drawable drawable = null;
        // A null lookup means no icon, leaving drawable null, as for OTHER.
        if (linkedHashMap.get(model) != null) {
            Activity activity3 = this.activity;
            Object obj3 = linkedHashMap.get(model);
            Intrinsics.checkNotNull(obj3);
            drawable = activity3.getDrawable(((Number) obj3).intValue());
        }
        // A missing key falls back to "0", so the row starts unchecked; any stored value other
        // than "1" also reads as off.
        String string3 = EncryptedSPManager.getInstance().getString("cache_auto_start", "0");
        // Taps are handled by an ActionClickListener given action code 5, this view model and the
        // model.
        return new SettingItem(settingID, string, string2, drawable, new ActionClickListener(5, this, model), Intrinsics.areEqual(string3, "1"));
    }

    /**
     * The row is checked when the app is exempt from battery optimizations.
     */
    public final SettingItem buildBatteryItem(PhoneModel model) {
        boolean z;
        PowerManager powerManager;
        Object systemService = this.activity.getSystemService("power");
        // getSystemService can return null or an object of another type; both leave powerManager
        // null, so the row falls back to unchecked instead of crashing.
        if (systemService instanceof PowerManager) {
            powerManager = (PowerManager) systemService;
        } else {
            powerManager = null;
        }
        if (powerManager != null) {
            z = powerManager.isIgnoringBatteryOptimizations(this.activity.getPackageName());
        } else {
            z = false;
        }
        SettingID settingID = SettingID.BATTERY;
        Activity activity = this.activity;
        Object obj = this.batteryNames.get(model);
        Intrinsics.checkNotNull(obj);
        String string = activity.getString(((Number) obj).intValue());
        Activity activity2 = this.activity;
        Object obj2 = this.batteryDescriptions.get(model);
        Intrinsics.checkNotNull(obj2);
        String string2 = activity2.getString(((Number) obj2).intValue());
        LinkedHashMap linkedHashMap = this.batteryIcons;
        Drawable drawable = null;
        if (linkedHashMap.get(model) != null) {
            Activity activity3 = this.activity;
            Object obj3 = linkedHashMap.get(model);
            Intrinsics.checkNotNull(obj3);
            drawable = activity3.getDrawable(((Number) obj3).intValue());
        }
        // The exemption state is captured when the row is built and also handed to
        // BatteryClickTask; after the user changes the setting, the row stays as it was until
        // loadSettings runs again.
        return new SettingItem(settingID, string, string2, drawable, new BatteryClickTask(model, z, this), z);
    }

    /**
     * Each call builds a new list of exactly two rows for one model, auto-start first and battery
     * second.
     */
    public final void loadSettings() {
        ArrayList arrayList = new ArrayList();
        DigitalKeyUtils digitalKeyUtils = DigitalKeyUtils.INSTANCE;
        // The brand checks run in this order and the first true one wins; a phone matching none
        // gets OTHER, meaning generic text and no icons.
        if (digitalKeyUtils.isHuaweiPhone()) {
            PhoneModel phoneModel = PhoneModel.HUAWEI;
            arrayList.add(buildAutoStartItem(phoneModel));
            arrayList.add(buildBatteryItem(phoneModel));
        } else if (digitalKeyUtils.isHonorPhone()) {
            PhoneModel phoneModel2 = PhoneModel.HONOR;
            arrayList.add(buildAutoStartItem(phoneModel2));
            arrayList.add(buildBatteryItem(phoneModel2));
        } else if (digitalKeyUtils.isOppoPhone()) {
            PhoneModel phoneModel3 = PhoneModel.OPPO;
            arrayList.add(buildAutoStartItem(phoneModel3));
            arrayList.add(buildBatteryItem(phoneModel3));
        } else if (digitalKeyUtils.isVivoPhone()) {
            PhoneModel phoneModel4 = PhoneModel.VIVO;
            arrayList.add(buildAutoStartItem(phoneModel4));
            arrayList.add(buildBatteryItem(phoneModel4));
        } else if (digitalKeyUtils.isXiaomiPhone()) {
            PhoneModel phoneModel5 = PhoneModel.XIAOMI;
            arrayList.add(buildAutoStartItem(phoneModel5));
            arrayList.add(buildBatteryItem(phoneModel5));
        } else {
            PhoneModel phoneModel6 = PhoneModel.OTHER;
            arrayList.add(buildAutoStartItem(phoneModel6));
            arrayList.add(buildBatteryItem(phoneModel6));
        }
        SettingsHolder value = new SettingsHolder();
        value.items = arrayList;
        // postValue hands the holder to the main thread; if called again before delivery,
        // observers only see the latest holder.
        this.settingsLiveData.postValue(value);
    }

    /**
     * Reloads at once and posts task code 1 after 300 ms; if pendingRefresh was set it also posts
     * task code 0 after 200 ms, which runs first.
     */
    public final void scheduleRefresh() {
        if (this.pendingRefresh) {
            // Cleared before posting so that repeated calls do not queue the 200 ms task again.
            this.pendingRefresh = false;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new SettingTaskRunnable(this, 0), 200L);
        }
        loadSettings();
        // Posted on every call, whatever the flag.
        new Handler(Looper.getMainLooper()).postDelayed(new SettingTaskRunnable(this, 1), 300L);
    }

    public DigitalKeySettingsViewModel(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // Created before loadSettings, which posts to it; the other order would throw a
        // NullPointerException.
        this.settingsLiveData = new MutableLiveData();
        loadSettings();
    }
}
