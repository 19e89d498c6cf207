/*
 * Runnable that ends draw tracking: it marks DrawState active, flags the owner's owner as having
 * finished drawing, unregisters the draw listener and clears the pending collection.
 */
package app.core;

import android.view.ViewTreeObserver;

public final class OnDrawListenerRemover implements Runnable {
    public final ViewTreeObserver.OnDrawListener drawListener;
    public final DrawPostListener owner;

    public OnDrawListenerRemover(DrawPostListener drawPostListener, ViewTreeObserver.OnDrawListener onDrawListener) {
        this.owner = drawPostListener;
        this.drawListener = onDrawListener;
    }

    @Override
    public final void run() {
        DrawState drawState = DrawState.getInstance();
        drawState.getClass();
        // Glide's assertMainThread throws when called off the main thread, so this must be run
        // there.
        com.bumptech.glide.util.Util.assertMainThread();
        drawState.active.set(true);
        this.owner.owner.drawFinished = true;
        this.owner.view.getViewTreeObserver().removeOnDrawListener(this.drawListener);
        this.owner.owner.pending.clear();
    }
}
