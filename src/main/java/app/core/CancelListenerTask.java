package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.ota.fragment.ReserveFragment;

/** Cancel listener of the OTA condition-check dialog; it hands the cancel to the fragment. */
public final class CancelListenerTask implements DialogInterface.OnCancelListener {
    public final ReserveFragment fragment;
    public final int kind;

    public CancelListenerTask(ReserveFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ReserveFragment.onConditionDialogCancel(this.fragment, dialogInterface);
    }
}
