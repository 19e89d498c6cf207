/*
 * Plays an animated GIF frame by frame. loadNextFrame has the image library decode the decoder's
 * next frame into a FrameTarget, and onFrameReady takes that frame, makes it the current one,
 * notifies the GifDrawable listeners and starts the next load. The running, loadPending and
 * cleared flags gate this loop so that at most one load is in flight, and a frame that arrives
 * while stopped waits in pendingTarget. Frames that are no longer shown go back through a
 * main-looper Handler, and firstFrame is a placeholder bitmap that returns to the pool once a
 * decoded frame replaces it.
 */
package app.core;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.ArrayList;

public final class GifFrameLoader {
    public final Handler handler;
    public final ArrayList callbacks;
    public final ImageRequestManager requestManager;
    public final BitmapPool bitmapPool;
    /**
     * Must be true for any load to start or any frame to be shown.
     */
    public boolean running;
    /**
     * True from the start of a load until onFrameReady runs; this stops a second load from
     * overlapping the first.
     */
    public boolean loadPending;
    /**
     * Once set, arriving frames go straight back to the handler and are never shown.
     */
    public boolean cleared;
    public ImageRequestBuilder requestBuilder;
    public final Marker9 decoder;
    public int frameSize;
    public int width;
    public int height;
    public FrameTarget next;
    /**
     * The frame now on screen; its index drives the loop counting in onFrameReady.
     */
    public FrameTarget current;
    public Bitmap firstFrame;
    /**
     * A frame that finished while playback was stopped; loadNextFrame delivers it before decoding
     * anything new.
     */
    public FrameTarget pendingTarget;

