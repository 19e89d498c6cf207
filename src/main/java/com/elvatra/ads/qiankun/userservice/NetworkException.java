package com.elvatra.ads.qiankun.userservice;

/**
 * A request that failed on the network rather than with a server reply; thrown inside an
 * IOException by ResponseCheckInterceptor and told apart from other failures by the callbacks.
 */
public final class NetworkException extends BaseException {
    private static final long serialVersionUID = 1;

    public NetworkException() {
        // No HTTP status: code 0, with a fixed text for the user.
        super(0, "网络异常，请稍后再试");
    }
}
