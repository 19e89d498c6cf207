/*
 * Declares a module contract for requesting, checking, revoking, listing and registering named
 * permission scopes per micro-app id.
 */
package com.huawei.it.wmcore.modules.wecode;

import android.app.Activity;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.modulebus.IWmModule;
import com.huawei.it.wmcore.permission.WmPermissionScope;
import com.huawei.it.wmcore.permission.WmRequestScopeParams;

import java.util.List;

@Keep
public interface IWmPermissionManager extends IWmModule {
    /**
     * Requests the scopes described by the params from the given Activity; the Boolean callback
     * reports the outcome.
     */
    void requestScope(Activity activity, WmRequestScopeParams requestScopeParams, IWmCallBack<Boolean> requestScopeCallBack);

    boolean hasScope(String wmId, String scope);

    void removeScope(String wmId, String scope);

    List<String> queryAppliedScope(String wmId);

    List<String> queryScope(String wmId);

    /**
     * Adds a scope definition that getAllScope and getScopeById can then return.
     */
    void registerScope(WmPermissionScope wmPermissionScope);

    List<String> getAllScope();

    WmPermissionScope getScopeById(String scopeId);
}
