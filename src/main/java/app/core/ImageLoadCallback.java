/*
 * Receives the loaded bitmap for one image cell of ImageAdapter, with the adapter, the view holder
 * and the image captured when it was created. A null bitmap marks that cell's upload as failed
 * through markUploadFailed. Any other bitmap goes to SaveImageContinuation in a coroutine on the
 * IO dispatcher.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.community.publish.ImageAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageLoadCallback extends Lambda implements Function1 {
    final ImageAdapter this$0;
    final BaseViewHolder<Image> $holder;
    final Image $image;

    public ImageLoadCallback(ImageAdapter imageAdapter, BaseViewHolder<Image> baseViewHolder, Image image) {
        super(1);
        this.this$0 = imageAdapter;
        this.$holder = baseViewHolder;
        this.$image = image;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Bitmap) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Bitmap bitmap) {
        if (bitmap == null) {
            ImageAdapter.markUploadFailed(this.this$0, this.$holder);
        } else {
            // The holder's item context must be a LifecycleOwner or the cast fails. Its lifecycle
            // scope cancels the save if that owner is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) this.$holder.getItemContext()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> SaveImageContinuationKt.SaveImageContinuation(this.$holder, this.$image, bitmap, this.this$0, (Continuation) continuation));
        }
    }
}
