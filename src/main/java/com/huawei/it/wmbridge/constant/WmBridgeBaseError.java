package com.huawei.it.wmbridge.constant;

import androidx.annotation.Keep;

/**
 * Codes here share the 6603xxx range; several hold the same value, so callers cannot tell those
 * cases apart by code alone.
 */
@Keep
public class WmBridgeBaseError {
    /**
     * Missing Page Builder
     */
    public static final int MISS_PAGE_BUILDER = 6603001;

    /**
     * Bridge Extented Scope has missing parameter
     */
    public static final int PERMISSION_SCOPE_MISS_PARAMS = 6603011;

    /**
     * PRE-HAVING the permission check is missing parameter
     */
    public static final int PERMISSION_HAS_SCOPE_MISS_PARAMS = 6603012;

    /**
     * Querying Bridge Extented Scope Missing Parameters
     */
    public static final int PERMISSION_QUERY_SCOPE_MISS_PARAMS = 6603012;

    /**
     * Removing Bridge Extented Scope Missing Parameters
     */
    public static final int PERMISSION_REMOVE_SCOPE_MISS_PARAMS = 6603013;

    /**
     * Scope not exist
     */
    public static final int PERMISSION_SCOPE_NOT_EXIST = 6603012;
}
