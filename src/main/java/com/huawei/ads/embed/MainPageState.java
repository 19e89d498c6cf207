/*
 * Immutable topic payload pairing a condition transaction message with a flag for hiding the main
 * page loading indicator. Both values are stored as given, so either may be null.
 */
package com.huawei.ads.embed;

import com.huawei.ads.location.loc.TopicObject;

/**
 * 用于消息订阅的主页面状态类
 */
public class MainPageState implements TopicObject{
    private final ConditionTransactionMsg mConditionMsg;
    private final Boolean mIsHideMainPageLoading;

    public MainPageState(ConditionTransactionMsg conditionMsg, Boolean isHideMainPageLoading) {
        mConditionMsg = conditionMsg;
        mIsHideMainPageLoading = isHideMainPageLoading;
    }

    public ConditionTransactionMsg getConditionMsg() {
        return mConditionMsg;
    }

    public Boolean isHideLoading() {
        return mIsHideMainPageLoading;
    }
}
