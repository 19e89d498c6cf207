/*
 * Immutable request that carries a comment on a reply: the vin, the account role, the data name
 * and reply id, two integer values and free-text feedback. Its toString builds a log line that
 * passes the vin, reply id and feedback text through AppUtil.maskString and leaves dataName out.
 */
package com.elvatra.ads.qiankun.userservice.model;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.AppUtil;

import java.util.Locale;

public class VocCommentReqBo {
    private final String vin;
    private final int accountRole;
    private final String dataName;
    private final String replyId;
    private final int replyComment;
    private final int aboutReply;
    private final String otherFeedbackContent;

    public VocCommentReqBo(String vin, int accountRole, String dataName, String replyId, int replyComment, int aboutReply, String otherFeedbackContent) {
        this.vin = vin;
        this.accountRole = accountRole;
        this.dataName = dataName;
        this.replyId = replyId;
        this.replyComment = replyComment;
        this.aboutReply = aboutReply;
        this.otherFeedbackContent = otherFeedbackContent;
    }

    @NonNull
    @Override
    public String toString() {
        // Locale.ENGLISH keeps %d output in ASCII digits whatever the device locale is. aboutReply
        // is an int printed with %s, which gives its plain decimal value.
        return String.format(Locale.ENGLISH,
                "VocCommentBo: role(%d) vin(%s) replyId(%s) comment(%d) aboutReply(%s) content(%s)",
                accountRole,
                AppUtil.maskString(vin, 3, "***", 3),
                AppUtil.maskString(replyId, 3, "***", 3),
                replyComment,
                aboutReply,
                AppUtil.maskString(otherFeedbackContent, 3, "***", 3)
        );
    }
}
