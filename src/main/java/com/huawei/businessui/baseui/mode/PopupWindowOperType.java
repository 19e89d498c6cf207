/*
 * Popup window menu entries, each pairing a label string resource with an icon drawable resource;
 * the declared order is DOWNLOAD, DELETE, SHARE.
 */
package com.huawei.businessui.baseui.mode;

import com.velleria.sdk.R;

/**
 * PopupWindow item list
 *
 */
public enum PopupWindowOperType {
    /**
     * PopupWindow item list
     */
    DOWNLOAD(R.string.baseui_download, R.drawable.baseui_icon_download),
    DELETE(R.string.baseui_delete, R.drawable.baseui_icon_delete),
    SHARE(R.string.baseui_share, R.drawable.baseui_ic_share_popup);

    private int drawableResId;

    private int stringResId;

    /**
     * Takes the string id first and the drawable id second, which is the reverse of the field
     * declaration order.
     */
    PopupWindowOperType(int stringResId, int drawableResId) {
        this.stringResId = stringResId;
        this.drawableResId = drawableResId;
    }

    public int drawableResId() {
        return this.drawableResId;
    }

    public int stringResId() {
        return this.stringResId;
    }
}
