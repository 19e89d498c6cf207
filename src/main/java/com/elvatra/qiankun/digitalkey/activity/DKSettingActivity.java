/*
 * Builds the setup screen that shows how many device settings are still open and turns the connect
 * button on only when none are left. initView binds the activity to the shared setting view model,
 * registers this activity as a permanent observer of the model's settingsLiveData, and wires four
 * listeners. Each onResume asks the model to refresh, and each update that reaches onChanged
 * recounts the completed items into readyCount. The two cells, the counter text and the connect
 * button are then redrawn from that count. onDestroy must remove the observer, because
 * observeForever keeps it registered no matter what state the activity is in.
 */
package com.elvatra.qiankun.digitalkey.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.digitalkey.databinding.DigitalkeySettingActivityBinding;
import com.elvatra.qiankun.model.digitalkey.utils.DigitalKeyUtils;

import app.core.DKSettingClickListener;
import app.core.DigitalKeyUtil;
import app.core.Logger2;
import app.core.SettingItem;
import app.core.ChargeSdkConfig;
import app.core.SettingsHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Description: 功能设置界面
 */
public final class DKSettingActivity extends BindingActivity<DigitalkeySettingActivityBinding> implements Observer<SettingsHolder> {
    public static final int DEFAULT_READY_COUNT = 0;

    /**
     * Holds the number of completed items from the latest onChanged. The counter and
     * connect-button updates read it, so it must be recounted before they run.
     */
    public int readyCount;

    @Override
    public boolean launcherEnable() {
        return true;
    }

    @Override
    public void initView(final @Nullable Bundle savedInstanceState,
                         final @NonNull Intent intent) {
        super.initView(savedInstanceState, intent);

        // A restored instance closes itself instead of rebuilding. It returns before observing
        // anything, so the later removeObserver in onDestroy has nothing to remove.
        if (savedInstanceState != null) {
            finish();
            return;
        }

        Logger2.INSTANCE.infoArgs("DKSettingActivity", "initView");

        var action = intent.getStringExtra("action");
        // areEqual accepts null, so a missing "action" extra simply hides the bottom buttons. Only
        // the exact value "pairConnectAction" shows them.
        var bottomButtonVisibility = Intrinsics.areEqual(action, "pairConnectAction") ? View.VISIBLE : View.GONE;
        var binding = getViewBinding();
        if (binding != null) {
            binding.bottomButtonLayout.setVisibility(bottomButtonVisibility);
        }

        var settingLazy = DigitalKeyUtil.sharedLazy;
        // The activity has to be bound before the model's dialog and its LiveData are read below.
        ChargeSdkConfig.getSettingViewModel().bindActivity(this);

        var model = ChargeSdkConfig.getSettingViewModel().dialog;
        if (model != null) {
            var settingsLiveData = model.settingsLiveData;
            if (settingsLiveData != null) {
                // With observeForever the observer stays registered while the activity is stopped.
                // Updates keep arriving until onDestroy removes it.
                settingsLiveData.observeForever(this);
            }
        }

        var dkBinding = getViewBinding();
        if (dkBinding != null) {
            // Each view gets its own DKSettingClickListener holding this activity and an index
            // from 0 to 3, so one listener class serves the back icon, right nav button, connect
            // text and not-set text.
            dkBinding.navToolBar.getBinding().ivNavigation.setOnClickListener(new DKSettingClickListener(this, 0));
            dkBinding.rightNavButton.setOnClickListener(new DKSettingClickListener(this, 1));
            dkBinding.connectTextView.setOnClickListener(new DKSettingClickListener(this, 2));
            dkBinding.notSetTextView.setOnClickListener(new DKSettingClickListener(this, 3));
        }
    }

