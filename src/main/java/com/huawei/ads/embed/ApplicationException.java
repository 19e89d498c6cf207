/*
 * Exception with a message that passes 200 and the message to ApiException2, then sets mErrorCode
 * to the APPLICATION error code.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;

public class ApplicationException extends ApiException2 {
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 5706719056857731550L;

    /**
     * <构造函数>.
     *
     * @param msg 提示
     */
    public ApplicationException(String msg) {
        super(200, msg);
        mErrorCode = ErrorCode.APPLICATION.getCode();
    }
}
