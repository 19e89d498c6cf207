package app.core;

import android.content.Context;

import com.elvatra.qiankun.explore.spacelink.widget.NoCarView;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.base.RouterUri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the model function page (a web route) once its URL arrives, and lets the no-car view ask
 * again.
 */
public final class ModelUrlCallback implements Function1<String, Unit> {
    public final NoCarView noCarView;
    public final Context context;

    public ModelUrlCallback(NoCarView noCarView, Context context) {
        this.noCarView = noCarView;
        this.context = context;
    }

    @Override
    public Unit invoke(String url) {
        this.noCarView.enabled = false;
        Router.INSTANCE.navigation(this.context, new RouterUri(Router.TYPE_WEB, url, "车型功能说明", null, null), null);
        return Unit.INSTANCE;
    }
}
