/*
 * Groups the string constants used as client type values.
 */
package com.huawei.ads.embed;

/**
 * 应用类型
 *
 */
public interface ClientTypes {
    String PHONE  = "ADSPhone";

    String PHONE_V2 = "1_";

    String CAMERA_USER = "2_";


}
