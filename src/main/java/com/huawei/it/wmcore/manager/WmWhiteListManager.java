/*
 * Holds a global list of allowed domain rules, plus lists for each app keyed by app id, and checks
 * whether a URL may be reached. A URL must use http or https (in any letter case), and its host
 * must match a rule through WmUriUtil.isUrlInWhiteList. checkWmWhiteList accepts a URL that either
 * the app's own rules or the global rules allow. Both setters drop entries that fail
 * WmUriUtil.isDomainValid before storing.
 */
package com.huawei.it.wmcore.manager;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmListUtil;
import com.huawei.it.wmcore.utils.WmUriUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 域名校验的白名单
 *
 */
@Keep
public class WmWhiteListManager {
    private static final String TAG = "wema:core:WmWhiteListManager";
    
    public static class SingletonHolder {
        private static final WmWhiteListManager INSTANCE = new WmWhiteListManager();

        private SingletonHolder() {
        }
    }
    
    public static WmWhiteListManager getInstance() {
        return WmWhiteListManager.SingletonHolder.INSTANCE;
    }
    
    /**
     * These are the global rules. setWhiteList clears them and fills them again on each call.
     */
    private final List<String> domainRules;
    /**
     * These are the rules for each app id. Each setWmWhiteList call replaces that app's list as a
     * whole.
     */
    private final Map<String, List<String>> domainMap;
    
    private WmWhiteListManager() {
        domainRules = new ArrayList<>();
        domainMap = new HashMap<>();
    }
    
    /**
     * The rule list is a parameter, so the same checks serve both the global list and an app's
     * list.
     */
    private boolean checkWmWhiteListImpl(String url, List<String> domainRules) {
        // URL地址不允许为空
        if (TextUtils.isEmpty(url)) {
            WmLog.e(TAG, "checkWmWhiteListImpl, url is empty");
            return false;
        }
        
        String lowerUrl = url.toLowerCase(Locale.ROOT);

        // 非法协议
        if (!lowerUrl.startsWith("http://") && !lowerUrl.startsWith("https://")) {
            WmLog.e(TAG, "checkWmWhiteListImpl, url is empty");
            return false;
        }

        // 虚拟域名直接放行
        if (url.startsWith("https://virtual.portal.example/")) {
            // This return comes before the empty-rules test, so such addresses pass even when no
            // rules are set.
            return true;
        }

        // 未设置白名单
        if (domainRules.isEmpty()) {
            // With no rules, every other URL is rejected.
            return false;
        }

        // 获取域名
        String host = WmUriUtil.getHost(url);
        // 空域名
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        
        return WmUriUtil.isUrlInWhiteList(host, domainRules);
    }
    
    public boolean checkWhiteList(String url) {
        return checkWmWhiteListImpl(url, domainRules);
    }
    
    public boolean checkWmWhiteList(String appId, String url) {
        // A missing app id or an empty list skips the app check. The global check always runs,
        // even after an app match.
        List<String> appDomainRules = domainMap.get(appId);
        boolean isAppDest = false;
        if (!WmListUtil.isEmpty(appDomainRules)) {
            isAppDest = checkWmWhiteListImpl(url, appDomainRules);
        }
        boolean isGlobalDest = checkWmWhiteListImpl(url, domainRules);
        return isGlobalDest || isAppDest;
    }
    
    public void setWhiteList(String[] domains) {
        WmLog.d(TAG, "setWmWhiteList: domains: " + Arrays.toString(domains));
        // 将现有全局的规则全部清除
        domainRules.clear();
        if (domains.length <= 0) {
            return;
        }
        
        // 将其它规则信息添加到内存
        for (String domain : domains) {
            // 非法的规则，跳过不处理
            if (!WmUriUtil.isDomainValid(domain)) {
                WmLog.e(TAG, "skip invalid domain: " + domain);
                continue;
            }
            
            // 添加到全域中
            domainRules.add(domain);
        }
    }
    
    public void setWmWhiteList(String appId, String[] domains) {
        WmLog.d(TAG, "setWmWhiteList: id: " + appId + ", domains: " + Arrays.toString(domains));
        // 将规则信息添加到内存
        List<String> list = new ArrayList<>();
        // Invalid entries are skipped. If all of them are invalid, the app gets an empty list,
        // which checkWmWhiteList treats the same as having no entry.
        for (String domain : domains) {
            // 非法的规则，跳过不处理
            if (!WmUriUtil.isDomainValid(domain)) {
                WmLog.e(TAG, "skip invalid domain: " + domain);
                continue;
            }
            
            // 添加到应用的规则中
            list.add(domain);
        }
        // This replaces any earlier list for the same app id.
        domainMap.put(appId, list);
    }
}
