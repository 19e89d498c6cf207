/*
 * Click callback for the preview screen that closes PreviewActivity when its view is tapped, with
 * the generic invoke casting the argument to View and returning Unit.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.media.image.PreviewActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PreviewCloseClickHandler extends Lambda implements Function1 {
    final PreviewActivity activity;

    public PreviewCloseClickHandler(PreviewActivity previewActivity) {
        super(1);
        this.activity = previewActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        // Throws when Kotlin code passes a null view, before the activity is touched.
        Intrinsics.checkNotNullParameter(view, "it");
        this.activity.finish();
    }
}
