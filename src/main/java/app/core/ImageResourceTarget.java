/*
 * Glide ImageView target that puts a loaded resource into its ImageView, as a Bitmap when type is
 * 0 and as a Drawable otherwise.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageResourceTarget extends com.bumptech.glide.request.target.ImageViewTarget {

    public final int type;

    @Override
    public void setResource(Object resource) {
        // The cast follows type, not the resource's real class, so a Drawable with type 0 or a
        // Bitmap with any other type throws ClassCastException.
        switch (this.type) {
            case 0:
                this.setResource((Bitmap) resource);
                break;
            default:
                Drawable drawable = (Drawable) resource;
                ((ImageView) this.view).setImageDrawable(drawable);
        }
    }

    public void setResource(Bitmap bitmap) {
        ((ImageView) this.view).setImageBitmap(bitmap);
    }

    public ImageResourceTarget(ImageView view, int type){
        super(view);
        this.type = type;
    }
}
