/*
 * Permission-scope manager: scopes are registered in memory by id, and grant state per instance id
 * is read and written through WmPermissionStorage. Queries and removal first check that the scope
 * is registered, then defer to storage. requestScope validates its input, looks up the scope and
 * runs the scope's own requestPermissions. Only on a true result does it continue on the UI thread
 * into requestScopeImpl, which answers from storage, saves without asking, or shows an allow/deny
 * dialog. The callback gets TRUE when granted, FALSE when refused, and onFailure for bad
 * parameters or an unknown scope.
 */
package com.huawei.it.wmbridge.modules;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.huawei.it.wmbridge.permission.WmPermissionStorage;
import com.huawei.it.wmbridgebase.R;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmCustomMessageType;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.modules.wecode.IWmPermissionManager;
import com.huawei.it.wmcore.permission.WmPermissionScope;
import com.huawei.it.wmcore.permission.WmRequestScopeParams;
import com.huawei.it.wmcore.utils.WmDeviceUtil;
import com.huawei.it.wmcore.utils.WmThreadUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Keep
public class WmPermissionManagerImpl implements IWmPermissionManager {

    private static final String TAG = "wema:bridgebase:WmPermissionManagerImpl";

    /**
     * Registry keyed by scope id; only registerScope adds entries and nothing here removes them.
     */
    private final Map<String, WmPermissionScope> mScopeMap = new HashMap<>();

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @NonNull
    @Override
    public List<String> getAllScope() {
        // Returns a new list of the registered ids, in HashMap order, so callers cannot modify the
        // registry through it.
        return new ArrayList<>(mScopeMap.keySet());
    }

    @Override
    public WmPermissionScope getScopeById(String scopeId) {
        return mScopeMap.get(scopeId);
    }

    @Override
    public boolean hasScope(@NonNull String wmId, String scopeId) {
        if (TextUtils.isEmpty(wmId) || TextUtils.isEmpty(scopeId)) {
            WmLog.e(TAG, "hasScope failed, miss params");
            return false;
        }
        if (!mScopeMap.containsKey(scopeId)) {
            WmLog.e(TAG, "hasScope failed,scopeId " + scopeId + " not exist");
            return false;
        }
        WmPermissionScope scope = mScopeMap.get(scopeId);
        if (scope == null) {
            return false;
        }
        // The registry only gates the query; whether the scope is granted is decided by stored
        // state for this wmId.
        return WmPermissionStorage.hasScope(wmId, scopeId);
    }

    @NonNull
    @Override
    public List<String> queryAppliedScope(@NonNull String wmId) {
        if (TextUtils.isEmpty(wmId)) {
            WmLog.e(TAG, "queryAppliedScope failed,miss wmId");
            return Collections.emptyList();
        }
        return WmPermissionStorage.getAppliedScope(wmId);
    }

    @NonNull
    @Override
    public List<String> queryScope(@NonNull String wmId) {
        if (TextUtils.isEmpty(wmId)) {
            WmLog.e(TAG, "queryScope failed,miss wmId");
            return Collections.emptyList();
        }
        return WmPermissionStorage.getAllScopes(wmId);
    }

    @Override
    public void registerScope(WmPermissionScope scope) {
        // The first registration of an id wins; later scopes with the same id are ignored with a
        // warning.
        if (scope == null || !scope.isValid()) {
            WmLog.e(TAG, "scope is bad");
            return;
        }
        if (mScopeMap.containsKey(scope.getId())) {
            WmLog.w(TAG, "skip repeat scope " + scope.getId());
            return;
        }
        WmLog.i(TAG, "registerScope: " + scope);
        mScopeMap.put(scope.getId(), scope);
    }

    @Override
    public void removeScope(@NonNull String wmId, @NonNull String scopeId) {
        if (TextUtils.isEmpty(wmId) || TextUtils.isEmpty(scopeId)) {
            WmLog.e(TAG, "removeScope failed, miss params");
            return;
        }
        if (!mScopeMap.containsKey(scopeId)) {
            WmLog.e(TAG, "removeScope failed, scopeId " + scopeId + " not exist");
            return;
        }
        WmPermissionScope scope = mScopeMap.get(scopeId);
        if (scope == null) {
            WmLog.e(TAG, "removeScope failed, not find scope");
            return;
        }
        // Only the stored grant for this instance is cleared; the scope stays registered, so it
        // can be requested again.
        WmPermissionStorage.removeScope(wmId, scopeId);
    }

