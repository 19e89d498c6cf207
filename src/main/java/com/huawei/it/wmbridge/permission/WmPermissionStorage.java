/*
 * Keeps per-user permission grants in shared preferences, with one preference file for each scope
 * and user, named from the scope plus the current user id. Each key is a value and holds a boolean
 * grant flag. saveScope writes true, and removeScope writes false only when the key already
 * exists. getAppliedScope returns every key ever written, getAllScopes returns only those set to
 * true, and hasScope reads one flag that defaults to false when the key is absent.
 */
package com.huawei.it.wmbridge.permission;

import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmUserInfoManager;
import com.huawei.it.wmcore.utils.WmSharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class WmPermissionStorage {
    
    private static final String TAG = "wema:bridgebase:WmPermissionStorage";
    
    public static boolean isTrueEntry(Map.Entry entry) {
        return checkTrueValue(entry);
    }
    
    public static List<String> getAllScopes(String scope) {
        Map<String, ?> boolMap = WmSharedPreferences.getAll(spName(scope));
        // A null map from preferences yields an empty list rather than null, so callers can
        // iterate without checking.
        return boolMap == null ? Collections.emptyList() :
                boolMap.entrySet().stream().filter(WmPermissionStorage::isTrueEntry).map(Map.Entry::getKey)
                        .collect(Collectors.toList());
    }
    
    public static List<String> getAppliedScope(String scope) {
        Map<String, ?> boolMap = WmSharedPreferences.getAll(spName(scope));
        // Includes keys revoked through removeScope, since revoking stores false instead of
        // deleting the key.
        return boolMap == null ? Collections.emptyList() : new ArrayList<>(boolMap.keySet());
    }
    
    public static boolean hasScope(String scope, String value) {
        return WmSharedPreferences.getBoolean(spName(scope), value, false);
    }
    
    private static boolean checkTrueValue(Map.Entry entry) {
        return entry.getValue() == Boolean.TRUE;
    }
    
    public static void removeScope(String scope, String value) {
        if (!WmSharedPreferences.contains(spName(scope), value)) {
            WmLog.w(TAG, "The WeCode has not applied for the permission.");
            return;
        }
        // Writes false rather than removing the key, so the value drops out of getAllScopes but
        // stays in getAppliedScope.
        WmSharedPreferences.put(spName(scope), value, false);
    }
    
    public static void saveScope(String scope, String value) {
        WmSharedPreferences.put(spName(scope), value, true);
    }
    
    private static String spName(String scope) {
        // The user id in the name keeps grants separate per user; after a user switch the same
        // scope reads a different preference file.
        return "wm_permission_" + scope + "_" + WmUserInfoManager.getInstance().getUserId();
    }
}
