/*
 * Drives vehicle authorization management for the signed-in owner: adding a family member's grant
 * through an SMS code, listing it, and cancelling it. A second test opens the details of a car
 * lent to the owner. Each step taps a view and then opens the activity the tap started, using
 * jobs.open on AdminJobs.started. The checks cover the toasts, the layout sizes of the rows, and
 * standin.VehicleCloud, which holds the grant on vehicle 1001. permissionRowsDrawn is shared by
 * both tests to check the details page's permission list.
 */
package com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankun.mine.function.myvehicle.AdminJobs;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeGetSmsCodeActivity;
import com.elvatra.qiankunapp.PhoneHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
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

    /**
     * The screen qualifiers fix the window size, which the row-height check below is measured
     * against.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void familyAuthorizationAddedAndShown() {
        ContainerActivity list = jobs.openVehicleList();
        View listScreen = list.getWindow().getDecorView();
        PhoneHost.tap(AdminJobs.reveal(listScreen, list.getString(R.string.my_vehicles_authorize_management)));

        ContainerActivity manager = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        View managerScreen = manager.getWindow().getDecorView();
        PhoneHost.tap(AdminJobs.needText(managerScreen, "添加授权"));

        AddAuthorizeActivity add = jobs.open(AddAuthorizeActivity.class, AdminJobs.started(AddAuthorizeActivity.class)).get();
        View addScreen = add.getWindow().getDecorView();
        // The permissions adapter is set only after the page loads, so the test waits for it
        // before looking for 基本权限.
        PhoneHost.await("the permissions", () -> add.getPermissionsAdapter() != null);
        AdminJobs.needText(addScreen, "基本权限");
        ((TextView) add.findViewById(R.id.id_input_name)).setText("乾崑车友");
        ((TextView) add.findViewById(R.id.id_input_phone)).setText("1380000002");
        // Choosing ll_family_user brings up the 永久 duration.
        PhoneHost.tap(add.findViewById(R.id.ll_family_user));
        AdminJobs.needText(addScreen, "永久");
        // a wrong phone number: refused on the screen
        PhoneHost.tap(add.findViewById(R.id.tv_add_vehicle));
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.id_input_phone)).setText("13800000002");
        PhoneHost.tap(add.findViewById(R.id.tv_add_vehicle));
        // A valid number opens a confirm dialog, and its 确定 starts the SMS-code page.
        Dialog confirm = ShadowDialog.getLatestDialog();
        PhoneHost.tap(AdminJobs.needText(confirm.getWindow().getDecorView(), "确定"));

        AddAuthorizeGetSmsCodeActivity sms = jobs.open(AddAuthorizeGetSmsCodeActivity.class, AdminJobs.started(AddAuthorizeGetSmsCodeActivity.class)).get();
        // The code goes to the owner's phone 13800000001, not to the member's 13800000002.
        AdminJobs.awaitClock("the code sent", () -> standin.VehicleAdmin.sentCode("13800000001") != null);
        ((TextView) sms.findViewById(R.id.ll_code_container)).setText(standin.VehicleAdmin.sentCode("13800000001"));
        ContainerActivity done = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        AdminJobs.needText(done.getWindow().getDecorView(), "授权成功");

        // back on the management page, the new authorization is listed
        jobs.closeAll();
        // Once every screen is closed, the management page is reopened from its original intent so
        // it lists grants afresh.
        manager = jobs.open(ContainerActivity.class, manager.getIntent()).get();
        View shown = manager.getWindow().getDecorView();
        // The header counts one valid grant; the member's phone is shown masked as 138****0002.
        AdminJobs.awaitText(shown, "有效授权  (1)");
        AdminJobs.needText(shown, "乾崑车友");
        AdminJobs.needText(shown, "138****0002");
        PhoneHost.seen(AdminJobs.needText(shown, "家人")); // the grant's tag

        // the grant's row as high as its words, 添加授权 under it on the screen
        View row = AdminJobs.clickable(AdminJobs.needText(shown, "乾崑车友"));
        // A row as tall as a third of the window's decor view, or taller, fails, and the message
        // gives its pixel height.
        assertTrue("a grant's row " + row.getHeight() + " px high", row.getHeight() < shown.getHeight() / 3);
        PhoneHost.seen(AdminJobs.needText(shown, "添加授权"));

        // the grant's page: cancelled, the car no longer shared in the vehicle cloud
        PhoneHost.tap(row);
        // Tapping the grant's row opens its details page, which must draw the three permission
        // rows.
        VehicleAuthorizeDetailsActivity detail = jobs.open(VehicleAuthorizeDetailsActivity.class, AdminJobs.started(VehicleAuthorizeDetailsActivity.class)).get();
        permissionRowsDrawn(detail, "远程控制", "数字钥匙", "车辆定位");
        PhoneHost.tap(AdminJobs.needText(detail.getWindow().getDecorView(), "取消授权"));
        PhoneHost.tap(AdminJobs.needText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Cancelling finishes the details page; the test then expects the delete-success toast and
        // no grant for user 10002 on vehicle 1001.
        AdminJobs.awaitClock("the grant cancelled", detail::isFinishing);
        assertEquals(detail.getString(R.string.my_vehicle_car_delete_success), ShadowToast.getTextOfLatestToast());
        assertEquals(null, standin.VehicleCloud.authorizationOf(standin.VehicleCloud.vehicle("1001"), "10002"));
    }

    @Test
    public void lentCarShowsItsOwnersPhoneAndPermissions() {
        // the owner 10001 is lent LQKTEST0000000002 by its owner 10002
        ContainerActivity list = jobs.openVehicleList();
        View listScreen = list.getWindow().getDecorView();
        // The authorized-detail link on the lent car's card opens that car's details page.
        PhoneHost.tap(AdminJobs.reveal(listScreen, list.getString(R.string.my_vehicles_authorized_detail)));

        VehicleAuthorizeDetailsActivity lent = jobs.open(VehicleAuthorizeDetailsActivity.class, AdminJobs.started(VehicleAuthorizeDetailsActivity.class)).get();
        View shown = lent.getWindow().getDecorView();
        // The page shows the lending owner's full phone 13800000002 and its permissions, with no
        // 取消授权 option.
        AdminJobs.awaitText(shown, "13800000002");
        permissionRowsDrawn(lent, "远程控制", "数字钥匙", "车辆定位");
        assertEquals(null, AdminJobs.withText(shown, "取消授权"));
    }

    /** The permission list shows a row for each permission given (the basic one not listed), each drawn with its name. */
    private static void permissionRowsDrawn(VehicleAuthorizeDetailsActivity page, String... names) {
        // Waits for the first name to appear, then requires exactly one child row per name passed.
        RecyclerView list = page.findViewById(R.id.ll_container);
        AdminJobs.awaitText(list, names[0]);
        assertEquals(AdminJobs.shown(list), names.length, list.getChildCount());
        for (String name : names) {
            View text = AdminJobs.needText(list, name);
            View row = list.findContainingItemView(text);
            // Each name's text must be laid out with a non-zero size, inside a row shorter than
            // the whole list.
            assertTrue(name + " drawn", text.getWidth() > 0 && text.getHeight() > 0 && row.getHeight() < list.getHeight());
        }
    }
}
