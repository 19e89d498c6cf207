package com.huawei.adshmi.infrastructure.msg;

/**
 * Vector types of the HMI messages exchanged with the native renderer: plain float fields, zero
 * by default.
 */
public final class VectorObj {
    private VectorObj() {
    }

    /**
     * Two floats (x, y).
     */
    public static class Vector2D {
        public float x;

        public float y;

        public Vector2D() {
        }

        public Vector2D(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Three floats (x, y, z).
     */
    public static class Vector3D {
        public float x;

        public float y;

        public float z;

        public Vector3D() {
        }

        public Vector3D(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    /**
     * Four floats (x, y, z, w), such as a quaternion.
     */
    public static class Vector4D {
        public float x;

        public float y;

        public float z;

        public float w;

        public Vector4D() {
        }

        public Vector4D(float x, float y, float z, float w) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.w = w;
        }
    }
}
