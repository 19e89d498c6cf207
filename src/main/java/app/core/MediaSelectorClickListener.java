package app.core;

import android.view.View;

import com.huawei.hmsauto.spacelink.kit.share.view.MediaSelectorActivity;

/**
 * Click listener of the media selector's buttons: mode 0 closes it, mode 1 previews the selection
 * and modes above 1 send it.
 */
public final class MediaSelectorClickListener implements View.OnClickListener {
    public final MediaSelectorActivity activity;
    public final int mode;

    public MediaSelectorClickListener(MediaSelectorActivity mediaSelectorActivity, int mode) {
        this.mode = mode;
        this.activity = mediaSelectorActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                this.activity.onPreviewSelected(view);
                break;
            default:
                this.activity.onSendSelected(view);
                break;
        }
    }
}
