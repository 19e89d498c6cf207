package com.huawei.ads.ipm.entity;

/**
 * A point (x, y, z) handed to the trajectory renderer's native draw call.
 */
public class Vector3D {
    public float x;

    public float y;

    public float z;

    public Vector3D(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
