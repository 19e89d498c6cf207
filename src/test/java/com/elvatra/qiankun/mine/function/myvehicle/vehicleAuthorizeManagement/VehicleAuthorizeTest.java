package com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankun.mine.function.myvehicle.AdminJobs;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeGetSmsCodeActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankunapp.PhoneHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Sharing access: from my vehicles, the owner's car's authorization management adds a family member, lists him, and cancels his grant. */
@RunWith(RobolectricTestRunner.class)
public class VehicleAuthorizeTest {
    private final AdminJobs jobs = new AdminJobs();

    @Before
    public void setUp() {
        AdminJobs.setUpOwner();
    }

    @After
    public void tearDown() {
        jobs.finishOwner();
    }

    @Test
    public void familyAuthorizationAddedAndShown() {
        jobs.follow("qiankun-mine/vehicle");
        PhoneHost.await("the current vehicle", () -> CmpVehicleManager.INSTANCE.getCurVehicle() != null);
        ContainerActivity list = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        View listScreen = list.getWindow().getDecorView();
        AdminJobs.needText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AdminJobs.awaitText(listScreen, "LQKTEST0000000002");
        AdminJobs.reveal(listScreen, list.getString(R.string.my_vehicles_authorize_management)).performClick();

        ContainerActivity manager = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        View managerScreen = manager.getWindow().getDecorView();
        AdminJobs.needText(managerScreen, "添加授权").performClick();

        AddAuthorizeActivity add = jobs.open(AddAuthorizeActivity.class, AdminJobs.started(AddAuthorizeActivity.class)).get();
        View addScreen = add.getWindow().getDecorView();
        PhoneHost.await("the permissions", () -> add.getPermissionsAdapter() != null);
        AdminJobs.needText(addScreen, "基本权限");
        ((TextView) add.findViewById(R.id.id_input_name)).setText("乾崑车友");
        ((TextView) add.findViewById(R.id.id_input_phone)).setText("1380000002");
        add.findViewById(R.id.ll_family_user).performClick();
        AdminJobs.needText(addScreen, "永久");
        // a wrong phone number: refused on the screen
        add.findViewById(R.id.tv_add_vehicle).performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.id_input_phone)).setText("13800000002");
        add.findViewById(R.id.tv_add_vehicle).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        AdminJobs.needText(confirm.getWindow().getDecorView(), "确定").performClick();

        AddAuthorizeGetSmsCodeActivity sms = jobs.open(AddAuthorizeGetSmsCodeActivity.class, AdminJobs.started(AddAuthorizeGetSmsCodeActivity.class)).get();
        AdminJobs.awaitClock("the code sent", () -> standin.VehicleAdmin.sentCode("13800000001") != null);
        ((TextView) sms.findViewById(R.id.ll_code_container)).setText(standin.VehicleAdmin.sentCode("13800000001"));
        ContainerActivity done = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        AdminJobs.needText(done.getWindow().getDecorView(), "授权成功");

        // back on the management page, the new authorization is listed
        jobs.closeAll();
        manager = jobs.open(ContainerActivity.class, manager.getIntent()).get();
        View shown = manager.getWindow().getDecorView();
        AdminJobs.awaitText(shown, "有效授权  (1)");
        AdminJobs.needText(shown, "乾崑车友");
        AdminJobs.needText(shown, "138****0002");

        // the grant's page: cancelled, the car no longer shared in the vehicle cloud
        AdminJobs.clickable(AdminJobs.needText(shown, "乾崑车友")).performClick();
        VehicleAuthorizeDetailsActivity detail = jobs.open(VehicleAuthorizeDetailsActivity.class, AdminJobs.started(VehicleAuthorizeDetailsActivity.class)).get();
        AdminJobs.needText(detail.getWindow().getDecorView(), "取消授权").performClick();
        AdminJobs.needText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AdminJobs.awaitClock("the grant cancelled", detail::isFinishing);
        assertEquals(detail.getString(R.string.my_vehicle_car_delete_success), ShadowToast.getTextOfLatestToast());
        assertEquals(null, standin.VehicleCloud.authorizationOf(standin.VehicleCloud.vehicle("1001"), "10002"));
    }
}
