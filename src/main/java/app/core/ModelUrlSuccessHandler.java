/*
 * Called with the URL once it arrives, it opens that address through the router as a web page with
 * a fixed title, using the stored context.
 */
package app.core;

import android.content.Context;

import com.elvatra.qiankun.explore.spacelink.widget.SearchingView;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.base.RouterUri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the model function page (a web route) of the searching view once its URL arrives.
 */
public final class ModelUrlSuccessHandler implements Function1<String, Unit> {
    public final SearchingView searchingView;
    public final Context context;

    public ModelUrlSuccessHandler(SearchingView searchingView, Context context) {
        this.searchingView = searchingView;
        this.context = context;
    }

    @Override
    public Unit invoke(String url) {
        // The URL goes to the router exactly as it arrived, with no check for null or empty text.
        Router.INSTANCE.navigation(this.context, new RouterUri(Router.TYPE_WEB, url, "车型功能说明", null, null), null);
        return Unit.INSTANCE;
    }
}
