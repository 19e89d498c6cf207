/*
 * An unchecked exception that only carries the message string given to RuntimeException.
 */
package com.elvatra.ads.qiankun.userservice;

public final class MessageException extends RuntimeException {
    private static final long serialVersionUID = -7034897190745766901L;

    public MessageException(String msg) {
        super(msg);
    }
}
