/*
 * An overlay for a video player with three states. Loading shows an animated spinner and a tip on
 * black. Error shows a message and a retry button on black, with both texts taken from a
 * MaskStatus. Cleared hides everything and leaves the background transparent. initView inflates
 * the layout into this LinearLayout, caches the children and styles the retry button. Callers
 * attach click handlers through the setters and switch states with showLoading, showError and
 * dismissAll.
 */
package com.elvatra.ivcs.sentryvideo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.velleria.sdk.R;
import com.elvatra.ivcs.sentryvideo.config.SentryVideoConfigManager;

/**
 * 视频播放遮罩View类。
 */
public class SVPlayMaskView extends LinearLayout {
    private static final String TAG = "PreviewMaskView";

    private ImageView mIvLoading;
    private TextView mLoadingTv;
    private TextView mLoadingFailedErrorTipsTv;
    private Button mRetryBtn;
    private ImageView imgSwitch;
    private View mMaskRootView;

    public SVPlayMaskView(Context context) {
        super(context);
        initView(null);
    }

    public SVPlayMaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public SVPlayMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public SVPlayMaskView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    /**
     * attrs is null only from the one-argument constructor; the zoom toggle then stays visible, as
     * it does when the attribute is absent.
     */
    private void initView(AttributeSet attrs) {
        boolean isShowZoom = true;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SVPlayMaskView);
            isShowZoom = typedArray.getBoolean(R.styleable.SVPlayMaskView_is_show_zoom, true);
            typedArray.recycle();
        }

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflating with this as the root attaches the layout's children to this view, so view is
        // this view itself.
        View view = layoutInflater.inflate(R.layout.sv_layout_mask, this);


        mMaskRootView = view.findViewById(R.id.mask_root_view);
        mIvLoading = view.findViewById(R.id.loading);
        mLoadingTv = view.findViewById(R.id.loading_tv);
        mLoadingFailedErrorTipsTv = view.findViewById(R.id.cloud_living_error_tips_tv);
        mRetryBtn = view.findViewById(R.id.retry_btn);
        imgSwitch = view.findViewById(R.id.img_switch);
        imgSwitch.setVisibility(isShowZoom ? VISIBLE : GONE);
        // The button background is read from the theme config once, at construction, so a later
        // theme change does not restyle a mask that already exists.
        mRetryBtn.setBackground(AppCompatResources
                .getDrawable(getContext(),
                        SentryVideoConfigManager.getInstance().getUiThemeConfig().getBtnThemeDrawable()));
    }

    /**
     * The loading image's drawable must be an AnimationDrawable, or the cast below throws; the
     * animation is stopped as well as hidden.
     */
    public void dismissAll() {
        mIvLoading.setVisibility(GONE);
        ((AnimationDrawable) mIvLoading.getDrawable()).stop();
        mLoadingTv.setVisibility(GONE);
        mLoadingFailedErrorTipsTv.setVisibility(GONE);
        mRetryBtn.setVisibility(GONE);
        mMaskRootView.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
    }

    /**
     * Gives direct access to the retry button, for changes the setters do not cover.
     */
    public Button getmRetryBtn() {
        return mRetryBtn;
    }

    public void setOnRetryClickListener(OnClickListener onClickListener) {
        if (mRetryBtn != null) {
            mRetryBtn.setOnClickListener(onClickListener);
        }
    }

    public void setOnSwitchFullScreenListener(OnClickListener onClickListener) {
        if (imgSwitch != null)
            imgSwitch.setOnClickListener(onClickListener);
    }

    /**
     * Both the message and the button label come from the status's string ids. Example: NO_NETWORK
     * shows the no-network text with the set-network label, while the click still goes to the
     * single retry listener.
     */
    public void showError(SVPlayMaskView.MaskStatus maskStatus) {
        mIvLoading.setVisibility(GONE);
        ((AnimationDrawable) mIvLoading.getDrawable()).stop();
        mLoadingTv.setVisibility(GONE);

        mLoadingFailedErrorTipsTv.setVisibility(VISIBLE);
        mLoadingFailedErrorTipsTv.setText(getResources().getString(maskStatus.errorStringId));

        mRetryBtn.setText(getResources().getString(maskStatus.btnShowStringId));
        mRetryBtn.setVisibility(VISIBLE);
        mMaskRootView.setBackgroundColor(getResources().getColor(R.color.colorBlack));
    }

    /**
     * A null or empty tip falls back to the default loading string.
     */
    public void showLoading(String loadingTip) {
        mIvLoading.setVisibility(VISIBLE);
        ((AnimationDrawable) mIvLoading.getDrawable()).start();
        mLoadingTv.setVisibility(VISIBLE);
        if (TextUtils.isEmpty(loadingTip)) {
            mLoadingTv.setText(getResources().getString(R.string.sv_video_loading));
        } else {
            mLoadingTv.setText(loadingTip);
        }
        mLoadingFailedErrorTipsTv.setVisibility(GONE);
        mRetryBtn.setVisibility(GONE);
        mMaskRootView.setBackgroundColor(getResources().getColor(R.color.colorBlack));
    }

    /**
     * Each status pairs a numeric code with an error-text resource and a button-label resource.
     */
    public enum MaskStatus {
        VIDEO_EXCEPTION(1001, R.string.sv_video_get_video_res_error, R.string.sv_video_retry),
        NO_NETWORK(1002, R.string.sv_video_no_network, R.string.sv_video_set_network);

        private int errorCode;
        private int errorStringId;
        private int btnShowStringId;

        MaskStatus(int errorCode, int errorStringId, int btnShowStringId) {
            this.errorCode = errorCode;
            this.errorStringId = errorStringId;
            this.btnShowStringId = btnShowStringId;
        }
    }
}
