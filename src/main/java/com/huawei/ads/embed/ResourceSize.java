/*
 * Mutable width and height pair with public fields. The no-argument constructor leaves both at 0.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

public class ResourceSize {
    /**
     * ResourceSize宽度
     */
    public int width;
    /**
     * ResourceSize高度
     */
    public int height;

    /**
     * 构造方法
     */
    public ResourceSize() {
    }

    /**
     * 构造方法
     */
    public ResourceSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @NonNull
    @Override
    public String toString() {
        return "ResourceSize{" + "width=" + width + ", height=" + height + '}';
    }
}
