package com.huawei.ads.rpa.net.constant;

import com.huawei.releaseadssdk.R;

/**
 * 描述：远程泊车的异常状态，及不可用提示的标题和内容（字符串资源）。
 */
public enum ExceptionEnum {
    /** 无异常：显示系统准备提示 */
    NONE(R.string.epa_title_sys_prepare, R.string.epa_title_sys_prepare_warn),

    /** 超过1分钟未收到指令，视为断网 */
    LOSS_NET_EXCEPTION(R.string.epa_exit_error_title, R.string.epa_net_loss_msg);

    private final int rpaTitle;

    private final int rdaMsg;

    ExceptionEnum(int rpaTitle, int rdaMsg) {
        this.rpaTitle = rpaTitle;
        this.rdaMsg = rdaMsg;
    }

    public int getRpaTitle() {
        return rpaTitle;
    }

    public int getRdaMsg() {
        return rdaMsg;
    }
}
