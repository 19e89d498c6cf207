/*
 * Drives the signed-in owner's my-vehicles screens under Robolectric. The class shares one
 * AdminJobs: setUpOwner prepares it before each test and finishOwner ends it after. Each step taps
 * a view and then opens the activity that the tap started, using jobs.open on AdminJobs.started,
 * so a test moves through screens in the order the app starts them. Results are checked on the
 * screens and also in CmpVehicleManager and in standin.VehicleAdmin and standin.VehicleCloud,
 * which hold the SMS codes sent and the cars' owners and defaults. The private helpers listed and
 * ancestor locate views for those checks.
 */
package com.elvatra.qiankun.mine.function.myvehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehiclePhoneInputActivity;
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.DisassociateGetSmsCodeActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankunapp.PhoneHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** My vehicles: the Mine row's link qiankun-mine/vehicle of a signed-in owner; his car renamed, re-plated, unbound and bound again; the second car made the default, in the server too. */
@RunWith(RobolectricTestRunner.class)
public class MyVehiclesTest {
    /**
     * One instance serves every step of a test: each screen is opened through it, and tearDown's
     * finishOwner closes the run.
     */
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
    public void vehicleRenamedReplatedUnboundAndBound() {
        // The list must show the first car's VIN and its plate 粤A12345 before that car's card is
        // tapped.
        ContainerActivity list = jobs.openVehicleList();
        View listScreen = list.getWindow().getDecorView();
        AdminJobs.reveal(listScreen, "LQKTEST0000000001");
        AdminJobs.needText(listScreen, "粤A12345");
        // The tap lands on the enclosing ll_card view, which ancestor finds by climbing up from
        // the VIN text, rather than on the text itself.
        PhoneHost.tap(ancestor(AdminJobs.needText(listScreen, "LQKTEST0000000001"), R.id.ll_card));

        ContainerActivity info = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        View screen = info.getWindow().getDecorView();

        // the alias: an empty one can't be confirmed
        PhoneHost.tap(screen.findViewById(R.id.tv_aliasName).findViewById(com.elvatra.qiankun.base.R.id.tv_subtitle));
        // The tap on the alias subtitle has just opened this dialog, so it is the latest one.
        Dialog alias = ShadowDialog.getLatestDialog();
        TextView nickname = alias.findViewById(com.elvatra.qiankun.base.R.id.editTextNickname);
        View confirm = alias.findViewById(com.elvatra.qiankun.base.R.id.btn_positive);
        nickname.setText("");
        // An empty nickname keeps the positive button disabled; setting a real name afterwards
        // enables it for the tap.
        assertFalse(confirm.isEnabled());
        nickname.setText("家用乾崑");
        PhoneHost.tap(confirm);
        // String.valueOf turns a missing toast into "null", so the poll returns false instead of
        // throwing until the 修改成功 toast appears.
        PhoneHost.await("renamed", () -> "修改成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        AdminJobs.awaitText(screen, "家用乾崑");

        // the plate: a short one can't be confirmed
        PhoneHost.tap(screen.findViewById(R.id.tv_plate_no).findViewById(com.elvatra.qiankun.base.R.id.tv_subtitle));
        // The plate dialog is found by its title rather than taken as the latest dialog, because
        // the keypad dialog is newer than it.
        Dialog plate = AdminJobs.dialogShowing("修改车牌号"); // the plate's keypad opens a dialog of its own over it
        TextView number = plate.findViewById(com.elvatra.qiankun.base.R.id.input_edt);
        View plateConfirm = plate.findViewById(com.elvatra.qiankun.base.R.id.btn_positive);
        // 粤A123 is too short and leaves confirm disabled; 粤A54321 enables it, and the info screen
        // must then show the new plate.
        number.setText("粤A123");
        assertFalse(plateConfirm.isEnabled());
        number.setText("粤A54321");
        assertTrue(plateConfirm.isEnabled());
        PhoneHost.tap(plateConfirm);
        AdminJobs.awaitText(screen, "粤A54321");

        // unbind with the code sent to the owner's phone
        AdminJobs.awaitNoQuery(); // a car query still running would bring back the car it listed before the unbind
        // tv_log_out opens a confirm dialog, and its 确定 starts DisassociateGetSmsCodeActivity.
        PhoneHost.tap(screen.findViewById(R.id.tv_log_out));
        PhoneHost.tap(AdminJobs.needText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Intent unbind = AdminJobs.started(DisassociateGetSmsCodeActivity.class);
        DisassociateGetSmsCodeActivity sms = jobs.open(DisassociateGetSmsCodeActivity.class, unbind).get();
        // Polls until a code is recorded for the owner's phone 13800000001; the next line types
        // that same code into ll_code_container.
        PhoneHost.await("the unbind code sent", () -> standin.VehicleAdmin.sentCode("13800000001") != null);
        ((TextView) sms.findViewById(R.id.ll_code_container)).setText(standin.VehicleAdmin.sentCode("13800000001"));
        // Entering the code starts a ContainerActivity that shows 车辆解绑成功, and the SMS page
        // finishes.
        ContainerActivity done = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        AdminJobs.needText(done.getWindow().getDecorView(), "车辆解绑成功");
        assertTrue(sms.isFinishing());
        // No car in CmpVehicleManager's list has the unbound VIN, so findFirst is empty and orElse
        // yields null.
        assertEquals(null, CmpVehicleManager.INSTANCE.getTspVehicleList().stream()
                .filter(car -> "LQKTEST0000000001".equals(car.getVin())).findFirst().orElse(null));

        // bound again: my vehicles' "add" link, the brand, the owner's phone (another number's page) and its SMS code, the car found for it
        ContainerActivity again = jobs.open(ContainerActivity.class, list.getIntent()).get();
        // The list is reopened from its original intent; after the unbind, only LQKTEST0000000002
        // is expected on it.
        View againScreen = again.getWindow().getDecorView();
        AdminJobs.awaitText(againScreen, "LQKTEST0000000002");
        TextView tips = (TextView) AdminJobs.reveal(againScreen, again.getString(R.string.my_vehicles_add_tips4));
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) tips.getText()).getSpans(0, tips.length(), android.text.style.ClickableSpan.class);
        // The add link is taken as the last clickable span in the tips4 text.
        links[links.length - 1].onClick(tips);
        ContainerActivity brands = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        // The brand list loads after the activity opens, so the test waits for layout_container to
        // exist before tapping it.
        AdminJobs.awaitClock("the brands", () -> brands.findViewById(R.id.layout_container) != null);
        AdminJobs.needText(brands.getWindow().getDecorView(), "乾崑");
        PhoneHost.tap(brands.findViewById(R.id.layout_container));
        ContainerActivity phone = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        // his phone typed on the other-number page (使用其他手机号): a short number can't ask a code, the clear button empties it
        PhoneHost.tap(AdminJobs.needText(phone.getWindow().getDecorView(), "使用其他手机号"));
        // The other-number page opens as its own activity once 使用其他手机号 is tapped.
        MineVehiclePhoneInputActivity other = jobs.open(MineVehiclePhoneInputActivity.class, AdminJobs.started(MineVehiclePhoneInputActivity.class)).get();
        TextView typed = other.findViewById(R.id.id_input_phone);
        typed.setText("1380000");
        // The seven digits 1380000 leave the get-code button disabled; the clear button must then
        // empty the field to "".
        assertFalse(other.findViewById(R.id.tv_get_sms_code).isEnabled());
        PhoneHost.tap(other.findViewById(R.id.iv_btn_clear));
        assertEquals("", typed.getText().toString());
        // a number that is no phone's is refused by the server: the code page says so, and back to the number
        typed.setText("23800000001");
        PhoneHost.pace();
        PhoneHost.tap(AdminJobs.needText(other.getWindow().getDecorView(), "获取验证码"));
        ContainerActivity refused = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        // The server refuses 23800000001, and the code page shows 无效的手机号 as a toast.
        PhoneHost.await("the refusal", () -> "无效的手机号".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Going back returns to the number page, so retyping and tapping again starts a fresh code
        // page.
        refused.onBackPressed();
        typed.setText("13800000001");
        PhoneHost.pace();
        PhoneHost.tap(AdminJobs.needText(other.getWindow().getDecorView(), "获取验证码"));
        ContainerActivity code = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        AdminJobs.awaitClock("the binding code sent", () -> standin.VehicleAdmin.sentCode("13800000001") != null);
        ((TextView) code.findViewById(R.id.ll_code_container)).setText(standin.VehicleAdmin.sentCode("13800000001"));
        // After the code, the next page opens the 选择需绑定的车辆 dialog for the cars found for that
        // phone.
        View bound = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get().getWindow().getDecorView();
        Dialog choose = AdminJobs.dialogShowing("选择需绑定的车辆");
        // The dialog must offer the unbound car, shown by the last six digits of its VIN, 000001.
        AdminJobs.needText(choose.getWindow().getDecorView(), "车架号后6位：000001");
        AdminJobs.awaitNoQuery(); // the bind's query then runs, rather than waiting for one begun before the bind
        // cb_all selects every car offered, and btn_sync binds the selection.
        PhoneHost.tap(choose.findViewById(R.id.cb_all));
        PhoneHost.tap(choose.findViewById(R.id.btn_sync));
        // the car is the owner's again in the vehicle cloud
        AdminJobs.awaitClock("the car bound", () -> "\"10001\"".equals(String.valueOf(standin.VehicleCloud.vehicle("1001").get("ownerId"))));
        // and my vehicles queries the cars again: the bound car is listed
        AdminJobs.awaitClock("the bound car listed", 45_000, () -> listed(bound, "LQKTEST0000000001"));
    }

    @Test
    public void secondCarMadeDefault() {
        // The current vehicle must be known before the list opens.
        jobs.follow("qiankun-mine/vehicle");
        PhoneHost.await("the current vehicle", () -> CmpVehicleManager.INSTANCE.getCurVehicle() != null);
        ActivityController<ContainerActivity> shown = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class));
        ContainerActivity list = shown.get();
        View listScreen = list.getWindow().getDecorView();
        // The list opens under a dialog, and 确定 dismisses it before the list is used.
        PhoneHost.tap(AdminJobs.needText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AdminJobs.awaitText(listScreen, "LQKTEST0000000002");
        // clickable climbs from the set-master label to the view that takes the tap.
        PhoneHost.tap(AdminJobs.clickable(AdminJobs.needText(listScreen, list.getString(R.string.my_vehicles_set_master))));
        // Boolean.TRUE.equals counts a null isCmpDefault as not default, so the wait ends only
        // when the manager marks the second VIN true.
        AdminJobs.awaitClock("the second car the default", () -> CmpVehicleManager.INSTANCE.getTspVehicleList().stream()
                .anyMatch(car -> "LQKTEST0000000002".equals(car.getVin()) && Boolean.TRUE.equals(car.isCmpDefault())));
        // Climbs from the VIN text until its parent is the RecyclerView, which gives that car's
        // item view, and then looks for the master label inside that item only.
        AdminJobs.awaitClock("its card marked", () -> {
            View vin = AdminJobs.withText(listScreen, "LQKTEST0000000002");
            while (vin != null && !(vin.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                vin = (View) vin.getParent();
            }
            return vin != null && AdminJobs.withText(vin, list.getString(R.string.my_vehicles_master)) != null;
        });
        // and the server keeps it: the app's sync of its cars carries the new default
        AdminJobs.awaitClock("the server's default", () -> "\"LQKTEST0000000002\"".equals(String.valueOf(standin.VehicleCloud.defaultOf("10001").get("vin"))));
        // back on the list later, its car query keeps the default the server holds
        AdminJobs.awaitNoQuery();
        // Pausing and resuming the list makes it query the cars again; the test waits for the
        // query flag to rise and then for the query to end, so the assertions read the refreshed
        // list.
        shown.pause().resume();
        AdminJobs.awaitClock("the cars queried again", () -> CmpVehicleManager.INSTANCE.isQueryTspVehicleList().get());
        AdminJobs.awaitNoQuery();
        PhoneHost.pace();
        // If no car is marked default, get() throws and the test fails.
        assertEquals("LQKTEST0000000002", CmpVehicleManager.INSTANCE.getTspVehicleList().stream()
                .filter(car -> Boolean.TRUE.equals(car.isCmpDefault())).findFirst().get().getVin());
        // The server still holds the second VIN as the owner's default after the app's new query.
        assertEquals("\"LQKTEST0000000002\"", String.valueOf(standin.VehicleCloud.defaultOf("10001").get("vin")));
    }

    /** Binding a car, the number page: the owner's listed phone, selected, still asks its code once a typed number is emptied. */
    @Test
    public void listedPhoneAsksCodeAfterTypedNumberEmptied() {
        ContainerActivity list = jobs.openVehicleList();
        TextView tips = (TextView) AdminJobs.reveal(list.getWindow().getDecorView(), list.getString(R.string.my_vehicles_add_tips4));
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) tips.getText()).getSpans(0, tips.length(), android.text.style.ClickableSpan.class);
        links[links.length - 1].onClick(tips);
        ContainerActivity brands = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        AdminJobs.awaitClock("the brands", () -> brands.findViewById(R.id.layout_container) != null);
        PhoneHost.tap(brands.findViewById(R.id.layout_container));
        ContainerActivity phone = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        // The account's own phone is what the code page should receive when nothing is typed.
        String own = com.elvatra.qiankun.model.account.AccountApi.INSTANCE.getAccountInfo().getPhone();
        TextView typed = phone.findViewById(R.id.id_input_phone);
        View send = phone.findViewById(R.id.tv_get_sms_code);
        // With the listed phone selected and nothing typed, the code button is already enabled.
        assertTrue(send.isEnabled());
        typed.setText("1");
        typed.setText("");
        // Typing one digit and deleting it must leave the button enabled, just as the clear button
        // must below.
        assertTrue("emptied by deleting", send.isEnabled());
        typed.setText("1");
        PhoneHost.pace();
        PhoneHost.tap(phone.findViewById(R.id.iv_btn_clear));
        assertTrue("emptied by the clear button", send.isEnabled());
        PhoneHost.pace();
        PhoneHost.tap(AdminJobs.needText(phone.getWindow().getDecorView(), "获取验证码"));
        // The code page's intent carries the listed phone as its "data" extra, not the typed digit
        // that was cleared.
        assertEquals(own, AdminJobs.started(ContainerActivity.class).getStringExtra("data"));
    }

    /**
     * Returns true once reveal finds the text and false on reveal's AssertionError, so awaitClock
     * can keep retrying it.
     */
    private static boolean listed(View screen, String text) {
        try {
            AdminJobs.reveal(screen, text);
            return true;
        } catch (AssertionError notYet) {
            return false;
        }
    }

    /**
     * Climbs parents starting from the view itself and returns the first one whose id matches; it
     * returns null if the climb reaches a null parent.
     */
    private static View ancestor(View view, int id) {
        View at = view;
        while (at != null && at.getId() != id) {
            at = (View) at.getParent();
        }
        return at;
    }
}
