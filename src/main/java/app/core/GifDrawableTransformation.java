package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

/**
 * Applies a delegate {@link BitmapTransformer} to the frames of a {@link GifDrawable}.
 */
public final class GifDrawableTransformation implements BitmapTransformer {
  public final BitmapTransformer delegate;

  /**
   * @param delegate the delegate Transformation.
   */
  public GifDrawableTransformation(BitmapTransformer delegate) {
    // A null delegate fails here with this message.
    ChargeSdkConfig.checkNotNullMessage(delegate, "Argument must not be null");
    this.delegate = delegate;
  }

  /**
   * Equality and hashCode depend only on the delegate, so wrappers around equal delegates are
   * interchangeable.
   */
  @Override
  public final boolean equals(Object o) {
    if (o instanceof GifDrawableTransformation) {
      GifDrawableTransformation other = (GifDrawableTransformation) o;
      return delegate.equals(other.delegate);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public final ObjectPool transform(
      Context context,
      ObjectPool resource,
      int outWidth,
      int outHeight) {
    GifDrawable gifDrawable = (GifDrawable) resource.get();

    // Wrap the current first frame in a resource.
    BufferPool bitmapPool = Glide.get(context).bitmapPool;
    // Only the first frame is transformed here, and the frame loader applies the delegate to later
    // frames.
    Bitmap firstFrame = gifDrawable.state.frameLoader.firstFrame;
    PooledBitmapResource firstFrameResource = new PooledBitmapResource(bitmapPool, firstFrame);

    // Transform the first frame with the delegate.
    ObjectPool transformed = delegate.transform(context, firstFrameResource, outWidth, outHeight);
    // The original frame is recycled only when the delegate returned a new resource, since
    // recycling the same one would free the bitmap passed on below.
    if (!firstFrameResource.equals(transformed)) {
      firstFrameResource.recycle();
    }

    // Hand the transformed first frame and the delegate to the frame loader.
    Bitmap newBitmap = (Bitmap) transformed.get();
    gifDrawable.state
            .frameLoader
            .setFrameTransformation(delegate, newBitmap);

    // The same GIF resource is returned, changed in place.
    return resource;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    // The cache key comes only from the delegate, consistent with equals.
    delegate.updateDiskCacheKey(messageDigest);
  }
}
