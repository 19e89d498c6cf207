/*
 * Routes a delivered WmAppInfo by kind. Kinds 0, 1 and 2 complete the CompletableFuture held in
 * target with it. Any other kind passes target, cast to IWmLoadCallback, and the info to
 * WmPkgLoadFirstStrategy.notifyUpgradeSuccess. target's type must match kind, or accept throws
 * ClassCastException.
 */
package app.core;

import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.callback.IWmLoadCallback;
import com.huawei.it.wmpackage.manager.WmPkgLoadFirstStrategy;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class AppInfoConsumer implements Consumer {
  public final int kind;
  public final Object target;

  public AppInfoConsumer(
      Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void accept(Object obj) {
    int i = kind;
    Object obj2 = target;
    switch (i) {
      case 0:
        ((CompletableFuture) obj2).complete(
            (WmAppInfo) obj);
        break;
      case 1:
        ((CompletableFuture) obj2).complete(
            (WmAppInfo) obj);
        break;
      case 2:
        ((CompletableFuture) obj2).complete(
            (WmAppInfo) obj);
        break;
      default:
        WmPkgLoadFirstStrategy
            .notifyUpgradeSuccess(
                (IWmLoadCallback) obj2,
                (WmAppInfo) obj);
        break;
    }
  }
}
