/*
 * Kotlin one-argument function object used as a click handler: invoking it with the clicked View
 * calls AlbumActivity.submit on the activity captured at construction.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.media.AlbumActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class AlbumClickListener extends Lambda implements Function1 {
    final AlbumActivity activity;

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AlbumActivity.submit(activity);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((View)p1);
        // The generic Function1 entry point must return an object, so the typed call is followed
        // by Kotlin's Unit singleton.
        return Unit.INSTANCE;
    }

    public AlbumClickListener(AlbumActivity albumActivity) {
        // Arity one tells the Kotlin Lambda base how many arguments invoke takes.
        super(1);
        this.activity = albumActivity;
    }
}
