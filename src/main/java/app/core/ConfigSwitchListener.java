package app.core;

import android.view.View;
import android.widget.CompoundButton;

import com.elvatra.qiankun.vehiclectrl.prepare.widget.PrepareConfigLayout;

/**
 * Switch listener of a departure-plan config row. Index 1 (a row with option chips) shows the
 * chips only while the switch is on; index 2 (the air-conditioning row) shows the temperature
 * block only while it is on; index 0 (a plain row) changes no view. Every toggle is then handed to
 * the row's OnSwitchChangedListener, if one is set.
 */
public final class ConfigSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PrepareConfigLayout layout;
    public final int index;

    public ConfigSwitchListener(PrepareConfigLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        int visibility = checked ? View.VISIBLE : View.GONE;
        if (this.index == 1) {
            this.layout.detailList.setVisibility(visibility);
        } else if (this.index == 2) {
            this.layout.acInfoLayout.setVisibility(visibility);
        }
        OnSwitchChangedListener listener = this.layout.switchListener;
        if (listener != null) {
            listener.onSwitchChanged(checked);
        }
    }
}
