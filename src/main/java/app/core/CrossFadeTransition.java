/*
 * Glide Transition that replaces the target's drawable with a TransitionDrawable, fading from what
 * the target shows now to the newly loaded drawable over durationMs.
 */
package app.core;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public final class CrossFadeTransition implements Transition
{

    public static boolean pendingFlag;
    public static boolean readyFlag;
    public static boolean shownFlag;

    public int durationMs;
    public boolean crossFade;

    public CrossFadeTransition(int durationMs, boolean crossFade) {
        this.durationMs = durationMs;
        this.crossFade = crossFade;
    }

    // Cross-fades from the target's current drawable to the new one.
    @Override
    public boolean transition(Object obj, Transition.ViewAdapter target) {
        Drawable drawable = (Drawable) obj;
        Drawable drawable2 = target.getCurrentDrawable();
        // With no current drawable, the fade starts from ColorDrawable(0), which is a fully
        // transparent color.
        if (drawable2 == null) {
            drawable2 = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable2, drawable});
        // When crossFade is false, the first layer stays fully drawn while the new one fades in
        // over it.
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(durationMs);
        target.setDrawable(transitionDrawable);
        // Returning true tells Glide the drawable was already set here.
        return true;
    }

    /**
     * Leaves durationMs at 0 and crossFade false, so the fade takes no time.
     */
    public CrossFadeTransition() {}
}
