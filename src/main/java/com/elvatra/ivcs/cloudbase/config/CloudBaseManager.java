/*
 * Forwards a subscribe listener to the shared CloudCommonConfigManager singleton, replacing any
 * listener it held before.
 */
package com.elvatra.ivcs.cloudbase.config;

public class CloudBaseManager {

    /**
     *
     *
     * @param listener 监听器
     */
    public void setOnSubscribeListener(OnSubscribeListener listener) {
        CloudCommonConfigManager.getInstance().setOnSubscribeListener(listener);
    }
}
