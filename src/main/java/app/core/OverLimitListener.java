/*
 * Zero-argument callback for the edit screen: each invoke formats the limit message from kind and
 * max and shows it as a toast, returning Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.publish.EditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tells the user the title (kind 0) or the text (kind 1) reached its maximum length. */
public final class OverLimitListener extends Lambda implements Function0 {
    final EditActivity activity;
    final int max;
    final int kind;

    @Override
    public final Object invoke() {
        // Any kind other than 0 picks the text message; max fills the %d, so kind 0 with max 30
        // names 30 for the title.
        this.activity.toast(String.format(this.kind == 0 ? "标题最多%d个字" : "正文最多%d个字", this.max), 0);
        return Unit.INSTANCE;
    }

    public OverLimitListener(EditActivity activity, int max, int kind) {
        super(0);
        this.activity = activity;
        this.max = max;
        this.kind = kind;
    }
}
