package com.huawei.ads.uavp.viewcommon.dialog;

import androidx.fragment.app.DialogFragment;

import com.huawei.ads.embed.ViewClickListener;

/**
 * Dialog whose view holders hand their view clicks to one click listener.
 */
public class AdsDialog extends DialogFragment {
    private ViewClickListener mViewClickListener;

    public AdsDialog() {
    }

    public AdsDialog(ViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }

    public ViewClickListener getOnViewClickListener() {
        return mViewClickListener;
    }
}
