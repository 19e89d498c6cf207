package com.elvatra.qiankun.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.elvatra.qiankun.mine.MineActivity;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The vehicle home: a signed-in user's cars (the vehicle cloud's list: his own and the one authorised to him) become
 * the current and default vehicle, and the Vehicle tab (a phone's screen, the car model on its top) shows the car's
 * status card, quick controls and service row (its avatar opens Mine); the car switch makes the other car the current
 * one, in repair mode until the user leaves it (its doors, unlocked then, are told on the card).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VehicleTabTest {

    @After
    public void signOut() {
        VehicleHost.signOut();
    }

    @Test
    public void signedInCarsBecomeCurrentAndTabShowsControls() {
        VehicleHost.setSecurityCode("10001", "135790");
        HomeActivity home = VehicleHost.signedInHome("10001");
        CmpVehicleManager cars = CmpVehicleManager.INSTANCE;
        assertEquals(2, cars.getTspVehicleList().size());
        assertEquals(1001L, cars.getCurVehicle().getVehicleId());
        assertEquals(1001L, cars.getCurDefaultVehicle().getVehicleId());

        VehicleHost.openVehicleTab(home);
        View screen = home.getWindow().getDecorView();
        // the status card reads the car's doors (unlocked in the vehicle cloud), the quick controls start with the lock
        VehicleHost.await("the status card", () -> VehicleHost.texts(screen).stream().anyMatch(text -> text.contains("车门未锁")));
        VehicleHost.await("the quick controls", () -> VehicleHost.texts(screen)
                .contains(home.getString(R.string.vehicle_ctrl_quick_door_lock)));
        // the lock tile: its icon over its word, both on the screen
        View lockWord = VehicleHost.find(screen, home.getString(R.string.vehicle_ctrl_quick_door_lock));
        assertTrue(PhoneHost.seen(((View) lockWord.getParent()).findViewById(R.id.img))[1] < PhoneHost.seen(lockWord)[1]);
        // the service row under the functions, the car's service centre in the vehicle cloud: its cards, a card's
        // button opening its page (the rescue orders)
        VehicleHost.await("the service row", () -> VehicleHost.reach(home, home.getString(R.string.vehicle_ctrl_vehicle_server_center)));
        PhoneHost.seen(VehicleHost.find(screen, "车辆升级"));
        VehicleHost.click("道路救援");
        assertEquals("1", org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getStringExtra("subType"));
        // the toolbar's avatar (the one on top, the tab's own toolbar) opens Mine
        PhoneHost.tap(topAvatar(screen, null));
        Intent mine = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(MineActivity.class.getName(), mine.getComponent().getClassName());
        PhoneHost.pace();

        // the toolbar's car name opens the car switch: the other car becomes the current one, its range on the card
        VehicleHost.click("乾崑一号");
        VehicleHost.click("乾崑二号");
        // that car is in repair mode: the reminder over the tab, whose guide leaves it by hand; its service row's icons
        String repair = home.getString(R.string.vehicle_ctrl_exclusive_remind_text_repair_mode);
        VehicleHost.await("the repair reminder", () -> VehicleHost.texts(screen).contains(repair));
        PhoneHost.seen(VehicleHost.find(screen, repair));
        PhoneHost.tap(home.findViewById(R.id.iv_guide));
        VehicleHost.click("退出维修模式");
        VehicleHost.await("the service icons", () -> VehicleHost.reach(home, home.getString(R.string.vehicle_ctrl_vehicle_server)));
        PhoneHost.seen(VehicleHost.find(screen, "服务热线"));
        VehicleHost.backToTop(home);
        VehicleHost.await("the switched car", () -> cars.getCurVehicle().getVehicleId() == 1002L && VehicleHost.texts(screen).contains("600"));
        // out of repair mode, the lock tile unlocks its doors and the card's reminder tells it
        VehicleHost.click(home.getString(R.string.vehicle_ctrl_quick_door_lock));
        VehicleHost.awaitWithCode("the unlocked doors", "135790",
                () -> VehicleHost.texts(screen).stream().anyMatch(text -> text.contains("车门未锁")));
        // his car on order (the content server's sale order): its page shows the order's status and configuration
        VehicleHost.click("乾崑二号");
        VehicleHost.click("乾崑 S7 Max");
        VehicleHost.await("the order's page", () -> VehicleHost.texts(screen).containsAll(Arrays.asList("已交付", "四驱 Max 版 · 星河蓝")));
        // under it the order's own rows (mallmine.json's order): advisor, entries, experience centre, highlights, rights, to-do
        orderRowsSeen(screen, "购车顾问 王晓明");
        // the advisor's call button dials his number
        PhoneHost.tap(((View) VehicleHost.find(screen, "购车顾问 王晓明").getParent()).findViewById(com.elvatra.qiankun.vehicle.R.id.iv_phone));
        Intent dial;
        do {
            dial = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        } while (!Intent.ACTION_DIAL.equals(dial.getAction()));
        assertEquals("tel:075586001234", dial.getDataString());
        orderRowsSeen(screen, "用车服务", "消息中心", "附近体验中心", "深圳福田体验中心", "预约试驾", "乾崑智驾", "鸿蒙座舱", "购车权益",
                "置换权益", "上传行驶证", "去上传");
    }

    /** Each text shown on the order's page, in its order, the page's list dragged on until it comes. */
    private static void orderRowsSeen(View screen, String... texts) {
        View list = VehicleHost.find(screen, "已交付");
        while (!(list instanceof androidx.recyclerview.widget.RecyclerView)) {
            list = (View) list.getParent();
        }
        for (String text : texts) {
            for (int drag = 0; drag < 10 && VehicleHost.find(list, text) == null; drag++) {
                list.scrollBy(0, list.getHeight() / 3);
                PhoneHost.pace();
            }
            PhoneHost.seen(VehicleHost.find(list, text));
        }
    }

    /** The shown avatar drawn last (on top) in the view tree, or the given one. */
    private static View topAvatar(View view, View found) {
        if (view.getId() == com.elvatra.qiankun.base.R.id.mine_portrait && view.isShown()) {
            found = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found = topAvatar(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Without a car (signed out), the Vehicle tab is the purchase portal with the content server's posters. */
    @Test
    public void noCarPortalShowsPosters() {
        PhoneHost.setUp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("data", (Uri) null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        VehicleHost.openVehicleTab(home);
        View screen = home.getWindow().getDecorView();
        // the poster's name, its model tab, its highlight and its button (vehicle.json's posters)
        VehicleHost.await("the posters", () -> VehicleHost.texts(screen).containsAll(Arrays.asList("问界 M9", "M9 纯电", "续航 630km", "预约试驾")));
        // the poster's tab and its model tab, in rows under the title
        assertTrue(PhoneHost.seen(VehicleHost.find(screen, "问界 M9"))[1] < PhoneHost.seen(VehicleHost.find(screen, "M9 纯电"))[1]);
    }
}
