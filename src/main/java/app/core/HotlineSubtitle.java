/*
 * Function1 body applied to a hotline cell's subtitle view. The typed invoke sets the text that
 * the hotline type gives for the stored context, and the Object overload casts its argument to
 * View and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elvatra.qiankun.base.widget.dialog.HotlineType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a hotline cell's subtitle with the brand's phone number, resolved against the given
 * context.
 */
public final class HotlineSubtitle extends Lambda implements Function1 {
    final HotlineType hotlineType;
    final Context context;

    public HotlineSubtitle(HotlineType hotlineType, Context context) {
        super(1);
        this.hotlineType = hotlineType;
        this.context = context;
    }

    public final void invoke(View view) {
        // The argument must be non-null and a TextView, or this check or the cast on the next line
        // throws.
        Intrinsics.checkNotNullParameter(view, "$this$setSubTitle");
        ((TextView) view).setText(this.hotlineType.getString(this.context));
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