    @Override
    public void requestScope(Activity activity, WmRequestScopeParams params, final IWmCallBack<Boolean> callback) {
        if (callback == null) {
            // Without a callback the request is abandoned silently, since there is nowhere to
            // report a result.
            WmLog.e(TAG, "miss callback");
            return;
        }
        if (activity == null || params == null || !params.isValid()) {
            // Separate error codes let callers tell bad parameters apart from an unregistered
            // scope id (below).
            callback.onFailure(WmError.create(6603011, "params is bad"));
            return;
        }
        WmPermissionScope scope = mScopeMap.get(params.getScopeId());
        if (scope == null) {
            callback.onFailure(WmError.create(6603012,
                    "requestScope failed, not exist scopeId " + params.getScopeId()));
            return;
        }
        // The scope's own permission step runs first. A false result ends the request with FALSE
        // and no dialog, and an error is forwarded unchanged.
        scope.requestPermissions(activity, new IWmCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    // Switches to the UI thread because requestScopeImpl may build and show an
                    // AlertDialog.
                    WmThreadUtil.runOnUiThread(() ->
                            WmPermissionManagerImpl.this.requestScopeImpl(activity, params, scope, callback));
                } else {
                    callback.onSuccess(Boolean.FALSE);
                }
            }

            @Override
            public void onFailure(WmError error) {
                callback.onFailure(error);
            }
        });
    }

    private void requestScopeImpl(Activity activity, WmRequestScopeParams params, WmPermissionScope scope,
                                  final IWmCallBack<Boolean> callback) {
        // Already-granted scopes succeed at once without a dialog.
        if (WmPermissionStorage.hasScope(params.getWmId(), params.getScopeId())) {
            callback.onSuccess(Boolean.TRUE);
            return;
        }
        // When no confirmation is needed, the grant is saved immediately and reported as TRUE.
        if (!params.isNeedConfirm()) {
            WmPermissionStorage.saveScope(params.getWmId(), params.getScopeId());
            callback.onSuccess(Boolean.TRUE);
            return;
        }
        // Wraps the instance name in curly quotes; an empty name gives an empty string, so the
        // sentence reads without it.
        String appName = TextUtils.isEmpty(params.getWmName()) ? "" : "“" + params.getWmName() + "”";
        // Composes the prompt as allow + quoted name + use + scope display name + "?", using
        // localized string resources.
        String msgToast = String.format(Locale.ROOT, "%s%s%s%s?",
                WmCore.getApplicationContext().getString(R.string.wm_bridgebase_allow),
                appName,
                WmCore.getApplicationContext().getString(R.string.wm_bridgebase_use),
                WmCore.getApplicationContext().getString(scope.getNameResId()));
        String msgContent = getCustomMessage(activity, params.getCustomMessageType(), scope.getId());
        // Without a custom message, the composed sentence becomes the dialog body and the title is
        // blank; with one, the sentence is the title and the custom text is the body.
        if (TextUtils.isEmpty(msgContent)) {
            msgContent = msgToast;
            msgToast = "";
        }
        if (!params.isNeedConfirm()) {
            WmPermissionStorage.saveScope(params.getWmId(), scope.getId());
            callback.onSuccess(Boolean.TRUE);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(msgToast)
            .setMessage(msgContent);
        // Allow saves the grant and reports TRUE. Deny and cancel (back key or touching outside)
        // report FALSE without saving, so a later request will ask again.
        builder.setPositiveButton(R.string.wm_bridgebase_allow, (dialog, which) -> grantScope(params, callback, dialog, which))
            .setNegativeButton(R.string.wm_bridgebase_no_allow, (dialog, which) -> denyScope(callback, dialog, which))
            .setOnCancelListener(dialog -> denyScopeOnCancel(callback, dialog));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // getButton is called after show because AlertDialog buttons are not available before the
        // dialog is shown; setAllCaps(false) keeps the labels' original case.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
    }

   public static void grantScope(WmRequestScopeParams params,IWmCallBack callback, DialogInterface d, int which) {
        // Saves using the ids from the request parameters, then reports TRUE.
        WmPermissionStorage.saveScope(params.getWmId(), params.getScopeId());
        callback.onSuccess(Boolean.TRUE);
    }


    public static void denyScope(IWmCallBack callback, DialogInterface d, int which) {
        callback.onSuccess(Boolean.FALSE);
    }


    public static void denyScopeOnCancel(IWmCallBack callback, DialogInterface dialog) {
        callback.onSuccess(Boolean.FALSE);
    }

    /**
     * Picks the custom dialog text for the scope in the device language, or "" when none is
     * configured.
     */
    private String getCustomMessage(Activity activity, Map<String, WmCustomMessageType> customMessageType, String scopeId) {
        if (TextUtils.isEmpty(scopeId)) {
            WmLog.e(TAG, "scopeId is null");
            return "";
        }
        // The lookup key is the segment after "scope.": "scope.camera" gives "camera" and
        // "scope.a.b" gives "a"; ids without that prefix give "" as the key.
        String scopeStr = scopeId.startsWith("scope.") && scopeId.split("\\.").length > 1 ? scopeId.split("\\.")[1] : "";
        String msg = "";
        if (customMessageType != null && customMessageType.containsKey(scopeStr)) {
            WmCustomMessageType customType = customMessageType.get(scopeStr);
            if (customType != null) {
                msg = WmDeviceUtil.isZh() ? customType.getMessageZh() : customType.getMessageEn();
            }
        }
        // Messages longer than 100 characters are cut to their first 100 and get "..." appended,
        // so a 150-character message becomes 103 characters.
        return msg.length() > 100 ? msg.substring(0, 100) + "..." : msg;
    }

}
