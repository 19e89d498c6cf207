/*
 * Maps each SettingID ordinal to a switch case number: AUTOSTART to 1, BATTERY to 2 and all others
 * to 0. A constant missing at run time is skipped instead of failing class setup.
 */
package app.core;

import com.elvatra.qiankun.digitalkey.bean.SettingID;

public abstract class SettingIdSwitchMap {
    public static final int[] $SwitchMap$com$elvatra$qiankun$digitalkey$bean$SettingID;

    static {
        int[] is = new int[SettingID.values().length];
        try {
            is[SettingID.AUTOSTART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SettingID.BATTERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$elvatra$qiankun$digitalkey$bean$SettingID = is;
    }
}
