/*
 * Shows a top bar inflated through data binding, with itself bound as the layout's host variable
 * so the layout can reach onBackClick. Back presses are passed to a callback set with
 * setBackClick. setLifecycleOwner attaches the flDdi view's refresh-token listener and the
 * binding's lifecycle to one owner.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.uavp.sdksource.databinding.LayoutParkFinishTopBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.releaseadssdk.R;

public class TopBarView extends FrameLayout {
    private static final String TAG = "TopBarView";

    private LayoutParkFinishTopBinding mBinding;
    private SimpleCallback2 mBackClick;

    public TopBarView(@NonNull Context context) {
        this(context, null);
    }

    public TopBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_park_finish_top, this, true);
        // This binds the view as the host variable, so the layout can call onBackClick and the
        // other public methods.
        mBinding.setVariable(ViewBindingIds.host, this);
    }

    public int getDdiBtnHeight() {
        // This is 0 until flDdi has been laid out.
        return mBinding.flDdi.getHeight();
    }

    public void onBackClick() {
        // With no callback set, a back press is ignored and nothing is logged.
        if (mBackClick != null) {
            LogUtil2.i(TAG, "onBackClick()");
            mBackClick.callback();
        }
    }

    public void setBackClick(SimpleCallback2 backClick) {
        mBackClick = backClick;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // A null owner is ignored, so the previous owner, if any, stays in place.
        if (mBinding == null || owner == null) {
            return;
        }
        if (mBinding.flDdi != null) {
            LogUtil2.i(TAG, "mBinding.flDdi add ");
            // The same owner scopes the refresh-token listener and, on the next line, the
            // binding's live updates.
            mBinding.flDdi.setRefreshTokenListener(DdiRefreshTokenListenerUtils.getRefreshTokenListener(), owner);
        }
        mBinding.setLifecycleOwner(owner);
    }
}
