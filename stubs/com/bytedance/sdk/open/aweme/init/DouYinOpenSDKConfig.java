// Stand-in for com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig of the Douyin OpenSDK (not served by any registry):
// the SDK's settings and the host services it uses.
package com.bytedance.sdk.open.aweme.init;

import android.content.Context;

import com.bytedance.sdk.open.aweme.core.OpenEventService;
import com.bytedance.sdk.open.aweme.core.OpenHostInfoService;
import com.bytedance.sdk.open.aweme.core.OpenImageService;
import com.bytedance.sdk.open.aweme.core.OpenLogService;
import com.bytedance.sdk.open.aweme.core.OpenNetworkService;

public class DouYinOpenSDKConfig {
    public final Context context;
    public final String clientKey;
    public final OpenLogService logService;
    public final OpenEventService eventService;
    public final OpenNetworkService networkService;
    public final OpenImageService imageService;
    public final OpenHostInfoService hostInfoService;
    public final boolean autoStartTracker;

    DouYinOpenSDKConfig(Builder builder) {
        this.context = builder.context;
        this.clientKey = builder.clientKey;
        this.logService = builder.logService;
        this.eventService = builder.eventService;
        this.networkService = builder.networkService;
        this.imageService = builder.imageService;
        this.hostInfoService = builder.hostInfoService;
        this.autoStartTracker = builder.autoStartTracker;
    }

    public static class Builder {
        private Context context;
        private String clientKey;
        private OpenLogService logService;
        private OpenEventService eventService;
        private OpenNetworkService networkService;
        private OpenImageService imageService;
        private OpenHostInfoService hostInfoService;
        private boolean autoStartTracker;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder clientKey(String clientKey) {
            this.clientKey = clientKey;
            return this;
        }

        public Builder logService(OpenLogService logService) {
            this.logService = logService;
            return this;
        }

        public Builder eventService(OpenEventService eventService) {
            this.eventService = eventService;
            return this;
        }

        public Builder networkService(OpenNetworkService networkService) {
            this.networkService = networkService;
            return this;
        }

        public Builder imageService(OpenImageService imageService) {
            this.imageService = imageService;
            return this;
        }

        public Builder hostInfoService(OpenHostInfoService hostInfoService) {
            this.hostInfoService = hostInfoService;
            return this;
        }

        public Builder autoStartTracker(boolean autoStartTracker) {
            this.autoStartTracker = autoStartTracker;
            return this;
        }

        public DouYinOpenSDKConfig build() {
            return new DouYinOpenSDKConfig(this);
        }
    }
}
