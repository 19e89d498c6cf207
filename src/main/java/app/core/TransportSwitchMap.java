/*
 * Maps each Transport ordinal to a switch case number: 1 for WIFI, 2 for CELLULAR, and 0 for any
 * other constant.
 */
package app.core;

import com.elvatra.qiankun.network.util.Transport;

public abstract class TransportSwitchMap {
    public static final int[] $SwitchMap$com$elvatra$qiankun$network$util$Transport;

    static {
        int[] map = new int[Transport.values().length];
        // A NoSuchFieldError is ignored, so if Transport lacks this constant its slot simply stays
        // 0.
        try {
            map[Transport.WIFI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Transport.CELLULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$elvatra$qiankun$network$util$Transport = map;
    }
}
