/*
 * Callback that receives the encrypted result as a key-value map.
 */
package com.huawei.business.remotecontrol.callback;

import java.util.Map;

public interface IEncryptCallback {
    /**
     * 加密之后的处理
     * @param mapData 加密后的数据
     */
    void onResponse(Map<String, Object> mapData);
}
