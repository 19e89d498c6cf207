package com.elvatra.qiankun.vehiclectrl;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The condition page (tile 0C): a job of the vehicle tab (VehicleJob). */
@Config(qualifiers = "w411dp-h891dp")
public class ConditionTest extends VehicleJob {

    /** Condition: the car's condition rows and mileage; on the tyre tab, the left front tyre's pressure (vehicle.json). */
    @Test
    public void conditionPageListsTheCarsState() {
        HomeActivity home = vehicleTab();
        Activity status = VehicleHost.openTile(home, "车况");
        View page = status.getWindow().getDecorView();
        VehicleHost.await("the condition rows", () -> {
            RecyclerView rows = page.findViewById(R.id.condition_list);
            return rows != null && rows.getChildCount() > 0;
        });
        assertTrue(VehicleHost.texts(page).contains("12345.0"));

        VehicleHost.click("胎压");
        VehicleHost.await("the left front tyre's pressure", () -> {
            TextView pressure = page.findViewById(R.id.tv_pressure1);
            return pressure != null && "2.5".contentEquals(pressure.getText());
        });
        PhoneHost.seen(page.findViewById(R.id.tv_pressure1));
        // its title bar's back arrow, a finger's tap on it, closes the page
        PhoneHost.tap(((AppToolbar) page.findViewById(R.id.toolbar)).getBinding().ivNavigation);
        assertTrue(status.isFinishing());
    }
}
