package com.elvatra.qiankun.mine.function.myvehicle.remoteDiagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.databinding.RemoteDiagnosisAuthorizeBinding;
import com.elvatra.qiankun.mine.function.myvehicle.AdminJobs;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.AgreementChecker;

/** Remote diagnosis: the link qiankun-diagnosis-authorize opens the car maker's request, and the owner authorizes it. */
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
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    @Test
    public void ownerAuthorizesDiagnosis() {
        PhoneHost.signIn("10001");
        jobs.follow("qiankun-diagnosis-authorize?authorizationId=7001&vehicleId=1001");
        PhoneHost.await("the owner's vehicles", () -> CmpVehicleManager.INSTANCE.loadTspVehicleListCache().stream()
                .anyMatch(vehicle -> vehicle.getVehicleId() == 1001L));
        RemoteDiagnosisAuthorizeActivity screen = jobs.open(RemoteDiagnosisAuthorizeActivity.class,
                AdminJobs.started(RemoteDiagnosisAuthorizeActivity.class)).get();
        RemoteDiagnosisAuthorizeBinding binding = screen.getViewBinding();
        PhoneHost.await("the request shown", () -> binding.btnPositive.getVisibility() == View.VISIBLE);
        assertEquals("粤A12345", binding.tvVehicleVinOrPlate.getText().toString());
        assertTrue(binding.authorizeTimeLabel.getText().toString().endsWith("24小时"));

        binding.btnPositive.performClick();
        PhoneHost.await("authorized", () -> binding.tvAuthorized.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.btnPositive.getVisibility());
        assertTrue(binding.tvAuthorizeTime.getText().length() > 0);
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
