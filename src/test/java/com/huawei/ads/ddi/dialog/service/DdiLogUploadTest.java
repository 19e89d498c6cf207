package com.huawei.ads.ddi.dialog.service;

import static org.junit.Assert.assertEquals;

import com.elvatra.ads.qiankun.userservice.AdsUserServiceTest;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.ads.glrender.ShadowGLRenderLib;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import standin.AdsCloud;

/** The day's DDI log upload that the parking main page starts when the ADS tab opens (once a day). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGLRenderLib.class)
public class DdiLogUploadTest {
    private HomeActivity homeActivity;

    @After
    public void tearDown() {
        AdsUserServiceTest.closeAdsTab(homeActivity);
    }

    /**
     * The tab's main page zips the app's logs and uploads them with the car's vToken: registered with the cloud, the file
     * sent to the object store that the registration names, and the upload finished as a success.
     */
    @Test
    public void tabOpenUploadsTheDaysLogs() {
        PhoneHost.setUp();
        homeActivity = AdsUserServiceTest.openAdsTab("10001");
        AdsUserServiceTest.pump("the day's logs uploaded", () -> AdsCloud.ddiUploadsOf("10001").stream()
                .anyMatch(upload -> "success".equals(upload.get("status")) && upload.get("object") != null));
        Map<String, Object> upload = AdsCloud.ddiUploadsOf("10001").stream()
                .filter(item -> "success".equals(item.get("status"))).findFirst().get();
        assertEquals("ddi-application", upload.get("busiType"));
        byte[] zip = (byte[]) upload.get("object");
        assertEquals(((Long) upload.get("fileSize")).longValue(), zip.length);
        assertEquals("PK", new String(zip, 0, 2));
    }
}
