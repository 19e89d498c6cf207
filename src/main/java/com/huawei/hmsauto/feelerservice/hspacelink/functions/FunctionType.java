/*
 * Keys by which FunctionManager registers, starts and mutually excludes functions.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.functions;

public enum FunctionType {
    MIRROR_CONTROL_SOURCE,
    MIRROR_CONTROL_SINK,
    ASSIST_SOURCE,
    ASSIST_SINK,
    MIRROR_PROJECTION_SOURCE,
    MIRROR_PROJECTION_SINK
}
