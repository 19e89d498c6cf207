/*
 * Fluent builder around a single ActionState2. Each setter writes into that one held instance and
 * returns the builder so calls can be chained. build() and getExtraParam() both return the same
 * instance, not a copy, so setter calls made after build() still change the object already handed
 * out.
 */
package app.core;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class MenuBuilder implements Serializable {
   private final ActionState2 extraParam = new ActionState2();

   public final ActionState2 build() {
      return this.extraParam;
   }

   public final ActionState2 getExtraParam() {
      return this.extraParam;
   }

   public final MenuBuilder setIsShowRightAction(boolean show) {
      this.extraParam.setShowRightAction(show);
      return this;
   }

   public final MenuBuilder setMenu(MenuItem2 menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      this.extraParam.setMenu(menu);
      return this;
   }

   public final MenuBuilder setNeedLogin(boolean needLogin) {
      this.extraParam.setNeedLogin(needLogin);
      return this;
   }
}
