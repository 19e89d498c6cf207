package com.elvatra.qiankun.repository.vpd;

import com.huawei.ads.sdk.rpa.AdsRpaActivityBase;
import com.elvatra.qiankun.model.digitalkey.DigitalKeyManager;

import app.core.DispatchCallbacks;

/**
 * The app's parking function list: the RPA/RDA screens it opens send their bytes to the car
 * through the digital key, and the key's answer comes back as vehicle status.
 */
public class RpaMainActivity extends AdsRpaActivityBase {
    public static final int DEFAULT_MODE = 0;

    @Override
    public void sendContinuous(byte[] data) {
        DigitalKeyManager.Companion.getInstance().controlRPA(data, new DispatchCallbacks(this, DEFAULT_MODE));
    }
}
