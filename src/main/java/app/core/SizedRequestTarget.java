/*
 * Glide load target contract: it receives start, ready, failed and cleared callbacks with
 * placeholder or result drawables, reports its size through SizeReadyCallback and holds the
 * Request currently loading into it.
 */
package app.core;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface SizedRequestTarget extends Lifecycle2 {
    Request getRequest();

    void getSize(SizeReadyCallback sizeReadyCallback);

    void onLoadCleared(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(Object resource, Transition transition);

    void removeCallback(SizeReadyCallback sizeReadyCallback);

    void setRequest(Request request);
}
