/*
 * Carries one integer button state as a TopicObject event, fixed at construction and read through
 * getButtonState.
 */
package com.huawei.ads.embed;

import com.huawei.ads.location.loc.TopicObject;

/**
 * 按键状态主题事件。
 */
public class ButtonStateTopic implements TopicObject {
    private final int mButtonState;

    public ButtonStateTopic(int buttonState) {
        mButtonState = buttonState;
    }

    public int getButtonState() {
        return mButtonState;
    }
}
