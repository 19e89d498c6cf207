package com.huawei.hmsauto.castlibrary.manager.statemachine;

import android.content.Context;

import com.huawei.hmsauto.castlibrary.common.ServiceType;
import com.huawei.hmsauto.castlibrary.common.param.CastCapability;
import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.manager.CastListener;

import java.util.Optional;

/**
 * One cast service session that CastManager keeps by session id; each service type has its own
 * state-machine implementation.
 */
public interface CastSession {
    ServiceType getType();

    boolean init(ServiceType serviceType, Context context, CastListener castListener);

    boolean start(ServiceType serviceType, CastCapability capability, CastDevice device);

    boolean stop(CastDevice device);

    boolean destroy(CastDevice device);

    boolean play(CastDevice device);

    boolean pause(CastDevice device);

    /** The name of the state the session is in, empty before it has one. */
    Optional<String> getCurrentStateName();
}
