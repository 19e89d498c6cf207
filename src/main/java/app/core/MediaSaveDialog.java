package app.core;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.media.databinding.MediaSaveDialogBinding;

/**
 * The "save image" dialog of the media preview: its layout binding and the AlertDialog showing it,
 * both created on first use.
 */
public final class MediaSaveDialog {
    public final Context context;
    public final SynchronizedLazy bindingLazy;
    public final SynchronizedLazy dialogLazy;

    public MediaSaveDialog(Context context) {
        this.context = context;
        this.bindingLazy = LazyFactory.lazy((ValueSupplier3<MediaSaveDialogBinding>) () -> MediaSaveDialogBinding.inflate(LayoutInflater.from(context)));
        this.dialogLazy = LazyFactory.lazy(new MediaSaveDialogFactory(null, this));
    }

    public final AlertDialog getDialog() {
        return (AlertDialog) this.dialogLazy.getValue();
    }
}
