/*
 * One public field holding a sandbox file path, null by default.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

@Keep
public class WmSecurityFoundationOpenDocOption {
    /**
     * 文件的沙箱路径
     */
    public String filePath = null;
}
