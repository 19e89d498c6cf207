package com.huawei.business.basebiz.bean;

import java.io.Serializable;

/**
 * 车门开启状态更新请求: which door (1 left front, 2 right front, 3 left rear, otherwise right rear)
 * and whether it is to be opened.
 */
public class OpenDoorReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private int position;

    private boolean open;

    public int getPosition() {
        return position;
    }

    public boolean isOpen() {
        return open;
    }
}
