/*
 * Builds the shared, ordered menu list for the mine screen, with entries that depend on the user
 * and on account flags. Each initMenuItems call clears the static list and refills it, so the list
 * reflects the state at the last call and keeps no duplicates from earlier calls.
 */
package app.core;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.account.AccountManager;
import com.elvatra.qiankun.model.mine.charger.ChargerManager;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class MineMenuItems {
    /**
     * Empty until initMenuItems first runs; entries keep the order in which they are added.
     */
    public static final ArrayList<MenuItem> menuItems = new ArrayList<>();

    public static void initMenuItems() {
        menuItems.clear();
        // Whitelisted users get the helper entry first. Its label comes from the config lookup,
        // with the built-in text used when that returns null. This entry passes -1 as its string
        // resource and carries the label text instead.
        if (AccountManager.INSTANCE.checkInUserWhiteList()) {
            String feature = CommonHelpers.getConfigString("DASHBORAD.001", "entryName");
            if (feature == null) {
                feature = "VHR助手";
            }
            menuItems.add(new MenuItem(-1, R.drawable.icon_mine_vhr_helper, "type_vhr_helper", true, feature));
        }
        menuItems.add(new MenuItem(R.string.my_vehicles, R.mipmap.icon_mine_vehicles, "type_my_vehicles", true, null, 16, null));
        menuItems.add(new MenuItem(R.string.my_club, R.drawable.icon_club, "type_my_club", true, null, 16, null));
        menuItems.add(new MenuItem(R.string.my_activity, R.drawable.icon_mine_activity, "type_my_activities", true, null, 16, null));
        menuItems.add(new MenuItem(R.string.my_orders, R.mipmap.icon_mine_orders, "type_my_orders", true, null, 16, null));
        menuItems.add(new MenuItem(R.string.my_bonus_point, R.mipmap.icon_mine_points, "type_my_bonus_point", true, null, 16, null));
        String upperCase = "pro".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        if (!Intrinsics.areEqual(upperCase, "PRO")) {
            menuItems.add(new MenuItem(R.string.my_benefits, R.mipmap.icon_mine_benefits, "type_my_benefits", true, null, 16, null));
        }
        // The flag is compared with Boolean.TRUE, so a null entrance flag counts as off.
        if (Intrinsics.areEqual(ChargerManager.INSTANCE.getEntranceFlag(), Boolean.TRUE)) {
            menuItems.add(new MenuItem(R.string.my_home_charge, R.mipmap.icon_mine_home_charge, "type_my_home_charge", true, null, 16, null));
        }
        menuItems.add(new MenuItem(R.string.my_driving_test, R.mipmap.icon_mine_driving_test, "type_driving_test", true, null, 16, null));
        menuItems.add(new MenuItem(R.string.my_online_service, R.drawable.icon_online_services, "type_online_services", false, null, 24, null));
        menuItems.add(new MenuItem(R.string.my_feedback, R.mipmap.icon_mine_feedback, "type_feedback", true, null, 16, null));
        menuItems.add(new MenuItem(R.string.my_about_us, R.mipmap.icon_mine_about_us, "type_about", false, null, 24, null));
    }
}
