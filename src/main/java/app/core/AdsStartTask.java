package app.core;

import android.app.Application;

import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.rpacommon.utils.ContextUtil;

/**
 * Posted by the application start after the ADS SDK's initAds: kind 3 hands the application to the
 * SDK's context holders, so that SDK code run before any ADS screen opens has a context.
 */
public final class AdsStartTask implements Runnable {
    public final int kind;
    public final String ads;
    public final Application app;

    public AdsStartTask(int kind, String ads, Application app) {
        this.kind = kind;
        this.ads = ads;
        this.app = app;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
                AppContextHolder.init(this.app);
                ContextUtil.setApplication(this.app);
                break;
            default:
                break;
        }
    }
}
