/*
 * Three status codes whose values 1 to 3 equal those of the first three AuthorizeType constants,
 * but without text labels.
 */
package com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement;

public enum PreAuthorizeType {
   EFFECTIVE(1),
   CANCEL(2),
   EXPIRED(3);

   private final int value;

   PreAuthorizeType(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }
}
