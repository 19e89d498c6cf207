/*
 * Window control payload. buildWindows maps an open flag and a vent mode onto the window command
 * codes and returns the result without storing it, so callers must assign it to the windows field
 * themselves.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 * 车窗控制srp数据
 */
public class WindowParamBean extends BaseDataBean implements Serializable {
    /**
     * 实例化序列号
     */
    private static final long serialVersionUID = 123665498843796381L;

    /**
     * 指令状态--关闭
     */
    private static final int STATUS_CLOSE = 2;

    /**
     * 指令状态--打开
     */
    private static final int STATUS_OPEN = 1;

    /**
     * 指令状态--通风
     */
    private static final int STATUS_VENT = 3;

    public Windows windows;

    /**
     * 构造对象
     *
     * @param isOpen 操作
     * @param ventMode 通风标识
     * @return Windows 构造对象
     */
    public Windows buildWindows(boolean isOpen, Integer ventMode) {
        // An ExtensionWindows is built so that the sunroof value can be set; sunShade and
        // windowSunShade stay null.
        ExtensionWindows windows = new ExtensionWindows();
        if (isOpen) {
            // Vent applies only when opening and ventMode equals 1. For example, (true, 1) gives
            // 3, (true, null) or (true, 2) gives 1, and false gives 2 whatever ventMode is.
            if (ventMode != null && ventMode == STATUS_OPEN) {
                windows.window = STATUS_VENT;
            } else {
                windows.window = STATUS_OPEN;
            }
        } else {
            windows.window = STATUS_CLOSE;
        }
        //天窗默认指令为0
        windows.sunroof = 0;
        return windows;
    }



    public static class ExtensionWindows extends Windows{
        public Integer sunShade;

        public Integer windowSunShade;

        public Integer sunroof;
    }

    public static class Windows implements  Serializable{
        /**
         * 实例化序列号
         */
        private static final long serialVersionUID = 203665488813016282L;
        /**
         * 窗户
         * 1：打开
         * 2：关闭
         * 3：通风
         */
        public Integer window;
    }
}
