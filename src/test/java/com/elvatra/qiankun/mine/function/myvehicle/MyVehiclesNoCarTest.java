package com.elvatra.qiankun.mine.function.myvehicle;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.elvatra.qiankun.mine.R;
import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankunapp.PhoneHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My vehicles of a signed-in user who has no car (the stand-ins' 10003): the car queries end, and a search's loading closes. */
@RunWith(RobolectricTestRunner.class)
public class MyVehiclesNoCarTest {
    private final AdminJobs jobs = new AdminJobs();

    @Before
    public void setUp() {
        AdminJobs.setUp();
        app.core.AgreementChecker.INSTANCE.setAgreed(true);
        PhoneHost.signIn("10003");
    }

    @After
    public void tearDown() {
        jobs.finishOwner();
    }

    @Test
    public void carQueryOfAUserWithoutCarEnds() {
        jobs.follow("qiankun-mine/vehicle");
        ContainerActivity list = jobs.open(ContainerActivity.class, AdminJobs.started(ContainerActivity.class)).get();
        AdminJobs.awaitNoQuery(); // the start's own car query over
        Dialog question = AdminJobs.dialogShowing(list.getString(R.string.my_vehicle_car_privacy_dialog_title));
        PhoneHost.tap(AdminJobs.needText(question.getWindow().getDecorView(), "确定"));
        AdminJobs.awaitClock("the question agreed", () -> !question.isShowing());
        // the tips' 查询非可控车辆 searches again under a loading, which closes when the query ends
        TextView tips = (TextView) AdminJobs.reveal(list.getWindow().getDecorView(), list.getString(R.string.my_vehicles_add_tips2));
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);
        links[0].onClick(tips);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue("the search's loading shown", loading.isShowing());
        AdminJobs.awaitClock("the loading closed", 45_000, () -> !loading.isShowing());
    }
}
