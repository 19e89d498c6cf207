package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 地图资源类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MapResourceType {
    /**
     * 地图文件
     */
    int MAP = 1;

    /**
     * 图片文件
     */
    int PICTURE = MAP + 1;
}
