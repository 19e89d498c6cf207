/*
 * Holds one mutable path string, the code folder, which is set and read through its accessor pair
 * with no checks.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

@Keep
public class WmLoadInfo {
    private String codeFolder; // 代码存放路径

    public String getCodeFolder() {
        return codeFolder;
    }

    public void setCodeFolder(String codeFolder) {
        this.codeFolder = codeFolder;
    }
}
