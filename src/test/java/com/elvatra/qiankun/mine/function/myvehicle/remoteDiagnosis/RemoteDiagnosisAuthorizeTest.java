/*
 * Follows the qiankun-diagnosis-authorize link with an authorizationId and a vehicleId, then opens
 * the RemoteDiagnosisAuthorizeActivity that the link started. One test gives an id ending in x and
 * expects the screen to finish at once with the invalid-authorization toast. The other uses 7001
 * for vehicle 1001, which is not bound here, and expects the screen to offer only the consent and
 * refuse it with a toast. Agreement is set before each test and cleared after it.
 */
package com.elvatra.qiankun.mine.function.myvehicle.remoteDiagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.function.myvehicle.AdminJobs;
import com.elvatra.qiankunapp.PhoneHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.AgreementChecker;

/** Remote diagnosis: the link qiankun-diagnosis-authorize with a bad authorization id, and for a car not bound here. */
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
        // Clearing the agreement flag means a later test starts without it.
        AgreementChecker.INSTANCE.setAgreed(false);
    }

    @Test
    public void badAuthorizationIdEndsScreenWithToast() {
        // The authorizationId 7001x differs from the other test's valid 7001 only by the trailing
        // x.
        jobs.follow("qiankun-diagnosis-authorize?authorizationId=7001x&vehicleId=1001");
        RemoteDiagnosisAuthorizeActivity screen = jobs.open(RemoteDiagnosisAuthorizeActivity.class,
                AdminJobs.started(RemoteDiagnosisAuthorizeActivity.class)).get();
        // The screen finishes straight after opening, and the latest toast carries the
        // invalid-authorization string.
        assertTrue(screen.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.remote_diagnosis_invalid_authorization),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unboundCarOffersOnlyTheConsentAndRefusesIt() {
        // signed out, no car of the link is bound on this phone
        jobs.follow("qiankun-diagnosis-authorize?authorizationId=7001&vehicleId=1001");
        RemoteDiagnosisAuthorizeActivity screen = jobs.open(RemoteDiagnosisAuthorizeActivity.class,
                AdminJobs.started(RemoteDiagnosisAuthorizeActivity.class)).get();
        View shown = screen.getWindow().getDecorView();
        PhoneHost.pace();
        // AdminJobs.shown is only the failure message; the check itself is that no 已授权 text is
        // present.
        assertNull(AdminJobs.shown(shown), AdminJobs.withText(shown, "已授权"));
        PhoneHost.tap(AdminJobs.needText(shown, "同意授权"));
        // Agreeing for a car that is not bound ends in the 车辆已解绑 toast.
        assertEquals("车辆已解绑", ShadowToast.getTextOfLatestToast());
    }
}
