/*
 * Compound row for one vehicle-preparation option, with a title, optional info text and bubble,
 * and an on/off switch. Below these it shows either a three-column grid of selectable details or
 * an air-conditioning temperature block with plus and minus buttons. The constructor inflates the
 * layout, reads the temperature range once (falling back to defaults) and wires up the buttons and
 * the lazily created ConfigDetailAdapter. Callers pick a variant through setConfigDetails or
 * updateSwitchVisibility. Each of these, and setTitle, installs its own ConfigSwitchListener
 * (modes 1, 2 and 0), and the last one called owns the switch.
 */
package com.elvatra.qiankun.vehiclectrl.prepare.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ClickListenerWrapper2;
import app.core.ConfigDetailAdapterProvider;
import app.core.ConfigItem;
import app.core.InfoButtonAction;
import app.core.LazyFactory;
import app.core.Logger2;
import app.core.OnSwitchChangedListener;
import kotlin.Triple;
import app.core.PrepareHelper;
import app.core.ConfigSwitchListener;
import app.core.SynchronizedLazy;
import app.core.TempButtonClickListener;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ConfigDetailAdapter;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.SelectMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 备车配置基础布局控件
 */
@SuppressLint("SetTextI18n")
public final class PrepareConfigLayout extends LinearLayout {

    /**
     * Mode passed to ConfigSwitchListener by setTitle.
     */
    public static final int DEFAULT_INDEX = 0;

    public final TextView titleText;

    public final TextView infoText;

    public final HwSwitch configSwitch;

    public final RecyclerView detailList;

    public final LinearLayout acInfoLayout;

    public final TextView acTempText;

    public final ImageView tempAddView;

    public final ImageView tempSubView;

    public final HwImageView infoBubble;

    /**
     * Null until setACTemp is called; getACTemp reports 0 for null, and updateTempUI skips the
     * button updates.
     */
    public Integer acTemp;

    /**
     * The constructor reads it, so the adapter exists as soon as the layout does.
     */
    public final SynchronizedLazy configDetailAdapterLazy = LazyFactory.lazy(ConfigDetailAdapterProvider.INSTANCE);

    public final String tag = "PrepareConfigLayout";

    public OnSwitchChangedListener switchListener;

    public PrepareConfigLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    // Bit 2 of the mask drops the attribute set.
    public PrepareConfigLayout(Context context, AttributeSet attrs,
                               int mask, int defStyle) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public PrepareConfigLayout(Context context) {
        // 6 & 2 is 2, so the mask drops the already null attrs and defStyle 0 is used.
        this(context, null, 6,
                0
        );
    }

    public PrepareConfigLayout(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context)
                .inflate(R.layout.vehicle_ctrl_layout_prepare_vehicle_config_item, this, true);

