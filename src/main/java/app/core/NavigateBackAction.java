package app.core;

import android.view.View;

import com.elvatra.qiankun.h5.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The toolbar's back button of a web page: goes back a page, or closes the screen. */
public final class NavigateBackAction implements Function1<View, Unit> {
    public final WebActivity activity;

    public NavigateBackAction(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        WebActivity.finishOrGoBack(this.activity);
        return Unit.INSTANCE;
    }
}
