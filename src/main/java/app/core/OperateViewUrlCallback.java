package app.core;

import com.elvatra.qiankun.explore.spacelink.widget.OperateView;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.base.RouterUri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the model function page (a web route) once its URL arrives and ends the operate view's
 * running request.
 */
public final class OperateViewUrlCallback implements Function1<String, Unit> {
    public final OperateView operateView;

    public OperateViewUrlCallback(OperateView operateView) {
        this.operateView = operateView;
    }

    @Override
    public Unit invoke(String url) {
        this.operateView.isRunning = false;
        Router.INSTANCE.navigation(this.operateView.getContext(), new RouterUri(Router.TYPE_WEB, url, "车型功能说明", null, null), null);
        return Unit.INSTANCE;
    }
}
