/*
 * A one-argument Kotlin function object: invoked with a View, it asks the captured ImageFragment
 * to show a video for the captured source URI, and the generic invoke casts its argument to View
 * and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.media.image.ImageFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageVideoClickListener extends Lambda implements Function1 {
    final ImageFragment imageFragment;
    final String sourceUri;

    public ImageVideoClickListener(ImageFragment imageFragment, String uri) {
        super(1);
        this.imageFragment = imageFragment;
        this.sourceUri = uri;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        // A null view fails here before the fragment is called.
        Intrinsics.checkNotNullParameter(it, "it");
        this.imageFragment.showVideo(this.sourceUri);
    }
}
