package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.ota.fragment.ReserveFragment;

/**
 * Kind 0 is the time picker's dismiss, any other kind the install dialog's; each hands the
 * dialog to the fragment's matching handler.
 */
public final class FragmentDismissListener implements DialogInterface.OnDismissListener {
    public final ReserveFragment fragment;
    public final int kind;

    public FragmentDismissListener(ReserveFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.kind == 0) {
            ReserveFragment.onTimePickerDismiss(this.fragment, dialogInterface);
        } else {
            ReserveFragment.onInstallDialogDismiss(this.fragment, dialogInterface);
        }
    }
}
