/*
 * Caches, per vehicle id, the remote-control protection ability response in memory and in
 * encrypted shared preferences, and fetches it from the remote-control API when neither holds it.
 * loadRemoteProtectAbility stores a non-null response in both places and posts an
 * "ability_change_action" intent on the LiveDataBus before it notifies the optional callback.
 * ensureAbility and getSupportedMsgTypes read memory first, then storage. A separate per-vehicle
 * AtomicBoolean map is a non-blocking guard for certificate applying: tryStartApply sets the flag,
 * releaseApply clears it, and applyLock exposes both to the certificate code. clearCache empties
 * both maps but leaves the stored entries.
 */
package com.huawei.business.remotecontrol.protect;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.protect.rsp.AbilityBeanResp;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import app.core.PredicateDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 远控加固能力单例类
 */
public class RemoteAbilitiesManager {
    private static volatile RemoteAbilitiesManager instance;
    public final Map<Long, AbilityBeanResp> abilities = new HashMap<>();
    private static final Object instanceLock = new Object();
    /**
     * One flag per vehicle id, created on the first tryStartApply and dropped only by clearCache.
     * A true value means an apply is in progress for that vehicle.
     */
    ConcurrentHashMap<Long, AtomicBoolean> applyingFlags = new ConcurrentHashMap<>();
    /**
     * Adapts the apply guard to the CertificateListener interface. isPending returns true only for
     * the caller that won the flag, so a caller proceeds on true and must call clearPending when
     * it is done.
     */
    public final RemoteCertificateManager.CertificateListener applyLock = new RemoteCertificateManager.CertificateListener() {
        @Override
        public boolean isPending(long vehicleId) {
            return tryStartApply(vehicleId);
        }

        @Override
        public void clearPending(long vehicleId) {
            releaseApply(vehicleId);
        }
    };

    private RemoteAbilitiesManager() {}

