package com.huawei.ads.ddi.dialog.service;

import com.elvatra.ads.qiankun.userservice.AdsUserServiceTest;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.ads.glrender.ShadowGLRenderLib;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A DDI log upload whose file never reaches the object store, started as the feedback dialog starts one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGLRenderLib.class)
public class DdiFailedTransferTest {
    private HomeActivity homeActivity;

    @After
    public void tearDown() {
        AdsUserServiceTest.closeAdsTab(homeActivity);
    }

    /**
     * A file that never reaches the object store ends as a failure, though the cloud takes the app's "failed" finish
     * notice with its usual answer: no success is reported (the feedback dialog would close and drop its recording).
     */
    @Test
    public void failedTransferIsNoSuccess() {
        PhoneHost.setUp();
        homeActivity = AdsUserServiceTest.openAdsTab("10001");
        List<String> outcomes = Collections.synchronizedList(new ArrayList<>());
        DdiBtnCanClickInterface button = new DdiBtnCanClickInterface() {
            @Override
            public void overUpload() {
            }

            @Override
            public void onUploadSucceed() {
                outcomes.add("success");
            }

            @Override
            public void onUploadFailed() {
                outcomes.add("failure");
            }
        };
        DdiBtnManage.getInstance().addDdiBtnCanClickInterface(button);
        DdiRequestUtils utils = new DdiRequestUtils(homeActivity);
        utils.triggerCarLog(DdiRefreshTokenListenerUtils.getRefreshTokenListener().refreshToken(), null, null);
        AdsUserServiceTest.pump("the logs uploaded", () -> outcomes.contains("success"));
        utils.upLogObs(new File(homeActivity.getCacheDir(), "gone.zip").getPath(), "eventVoice");
        AdsUserServiceTest.pump("the failure told at the transfer and at the notice's answer",
            () -> Collections.frequency(outcomes, "failure") == 2);
        DdiBtnManage.getInstance().removeDdiBtnCanClickInterface(button);
    }
}
