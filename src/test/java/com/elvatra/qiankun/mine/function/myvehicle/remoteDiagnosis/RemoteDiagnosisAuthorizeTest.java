package com.elvatra.qiankun.mine.function.myvehicle.remoteDiagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.function.myvehicle.AdminJobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.AgreementChecker;

/** Remote diagnosis: the link qiankun-diagnosis-authorize with a bad authorization id. */
@RunWith(RobolectricTestRunner.class)
public class RemoteDiagnosisAuthorizeTest {
    private final AdminJobs jobs = new AdminJobs();

    @Before
    public void setUp() {
        AdminJobs.setUp();
        AgreementChecker.INSTANCE.setAgreed(true);
    }

    @After
    public void tearDown() {
        jobs.closeAll();
        AgreementChecker.INSTANCE.setAgreed(false);
    }

    @Test
    public void badAuthorizationIdEndsScreenWithToast() {
        jobs.follow("qiankun-diagnosis-authorize?authorizationId=7001x&vehicleId=1001");
        RemoteDiagnosisAuthorizeActivity screen = jobs.open(RemoteDiagnosisAuthorizeActivity.class,
                AdminJobs.started(RemoteDiagnosisAuthorizeActivity.class)).get();
        assertTrue(screen.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.remote_diagnosis_invalid_authorization),
                ShadowToast.getTextOfLatestToast());
    }
}