        View findViewById = findViewById(R.id.tv_title);
        titleText = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.tv_info);
        infoText = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.config_switch);
        configSwitch = (HwSwitch) findViewById3;
        View findViewById4 = findViewById(R.id.config_detail_list);
        detailList = (RecyclerView) findViewById4;
        View findViewById5 = findViewById(R.id.ac_info);
        acInfoLayout = (LinearLayout) findViewById5;
        View findViewById6 = findViewById(R.id.ac_temp);
        acTempText = (TextView) findViewById6;
        View findViewById7 = findViewById(R.id.temp_add);
        tempAddView = (ImageView) findViewById7;
        View findViewById8 = findViewById(R.id.temp_sub);
        tempSubView = (ImageView) findViewById8;
        View findViewById9 = findViewById(R.id.info_bubble);
        infoBubble = (HwImageView) findViewById9;
        // The range Triple is read as min, max and a flag: updateTempUI uses the first two as
        // bounds, and the third, unboxed here, is the Boolean passed to both button listeners. A
        // null third value throws during construction. The flag is captured only once, so later
        // config changes do not reach the buttons.
        Triple hvacTempRange = VehicleConfigManager.INSTANCE.vehicleConfig().hvacTempRange();
        if (hvacTempRange == null) {
            hvacTempRange = DefaultConfigList.INSTANCE.getHvacTempRange();
        }
        boolean isCelsius = (Boolean) hvacTempRange.getThird();
        // The last argument tells the shared listener class which button it serves: 0 for plus, 1
        // for minus.
        tempAddView.setOnClickListener(new TempButtonClickListener(isCelsius, this, 0));
        tempSubView.setOnClickListener(new TempButtonClickListener(isCelsius, this, 1));

        detailList.setAdapter(getConfigDetailAdapter());
        detailList.setLayoutManager(new GridLayoutManager(context, 3));
    }

    public static void setConfigDetailsDefault(PrepareConfigLayout prepareConfigLayout, List data) {
        prepareConfigLayout.setConfigDetails(data, SelectMode.MULTIPLE);
    }

    private final ConfigDetailAdapter getConfigDetailAdapter() {
        return (ConfigDetailAdapter) configDetailAdapterLazy.getValue();
    }

    public final int getACTemp() {
        Integer num = this.acTemp;
        return num != null ? num.intValue() : 0;
    }

    /**
     * Returns a new list of the selected items in adapter order; it is empty when none are
     * selected.
     */
    public final List<ConfigItem> getConfigDetailSts() {
        Iterable items = getConfigDetailAdapter().items;
        ArrayList<ConfigItem> selected = new ArrayList<>();
        for (Object item : items) {
            if (((ConfigItem) item).selected) {
                selected.add((ConfigItem) item);
            }
        }
        return selected;
    }

    public final boolean getSwitchState() {
        return configSwitch.isChecked();
    }

    /**
     * The formatted text is written first and may then be overwritten with HI or LO by
     * updateTempUI.
     */
    public final void setACTemp(Integer num) {
        this.acTemp = num;
        acTempText.setText(PrepareHelper.formatTargetTemp(num));
        updateTempUI(this.acTemp);
    }

    /**
     * The AC block is hidden whatever visible is, so this only ever shows the detail grid.
     */
    public final void setConfigDetailVisibility(boolean visible) {
        acInfoLayout.setVisibility(View.GONE);
        int visibility = visible ? View.VISIBLE : View.GONE;
        detailList.setVisibility(visibility);
    }

    /**
     * Grid visibility copies the switch state at the time of the call. Setting the switch earlier
     * through setSwitchState makes the first view match, and later toggles go through the mode-1
     * listener installed here.
     */
    public final void setConfigDetails(List data, SelectMode selectMode) {
        getConfigDetailAdapter().selectMode = selectMode;
        getConfigDetailAdapter().replaceItems(data, false);
        acInfoLayout.setVisibility(View.GONE);
        detailList.setVisibility(configSwitch.isChecked() ? View.VISIBLE : View.GONE);
        configSwitch.setOnCheckedChangeListener(new ConfigSwitchListener(this, 1));
    }

    public final void setInfo(String str) {
        infoText.setText(str);
        // An empty string hides the info line; null throws on length().
        infoText.setVisibility(str.length() > 0 ? View.VISIBLE : View.GONE);
    }

    public final void setInfoBubbleOnClick(String description) {
        infoBubble.setVisibility(View.VISIBLE);

        InfoButtonAction callFun1 = new InfoButtonAction(infoBubble, this, description);

        infoBubble.setOnClickListener(
                new ClickListenerWrapper2(callFun1, 1));
    }

    public final void setOnSwitchChangedListener(OnSwitchChangedListener switchListener) {
        this.switchListener = switchListener;
    }

    /**
     * Null is treated as off.
     */
    public final void setSwitchState(Boolean bool) {
        configSwitch.setChecked(bool != null ? bool.booleanValue() : false);
    }

    public final void setTitle(String title) {
        titleText.setText(title);
        // Replaces any earlier switch listener, so calling setTitle after setConfigDetails or
        // updateSwitchVisibility swaps their listener for mode 0.
        configSwitch.setOnCheckedChangeListener(new ConfigSwitchListener(this, DEFAULT_INDEX));
    }

    /**
     * AC variant: the grid is hidden, and the temperature block follows the current switch state.
     */
    public final void updateSwitchVisibility() {
        detailList.setVisibility(View.GONE);
        int i10 = (configSwitch.isChecked()) ? View.VISIBLE : View.GONE;
        acInfoLayout.setVisibility(i10);
        configSwitch.setOnCheckedChangeListener(new ConfigSwitchListener(this, 2));
    }

    /**
     * Enables or disables the plus and minus buttons, and shows HI or LO at the ends of the range.
     * With a range of 16 to 32: 32 disables plus and shows HI, 16 disables minus and shows LO, and
     * 24 enables both and shows the formatted value. max is checked before min, so a range whose
     * ends are equal shows HI.
     */
    public final void updateTempUI(Integer temp) {
        Triple hvacTempRange = VehicleConfigManager.INSTANCE.vehicleConfig().hvacTempRange();
        if (hvacTempRange == null) {
            hvacTempRange = DefaultConfigList.INSTANCE.getHvacTempRange();
        }
        int min = ((Number) hvacTempRange.getFirst()).intValue();
        int max = ((Number) hvacTempRange.getSecond()).intValue();
        Logger2 logger2 = Logger2.INSTANCE;
        // The log is written before the null check, so null temperatures are logged too.
        logger2.log(this.tag, new String[]{"[updateTempUI] temp: " + temp + ", tempRage: " + hvacTempRange});
        if (temp == null) {
            return;
        }

        int temp2 = temp.intValue();
        if (temp2 == max) {
            tempAddView.setEnabled(false);
            tempSubView.setEnabled(true);
            acTempText.setText("HI");
            // At either end the opposite button is enabled again, so an earlier disable is
            // cleared when the value jumps straight to the other end.
            return;
        }
        if (temp2 == min) {
            tempSubView.setEnabled(false);
            tempAddView.setEnabled(true);
            acTempText.setText("LO");
            return;
        }
        tempAddView.setEnabled(true);
        tempSubView.setEnabled(true);
        acTempText.setText(String.valueOf(PrepareHelper.formatTargetTemp(Integer.valueOf(temp2))));
    }
}
