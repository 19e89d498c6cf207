package app.core;

import com.elvatra.qiankun.h5.WebActivity;

import kotlin.Unit;

/** Weibo's share result on a web page: hides loading and shows the result's message. */
public final class ShareResultAction implements TwoArgFunction {
    public final WebActivity activity;

    public ShareResultAction(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object code, Object message) {
        this.activity.hideLoading();
        this.activity.toast((String) message, 0);
        return Unit.INSTANCE;
    }
}
