package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.appcompat.app.AlertDialog;

/**
 * Builds the publish dialog of a TopicViewHolder around its binding, in the given theme when there
 * is one.
 */
public final class TopicDialogFactory extends Lambda implements ValueSupplier3 {
    final Integer themeResId;
    final TopicViewHolder holder;

    public TopicDialogFactory(Integer themeResId, TopicViewHolder holder) {
        super(0);
        this.themeResId = themeResId;
        this.holder = holder;
    }

    @Override
    public final AlertDialog invoke() {
        Integer num = this.themeResId;
        AlertDialog.Builder builder = num == null ? new AlertDialog.Builder(this.holder.context) : new AlertDialog.Builder(this.holder.context, num.intValue());
        return builder.setView(this.holder.getBinding().getRoot()).create();
    }
}
