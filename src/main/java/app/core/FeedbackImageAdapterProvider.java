/*
 * Supplies a new ImageAdapter built from the feedback fragment's scene and count each time it is
 * invoked, with the remaining arguments fixed at 4, false and 4.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.publish.ImageAdapter;
import com.elvatra.qiankun.mine.function.feedback.FeedbackFragment;

public final class FeedbackImageAdapterProvider extends Lambda implements ValueSupplier3 {
    final FeedbackFragment fragment;

    public FeedbackImageAdapterProvider(FeedbackFragment feedbackFragment) {
        super(0);
        this.fragment=feedbackFragment;
    }
    
    @Override
    public final ImageAdapter invoke() {
        return new ImageAdapter(fragment.scene, fragment.count, 4, false, 4);
    }
}
