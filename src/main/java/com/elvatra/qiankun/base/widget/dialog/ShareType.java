/*
 * Enumerates the actions a share grid can offer, from sharing targets to copy, report, block,
 * unblock, delete and download. Each constant carries a text tag, a drawable icon id and a string
 * resource id; the share adapter reads icon and str to draw a cell.
 */
package com.elvatra.qiankun.base.widget.dialog;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.elvatra.qiankun.base.R;

public enum ShareType {
    WECHAT("微信", R.drawable.icon_share_wechat, R.string.wechat),
    CIRCLE("朋友圈", R.drawable.icon_share_circle, R.string.circle),
    COPY_LINK("复制链接", R.drawable.icon_menu_copy_link, R.string.copy_link),
    REPORT("举报", R.drawable.icon_menu_report, R.string.report),
    BLOCK_ADD("拉黑", R.drawable.icon_block_add, R.string.blacklist_add),
    BLOCK_REMOVE("移除拉黑", R.drawable.icon_block_remove, R.string.blacklist_remove),
    DELETE("删除", R.drawable.icon_menu_delete, R.string.delete),
    DOWNLOAD("下载", R.drawable.icon_menu_download, R.string.download);

    /**
     * icon and str are Android resource ids, resolved only when a view draws them.
     */
    private final int icon;
    private final int str;
    private final String tag;

    ShareType(String tag, @DrawableRes int icon, @StringRes int str) {
        this.tag = tag;
        this.icon = icon;
        this.str = str;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getStr() {
        return this.str;
    }

    public final String getTag() {
        return this.tag;
    }
}
