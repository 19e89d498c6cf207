package app.core;

import android.view.View;

import com.elvatra.qiankun.digitalkey.viewmodel.PhoneModel;

/**
 * Click on the battery-optimization row: while the app is not yet exempt it opens the system
 * request to ignore battery optimizations (SettingTaskRunnable's battery case).
 */
public final class BatteryClickTask implements View.OnClickListener {
    public final PhoneModel model;
    public final boolean ignoringOptimizations;
    public final DigitalKeySettingsViewModel viewModel;

    public BatteryClickTask(PhoneModel model, boolean ignoringOptimizations, DigitalKeySettingsViewModel viewModel) {
        this.model = model;
        this.ignoringOptimizations = ignoringOptimizations;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        if (!this.ignoringOptimizations) {
            new SettingTaskRunnable(this.viewModel, 2).run();
        }
    }
}
