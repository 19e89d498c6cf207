package app.core;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elvatra.qiankun.base.widget.dialog.HotlineType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a hotline row's phone number, in the context's locale, as the row's subtitle.
 */
public final class HotlineSubtitle implements Function1<View, Unit> {
    private final HotlineType hotlineType;
    private final Context context;

    public HotlineSubtitle(HotlineType hotlineType, Context context) {
        this.hotlineType = hotlineType;
        this.context = context;
    }

    @Override
    public Unit invoke(View subtitle) {
        ((TextView) subtitle).setText(hotlineType.getString(context));
        return Unit.INSTANCE;
    }
}
