package com.elvatra.qiankunapp;

import static org.junit.Assert.assertEquals;

import com.huawei.business.basebiz.IvcsEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// Env needs none of the app's start: a plain Application hosts this test.
@Config(application = android.app.Application.class)
public class EnvTest {
    /** Application picks the environment with Env.valueOf("PRO"); every backend's settings come from it. */
    @Test
    public void productionEnvironmentSelectsCommercialBackends() {
        Env env = Env.valueOf("pro".toUpperCase());
        assertEquals(IvcsEnv.COMMERCIAL, env.getIas());
        assertEquals("product", env.getAds());
        assertEquals("45", env.getAdsAppId());
        assertEquals("PROD", env.getWeCode());
        assertEquals(IvcsEnv.PRODUCT, Env.PRE.getIas());
        assertEquals("Qiankun", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