    /**
     * Decoded frames go to the data cache, use the animation pool, skip the memory cache and are
     * sized to targetWidth by targetHeight. The same builder is then given the transformation.
     */
    public GifFrameLoader(com.bumptech.glide.a glide, FrameDecoder frameDecoder, int targetWidth, int targetHeight, FrameTransformation transformation, Bitmap bitmap) {
        BitmapPool pool = glide.c;
        ContextWrapper contextWrapper = glide.e;
        ImageRequestManager manager = com.bumptech.glide.Glide.with(contextWrapper.getBaseContext());
        ImageRequestBuilder bitmapBuilder = com.bumptech.glide.Glide.with(contextWrapper.getBaseContext()).asBitmap();
        CacheStrategyFilter cacheStrategyFilter = CacheStrategy.dataCache;
        ImageRequestBuilder sizedBuilder = bitmapBuilder.apply(((ImageRequestOptions) ((ImageRequestOptions) ((ImageRequestOptions) new ImageRequestOptions().cacheStrategy(cacheStrategyFilter)).useAnimationPool()).skipMemoryCache(true)).override(targetWidth, targetHeight));
        this.callbacks = new ArrayList();
        this.requestManager = manager;
        // Messages from this handler are processed on the main thread by FrameLoaderCallback.
        Handler mainHandler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback(this));
        this.bitmapPool = pool;
        this.handler = mainHandler;
        this.requestBuilder = sizedBuilder;
        this.decoder = frameDecoder;
        setFrameTransformation(transformation, bitmap);
    }

    public final void loadNextFrame() {
        // Does nothing while stopped or while a load is running, so repeated calls start at most
        // one decode.
        if (this.running && !this.loadPending) {
            FrameTarget pending = this.pendingTarget;
            // A frame kept while stopped is shown first, with no new decode.
            if (pending != null) {
                this.pendingTarget = null;
                onFrameReady(pending);
                return;
            }
            // Set before the request starts; only onFrameReady clears it.
            this.loadPending = true;
            Marker9 currentDecoder = this.decoder;
            FrameDecoder frameDecoder = (FrameDecoder) currentDecoder;
            BufferState bufferState = frameDecoder.bufferState;
            int frameCount = bufferState.tail;
            // Delay of the current frame: 0 without frames or position, -1 when the position is out of range
            int delay = 0;
            if (frameCount > 0) {
                int pointer = frameDecoder.framePointer;
                if (pointer >= 0) {
                    delay = -1;
                    if (pointer < frameCount) {
                        delay = ((Encoder) bufferState.pending.get(pointer)).delay;
                    }
                }
            }
            // The next frame is due one frame delay from now. For example, a 100 ms delay at
            // uptime 5000 gives a due time of 5100.
            long targetTime = SystemClock.uptimeMillis() + delay;
            // Moves the pointer forward and wraps after the last frame: with a tail of 5, pointer
            // 4 becomes 0. The decoder needs at least one frame, because a tail of 0 makes this
            // modulo throw ArithmeticException.
            frameDecoder.framePointer = (frameDecoder.framePointer + 1) % frameDecoder.bufferState.tail;
            this.next = new FrameTarget(this.handler, frameDecoder.framePointer, targetTime);
            // A new random signature gives each request its own cache key, so the same decoder
            // object decodes a new frame each time instead of matching an earlier cached result.
            ImageRequestBuilder request = this.requestBuilder.apply((ImageRequestOptions) new ImageRequestOptions().signature(new ObjectKey(Math.random()))).load(currentDecoder);
            request.into(this.next, request);
        }
    }

    public final void onFrameReady(FrameTarget frame) {
        this.loadPending = false;
        boolean isCleared = this.cleared;
        Handler mainHandler = this.handler;
        // A cleared loader returns the frame to the handler without showing it.
        if (isCleared) {
            mainHandler.obtainMessage(2, frame).sendToTarget();
        } else if (!this.running) {
            this.pendingTarget = frame;
        } else {
            // A frame with no decoded bitmap is not shown, but the next load still starts below.
            if (frame.resource != null) {
                // The placeholder first frame is needed only until a real frame appears, so its
                // bitmap goes back to the pool once.
                Bitmap bitmap = this.firstFrame;
                if (bitmap != null) {
                    this.bitmapPool.put(bitmap);
                    this.firstFrame = null;
                }
                FrameTarget previous = this.current;
                this.current = frame;
                ArrayList list = this.callbacks;
                // Notifies the listeners from the last to the first.
                for (int index = list.size() - 1; index >= 0; index--) {
                    GifDrawable gifDrawable = (GifDrawable) ((Listener) list.get(index));
                    Drawable.Callback callback = gifDrawable.getCallback();
                    // Follows nested drawable callbacks up to the outermost host. A null host
                    // means the drawable is not attached to any view, so it is stopped instead of
                    // animated.
                    while (callback instanceof Drawable) {
                        callback = ((Drawable) callback).getCallback();
                    }
                    if (callback == null) {
                        gifDrawable.stop();
                        gifDrawable.invalidateSelf();
                    } else {
                        gifDrawable.invalidateSelf();
                        GifFrameLoader loader = gifDrawable.b.a;
                        FrameTarget shown = loader.current;
                        // Counts one finished loop when the shown frame is the last one. With a
                        // tail of 10, index 9 increments the counter.
                        if ((shown != null ? shown.index : -1) == ((FrameDecoder) loader.decoder).bufferState.tail - 1) {
                            gifDrawable.g++;
                        }
                        int maxLoops = gifDrawable.h;
                        // A limit of -1 means loop forever. Otherwise, once the count reaches the
                        // limit, every end callback is called in list order and the drawable
                        // stops.
                        if (maxLoops != -1 && gifDrawable.g >= maxLoops) {
                            ArrayList animationCallbacks = gifDrawable.l;
                            if (animationCallbacks != null) {
                                int count = animationCallbacks.size();
                                for (int position = 0; position < count; position++) {
                                    ((Animatable2Compat.AnimationCallback) gifDrawable.l.get(position)).onAnimationEnd(gifDrawable);
                                }
                            }
                            gifDrawable.stop();
                        }
                    }
                }
                // The replaced frame goes back through the handler only after the listeners have
                // seen the new one.
                if (previous != null) {
                    mainHandler.obtainMessage(2, previous).sendToTarget();
                }
            }
            // Chains the next decode. When running is false this call does nothing.
            loadNextFrame();
        }
    }

    /**
     * Replaces the placeholder bitmap and adds the transformation to the request builder. The
     * cached size and dimensions are taken from the bitmap.
     */
    public final void setFrameTransformation(Transformation transformation, Bitmap bitmap) {
        ChargeSdkConfig.checkNotNull(transformation, "Argument must not be null");
        ChargeSdkConfig.checkNotNull(bitmap, "Argument must not be null");
        this.firstFrame = bitmap;
        this.requestBuilder = this.requestBuilder.apply(new ImageRequestOptions().transform(transformation, true));
        // Byte size of the first frame, from Glide's bitmap size helper.
        this.frameSize = com.bumptech.glide.util.Util.getBitmapByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
