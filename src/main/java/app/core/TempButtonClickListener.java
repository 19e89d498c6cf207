package app.core;

import android.view.View;

import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList;
import com.elvatra.qiankun.vehiclectrl.prepare.widget.PrepareConfigLayout;

import kotlin.Triple;

/**
 * The air-conditioning row's + (kind 0) and - (kind 1) buttons. Temperatures are in tenths of a
 * degree; one press moves by half a degree (5) when the range's flag is set, else by a whole
 * degree (10), and stays inside the vehicle's range (the default range when it has none).
 */
public final class TempButtonClickListener implements View.OnClickListener {
    public final boolean isCelsius;
    public final PrepareConfigLayout layout;
    public final int kind;

    public TempButtonClickListener(boolean isCelsius, PrepareConfigLayout layout, int kind) {
        this.isCelsius = isCelsius;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Triple range = VehicleConfigManager.INSTANCE.vehicleConfig().hvacTempRange();
        if (range == null) {
            range = DefaultConfigList.INSTANCE.getHvacTempRange();
        }
        int min = ((Number) range.getFirst()).intValue();
        int max = ((Number) range.getSecond()).intValue();
        int step = Boolean.TRUE.equals(range.getThird()) ? 5 : 10;
        int temp = this.layout.getACTemp() + (this.kind == 0 ? step : -step);
        this.layout.setACTemp(Math.max(min, Math.min(max, temp)));
    }
}
