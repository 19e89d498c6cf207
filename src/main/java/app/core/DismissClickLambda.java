/*
 * Click handler function that dismisses the album pop-up window; the clicked view is only
 * null-checked.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.media.AlbumPopWindow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissClickLambda extends Lambda implements Function1 {
    final AlbumPopWindow albumPopWindow;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.albumPopWindow.dismiss();
    }

    @Override
    public Object invoke(Object obj) {
        // Adapts the generic Function1 call to the typed View overload and returns Unit.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public DismissClickLambda(AlbumPopWindow albumPopWindow) {
        super(1);
        this.albumPopWindow = albumPopWindow;
    }
}
