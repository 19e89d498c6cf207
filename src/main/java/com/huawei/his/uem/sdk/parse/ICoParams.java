package com.huawei.his.uem.sdk.parse;

import com.huawei.his.uem.sdk.model.NetMode;

import java.util.List;

/**
 * Builds the context ("co") entries of one event type.
 */
public interface ICoParams {
    List<NetMode> getCoParams();
}
