/*
 * Handles a button click on a dialog by saving an auto-start choice in encrypted preferences and
 * then asking the settings view model to refresh.
 */
package app.core;

import android.content.DialogInterface;

import com.huawei.business.basebiz.storage.EncryptedSPManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the value to store: 0 stores "0" under cache_auto_start, and any other value stores
 * "1".
 */
public final class AutoStartDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DigitalKeySettingsViewModel owner;

    public AutoStartDialogListener(DigitalKeySettingsViewModel digitalKeySettingsViewModel, int i) {
        this.kind = i;
        this.owner = digitalKeySettingsViewModel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both branches run in the same order: dismiss the dialog, write the preference, then
        // schedule the refresh, so the write is issued before the refresh is scheduled.
        switch (this.kind) {
            case 0:
                DigitalKeySettingsViewModel digitalKeySettingsViewModel = this.owner;
                Intrinsics.checkNotNullParameter(digitalKeySettingsViewModel, "this$0");
                dialogInterface.dismiss();
                EncryptedSPManager.getInstance().putString("cache_auto_start", "0");
                digitalKeySettingsViewModel.scheduleRefresh();
                return;
            default:
                DigitalKeySettingsViewModel digitalKeySettingsViewModel2 = this.owner;
                Intrinsics.checkNotNullParameter(digitalKeySettingsViewModel2, "this$0");
                dialogInterface.dismiss();
                EncryptedSPManager.getInstance().putString("cache_auto_start", "1");
                digitalKeySettingsViewModel2.scheduleRefresh();
                return;
        }
    }
}
