/*
 * Declares a manager's method signatures plus five public string keys; the private constructor and
 * every method throw a RuntimeException with "Stub!", so nothing here works at runtime.
 */
package com.huawei.defaccessmanager;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import com.huawei.interwork.base.ability.IAbilityConnection;
import com.huawei.interwork.base.ability.IDeathRecipientCallback;
import com.huawei.interwork.base.ability.IInitCallBack;
import com.huawei.interwork.base.bundle.AbilityInfo;
import com.huawei.interwork.base.content.Intent;

import java.util.List;

/**
 * Each key constant's value is the same text as its own name, CLIENTPACKGES spelling included.
 */
public final class DefAccessManager {
    /**
     * PID字段
     */
    public static final String PID = "PID";
    /**
     * UID字段
     */
    public static final String UID = "UID";

    /**
     * USERID字段
     */
    public static final String USERID = "USERID";

    /**
     * 用户包名
     */
    public static final String CLIENTPACKGES = "CLIENTPACKGES";

    /**
     * 标识字段
     */
    public static final String FLAG = "FLAG";
    
    /**
     * Private, so getInstance is the only declared way to obtain an object, and it throws too.
     */
    private DefAccessManager() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Synchronized at class level, but its body only throws.
     */
    public static synchronized DefAccessManager getInstance(Context context) {
        throw new RuntimeException("Stub!");
    }

    /**
     * startAbility, connectAbility and disconnectAbility return int and take a Bundle option; no
     * result values are defined here.
     */
    public int startAbility(Intent intent, Bundle option) {
        throw new RuntimeException("Stub!");
    }

    public int connectAbility(Intent intent, IAbilityConnection connect, Bundle bundle) {
        throw new RuntimeException("Stub!");
    }

    public int disconnectAbility(IAbilityConnection connect, Bundle bundle) {
        throw new RuntimeException("Stub!");
    }

    public List<AbilityInfo> queryAbilityByIntent(Intent intent) {
        throw new RuntimeException("Stub!");
    }

    public IBinder getSystemAbility(String deviceID, String systemAbilityId) {
        throw new RuntimeException("Stub!");
    }

    /**
     * The link and unlink methods take the same three parameter types and both return boolean.
     */
    public boolean linkToRemoteBinderDeath(IBinder service, IDeathRecipientCallback callback, Bundle bundle) {
        throw new RuntimeException("Stub!");
    }


    public boolean unlinkToRemoteBinderDeath(IBinder service, IDeathRecipientCallback callback, Bundle bundle) {
        throw new RuntimeException("Stub!");
    }

    /**
     * initDistributedEnvironment and unInitDistributedEnvironment share one signature: a package
     * name, an IInitCallBack and a Bundle, with no return value.
     */
    public void initDistributedEnvironment(String pkgName, IInitCallBack mCallBack, Bundle bundle) {
        throw new RuntimeException("Stub!");
    }

    public void unInitDistributedEnvironment(String pkgName, IInitCallBack mCallBack, Bundle bundle) {
        throw new RuntimeException("Stub!");
    }
}
