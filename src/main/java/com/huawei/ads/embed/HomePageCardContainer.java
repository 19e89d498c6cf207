/*
 * Wraps an inflated card layout and holds at most one card view in its root. addView detaches the
 * card's view from any previous parent, since an Android view can have only one parent. It then
 * lets the card replace the root's layout params, adds the view and counts it. The count never
 * goes down, so once one card is added isFull stays true.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huawei.ads.uavp.sdksource.databinding.HomePageCardBaseContainer12OneBinding;

/**
 * 首页卡片容器。
 *
 */
public class HomePageCardContainer implements ViewContainer {
    private static final String TAG = "HomePageCardBaseContainer12One";
    private static final int CAPACITY = 1;
    private final ViewGroup mRoot;
    private int mCurrentUsed = 0;

    public HomePageCardContainer(Context context, ViewGroup ad) {
        // Inflating with ad as the parent but without attaching gives the root layout params of
        // ad's type, which addView then checks for LinearLayout params.
        HomePageCardBaseContainer12OneBinding databinding =
                HomePageCardBaseContainer12OneBinding.inflate(LayoutInflater.from(context), ad, false);
        mRoot = databinding.getRoot();
    }

    /**
     * 添加卡片进入view
     *
     * @param baseDynamicCardView 当前样式对应的卡片
     */
    @Override
    public void addView(BaseDynamicCardView baseDynamicCardView) {
        if (isFull()) {
            LogUtil2.error(TAG, "is full, cannot add");
            return;
        }
        View view = baseDynamicCardView.getView(mRoot);
        if (view == null) {
            LogUtil2.error(TAG, "addViewToContainer failed");
            return;
        }
        if (view.getParent() != null) {
            if (view.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
            } else {
                LogUtil2.error(TAG, "addViewToContainer cannot remove parent view");
            }
        }
        LinearLayout.LayoutParams layoutParams;
        layoutParams = mRoot.getLayoutParams() instanceof LinearLayout.LayoutParams
                ? (LinearLayout.LayoutParams) mRoot.getLayoutParams() : null;
        LinearLayout.LayoutParams targetLayoutParams = layoutParams != null
                ? baseDynamicCardView.getCustomContainerParams(new LinearLayout.LayoutParams(layoutParams)) : null;
        if (targetLayoutParams != null) {
            mRoot.setLayoutParams(targetLayoutParams);
        }
        mRoot.addView(view);
        mCurrentUsed++;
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
