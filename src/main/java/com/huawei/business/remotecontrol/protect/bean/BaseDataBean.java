/*
 * Abstract serializable base for request data payloads, holding the open/close status codes 1 and
 * 2 and the add/update/delete operation codes 1 to 3.
 */
package com.huawei.business.remotecontrol.protect.bean;

import java.io.Serializable;

/**
 * 请求数据的基类
 */
public abstract class BaseDataBean implements Serializable {
    private static final long serialVersionUID = 103662088814713422L;

    // 开启/关闭 状态
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_CLOSE = 2;

    /**
     * operType 下发数据（增、改、删）操作类型
     */
    public enum E2EOperType {
        // 增加
        ADD(1),
        // 修改
        UPDATE(2),
        // 删除
        DELETE(3);

        private int type;

        E2EOperType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
