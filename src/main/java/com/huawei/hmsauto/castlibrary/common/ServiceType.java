package com.huawei.hmsauto.castlibrary.common;

/**
 * The cast services a session runs: casting to or from the car, reverse mirroring either way,
 * and the VTP source.
 */
public enum ServiceType {
    CAST_SOURCE,
    CAST_SINK,
    MIRROR_REVERSE_SOURCE,
    MIRROR_REVERSE_SINK,
    VTP_SOURCE
}
