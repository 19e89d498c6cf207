/*
 * Mutable holder that pairs a digital-key SDK manager with a started flag. manager starts null and
 * isStarted starts false, and both change only through their setters.
 */
package com.elvatra.qiankun.model.digitalkey.bean;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.IDigitalKeyManager;

public final class DKManagerBean {
   private boolean isStarted;
   private IDigitalKeyManager manager;

   public final IDigitalKeyManager getManager() {
      return this.manager;
   }

   public final boolean isStarted() {
      return this.isStarted;
   }

   public final void setManager(IDigitalKeyManager manager) {
      this.manager = manager;
   }

   public final void setStarted(boolean isStarted) {
      this.isStarted = isStarted;
   }
}
