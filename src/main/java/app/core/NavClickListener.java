package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.community.publish.EditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The publish screen's back arrow: it asks before dropping unsaved input, like the back key. */
public final class NavClickListener extends Lambda implements Function1 {
    final EditActivity activity;

    public final void invoke(View it) {
        this.activity.confirmExit();
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public NavClickListener(EditActivity activity) {
        super(1);
        this.activity = activity;
    }
}
