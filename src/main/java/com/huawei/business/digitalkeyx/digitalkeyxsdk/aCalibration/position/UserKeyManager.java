/*
 * Holds the latest user key list parsed from a byte payload and notifies one registered callback
 * after each update, all on a single shared instance.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.position;

import androidx.annotation.NonNull;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.UserKey;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.utils.UserKeyHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * UserKey position manager.
 */
public class UserKeyManager {
    private static final Object instanceLock = new Object();
    private static volatile UserKeyManager instance;
    private UserKeyCallback callback;
    /**
     * Starts empty; each receive replaces the reference instead of editing it, so a list obtained
     * earlier keeps its old entries.
     */
    private List<UserKey> userKeyList = new ArrayList<>();

    private UserKeyManager() {
    }

    public static UserKeyManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new UserKeyManager();
                }
            }
        }
        return instance;
    }

    public List<UserKey> getUserKeyList() {
        return userKeyList;
    }

    /**
     * The callback runs after the list is replaced, so getUserKeyList inside it returns the new
     * list; with no callback set, the update is silent.
     */
    public void receiveUserKeyPosition(@NonNull byte[] dataHex) {
        userKeyList = UserKeyHelper.parseUserInfoList(dataHex);
        if (callback != null) {
            callback.onPositionReceived();
        }
    }

    public void setUserKeyCallback(UserKeyCallback callback) {
        this.callback = callback;
    }
}
