/*
 * Publishes network reachability as Intents on LiveDataBus. The HTTP callbacks post a normal
 * action on every response and an exception action only on timeouts, and listeners subscribe to
 * both actions through register. isNetworkException lets a receiver tell the two apart by action
 * string.
 */
package com.huawei.business.basebiz.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.huawei.business.basebiz.event.LiveDataBus;

import java.net.SocketTimeoutException;

/**
 * 网络状态广播
 *
 */
public final class NetworkStatusBroadcastUtil {
    private static final String ACTION_NORMAL = "ACTION_NETWORK_NORMAL";
    private static final String ACTION_EXCEPTION = "ACTION_NETWORK_EXCEPTION";

    /**
     * 判断是否是网络异常广播
     *
     * @param action action
     *
     * @return boolean
     */
    public static boolean isNetworkException(String action) {
        // Comparing from the constant side makes a null action simply return false.
        return NetworkStatusBroadcastUtil.ACTION_EXCEPTION.equals(action);
    }

    public static void register(Context context, BroadcastReceiver receiver) {
        // One filter covers both actions, so a single receiver sees transitions in either
        // direction.
        IntentFilter intentFilter = new IntentFilter(NetworkStatusBroadcastUtil.ACTION_EXCEPTION);
        intentFilter.addAction(NetworkStatusBroadcastUtil.ACTION_NORMAL);
        LiveDataBus.getInstance().observeReceiver(context, receiver, intentFilter);
    }

    /**
     * sendExceptionBroadcast
     * @param t t
     */
    public static void sendExceptionBroadcast(Throwable t) {
        // Connection refusals or other IO errors post nothing; only a timeout flags the network as
        // abnormal.
        if (t instanceof SocketTimeoutException) {
            Intent intent = new Intent(ACTION_EXCEPTION);
            LiveDataBus.getInstance().postValue(intent);
        }
    }

    /**
     * sendNormalBroadcast
     */
    public static void sendNormalBroadcast() {
        Intent intent = new Intent(ACTION_NORMAL);
        LiveDataBus.getInstance().postValue(intent);
    }

    /**
     * unregister
     * @param context context
     * @param receiver receiver
     */
    public static void unregister(Context context, BroadcastReceiver receiver) {
        LiveDataBus.getInstance().removeReceiver(receiver);
    }
}
