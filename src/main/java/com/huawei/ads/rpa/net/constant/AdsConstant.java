/*
 * Maps each cloud environment key (PRODUCT, PRE, GAMMA) to its host name, read from string
 * resources. The map is filled once by the static initializer when the class is first used, so an
 * application context must be available through ContextUtil by then; the resulting map cannot be
 * modified.
 */
package com.huawei.ads.rpa.net.constant;

import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.releaseadssdk.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 常量值
 */
public class AdsConstant {

    public static final String PRO = "PRODUCT";

    public static final String PRE = "PRE";

    public static final String GAMMA = "GAMMA";


    public static final Map<String, String> REPORT_CLOUD_ENV_MAP = Collections.unmodifiableMap(new HashMap<String, String>() {
        {
            put(GAMMA, ContextUtil.getApplicationContext().getResources().getString(R.string.gamma_cloud_host));
            put(PRE, ContextUtil.getApplicationContext().getResources().getString(R.string.pre_pro_cloud_host));
            put(PRO, ContextUtil.getApplicationContext().getResources().getString(R.string.pro_cloud_host));
        }
    });
}
