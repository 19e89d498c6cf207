/*
 * Keeps the signed-in user's session state in one process-wide instance: account and user ids,
 * country, the current vehicle, the vehicle list and remote-control tokens, plus four listener
 * lists that callers notify through the update methods. Remote-control tokens live in two places:
 * a single field for the main environment, which is the one HttpUtil and IvcsConfig currently
 * report, and a map keyed by an environment's address key plus its project type. For the main
 * environment, the EnvConfig overloads read only the field, while setting and clearing update both
 * the field and the map entry. clear wipes session state but keeps registered listeners, and
 * updateVehicleList is the only call here that notifies vehicle-list listeners.
 */
package com.huawei.business.basebiz.bean;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.retrofit.HttpUtil;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 当前用户登录信息缓存
 *
 */
public final class UserInfoCache {
    private static final String TAG = "UserInfoCache";

    private String accountId;

    private String country;

    private Vehicle curVehicle;

    /**
     * Token for the main environment; the no-argument getter and setter touch only this field and
     * never rcTokenMap.
     */
    private String remoteControlToken;

    private String userId;

    /**
     * Copy-on-write, so loops such as getVehicleById iterate a snapshot. setVehicleList clears and
     * then adds in two steps, so a concurrent reader between them can see an empty list.
     */
    private List<Vehicle> vehicleList = new CopyOnWriteArrayList<>();

    /**
     * Keys join the address key and the project type with no separator; for example, address key
     * "x" with project type "y" gives "xy".
     */
    private Map<String, String> rcTokenMap = new ConcurrentHashMap<>();

    /**
     * These listener lists are plain ArrayLists; registering or removing a listener while a notify
     * loop runs over the same list throws ConcurrentModificationException, except in
     * updateLoginOut, which loops over a copy.
     */
    private List<IVehicleListChangeListener> vehicleListChangeListeners = new ArrayList<>();

    private List<INewMsgChangeListener> newMsgChangeListeners = new ArrayList<>();

    private List<ILoginSuccessListener> loginSuccessListeners = new ArrayList<>();

    private List<ILoginOutListener> loginOutListeners = new ArrayList<>();

    /**
     * Nulls the field, then builds an EnvConfig for the current main environment so that the
     * matching map entry is removed as well.
     */
    public void clearRemoteCtrlToken() {
        remoteControlToken = null;
        clearRemoteCtrlToken(new EnvConfig.EnvConfigBuilder()
                .setEnv(HttpUtil.getEnv())
                .setProjectType(IvcsConfig.getInstance().getEnvType())
                .build());
    }

    public String getRemoteControlToken() {
        return remoteControlToken;
    }

    public void setRemoteControlToken(String remoteControlToken) {
        this.remoteControlToken = remoteControlToken;
    }

    /**
     * A null config or the main environment reads the field. Any other environment reads the map
     * and gets null when no token was stored under its key.
     */
    public String getRemoteControlToken(EnvConfig envConfig) {
        Logger.i(TAG, "getRemoteControlToken");
        if (envConfig == null) {
            return getRemoteControlToken();
        }

        Logger.i(TAG, envConfig.toString());
        if (theSameAsMainEnv(envConfig)) {
            return getRemoteControlToken();
        }

        // Must be built the same way as in the set and clear overloads, or lookups miss;
        // envConfig.getEnv() must not be null here.
        String key = envConfig.getEnv().getAddrKey() + envConfig.getProjectType();
        Logger.i(TAG, "is contains " + rcTokenMap.containsKey(key));
        return rcTokenMap.get(key);
    }

    public void setRemoteControlToken(EnvConfig envConfig, String token) {
        Logger.i(TAG, "setRemoteControlToken");
        if (envConfig == null) {
            setRemoteControlToken(token);
            return;
        }

        Logger.i(TAG, envConfig.toString());
        // There is no early return: a main-environment token goes to the field and then also to
        // the map below, so both stores hold it.
        if (theSameAsMainEnv(envConfig)) {
            setRemoteControlToken(token);
        }

        String key = envConfig.getEnv().getAddrKey() + envConfig.getProjectType();
        rcTokenMap.put(key, token);
    }

    public void clearRemoteCtrlToken(EnvConfig envConfig) {
        Logger.i(TAG, "clearRemoteCtrlToken");
        if (envConfig == null) {
            remoteControlToken = null;
            return;
        }

        Logger.i(TAG, envConfig.toString());
        // As in the setter, a main-environment clear nulls the field and also removes the map
        // entry; other environments touch only the map.
        if (theSameAsMainEnv(envConfig)) {
            remoteControlToken = null;
        }

        String key = envConfig.getEnv().getAddrKey() + envConfig.getProjectType();
        rcTokenMap.remove(key);
    }

    /**
     * Holder idiom: the instance is created when SingletonHolder is first initialized, and the JVM
     * makes that initialization thread-safe.
     */
    public static UserInfoCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void onVehicleListChanged() {
        // Null entries are skipped here, while the other notify loops call every entry directly.
        for (IVehicleListChangeListener listener : vehicleListChangeListeners) {
            if (listener != null) {
                listener.onVehicleListChanged();
            }
        }
    }

    /**
     * True only if the address keys are equal and the project type, with null read as "", equals
     * IvcsConfig's env type. For example, the same address key with a different type gives false.
     */
    private boolean theSameAsMainEnv(EnvConfig envConfig) {
        if (envConfig == null) {
            return false;
        }

        String addr1 = envConfig.getEnv().getAddrKey();
        String addr2 = HttpUtil.getEnv().getAddrKey();
        if (!addr1.equals(addr2)) {
            return false;
        }

        String projectType = Optional.ofNullable(envConfig.getProjectType()).orElse("");
        if (!projectType.equals(IvcsConfig.getInstance().getEnvType())) {
            return false;
        }

        return true;
    }

