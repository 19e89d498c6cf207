/*
 * Callback interface whose one method returns a map of string keys to string values when asked.
 */
package com.elvatra.ads.qiankun.userservice.common.kpilog;

import java.util.Map;

public interface TokenCallBack {
    Map<String, String> onCallback();
}
