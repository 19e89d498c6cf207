package com.elvatra.ads.qiankun.userservice;

import java.util.HashMap;

/**
 * ParamStore
 */
public final class ParamStore {
    /**
     * Declared but never assigned here. Callers must set it before use.
     */
    public static volatile ParamStore instance;
    public final HashMap<String, String> params = new HashMap<>();
}
