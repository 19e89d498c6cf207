/*
 * Single-method callback that receives each log message as one String.
 */
package com.huawei.ivcs.cloudliving.callback;

public interface LogCallback {
    public void onLog(String str);
}
