/*
 * Shared zero-argument function that returns a new FeedbackRecordAdapter each time it is invoked;
 * the singleton holds no state, so one instance serves all callers.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.mine.function.feedback.FeedbackRecordAdapter;
import kotlin.jvm.functions.Function0;

public final class FeedbackAdapterFactory extends Lambda implements Function0 {
    public static final FeedbackAdapterFactory INSTANCE = new FeedbackAdapterFactory();

    @Override
    public final FeedbackRecordAdapter invoke() {
        return new FeedbackRecordAdapter();
    }

    public FeedbackAdapterFactory() {
        super(0);
    }
}
