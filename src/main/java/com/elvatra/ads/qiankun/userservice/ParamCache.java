/*
 * Holds a process-wide string map in a plain HashMap, with no synchronization.
 */
package com.elvatra.ads.qiankun.userservice;

import java.util.HashMap;

/**
 * ParamCache
 */
public abstract class ParamCache {

    public static final HashMap<String, String> cache = new HashMap<String, String>();
}
