/*
 * Builds a new CloudLiveApiImpl for the given EnvConfig on every call and returns it as a
 * CloudLiveService.
 */
package com.huawei.business.cloudlive.api;

import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.cloudlive.api.impl.CloudLiveApiImpl;

public class CloudLiveApiFactory {

    public static CloudLiveService create(EnvConfig config) {
        return new CloudLiveApiImpl(config);
    }
}
