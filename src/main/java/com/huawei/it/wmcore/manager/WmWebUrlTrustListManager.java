/*
 * Keeps a set of trusted URL prefixes that only grows. A URL is trusted when it starts with one of
 * them at a boundary. A prefix that has a scheme but no path after the host matches only when the
 * URL ends there or goes on with '/', '?' or '#'.
 */
package com.huawei.it.wmcore.manager;

import androidx.annotation.Keep;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 信任的域名列表
 *
 */
@Keep
public class WmWebUrlTrustListManager {
    private static final String TAG = "wema:core:WmWebUrlTrustListManager";
    public static class SingletonHolder {
        private static final WmWebUrlTrustListManager INSTANCE = new WmWebUrlTrustListManager();

        private SingletonHolder() {
        }
    }
    
    public static WmWebUrlTrustListManager getInstance() {
        return WmWebUrlTrustListManager.SingletonHolder.INSTANCE;
    }
    
    private final Set<String> mUrlPermissionList;
    
    private WmWebUrlTrustListManager() {
        mUrlPermissionList = new HashSet<>();
    }
    
    public boolean canTrustUrl(String url) {
        if (url == null) {
            return false;
        }
        // This is false when no prefixes have been set.
        return mUrlPermissionList.stream().anyMatch(prefix -> matchesTrustedPrefix(url, prefix));
    }

    private static boolean matchesTrustedPrefix(String url, String prefix) {
        if (prefix == null || !url.startsWith(prefix)) {
            return false;
        }
        // A prefix without "://" matches by plain startsWith.
        int schemeEnd = prefix.indexOf("://");
        if (schemeEnd < 0) {
            return true;
        }
        int authorityStart = schemeEnd + 3;
        if (authorityStart >= prefix.length()) {
            return true;
        }
        // If the prefix already has a path, query or fragment delimiter after the host, plain
        // startsWith is enough.
        for (int i = authorityStart; i < prefix.length(); i++) {
            char c = prefix.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                return true;
            }
        }
        if (url.length() == prefix.length()) {
            return true;
        }
        char next = url.charAt(prefix.length());
        return next == '/' || next == '?' || next == '#';
    }
    
    /**
     * New entries are added to the existing ones and nothing is cleared. Repeated calls
     * accumulate, and duplicates collapse in the set.
     */
    public void setUrlPermissionList(List<String> urlPermissionList) {
        mUrlPermissionList.addAll(urlPermissionList);
    }
}
