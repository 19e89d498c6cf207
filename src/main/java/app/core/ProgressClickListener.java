/*
 * Routes clicks on a download-progress screen to one of two static fragment handlers, chosen by
 * the action code given at construction.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.ota.fragment.ProgressFragment;

public final class ProgressClickListener implements View.OnClickListener {
    public final int action;
    public final ProgressFragment fragment;

    public ProgressClickListener(ProgressFragment progressFragment, int i) {
        this.action = i;
        this.fragment = progressFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Code 0 goes to contactCustomer. Any other code goes to resumeDownload.
        switch (this.action) {
            case 0:
                ProgressFragment.contactCustomer(this.fragment, view);
                return;
            default:
                ProgressFragment.resumeDownload(this.fragment, view);
                return;
        }
    }
}
