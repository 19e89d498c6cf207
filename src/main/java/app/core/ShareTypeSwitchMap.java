/*
 * Maps each share type's ordinal to a fixed case number from 1 to 5 so a switch can branch on
 * share types. The array is sized to the current constants, and any type not listed keeps 0.
 */
package app.core;

import com.elvatra.qiankun.base.widget.dialog.ShareType;

public abstract class ShareTypeSwitchMap {
    public static final int[] $SwitchMap$com$elvatra$qiankun$base$widget$dialog$ShareType;

    static {
        int[] map = new int[ShareType.values().length];
        // Each entry has its own catch, so a constant missing at run time only leaves its slot 0
        // instead of failing class setup.
        try {
            map[ShareType.WECHAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShareType.CIRCLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShareType.COPY_LINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShareType.DELETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShareType.REPORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elvatra$qiankun$base$widget$dialog$ShareType = map;
    }
}
