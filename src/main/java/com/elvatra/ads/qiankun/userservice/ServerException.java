package com.elvatra.ads.qiankun.userservice;

/**
 * 服务器异常
 */
public final class ServerException extends BaseException {
    /**
     * A serialVersionUID is declared because the exception is Serializable through Throwable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 构造方法.
     *
     * @param detail  错误消息详情.
     * @param message 错误消息.
     */
    public ServerException(final String detail, final String message) {
        // The code is fixed at 200 for every server error; the server's detail goes in a separate
        // field.
        super(200, message);
        this.detail = detail;
    }
}
