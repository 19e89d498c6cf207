/*
 * Handles the result of loading one remote protect ability identified by abilityId. On success it
 * stores the response in the manager's abilities map, persists it to encrypted preferences keyed
 * by the id's string form, and posts a multi_ability_change_action intent. Both error paths only
 * log and pass the error on. The wrapped callback is optional, and success hands it null rather
 * than the response.
 */
package app.core;

import android.content.Intent;

import com.google.gson.Gson;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.protect.rsp.AbilityBeanResp;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

public final class RemoteAbilityCallback implements ICallback<AbilityBeanResp, BasicError> {
    public final ICallback callback;
    public final MultiRemoteAbilitiesManager abilitiesManager;
    public final long abilityId;

    @Override
    public final void onBusinessError(BasicError e) {
        // The id is desensitized before it goes into the log, and the error body is serialised to
        // JSON only when it is non-null.
        BaseLogHelper.getInstance().e("RemoteAbilitiesManager", "[loadRemoteProtectAbility] error " + DesensitizeUtil.desensitizeStr(String.valueOf(this.abilityId)));
        if (e != null) {
            BaseLogHelper.getInstance().e("RemoteAbilitiesManager", new Gson().toJson(e));
        }
        ICallback iCallback = this.callback;
        if (iCallback != null) {
            iCallback.onBusinessError(e);
        }
    }

    @Override
    public final void onNetworkError(Throwable e) {
        BaseLogHelper.getInstance().e("RemoteAbilitiesManager", "[loadRemoteProtectAbility] onNetworkError");
        ICallback iCallback = this.callback;
        if (iCallback != null) {
            iCallback.onNetworkError(e);
        }
    }

    @Override
    public final void onSuccess(AbilityBeanResp abilityBeanResp) {
        BaseLogHelper.getInstance().e("RemoteAbilitiesManager", "[loadRemoteProtectAbility] success " + DesensitizeUtil.desensitizeStr(String.valueOf(this.abilityId)));
        if (abilityBeanResp != null) {
            // The in-memory map is filled before the intent is posted, so a listener reacting to
            // the broadcast already finds the new entry.
            this.abilitiesManager.abilities.put(this.abilityId, abilityBeanResp);
            EncryptedSharedPrefsHelper.putSerializable(String.valueOf(this.abilityId), abilityBeanResp);
            LiveDataBus.getInstance().postValue(new Intent("multi_ability_change_action"));
        }
        ICallback iCallback = this.callback;
        if (iCallback != null) {
            // A null response skips caching and broadcasting but still counts as success, so the
            // caller gets null either way.
            iCallback.onSuccess(null);
        }
    }

    public RemoteAbilityCallback(MultiRemoteAbilitiesManager abilitiesManager, long abilityId, ICallback callback) {
        this.abilitiesManager = abilitiesManager;
        this.abilityId = abilityId;
        this.callback = callback;
    }
}
