/*
 * Inflates a layout with two card slots and fills them in order, one card per addView call, until
 * the container is full. mCurrentUsed both counts the cards and picks the next slot through
 * getContainerId, so the first slot is filled before the second and a slot is never reused. A card
 * may return its own LinearLayout params built from a copy of the slot's params; a card asking for
 * a fixed height makes the whole container wrap its content.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huawei.ads.uavp.sdksource.databinding.HomePageCardBaseContainer12TwoBinding;
import com.huawei.releaseadssdk.R;

import core.StringFormatter;

/**
 * 两个卡片容器，最多容纳2个卡片
 *
 */
public class TwoCardContainer implements ViewContainer {

    private static final String TAG = "HomePageCardBaseContainer12Two";

    private static final int CAPACITY = 2;

    private final ViewGroup mRoot;

    /**
     * Incremented only after a view is attached, so an add that fails does not use up a slot.
     */
    private int mCurrentUsed = 0;

    public TwoCardContainer(Context context, ViewGroup parent) {
        // Inflated without attaching to the parent; the root from getContainerRoot has to be added
        // to a hierarchy separately.
        mRoot = HomePageCardBaseContainer12TwoBinding.inflate(LayoutInflater.from(context), parent, false).getRoot();
    }

    @Override
    public ViewGroup getContainerRoot() {
        return mRoot;
    }

    @Override
    public boolean isFull() {
        return mCurrentUsed >= CAPACITY;
    }

    @Override
    public void addView(BaseDynamicCardView customCard) {
        if (isFull()) {
            LogUtil2.e(TAG, "is full, cannot add");
            return;
        }
        ViewGroup containerRoot = mRoot.findViewById(getContainerId(mCurrentUsed));
        View childView = customCard.getView(containerRoot);
        if (childView == null) {
            LogUtil2.e(TAG, "addViewToContainer failed");
            return;
        }
        // A view can have only one parent, so it is detached from any earlier one before being
        // added to the slot.
        if (childView.getParent() != null) {
            if (childView.getParent() instanceof ViewGroup) {
                ((ViewGroup) childView.getParent()).removeView(childView);
            } else {
                LogUtil2.e(TAG, "addViewToContainer cannot remove parent view");
            }
        }
        LinearLayout.LayoutParams selfLayoutParams = null;
        // If the slot does not use LinearLayout params, the card gets no chance to supply its own
        // and the slot keeps its layout.
        if (containerRoot.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            selfLayoutParams = (LinearLayout.LayoutParams) containerRoot.getLayoutParams();
        }
        LinearLayout.LayoutParams params = null;
        if (selfLayoutParams != null) {
            // The card receives a copy, so it cannot change the slot's own params object.
            params = customCard.getCustomContainerParams(new LinearLayout.LayoutParams(selfLayoutParams));
        }
        if (params != null) {
            // Only a positive height, an explicit pixel size, switches the root to WRAP_CONTENT;
            // MATCH_PARENT and WRAP_CONTENT are negative and leave it unchanged.
            if (params.height > 0) {
                ViewGroup.LayoutParams selfParams = mRoot.getLayoutParams();
                selfParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mRoot.setLayoutParams(selfParams);
            }
            containerRoot.setLayoutParams(params);
        }
        containerRoot.addView(childView);
        mCurrentUsed++;
    }

    private static int getContainerId(int currentShowCount) {
        int id;
        switch (currentShowCount) {
            case 0:
                id = R.id.dynamic_card_container1;
                break;
            case 1:
                id = R.id.dynamic_card_container2;
                break;
            // Falls back to the first slot; addView never gets here, because isFull rejects counts
            // of 2 or more.
            default:
                LogUtil2.e(TAG, StringFormatter.format("getContainerId failed, currentShowCount=", currentShowCount));
                id = R.id.dynamic_card_container1;
                break;
        }
        return id;
    }
}
