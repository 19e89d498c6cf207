/*
 * FunctionManager forwards each function state change to onStateChange.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.functions;

public interface FunctionStateListener {
    void onCoordinateOriginDetection();

    void onStateChange(FunctionType functionType, FunctionState functionState);
}
