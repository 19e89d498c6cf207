/*
 * Kotlin click handler that closes the image preview and reports success to the activity that
 * started it.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.media.image.PreviewActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class PreviewCloseClickListener extends Lambda implements Function1 {
    final PreviewActivity activity;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // -1 is Activity.RESULT_OK; the result must be set before finish() for the caller to
        // receive it.
        this.activity.setResult(-1);
        this.activity.finish();
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((View)p1);
        return Unit.INSTANCE;
    }

    public PreviewCloseClickListener(PreviewActivity previewActivity) {
        super(1);
        this.activity = previewActivity;
    }
}
