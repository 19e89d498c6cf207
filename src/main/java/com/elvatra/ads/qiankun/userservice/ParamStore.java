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
    /**
     * Each shared model (a Clearable) with the set of view models that hold it.
     */
    public final HashMap params = new HashMap<>();
}
