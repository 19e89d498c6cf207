/*
 * A zero-argument function that returns 1 when the activity's mediaType is 1 and 9 for any other
 * value. The field is read on each call.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.community.publish.EditActivity;

public final class EditActivityLambda extends Lambda implements ValueSupplier3 {

    final EditActivity activity;

    public EditActivityLambda( com.elvatra.qiankun.community.publish.EditActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Integer invoke() {
        return activity.mediaType != 1 ? 9 : 1;
    }
}
