/*
 * Routes clicks to one of two static VersionFragment methods, picked by the mode given at
 * construction. Mode 0 calls onCheckUpdateClicked and any other value calls
 * onStartDownloadClicked, each with the fragment and the clicked view.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.ota.fragment.VersionFragment;

public final class VersionClickListener implements View.OnClickListener {
    public final int mode;
    public final VersionFragment fragment;

    public VersionClickListener(VersionFragment versionFragment, int i) {
        this.mode = i;
        this.fragment = versionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        VersionFragment versionFragment = this.fragment;
        switch (i) {
            case 0:
                VersionFragment.onCheckUpdateClicked(versionFragment, view);
                return;
            default:
                VersionFragment.onStartDownloadClicked(versionFragment, view);
                return;
        }
    }
}
