/*
 * Serializable pair of a Chinese and an English prompt text, used as the values of WmAppInfo's
 * custom authorization message map. Both texts are given to the constructor and can be replaced
 * later through setters. No serialVersionUID is declared, so Java derives one from the class
 * shape.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 *  wema应用自定义授权弹窗信息（中英文提示文案）
 */
@Keep
public class WmCustomMessageType implements Serializable {
    public WmCustomMessageType(String messageZh, String messageEn) {
        this.messageZh = messageZh;
        this.messageEn = messageEn;
    }

    public String getMessageEn() {
        return messageEn;
    }

    public String getMessageZh() {
        return messageZh;
    }

    public void setMessageEn(String messageEn) {
        this.messageEn = messageEn;
    }

    public void setMessageZh(String messageZh) {
        this.messageZh = messageZh;
    }

    private String messageZh;
    private String messageEn;
}
