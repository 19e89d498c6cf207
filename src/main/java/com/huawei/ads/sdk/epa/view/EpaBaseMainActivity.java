package com.huawei.ads.sdk.epa.view;

import com.huawei.ads.sdk.rpa.rpa.RpaActivityOrigin;

/**
 * Epa BaseMainActivity
 */
public class EpaBaseMainActivity extends RpaActivityOrigin {
}
