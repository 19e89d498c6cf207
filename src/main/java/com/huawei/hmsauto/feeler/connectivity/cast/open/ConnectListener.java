package com.huawei.hmsauto.feeler.connectivity.cast.open;

/**
 * Callback for connection events.
 */
public interface ConnectListener {
    /**
     * Initialization failed.
     *
     * @param errorCode error code
     */
    void onInitFail(int errorCode);

    /**
     * Link status callback.
     *
     * @param statecode link state code
     */
    void onLinkStateChange(int statecode);

    /**
     * WIFI state callback.
     *
     * @param isWifiEnableffect wifi state
     */
    void onWifiStatusChange(Boolean isWifiEnableffect);
}
