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
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.DisassociateGetSmsCodeActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankunapp.PhoneHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.AgreementChecker;

/** My vehicles: the Mine row's link qiankun-mine/vehicle of a signed-in owner; his car renamed, re-plated and unbound. */
@RunWith(RobolectricTestRunner.class)
public class MyVehiclesTest {
    private final AdminJobs jobs = new AdminJobs();

    @Before
    public void setUp() {
        AdminJobs.setUp();
        AgreementChecker.INSTANCE.setAgreed(true);
        PhoneHost.signIn("10001");
    }

    @After
    public void tearDown() {
        jobs.closeAll();
        AdminJobs.signOut();
        AgreementChecker.INSTANCE.setAgreed(false);
    }

    @Test
    public void vehicleRenamedReplatedAndUnbound() {
        jobs.follow("qiankun-mine/vehicle");
        PhoneHost.await("the current vehicle", () -> CmpVehicleManager.INSTANCE.getCurVehicle() != null);
        ContainerActivity list = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        View listScreen = list.getWindow().getDecorView();
        // the privacy question of the car query, agreed
        AdminJobs.needText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AdminJobs.awaitText(listScreen, "LQKTEST0000000002");
        AdminJobs.reveal(listScreen, "LQKTEST0000000001");
        AdminJobs.needText(listScreen, "粤A12345");
        ancestor(AdminJobs.needText(listScreen, "LQKTEST0000000001"), R.id.ll_card).performClick();

        ContainerActivity info = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        View screen = info.getWindow().getDecorView();

        // the alias: an empty one can't be confirmed
        screen.findViewById(R.id.tv_aliasName).findViewById(com.elvatra.qiankun.base.R.id.tv_subtitle).performClick();
        Dialog alias = ShadowDialog.getLatestDialog();
        TextView nickname = alias.findViewById(com.elvatra.qiankun.base.R.id.editTextNickname);
        View confirm = alias.findViewById(com.elvatra.qiankun.base.R.id.btn_positive);
        nickname.setText("");
        assertFalse(confirm.isEnabled());
        nickname.setText("家用乾崑");
        confirm.performClick();
        PhoneHost.await("renamed", () -> "修改成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        AdminJobs.awaitText(screen, "家用乾崑");

        // the plate: a short one can't be confirmed
        screen.findViewById(R.id.tv_plate_no).findViewById(com.elvatra.qiankun.base.R.id.tv_subtitle).performClick();
        Dialog plate = dialogShowing("修改车牌号");
        TextView number = plate.findViewById(com.elvatra.qiankun.base.R.id.input_edt);
        View plateConfirm = plate.findViewById(com.elvatra.qiankun.base.R.id.btn_positive);
        number.setText("粤A123");
        assertFalse(plateConfirm.isEnabled());
        number.setText("粤A54321");
        assertTrue(plateConfirm.isEnabled());
        plateConfirm.performClick();
        AdminJobs.awaitText(screen, "粤A54321");

        // unbind with the code sent to the owner's phone
        screen.findViewById(R.id.tv_log_out).performClick();
        AdminJobs.needText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Intent unbind = AdminJobs.started(DisassociateGetSmsCodeActivity.class);
        DisassociateGetSmsCodeActivity sms = jobs.open(DisassociateGetSmsCodeActivity.class, unbind).get();
        PhoneHost.await("the unbind code sent", () -> standin.VehicleAdmin.sentCode("13800000001") != null);
        ((TextView) sms.findViewById(R.id.ll_code_container)).setText(standin.VehicleAdmin.sentCode("13800000001"));
        ContainerActivity done = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        AdminJobs.needText(done.getWindow().getDecorView(), "车辆解绑成功");
        assertTrue(sms.isFinishing());
        assertEquals(null, CmpVehicleManager.INSTANCE.getTspVehicleList().stream()
                .filter(car -> "LQKTEST0000000001".equals(car.getVin())).findFirst().orElse(null));
    }

    /** The shown dialog with this text (the plate's keypad opens a dialog of its own over it). */
    private static Dialog dialogShowing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AdminJobs.withText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    private static View ancestor(View view, int id) {
        View at = view;
        while (at != null && at.getId() != id) {
            at = (View) at.getParent();
        }
        return at;
    }
}
