/*
 * Turns one BLE wake-up outcome into report events, one per cached BLE device that maps to a
 * cached digital key. addAwakeEvent resolves the account id through getAccountId, then loads the
 * account's key map and the BLE device map as JSON from encrypted preferences. If either is
 * missing it logs an error and stops. For each device it looks up the key under the device's vin
 * extra plus PHONE and passes a BLE_AWAKE event to DKeyEventReportManager.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.report;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.bean.DKeyEventReportBean;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basedk.DKeyEventReportManager;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEDeviceBean;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeyBean;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.Map;

public class AwakeReportHelper {
    public static final String TAG = "AwakeReportHelper";

    /**
     * 新增唤醒事件
     * @param awakeResult true-唤醒成功，false-唤醒失败
     */
    public static void addAwakeEvent(boolean awakeResult) {
        String accountId = getAccountId();
        Map<String, DigitalKeyBean> digitalKeyBeanMap = null;

        // 加载总的数字钥匙信息
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e(TAG, "ERROR: accountId is null, load digital key cache fail");
        } else {
            // Keys are cached per account under digital_key_ followed by the account id; an empty
            // cache leaves the map null, which ends the method below.
            String keyCacheJson = EncryptedSharedPrefsHelper.getString("digital_key_" + accountId, "");
            if (!TextUtils.isEmpty(keyCacheJson)) {
                digitalKeyBeanMap = new Gson().fromJson(keyCacheJson,
                        new TypeToken<Map<String, DigitalKeyBean>>() {}.getType());
            }
        }
        if (digitalKeyBeanMap == null) {
            DKLog.e(TAG, "ERROR: digitalKeyBeanMap is null");
            return;
        }

        Map<String, BLEDeviceBean> bleDeviceMap = null;
        // 加载唤醒的蓝牙钥匙信息
        String bleKeyInfo = EncryptedSharedPrefsHelper.getString("ble_key_info_key", "");
        if (!TextUtils.isEmpty(bleKeyInfo)) {
            bleDeviceMap = new Gson().fromJson(bleKeyInfo,
                    new TypeToken<Map<String, BLEDeviceBean>>() {}.getType());
        }
        if (bleDeviceMap == null) {
            DKLog.e(TAG, "ERROR: bleDeviceMap is null");
            return;
        }

        // Copied into an effectively final local so the lambda can capture it.
        Map<String, DigitalKeyBean> finalDigitalKeyBeanMap = digitalKeyBeanMap;
        bleDeviceMap.forEach((key, value) -> {
            DKeyEventReportBean.DKeyEventBuilder builder = new DKeyEventReportBean.DKeyEventBuilder();
            // Lookup key is the vin extra with PHONE appended, e.g. vin ABC gives ABCPHONE; a
            // missing vin extra gives nullPHONE, which matches nothing.
            DigitalKeyBean digitalKeyBean = finalDigitalKeyBeanMap.get(value.getExtra().get("vin")
                    + "PHONE");
            // Devices without a matching key, or whose key has no key data, are skipped without a
            // log; this return only leaves the lambda, so the loop goes on.
            if (digitalKeyBean == null || digitalKeyBean.getKeyData() == null) {
                return;
            }
            builder.setCardId(digitalKeyBean.getKeyData().getKeyId())
                    .setEventType("BLE_AWAKE")
                    .setResultCode(awakeResult ? 0 : 1);
            if (!awakeResult) {
                // 遇到异常，记录异常码
                builder.setErrorCode(String.valueOf(-1));
            }
            DKeyEventReportManager.getInstance().addEvent(builder.build());
        });
    }

    /**
     * Prefers the in-memory account id and falls back to the one in encrypted preferences, giving
     * an empty string if neither is set; only a desensitized form is logged.
     */
    private static String getAccountId() {
        String accountId = UserInfoCache.getInstance().getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            accountId = EncryptedSharedPrefsHelper.getString("accountId", "");
        }
        DKLog.i(TAG, "accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        return accountId;
    }
}
