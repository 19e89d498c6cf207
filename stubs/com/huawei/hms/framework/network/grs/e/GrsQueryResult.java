// Stand-in for com.huawei.hms.framework.network.grs.e.GrsQueryResult of HMS GRS (not served by any registry): how a cache lookup went:
// 1 fresh, 2 stale, 0 nothing cached.
package com.huawei.hms.framework.network.grs.e;

public class GrsQueryResult {
    public int status;
}
