package com.huawei.businessui.baseui.share;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * It is to save Share APP information data.
 *
 */
public class ShareAppBean {
    /**
     * Plain holder with no validation; any field may be null and every setter replaces the value
     * in place.
     */
    private String label;

    private Drawable icon;

    private ResolveInfo resolveInfo;

    /**
     * The same Intent instance passed to the constructor is kept, so every bean built from one
     * query shares it.
     */
    private Intent intent;

    /**
     * Construction method
     *
     * @param label Application name
     * @param icon Application icon
     * @param resolveInfo Application entry
     * @param intent Application Intent
     */
    public ShareAppBean(String label, Drawable icon, ResolveInfo resolveInfo, Intent intent) {
        this.label = label;
        this.icon = icon;
        this.resolveInfo = resolveInfo;
        this.intent = intent;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getLabel() {
        return label;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setResolveInfo(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }

}
