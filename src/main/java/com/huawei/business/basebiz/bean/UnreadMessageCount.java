package com.huawei.business.basebiz.bean;

import java.io.Serializable;

/**
 * 未读消息数: the unread count of one message category.
 */
public class UnreadMessageCount implements Serializable {
    private static final long serialVersionUID = 1L;
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
