package app.core;

import com.elvatra.qiankun.base.BaseSupportActivity;

/** The screen a {@link WebJsBridge} serves: the page's activity, which loads the URLs the page asks for. */
public interface JsBridgeTarget {
    BaseSupportActivity getBind();

    void loadUrl(String url);
}
