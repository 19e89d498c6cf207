/*
 * Concrete form of the base web view context that adds only a constructor.
 */
package app.core;

import android.content.Context;

public final class WebViewContext extends BaseWebViewContext {
   public WebViewContext(Context context, WebViewContextOptions options) {
      super(context, options);
   }
}
