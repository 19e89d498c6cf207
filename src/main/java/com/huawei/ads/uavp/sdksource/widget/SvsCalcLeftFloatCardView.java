/*
 * Shows the name of the current car floor in a card, inflating its layout into itself at
 * construction. The text is refreshed from CarFloorManager's current floor when the view is built
 * and whenever it is made visible. setCarFloor also lets callers push a floor id directly.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.FloorNameUtils;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.releaseadssdk.R;

public class SvsCalcLeftFloatCardView extends BaseCardView {
    private View mRootView;
    private TextView mTextView;

    public SvsCalcLeftFloatCardView(@NonNull Context context) {
        this(context, null);
    }

    public SvsCalcLeftFloatCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SvsCalcLeftFloatCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        mRootView = inflater.inflate(R.layout.component_svs_floor_result, this);
        initView();
    }

    @Override
    public final void initView() {
        mTextView = mRootView.findViewById(R.id.svs_avp_floor_name_text);
        mTextView.setText(FloorNameUtils.floorIdToName(CarFloorManager.getInstance().getCurrentCarFloor()));
    }

    @Override
    public void initObserver(LifecycleOwner owner) {

    }

    @Override
    public void initEvent() {

    }

    public void setCarFloor(int floorId) {
        // Integer.MIN_VALUE is treated as "no floor" and leaves the current text unchanged.
        if (mTextView != null && floorId != Integer.MIN_VALUE) {
            mTextView.setText(FloorNameUtils.floorIdToName(floorId));
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // mTextView is null until initView runs, so a call made during construction only changes
        // visibility.
        if (visibility == View.VISIBLE && mTextView != null) {
            mTextView.setText(FloorNameUtils.floorIdToName(CarFloorManager.getInstance().getCurrentCarFloor()));
        }
    }
}
