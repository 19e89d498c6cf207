/*
 * Checks that a signed-in owner's Explore tab shows the disk card's health and that tapping the
 * card opens the disk page. AdminJobs supplies the owner setup and the navigation helpers, and its
 * shared instance follows the route and opens the page, then ends the owner session in tearDown.
 */
package com.elvatra.qiankun.explore.disk;

import android.view.View;

import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.mine.function.myvehicle.AdminJobs;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The in-car disk: the Explore tab's disk card of a signed-in owner shows the disk's health and opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ExploreDiskTest {
    /**
     * One instance per test, holding what follow and open start so that finishOwner can close it.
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
    public void diskCardShowsDiskHealth() {
        HomeActivity home = jobs.follow("qiankun-explore/home");
        // The Explore content needs the current vehicle, so the test waits for it before switching
        // tabs.
        PhoneHost.await("the current vehicle", () -> CmpVehicleManager.INSTANCE.getCurVehicle() != null);
        AdminJobs.tab(home, Tab.EXPLORE);
        ExploreFragment explore = (ExploreFragment) home.getSupportFragmentManager().findFragmentByTag(Tab.EXPLORE.getTag());
        // Waits for other Explore content to render before searching for the disk card.
        AdminJobs.awaitText(explore.getView(), "近场车控");
        AdminJobs.reveal(explore.getView(), "车载硬盘健康");
        // the card's health: nothing abnormal
        View card = AdminJobs.awaitText(explore.getView(), "存储设备状态良好");
        PhoneHost.tap(AdminJobs.clickable(card));
        // Builds the disk page from the intent the card tap started.
        ExploreDiskActivity disk = jobs.open(ExploreDiskActivity.class, AdminJobs.started(ExploreDiskActivity.class)).get();
        View screen = disk.getWindow().getDecorView();
        PhoneHost.seen(AdminJobs.needText(disk.findViewById(R.id.title_bar), "U盘健康"));
        AdminJobs.needContaining(screen, "256");
        AdminJobs.needContaining(screen, "120.0");
        PhoneHost.tap(screen.findViewById(R.id.iv_btn_back));
        // Checked right after the tap with no await, so the back arrow must finish the page
        // synchronously.
        org.junit.Assert.assertTrue("the title bar's back arrow closes the page", disk.isFinishing());
    }
}
