/*
 * Message that describes an Android Intent for the receiving side. The sender fills in the
 * package, action, class, data URI and categories, and the constructor stamps the namespace plus
 * the local device and app names. toIntent rebuilds an Intent from those fields. Four String
 * fields carry the @Encryptable marker.
 */
package com.huawei.hmsauto.feeler.client.entity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.context.annotation.Encryptable;

import java.util.List;
import java.util.Vector;

/**
 * 转换成Intent时的数据结构
 *
 */
public class IntentMessage extends CommonMessage {
    public final static String TAG = "com.huawei.hmsauto.feeler.client.entity.IntentMessage";
    /**
     * Vector gives synchronized adds, and getCategory hands out this live list, so edits made
     * through it reach toIntent.
     */
    private final List<String> category = new Vector<>();
    @Encryptable
    private String action;

    @Encryptable
    private String className;

    @Encryptable
    private String data;

    @Encryptable
    private String pkgName;

    private String thirdPartyId;

    private String deviceName;

    private String appName;

    /**
     * Device and app names are read from ContextAgent once, here. Later changes there are not
     * reflected unless setAppName is called.
     */
    public IntentMessage() {
        setNamespace("system");
        deviceName = ContextAgent.getInstance().getDeviceName();
        appName = ContextAgent.getInstance().getAppName();
    }

    public static String getTAG() {
        return TAG;
    }

    public void addCategory(String str) {
        category.add(str);
    }

    public String getAction() {
        return action;
    }

    public String getAppName() {
        return appName;
    }

    public List<String> getCategory() {
        return category;
    }

    public String getClassName() {
        return className;
    }

    public String getData() {
        return data;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setAction(String str) {
        action = str;
    }

    public void setAppName(String str) {
        appName = str;
    }

    public void setClassName(String str) {
        className = str;
    }

    public void setData(String str) {
        data = str;
    }

    public void setPkgName(String str) {
        pkgName = str;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    /**
     * The package is always set, even when null, while action and data are set only when
     * non-empty. Categories are added in insertion order. Unlike TransferMessage.toIntent, content
     * is not added as an extra.
     */
    public Intent toIntent() {
        Intent intent = new Intent();
        intent.setPackage(pkgName);

        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }

        if (!TextUtils.isEmpty(data)) {
            intent.setData(Uri.parse(data));
        }
        for (String str : category) {
            intent.addCategory(str);
        }
        if (!TextUtils.isEmpty(className)) {
            // Pairs className with pkgName to make an explicit component, for example "a.b" with
            // "a.b.Main".
            intent.setClassName(pkgName, className);
        }

        return intent;
    }
}
