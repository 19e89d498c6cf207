/*
 * Serializable holder for four target names: an open-card activity, a migrate activity, and a BLE
 * package and service. Each has a plain getter and setter, all start as null, and nothing here
 * checks them.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean;

import java.io.Serializable;

public class TargetApp implements Serializable {
    /**
     * Constant so serialized instances stay readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = -177813240520807029L;

    private String openCardTargetActivity;

    private String migrateTargetActivity;

    /**
     * Stored apart from bleTargetService; nothing here checks that the two belong together.
     */
    private String bleTargetPackage;

    private String bleTargetService;

    public String getBleTargetPackage() {
        return bleTargetPackage;
    }

    public String getBleTargetService() {
        return bleTargetService;
    }

    public String getMigrateTargetActivity() {
        return migrateTargetActivity;
    }

    public String getOpenCardTargetActivity() {
        return openCardTargetActivity;
    }

    public void setBleTargetPackage(String bleTargetPackage) {
        this.bleTargetPackage = bleTargetPackage;
    }

    public void setBleTargetService(String bleTargetService) {
        this.bleTargetService = bleTargetService;
    }

    public void setMigrateTargetActivity(String migrateTargetActivity) {
        this.migrateTargetActivity = migrateTargetActivity;
    }

    public void setOpenCardTargetActivity(String openCardTargetActivity) {
        this.openCardTargetActivity = openCardTargetActivity;
    }
}
