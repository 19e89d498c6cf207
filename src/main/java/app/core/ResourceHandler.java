/*
 * Decoder whose type picks the source kind: 0 handles a Bitmap, 1 a Drawable, and any other value
 * a File.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ResourceHandler implements SourceDecoder {
  public final int type;

  public ResourceHandler(int type) {
    this.type = type;
  }
  @Override
  public final boolean canHandle(Object source, Options options) {
         switch (this.type) {
      case 0:
        {
          Bitmap bitmap = (Bitmap) source;
          return true;
        }
      case 1:
        {
          Drawable drawable = (Drawable) source;
          return true;
        }
      default:
        {
          File file = (File) source;
          return true;
        }
    }
  }

  @Override
  public final ObjectPool decode(Object source, int width, int height, Options options) {
         switch (this.type) {
      case 0:
        {
          Bitmap bitmap = (Bitmap) source;
          return new ValueResource(bitmap, 0);
        }
      case 1:
        {
          Drawable drawable = (Drawable) source;
          return drawable != null ? new DrawableResourceWrapper(drawable, 0) : null;
        }
      default:
        {
          return new ValueResource((File) source);
        }
    }
  }
}
