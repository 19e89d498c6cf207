package app.core;

import kotlin.jvm.internal.Lambda;
import android.graphics.Bitmap;

import com.elvatra.qiankun.media.databinding.MediaImageViewBinding;
import com.elvatra.qiankun.media.image.ImageFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the downloaded picture of a preview page once the user confirmed saving it, and writes
 * it to the shared Pictures collection.
 */
public final class SaveConfirmCallback extends Lambda implements Function1 {
    final ImageFragment imageFragment;
    final MediaImageViewBinding binding;

    public SaveConfirmCallback(ImageFragment imageFragment, MediaImageViewBinding binding) {
        super(1);
        this.imageFragment = imageFragment;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object obj) {
        // A failed download hands on null; nothing is saved then.
        if (obj instanceof Bitmap) {
            MediaHelper.saveBitmapToGallery(this.binding.getRoot().getContext(), (Bitmap) obj,
                    "IMG_" + System.currentTimeMillis());
        }
        return Unit.INSTANCE;
    }
}
