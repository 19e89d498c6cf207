/*
 * Base for cards held by a DynamicCardHost: each card registers itself with its host during
 * construction and carries the context, host, DynamicCardOrder and name it was built with.
 * Subclasses supply the view and handle CardShowStatus changes in onStatusUpdate. They may also
 * override getCustomContainerParams to adjust the layout params their container uses. Through the
 * host a card can reach the shared BaseUAvpViewModel and LifecycleOwner.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.sdksource.tag.CardShowStatus;
import com.huawei.ads.uavp.sdksource.tag.DynamicCardOrder;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;

/**
 * 动态卡片基础View
 *
 **/
public abstract class BaseDynamicCardView {
    public final Context mContext;
    public final DynamicCardHost mViewGroupImpl;
    public final DynamicCardOrder mDynamicCardOrder;
    public final String mCardName;
    /**
     * Starts null and has no setter here, so getCardShowStatus returns null until some code
     * assigns this public field.
     */
    public CardShowStatus mCardShowStatus = null;

    public BaseDynamicCardView(Context context, DynamicCardHost impl, DynamicCardOrder order, String name) {
        this.mContext = context;
        this.mViewGroupImpl = impl;
        this.mDynamicCardOrder = order;
        this.mCardName = name;
        // Registration runs inside this constructor, so the host receives the card before any
        // subclass constructor has set its own fields; a null impl throws NullPointerException
        // here.
        mViewGroupImpl.registerDynamicCard(this);
    }

    /**
     * 获取卡片显示状态
     *
     * @return 卡片显示状态
     */
    public CardShowStatus getCardShowStatus() {
        return mCardShowStatus;
    }

    /**
     * 获取View
     *
     * @param parent ViewGroup
     * @return View
     */
    @Nullable
    public abstract View getView(ViewGroup parent);

    /**
     * 获取定制化的LayoutParams
     *
     * @param params 默认LayoutParams
     * @return 定制化的LayoutParams
     */
    public LinearLayout.LayoutParams getCustomContainerParams(LinearLayout.LayoutParams params) {
        // The default returns the same params instance unchanged; an override can alter or replace
        // the params its container gets.
        return params;
    }

    /**
     * 获取卡片优先级
     *
     * @return 优先级
     */
    public DynamicCardOrder getOrder() {
        return mDynamicCardOrder;
    }

    /**
     * 状态更新联动方法
     *
     * @param cardShowStatus 更新状态
     */
    public abstract void onStatusUpdate(CardShowStatus cardShowStatus);

    @Override
    public String toString() {
        // Only the name is included; a null name prints as 'null'.
        return "BaseDynamicCardView{mCardName='" + mCardName + '\'' + '}';
    }

    /**
     * 动态卡片宿主接口约束，父类管理动态卡片实例
     *
     */
    public interface DynamicCardHost {
        /**
         * 移除已添加在UI上动态卡片，并不再观察状态数据
         *
         * @param card 动态卡片
         */
        void removeDynamicCard(BaseDynamicCardView card);

        /**
         * 已注册的动态卡片，观察状态数据并加入排序但未加入UI
         *
         * @param card 动态卡片
         */
        void registerDynamicCard(BaseDynamicCardView card);

        /**
         * 移除已添加在UI上动态卡片，并不再观察状态数据
         *
         * @param card 动态卡片
         */
        void deregisterDynamicCard(BaseDynamicCardView card);

        /**
         * 添加或更新当前显示UI上的动态卡片
         *
         * @param card 动态卡片（使用动态卡片的mCardName更新）
         */
        void addOrUpdateDynamicCard(BaseDynamicCardView card);

        /**
         * 获取 BaseUAvpViewModel
         *
         * @return BaseUAvpViewModel
         */
        BaseUAvpViewModel getBaseUAvpViewModel();

        /**
         * 获取 LifecycleOwner
         *
         * @return LifecycleOwner
         */
        LifecycleOwner getLifeCycle();
    }
}
