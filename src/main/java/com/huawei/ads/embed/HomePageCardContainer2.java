/*
 * Home-page card container that inflates a layout with three fixed slots and fills them in order
 * as cards are added. addView picks the slot from the count of cards already placed and detaches
 * the card's view from any earlier parent. It then lets the card replace a copy of the slot's
 * LinearLayout params. The count only grows, so after three successful adds isFull is true and
 * every later add is logged and ignored.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huawei.ads.uavp.sdksource.databinding.HomePageCardBaseContainer22Binding;
import com.huawei.releaseadssdk.R;

/**
 * 首页卡片容器，最多容纳3个card
 */
public class HomePageCardContainer2 implements ViewContainer {
    /**
     * Matches the three slot ids in getContainerId; with a larger value, every card past the third
     * would also go to the third slot.
     */
    public static final int CAPACITY = 3;

    private static final String TAG = "HomePageCardBaseContainer12Two";

    private final ViewGroup mRoot;

    /**
     * 当前是第几个card了
     */
    private int mCurrentUsed = 0;

    public HomePageCardContainer2(Context context, ViewGroup parent) {
        mRoot = HomePageCardBaseContainer22Binding.inflate(LayoutInflater.from(context), parent, false).getRoot();
    }

    /**
     * Maps a zero-based slot index to its container id, e.g. 0 to the first slot and 2 to the
     * third; any other index logs an error and falls back to the third slot.
     */
    private static int getContainerId(final int currentShowCount) {
        final int containerId;

        switch (currentShowCount) {
            case 0:
                containerId = R.id.dynamic_card_container1;
                break;

            case 1:
                containerId = R.id.dynamic_card_container2;
                break;

            case 2:
                return R.id.dynamic_card_container3;

            default:
                containerId = R.id.dynamic_card_container3;
                LogUtil2.error(TAG, "getContainerId failed, currentShowCount=" + currentShowCount);
                break;
        }

        return containerId;
    }

    @Override
    public void addView(BaseDynamicCardView vc) {
        if (isFull()) {
            LogUtil2.error(TAG, "is full, cannot add");
            return;
        }

        // mCurrentUsed is the index of the next free slot, e.g. after two adds the card goes to
        // the third slot.
        final ViewGroup container = mRoot.findViewById(getContainerId(mCurrentUsed));

        final View contentV = vc.getView(container);
        if (contentV == null) {
            LogUtil2.error(TAG, "addViewToContainer failed");
            return;
        }

        // Android rejects adding a view that already has a parent, so the view is detached from
        // its current ViewGroup first.
        if (contentV.getParent() != null) {
            if (contentV.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentV.getParent()).removeView(contentV);
            } else {
                LogUtil2.error(TAG, "addViewToContainer cannot remove parent view");
            }
        }

        // Params are used only when the slot's are LinearLayout params; otherwise the slot keeps
        // its inflated layout.
        final LinearLayout.LayoutParams oriParam;
        if (container.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            oriParam = ((LinearLayout.LayoutParams) container.getLayoutParams());
        } else {
            oriParam = null;
        }

        final LinearLayout.LayoutParams customParam;
        if (oriParam != null) {
            // The card receives a new params object built from the slot's, so the slot's own
            // params change only if the card returns a non-null result.
            customParam = vc.getCustomContainerParams(new LinearLayout.LayoutParams(oriParam));
        } else {
            customParam = null;
        }

        if (customParam != null) {
            // A fixed positive slot height switches the root to WRAP_CONTENT, so the root sizes to
            // its slots instead of keeping its inflated height.
            if (customParam.height > 0) {
                final ViewGroup.LayoutParams rootParam = mRoot.getLayoutParams();
                rootParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mRoot.setLayoutParams(rootParam);
            }

            container.setLayoutParams(customParam);
        }

        container.addView(contentV);
        // Counted only after a successful add; the early returns above leave the slot free for the
        // next card.
        ++mCurrentUsed;
    }

    @Override
    public ViewGroup getContainerRoot() {
        return mRoot;
    }

    @Override
    public boolean isFull() {
        return mCurrentUsed >= CAPACITY;
    }
}
