/*
 * A Kotlin one-argument lambda used as a click callback: the untyped invoke casts its argument to
 * View, runs the typed invoke, and returns Unit; the typed invoke finishes the fragment's activity
 * with result -1, RESULT_OK.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.media.image.ImageFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a preview page's picture: closes the preview, as its close button does.
 */
public final class IconClickListener extends Lambda implements Function1 {
    final ImageFragment imageFragment;

    public IconClickListener(ImageFragment imageFragment) {
        super(1);
        this.imageFragment = imageFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FragmentActivity activity = this.imageFragment.getActivity();
        // getActivity() is null once the fragment is detached, and then a click does nothing.
        if (activity != null) {
            // The result is set before finish() so that it reaches the caller.
            activity.setResult(-1);
            activity.finish();
        }
    }
}
