/*
 * Wraps a drawable as a sized, recyclable resource in two modes set by kind. Kind 0 treats it as
 * an ordinary drawable and recycles nothing. Any other kind treats it as a Glide GifDrawable: its
 * size comes from the frame loader and decoder buffers, and recycle stops the animation and
 * returns frames and arrays to their pools. initialize prepares the first bitmap for drawing, but
 * it switches on kind 1 rather than kind 0, so kinds of 2 and above take the type-checking path
 * there.
 */
package app.core;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.gifdecoder.GifDecoder;

public final class DrawableResourceWrapper extends DrawableWrapper {
    public final int kind;

    @Override
    public Class<?> getResourceClass() {
        // Kind 0 reports the wrapped drawable's runtime class; every other kind reports
        // GifDrawable whatever object is wrapped.
        switch (this.kind) {
            case 0:
                return this.drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public int getSize() {
        switch (this.kind) {
            case 0:
                // Width times height times four bytes per pixel, floored at 1 so that a zero or
                // negative intrinsic size never yields a size below 1. For example, 100 by 50
                // gives 20000, while width -1 (no intrinsic size) by height 10 gives -40, which
                // becomes 1.
                int iIntrinsicWidth = this.drawable.getIntrinsicWidth();
                return Math.max(1, this.drawable.getIntrinsicHeight() * iIntrinsicWidth * 4);
            default:
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                StandardGifAnimationLoader gifFrameLoader = gifDrawable.state.frameLoader;
                GifDecoder gifDecoder = (GifDecoder) gifFrameLoader.frameLoader;
                // Sums the encoded data buffer's limit, the block buffer length, four bytes per
                // pixel-buffer entry and the frame loader's bitmap size. For example, 1000 + 256 +
                // 100*4 + 40000 = 41656.
                return gifDecoder.buffer.limit() + gifDecoder.blockBuffer.length + (gifDecoder.pixelBuffer.length * 4) + gifFrameLoader.bitmapSize;
        }
    }

    @Override
    public void initialize() {
        // Kind 1 goes straight to the GIF first frame. Every other kind, including 0, checks the
        // drawable's type, so a drawable that is neither a BitmapDrawable nor a GifDrawable gets
        // no preparation.
        switch (this.kind) {
            case 1:
                StandardGifAnimationLoader gifFrameLoader = ((GifDrawable) this.drawable).state.frameLoader;
                gifFrameLoader.firstFrame.prepareToDraw();
                break;
            default:
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) this.drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                }
        }
    }

    public DrawableResourceWrapper(Drawable drawable, int i) {
        super(drawable);
        this.kind = i;
    }

    @Override
    public void recycle() {
        switch (this.kind) {
            case 0:
                // A kind 0 resource holds nothing pooled, so recycling it does nothing.
                break;
            default:
                // The animation is stopped and the drawable flagged as recycled before any frame
                // is released, and the loader's frame callbacks are cleared.
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                StandardGifAnimationLoader gifFrameLoader = gifDrawable.state.frameLoader;
                gifFrameLoader.callbacks.clear();
                // The first frame goes back to the bitmap pool and is nulled, so a later pass
                // skips it instead of pooling it twice.
                if (gifFrameLoader.firstFrame != null) {
                    gifFrameLoader.bitmapPool.put(gifFrameLoader.firstFrame);
                    gifFrameLoader.firstFrame = null;
                }
                gifFrameLoader.started = false;
                // The current, next and pending frame targets are each cleared through the request
                // manager and then nulled.
                if (gifFrameLoader.current != null) {
                    gifFrameLoader.requestManager.clearTarget(gifFrameLoader.current);
                    gifFrameLoader.current = null;
                }
                if (gifFrameLoader.next != null) {
                    gifFrameLoader.requestManager.clearTarget(gifFrameLoader.next);
                    gifFrameLoader.next = null;
                }
                if (gifFrameLoader.pendingFrame != null) {
                    gifFrameLoader.requestManager.clearTarget(gifFrameLoader.pendingFrame);
                    gifFrameLoader.pendingFrame = null;
                }
                // The decoder drops its pending bitmap. Its block, pixel and scratch arrays are
                // returned only when the provider has an array pool, and its bitmap goes back to
                // the bitmap pool before the bitmap and data buffers are nulled.
                GifDecoder gifDecoder = (GifDecoder) gifFrameLoader.frameLoader;
                gifDecoder.pendingBitmap = null;
                BufferProvider bufferProvider = gifDecoder.provider;
                if (gifDecoder.blockBuffer != null && bufferProvider.arrayPool != null) {
                    ((ArrayRecycler) bufferProvider.arrayPool).release(gifDecoder.blockBuffer);
                }
                if (gifDecoder.pixelBuffer != null && bufferProvider.arrayPool != null) {
                    ((ArrayRecycler) bufferProvider.arrayPool).release(gifDecoder.pixelBuffer);
                }
                if (gifDecoder.bitmap != null) {
                    ((BitmapRecycler) bufferProvider.bitmapPool).put(gifDecoder.bitmap);
                }
                gifDecoder.bitmap = null;
                gifDecoder.buffer = null;
                gifDecoder.workingBuffer = null;
                if (gifDecoder.scratch != null && bufferProvider.arrayPool != null) {
                    ((ArrayRecycler) bufferProvider.arrayPool).release(gifDecoder.scratch);
                }
                // Marks the frame loader as cleared once all frames and buffers have been handed
                // back.
                gifFrameLoader.cleared = true;
                break;
        }
    }
}
