/*
 * ConstraintLayout card that inflates its data-bound layout into itself and exposes itself to the
 * layout as the host variable. A LifecycleOwner supplied later is forwarded to the binding, and
 * setEnable dims the whole card when it is disabled.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.uavp.sdksource.databinding.AdsVpdAutoRoamingLayoutBinding;
import com.huawei.releaseadssdk.R;

public class AutoRoamingCard extends ConstraintLayout {

    private ViewDataBinding mBinding;

    private LifecycleOwner mLifecycleOwner;

    /**
     * Defaults to false, but alpha changes only inside setEnable, so a new card stays fully opaque
     * until setEnable is first called.
     */
    private boolean isEnable;

    public AutoRoamingCard(@NonNull Context context) {
        this(context, null);
    }

    public AutoRoamingCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoRoamingCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ads_vpd_auto_roaming_layout, this, true);
        ((AdsVpdAutoRoamingLayoutBinding) mBinding).setVariable(ViewBindingIds.host, this);
        if (mLifecycleOwner != null) {
            ((AdsVpdAutoRoamingLayoutBinding) mBinding).setLifecycleOwner(mLifecycleOwner);
        }
    }

    private void updateViewAlpha() {
        // Enabled draws at full opacity (1.0); disabled draws at 0.4, so the whole card and its
        // children fade to 40%.
        setAlpha(isEnable ? 1.0f : 0.4f);
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
        updateViewAlpha();
    }

    /**
     * The owner is stored even when there is no binding yet, and it is applied to the binding when
     * one exists.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        this.mLifecycleOwner = owner;
        if (null == mBinding) {
            return;
        }
        ((AdsVpdAutoRoamingLayoutBinding) mBinding).setLifecycleOwner(owner);
    }

}
