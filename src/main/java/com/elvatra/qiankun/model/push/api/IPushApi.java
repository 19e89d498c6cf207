/*
 * Contract for registering a push token, with the outcome reported through a Unit-typed Callback.
 */
package com.elvatra.qiankun.model.push.api;

import com.elvatra.qiankun.model.base.Callback;

import kotlin.Unit;

/**
 - 推送
 */
public interface IPushApi {

    void registerPushToken(String value, Callback<Unit> callback);

}
