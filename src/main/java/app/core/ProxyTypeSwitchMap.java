/*
 * Maps each Proxy.Type ordinal to a switch case number: DIRECT gives 1, HTTP gives 2 and any other
 * type stays 0. Each entry is guarded so a constant missing at runtime leaves its slot at 0.
 */
package app.core;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] ordinals = new int[Proxy.Type.values().length];
        try {
            ordinals[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$net$Proxy$Type = ordinals;
    }
}
