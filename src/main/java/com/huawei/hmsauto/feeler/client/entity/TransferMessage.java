/*
 * Message that asks the receiving side to open an app or deliver to it. It carries Intent parts
 * (action, component, data URI and categories), an app type and a transfer mode as plain ints, and
 * the sender's device and app names. toIntent turns these fields back into an Android Intent and
 * adds the inherited content as a string extra.
 */
package com.huawei.hmsauto.feeler.client.entity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.context.annotation.Encryptable;

import java.util.List;
import java.util.Vector;

public class TransferMessage extends CommonMessage {

    /**
     * Live Vector returned by getCategory, so edits made through that list change what toIntent
     * adds.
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

    private int appType;

    private int transferType;

    private String thirdPartyId;

    private String deviceName;

    private String appName;

    /**
     * Unlike IntentMessage, no namespace is set here, so it stays null until setNamespace is
     * called. Device and app names are read once from ContextAgent.
     */
    public TransferMessage() {
        deviceName = ContextAgent.getInstance().getDeviceName();
        appName = ContextAgent.getInstance().getAppName();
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

    public int getAppType() {
        return appType;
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

    public int getTransferType() {
        return transferType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    public Intent toIntent() {
        // Action is passed through the constructor, so a null action leaves the Intent without
        // one.
        Intent intent = new Intent(action);
        intent.setPackage(pkgName);

        if (!TextUtils.isEmpty(data)) {
            intent.setData(Uri.parse(data));
        }
        if (!TextUtils.isEmpty(className)) {
            intent.setClassName(pkgName, className);
        }
        for (String str : category) {
            intent.addCategory(str);
        }
        // Content is copied under the key "content" only when non-empty, so "" or null adds no
        // extra.
        if (!TextUtils.isEmpty(getContent())) {
            intent.putExtra("content", getContent());
        }

        return intent;
    }
}
