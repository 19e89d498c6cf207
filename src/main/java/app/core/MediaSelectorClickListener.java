package app.core;

import android.view.View;

import com.huawei.hmsauto.spacelink.kit.share.view.MediaSelectorActivity;

/**
 * Click listener whose mode selects which activity handler runs; modes above 1 go to n.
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
                MediaSelectorActivity.m(this.activity, view);
                break;
            case 1:
                MediaSelectorActivity.i(this.activity, view);
                break;
            default:
                MediaSelectorActivity.n(this.activity, view);
                break;
        }
    }
}
