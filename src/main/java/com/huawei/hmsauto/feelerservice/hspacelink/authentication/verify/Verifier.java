/*
 * Passes each incoming inner message to every registered AuthCallback as an authentication
 * request. Callbacks live in a concurrent key set, so duplicates collapse to one entry and the set
 * can change while requests are being delivered. release removes them all.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.authentication.verify;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.authentication.callback.AuthCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 认证接口的注册，通过这个类的方法注册认证接口
 *
 */
public class Verifier {
    private static final String TAG = "Auth_Verifier";

    /**
     * Concurrent key set, so registering or unregistering during startVerification does not throw.
     */
    private final Set<AuthCallback> mCallbackSet = ConcurrentHashMap.newKeySet();

    private static void notifyAuthenticationRequest(
            InnerMessage innerMessage, AuthCallback authCallback) {
        authCallback.onAuthenticationRequest(innerMessage);
    }

    /**
     * 注册回调接口
     *
     * @param authCallback 回调接口
     */
    public void registerCallback(AuthCallback authCallback) {
        // A null callback is rejected and not added.
        if (authCallback == null) {
            HSLog.error(TAG, "registerCallback failed: callback is null");
            return;
        }
        mCallbackSet.add(authCallback);
        HSLog.info(TAG, "registerCallback mCallbackSet Size = {}", mCallbackSet.size());
    }

    /**
     * 释放资源
     */
    public void release() {
        HSLog.info(TAG, "release");
        mCallbackSet.clear();
    }

    /**
     * 开始认证流程
     *
     * @param innerMessage 透传消息体
     */
    public void startVerification(@NonNull InnerMessage innerMessage) {
        // Each registered callback receives the same message object, in no set order. With no
        // callbacks, the message is silently dropped.
        mCallbackSet.forEach(
                authCallback -> notifyAuthenticationRequest(innerMessage, authCallback));
    }

    /**
     * 注销回调接口
     *
     * @param authCallback 回调接口
     */
    public void unregisterCallback(AuthCallback authCallback) {
        // Null is rejected; removing an absent callback leaves the set unchanged.
        if (authCallback == null) {
            HSLog.error(TAG, "unregisterCallback failed: callback is null");
            return;
        }
        mCallbackSet.remove(authCallback);
        HSLog.info(TAG, "unregisterCallback mCallbackSet Size = {}", mCallbackSet.size());
    }
}
