/*
 * Lets one listener class serve two buttons of a ReserveFragment install dialog, choosing the
 * handler from the kind given at construction.
 */
package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.ota.fragment.ReserveFragment;

public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final ReserveFragment fragment;
    public final int kind;

    public FragmentDialogClickListener(ReserveFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        ReserveFragment fragment = this.fragment;
        // Kind 0 cancels, and any other value starts the countdown. The dialog and button index
        // are passed through unchanged.
        switch (kind) {
            case 0:
                ReserveFragment.onInstallDialogCancel(fragment, dialogInterface, i);
                return;
            default:
                ReserveFragment.onInstallDialogStartCountDown(fragment, dialogInterface, i);
                return;
        }
    }
}
