/*
 * Mutable holder pairing an action string with an Intent. setState replaces the Intent and leaves
 * the action unchanged.
 */
package com.huawei.hmsauto.feeler.connectivity.observer.impl;

import android.content.Intent;

public class WlanActionBody {

    private String action;

    private Intent intent;

    public WlanActionBody(String action, Intent intent) {
        this.action = action;
        this.intent = intent;
    }

    public String getAction() {
        return action;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setState(Intent intent) {
        this.intent = intent;
    }
}