    /**
     * 获取单例
     *
     * @return 单例对象
     */
    public static RemoteAbilitiesManager getInstance() {
        // Double-checked locking. The volatile field makes other threads see a fully constructed
        // instance once it is published.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new RemoteAbilitiesManager();
                }
            }
        }
        return instance;
    }

    /**
     * 异步获取远控加固能力
     *
     * @param vehicleId   车辆ID
     * @param callback    远控获取能力回调接口 可以为null
     */
    public void loadRemoteProtectAbility(long vehicleId, ICallback<Void, BasicError> callback) {
        // The callback is a raw ICallback. A successful result arrives through onSuccess, which
        // casts it to AbilityBeanResp and hands it to onAbilityLoaded.
        ApiFactory.getRemoteCtrlMng().isSupportRCProtect(vehicleId, new ICallback() {
            public void onAbilityLoaded(AbilityBeanResp abilityResp) {
                BaseLogHelper.getInstance().e("RemoteAbilitiesManager","[loadRemoteProtectAbility] success " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                // A null response still reaches the caller's onSuccess, but nothing is cached or
                // broadcast.
                if (abilityResp != null) {
                    abilities.put(vehicleId, abilityResp);
                    // Persisting the response lets ensureAbility and getSupportedMsgTypes answer
                    // from storage after the memory map has been cleared.
                    saveAbility(vehicleId, abilityResp);
                    LiveDataBus.getInstance().postValue(
                        new Intent("ability_change_action"));
                }
                if (Objects.nonNull(callback)) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onBusinessError(BasicError error) {
                BaseLogHelper.getInstance().e("RemoteAbilitiesManager",
                        "[loadRemoteProtectAbility] error " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                if (error != null) {
                    BaseLogHelper.getInstance().e("RemoteAbilitiesManager", new Gson().toJson(error));

                }
                if (Objects.nonNull(callback)) {
                    callback.onBusinessError(error);
                }
            }

            @Override
            public void onNetworkError(Throwable error) {
                BaseLogHelper.getInstance().e("RemoteAbilitiesManager", "[loadRemoteProtectAbility] onNetworkError");
                if (Objects.nonNull(callback)) {
                    callback.onNetworkError(error);
                }

            }

            @Override
            public void onSuccess(Object result) {
                onAbilityLoaded((AbilityBeanResp) result);
            }
        });
    }

    /**
     * Clears only a flag that exists and is set, so a call for an unknown vehicle, or a second
     * call, does nothing.
     */
    public void releaseApply(long vehicleId) {
        AtomicBoolean flag = applyingFlags.get(vehicleId);
        if (flag != null) {
            flag.compareAndSet(true, false);
        }
    }

    /**
     * Entries in encrypted prefs are kept, so a later ensureAbility can refill memory from
     * storage.
     */
    public void clearCache() {
        applyingFlags.clear();
        abilities.clear();
    }

    /**
     * Looks in memory, then storage, then the network. The callback gets onSuccess at once when
     * the ability is found locally; otherwise the result comes through loadRemoteProtectAbility.
     */
    public void ensureAbility(long vehicleId, ICallback<Void, BasicError> callback) {
        AbilityBeanResp abilityResp = abilities.get(vehicleId);
        if (abilityResp == null) {
            abilityResp = loadAbilityFromStorage(vehicleId);
            abilities.put(vehicleId, abilityResp);
        }
        if (abilityResp == null) {
            loadRemoteProtectAbility(vehicleId, callback);
        } else if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public static AtomicBoolean newApplyFlag(Long vehicleId1) {
        return new AtomicBoolean(false);
    }

    /**
     * computeIfAbsent creates the flag atomically. compareAndSet(false, true) then lets exactly
     * one of several concurrent callers get true; the others get false until releaseApply runs.
     */
    public boolean tryStartApply(long vehicleId) {
        return applyingFlags.computeIfAbsent(vehicleId, RemoteAbilitiesManager::newApplyFlag)
            .compareAndSet(false, true);
    }

    /**
     * When no vehicle can be chosen, this returns without ever calling the callback.
     */
    public void loadCurrentAbility(ICallback<Void, BasicError> callback) {
        if (UserInfoCache.getInstance().getVehicles().isEmpty()) {
            BaseLogHelper.getInstance().e("RemoteAbilitiesManager", "[loadRemoteProtectAbility]Vehicle list is empty.");
            return;
        }

        // Chooses the current vehicle, else the first vehicle that passes the filter, else the
        // first in the list. The list was checked non-empty just above, so get(0) is in range.
        Vehicle curVehicle = Optional.ofNullable(UserInfoCache.getInstance().curVehicle())
            .orElse((Vehicle) UserInfoCache.getInstance()
                .getVehicles()
                .stream()
                .filter(new PredicateDispatcher(13))
                .findFirst()
                .orElse(UserInfoCache.getInstance().getVehicles().get(0)));
        if (curVehicle == null) {
            BaseLogHelper.getInstance().e("RemoteAbilitiesManager", "[loadRemoteProtectAbility]CurVehicle is null.");
            return;
        }
        loadRemoteProtectAbility(curVehicle.getVehicleId(), callback);
    }

    /**
     * The key is the decimal vehicle id, for example 42 becomes "42". removeAbility deletes the
     * same key.
     */
    private void saveAbility(long vehicleId, AbilityBeanResp abilityResp) {
        EncryptedSharedPrefsHelper.putSerializable(String.valueOf(vehicleId), abilityResp);
    }

    @Nullable
    private AbilityBeanResp loadAbilityFromStorage(long vehicleId) {
        return EncryptedSharedPrefsHelper.getSerializable(String.valueOf(vehicleId),
            AbilityBeanResp.class);
    }

    public void removeAbility(long id) {
        abilities.remove(id);
        EncryptedSharedPrefsHelper.remove(String.valueOf(id));
    }

    /**
     * Returns an empty list when no ability is known, when isSupport is false, or when the
     * response has no message types. A hit in storage is not copied into memory here.
     */
    public List<String> getSupportedMsgTypes(long vehicleId) {
        ArrayList<String> supportedMsgTypes = new ArrayList<>();
        AbilityBeanResp abilityResp = abilities.get(vehicleId);
        if (abilityResp == null) {
            abilityResp = loadAbilityFromStorage(vehicleId);
            if (abilityResp == null) {
                return supportedMsgTypes;
            }
        }

        if (abilityResp.isSupport() && abilityResp.hasSupportMsgType()) {
            return abilityResp.getSupportMsgType();
        }
        return supportedMsgTypes;
    }
}
