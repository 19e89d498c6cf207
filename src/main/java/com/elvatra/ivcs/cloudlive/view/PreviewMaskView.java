/*
 * Overlay for the cloud live preview. It inflates its layout into itself and keeps references to
 * the loading image and label, the error tip and the retry button. updateStatus switches among
 * three looks: fully clear for code 100000, a loading animation for code 100001, and an error tip
 * for any other code. The retry button is exposed through getRetryBtn so the owner can attach its
 * click handler.
 */
package com.elvatra.ivcs.cloudlive.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velleria.sdk.R;
import com.elvatra.ivcs.cloudlive.constants.PreviewViewStatus;

/**
 * Mask over the cloud live video: loading while the session opens, nothing while the video renders
 * (code 100000), and otherwise the status's error tip with its retry button.
 */
public class PreviewMaskView extends LinearLayout {
    private ImageView mIvLoading;
    private TextView mLoadingTv;
    private TextView mErrorTipsTv;
    private Button mRetryBtn;
    private View mMaskRootView;

    public PreviewMaskView(Context context) {
        super(context);
        initView();
    }

    public PreviewMaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PreviewMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout, so the lookups below search this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sv_layout_mask, this);
        mMaskRootView = view.findViewById(R.id.mask_root_view);
        mIvLoading = view.findViewById(R.id.loading);
        mLoadingTv = view.findViewById(R.id.loading_tv);
        mErrorTipsTv = view.findViewById(R.id.cloud_living_error_tips_tv);
        mRetryBtn = view.findViewById(R.id.retry_btn);
        // The switch image is always hidden and nothing else in this class shows it again.
        view.findViewById(R.id.img_switch).setVisibility(GONE);
    }

    public Button getRetryBtn() {
        return mRetryBtn;
    }

    public void updateStatus(PreviewViewStatus status) {
        // Code 100000 clears the mask: the animation stops, every child hides and the background
        // turns transparent so the video shows through.
        if (status.getErrorCode() == 100000) {
            setLoadingAnimation(false);
            mIvLoading.setVisibility(GONE);
            mLoadingTv.setVisibility(GONE);
            mErrorTipsTv.setVisibility(GONE);
            mRetryBtn.setVisibility(GONE);
            mMaskRootView.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            return;
        }
        // The pair holds the tip's string resource first and whether the retry button shows
        // second.
        Pair<Integer, Boolean> tips = status.getErrorTipsResId();
        // Code 100001 is the loading status that CloudLiveViewModel starts with. For it, the
        // loading image and label show, and the error tip hides.
        boolean loading = status.getErrorCode() == 100001;
        setLoadingAnimation(loading);
        mIvLoading.setVisibility(loading ? VISIBLE : GONE);
        mLoadingTv.setVisibility(loading ? VISIBLE : GONE);
        mErrorTipsTv.setVisibility(loading ? GONE : VISIBLE);
        // The same string goes to the loading label while loading, and to the error tip otherwise.
        if (loading) {
            mLoadingTv.setText(tips.first);
        } else {
            mErrorTipsTv.setText(tips.first);
        }
        // The retry button follows the status flag in both the loading and the error case.
        mRetryBtn.setVisibility(tips.second ? VISIBLE : GONE);
        // An opaque black background hides the video behind the loading or error content.
        mMaskRootView.setBackgroundColor(getResources().getColor(R.color.colorBlack));
    }

    private void setLoadingAnimation(boolean start) {
        Drawable drawable = mIvLoading.getDrawable();
        // Only an AnimationDrawable is started or stopped; any other drawable on the loading image
        // is left as it is.
        if (drawable instanceof AnimationDrawable) {
            if (start) {
                ((AnimationDrawable) drawable).start();
            } else {
                ((AnimationDrawable) drawable).stop();
            }
        }
    }
}