    @Override
    public void onChanged(final SettingsHolder settingsHolder) {
        // Resets to zero on every update so that counts from earlier lists are not added on top.
        readyCount = 0;

        if (settingsHolder != null) {
            var list = settingsHolder.items;
            if (list != null) {
                for (var item : list) {
                    var settingId = item.settingId;
                    // The setting's ordinal picks the cell. Ordinal 2 fills the auto-start cell
                    // and ordinal 3 fills the battery cell. Any other item only counts toward
                    // readyCount and gets no cell of its own.
                    switch (settingId.ordinal()) {
                        case 2:
                            // auto start cell
                            updateAutoStart(item);
                            break;
                        case 3:
                            // battery cell
                            updatePowerSaveMode(item);
                            break;
                        default:
                            break;
                    }

                    if (item.completed) {
                        ++readyCount;
                    }

                }
            }

        }

        // Both calls must follow the loop because they compare readyCount with the list size. With
        // 3 items of which 2 are completed, the counter shows 1 remaining in red and connect stays
        // disabled.
        updateSettingNumTextViewState(settingsHolder);
        updateConnectTextViewState(settingsHolder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Logger2.INSTANCE.infoArgs("DKSettingActivity", "onDestroy");

        var settingLazy = DigitalKeyUtil.sharedLazy;
        var model = ChargeSdkConfig.getSettingViewModel().dialog;
        if (model != null) {
            var settingsLiveData = model.settingsLiveData;
            if (settingsLiveData != null) {
                // Without this removal the model's LiveData would keep a reference to the
                // destroyed activity and keep calling onChanged on it.
                settingsLiveData.removeObserver(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger2.INSTANCE.infoArgs("DKSettingActivity", "onResume");

        var settingLazy = DigitalKeyUtil.sharedLazy;
        var model = ChargeSdkConfig.getSettingViewModel().dialog;
        if (model != null) {
            // Runs on every return to the foreground, so settings changed outside the app are
            // checked again. Whatever the model then publishes to settingsLiveData comes back
            // through onChanged.
            model.scheduleRefresh();
        }
    }

    private void updateAutoStart(final SettingItem item) {
        var binding = getViewBinding();
        if (binding != null) {
            var cellView = binding.autoStartCell;
            if (cellView != null) {
                // The icon appears only when isHuaweiPhone or isHonorPhone matches. On other
                // devices, passing null makes the cell hide its icon view.
                if (DigitalKeyUtils.INSTANCE.isHuaweiPhone() || DigitalKeyUtils.INSTANCE.isHonorPhone()) {
                    cellView.setIcon(getDrawable(R.mipmap.dk_setting_auto_start));
                } else {
                    cellView.setIcon(null);
                }

                cellView.setTitle(item.name);
                if (DigitalKeyUtils.INSTANCE.isHuaweiPhone() || DigitalKeyUtils.INSTANCE.isHonorPhone()) {
                    cellView.setSubTitle(getString(R.string.digitalkey_auto_start_sub_title_huwei_honor));
                } else {
                    cellView.setSubTitle(getString(R.string.digitalkey_auto_start_sub_title));
                }
                cellView.setContentText(item.description);
                cellView.setContentImage(item.contentImage);
                // The item's completed flag and click listener decide whether the cell's button
                // reads "to set" or "already set", and what a tap on it does.
                cellView.setButtonState(item.completed, item.clickListener);
            }
        }
    }

    private void updatePowerSaveMode(final SettingItem item) {
        var binding = getViewBinding();
        if (binding != null) {
            var cellView = binding.batteryCell;
            if (cellView != null) {
                cellView.setIcon(null);
                cellView.setTitle(item.name);
                // The subtitle text is chosen per device check, in order. The
                // isHuaweiPhone/isHonorPhone check comes first, then isOppoPhone, then
                // isVivoPhone, with a generic text as the fallback.
                if (DigitalKeyUtils.INSTANCE.isHuaweiPhone() || DigitalKeyUtils.INSTANCE.isHonorPhone()) {
                    cellView.setSubTitle(getString(R.string.digitalkey_battery_sub_title_huwei_honor));
                } else if (DigitalKeyUtils.INSTANCE.isOppoPhone()) {
                    cellView.setSubTitle(getString(R.string.digitalkey_battery_sub_title_oppo));
                } else if (DigitalKeyUtils.INSTANCE.isVivoPhone()) {
                    cellView.setSubTitle(getString(R.string.digitalkey_battery_sub_title_vivo));
                } else {
                    cellView.setSubTitle(getString(R.string.digitalkey_battery_sub_title));
                }
                cellView.setContentText(item.description);
                cellView.setContentImage(item.contentImage);
                cellView.setButtonState(item.completed, item.clickListener);
            }
        }
    }

    private void updateSettingNumTextViewState(final SettingsHolder settingsHolder) {
        var binding = getViewBinding();
        if (binding != null) {
            var settingNumTextView = binding.settingNumTextView;
            if (settingNumTextView != null) {
                // All items completed gives the ready text in black. An empty list also counts as
                // ready, because 0 equals 0.
                if (settingsHolder != null && settingsHolder.items != null && readyCount == settingsHolder.items.size()) {
                    settingNumTextView.setText(String.format(getString(R.string.digitalkey_setting_ready), new Object[]{}));
                    settingNumTextView.setTextColor(getColorStateList(R.color.black));
                } else {
                    // The remaining count is size minus readyCount. A null holder or null list
                    // shows 0 remaining, yet it still takes this red "not ready" branch.
                    var countRemoved = settingsHolder != null && settingsHolder.items != null ? settingsHolder.items.size() - readyCount : 0;
                    settingNumTextView.setText(String.format(getString(R.string.digitalkey_setting_not_ready), new Object[]{countRemoved}));
                    settingNumTextView.setTextColor(getColorStateList(R.color.alarm_red));
                }
            }
        }
    }

    private void updateConnectTextViewState(final SettingsHolder settingsHolder) {
        var binding = getViewBinding();
        if (binding != null) {
            var connectTextView = binding.connectTextView;
            if (connectTextView != null) {
                // Uses the same rule as the counter, so the button is enabled exactly when the
                // counter shows ready. A null holder leaves it disabled.
                connectTextView.setEnabled(settingsHolder != null && settingsHolder.items != null && readyCount == settingsHolder.items.size());
                // The state is read back from the view so that the colors always match what
                // setEnabled just stored.
                if (connectTextView.isEnabled()) {
                    connectTextView.setBackground(getDrawable(R.color.theme_blue));
                    connectTextView.setTextColor(getColorStateList(R.color.white));
                } else {
                    connectTextView.setBackground(getDrawable(R.color.black_a5));
                    connectTextView.setTextColor(getColorStateList(R.color.black_a40));
                }
            }
        }
    }
}
