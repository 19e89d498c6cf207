/*
 * On click, logs the preview pager's current position and publishes it as the selected position in
 * SelectionStore.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.media.databinding.MediaImagePreviewActivityBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreviewSelectListener extends Lambda implements Function1 {
    final MediaImagePreviewActivityBinding binding;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Logger2.logger.debug("Selector", StringFormatter.format("PreviewActivity select position=", binding.viewPager.getCurrentItem()));
        int index = SelectionStore.mode;
        // The pager is read at click time, so the stored position matches the page being shown
        // when the click happened.
        SelectionStore.selectedPosition.setValue(binding.viewPager.getCurrentItem());
    }

    @Override
    public Object invoke(Object value) {
        // Generic entry point: casts to View and returns Unit.
        invoke((View) value);
        return Unit.INSTANCE;
    }

    public PreviewSelectListener(MediaImagePreviewActivityBinding binding) {
        super(1);
        this.binding = binding;
    }
}
