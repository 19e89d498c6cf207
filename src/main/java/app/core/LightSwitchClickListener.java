package app.core;

import com.elvatra.qiankun.explore.spacelink.OperateListAdapter;
import com.elvatra.qiankun.model.explore.spacelink.LightInfo;

/**
 * Switch listener of the light card: level 1 turns the light on, any other level turns it off.
 */
public final class LightSwitchClickListener implements RatingButtonListener {
    public final LightInfo lightInfo;
    public final OperateListAdapter adapter;

    public LightSwitchClickListener(LightInfo lightInfo, OperateListAdapter adapter) {
        this.lightInfo = lightInfo;
        this.adapter = adapter;
    }

    @Override
    public final void onSelected(int value) {
        Logger2.INSTANCE.log("OperateListAdapter", "light ivIcon onClick: " + value);
        this.adapter.viewModel.turnOnOffLight(value == 1);
    }
}