    /**
     * Resets every session field and the main environment's token, then empties the vehicle list
     * without notifying listeners. Tokens stored for other environments stay in rcTokenMap.
     */
    public void clear() {
        BaseLogHelper.getInstance().i(TAG, "clear user cache info");
        accountId = null;
        userId = null;
        country = null;
        curVehicle = null;
        remoteControlToken = null;
        clearRemoteCtrlToken(new EnvConfig.EnvConfigBuilder()
                .setEnv(HttpUtil.getEnv())
                .setProjectType(IvcsConfig.getInstance().getEnvType())
                .build());
        vehicleList.clear();
    }

    public Vehicle curVehicle() {
        return curVehicle;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCountry() {
        return country;
    }

    public String getUserId() {
        // Logs a desensitized form of the id on every read, then returns the raw value.
        BaseLogHelper.getInstance().i(TAG, "getUserId : " + DesensitizeUtil.desensitizeStr(userId));
        return userId;
    }

    /**
     * Linear scan that returns the first vehicle with a matching id, or null when none matches or
     * the list is empty.
     */
    public Vehicle getVehicleById(long vehicleId) {
        for (Vehicle vehicle : vehicleList) {
            if (vehicle.getVehicleId() == vehicleId) {
                return vehicle;
            }
        }

        return null;
    }

    public VehicleInfo getVehicleInfo(long vehicleId) {
        Vehicle vehicle = getVehicleById(vehicleId);
        if (vehicle != null) {
            return vehicle.getVehicleInfo();
        }

        return null;
    }

    public List<Vehicle> getVehicles() {
        // Sorts the shared list in place, newest createAt first, and returns the live list rather
        // than a copy; for example, createAt values 100, 300, 200 become 300, 200, 100.
        vehicleList.sort(Comparator.comparing(Vehicle::getCreateAt).reversed());
        return vehicleList;
    }

    /**
     * False both when the id is unknown and when the account's role on that vehicle is not owner.
     */
    public boolean isOwner(long vehicleId) {
        Vehicle vehicle = getVehicleById(vehicleId);
        return vehicle != null && vehicle.isOwner();
    }

    public void registerLoginOutListener(ILoginOutListener listener) {
        loginOutListeners.add(listener);
    }

    public void registerLoginSuccessListener(ILoginSuccessListener listener) {
        loginSuccessListeners.add(listener);
    }

    public void registerNewMsgChangeListener(INewMsgChangeListener listener) {
        newMsgChangeListeners.add(listener);
    }

    public void registerVehicleListChangeListener(IVehicleListChangeListener listener) {
        // Unlike the other register methods, this one ignores a listener that is already in the
        // list, so that listener is called once per change.
        if (!vehicleListChangeListeners.contains(listener)) {
            vehicleListChangeListeners.add(listener);
        }
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrentVehicle(Vehicle vehicle) {
        this.curVehicle = vehicle;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Replaces the contents rather than the list object, so lists already returned by getVehicles
     * see the new data; a null argument leaves the list empty, and no listener is notified.
     */
    public void setVehicleList(List<Vehicle> list) {
        vehicleList.clear();
        if (list != null) {
            vehicleList.addAll(list);
        }
    }

    public void unregisterLoginOutListener(ILoginOutListener listener) {
        loginOutListeners.remove(listener);
    }

    public void unregisterLoginSuccessListener(ILoginSuccessListener listener) {
        loginSuccessListeners.remove(listener);
    }

    public void unregisterNewMsgChangeListener(INewMsgChangeListener listener) {
        newMsgChangeListeners.remove(listener);
    }

    public void unregisterVehicleListChangeListener(IVehicleListChangeListener listener) {
        vehicleListChangeListeners.remove(listener);
    }

    public void updateLoginOut() {
        // Iterates over a copy so that a listener may unregister itself inside onLoginOut.
        for (ILoginOutListener listener : new ArrayList<>(loginOutListeners)) {
            listener.onLoginOut();
        }
    }

    public void updateLoginSuccess(AccountInfo accountInfo) {
        // Listeners run on the calling thread in registration order, and one that throws stops the
        // rest from being called.
        for (ILoginSuccessListener listener : loginSuccessListeners) {
            listener.onLoginSuccess(accountInfo);
        }
    }

    public void updateNewMsg(boolean hasNewMsg) {
        for (INewMsgChangeListener listener : newMsgChangeListeners) {
            listener.onNewMsgChanged(hasNewMsg);
        }
    }

    /**
     * Stores the list before notifying, so listeners that call getVehicles see the new contents.
     */
    public void updateVehicleList(List<Vehicle> list) {
        setVehicleList(list);
        onVehicleListChanged();
    }

    public static class SingletonHolder {
        private static final UserInfoCache INSTANCE = new UserInfoCache();

        private SingletonHolder() {
        }
    }

    public interface ILoginOutListener {
        void onLoginOut();
    }

    public interface ILoginSuccessListener {
        void onLoginSuccess(AccountInfo accountInfo);
    }

    public interface INewMsgChangeListener {
        void onNewMsgChanged(boolean hasNewMsg);
    }

    public interface IVehicleListChangeListener {
        void onVehicleListChanged();
    }
}
