/*
 * A mutable record of one file's path, creation time and size, held in public fields with no
 * checks.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

@Keep
public class WmFileInfo {
    public String filePath;

    public long createTime;

    public long size;

}
