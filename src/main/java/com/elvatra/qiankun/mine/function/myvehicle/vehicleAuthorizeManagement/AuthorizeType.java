/*
 * Authorization status codes, each pairing a numeric value from 1 to 4 with the string resource
 * used as its label.
 */
package com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement;

import androidx.annotation.StringRes;

import com.elvatra.qiankun.mine.R;

import app.core.EmptyCompanion;

public enum AuthorizeType {
   EFFECTIVE(1, R.string.my_vehicle_authorize_effective),
   CANCEL(2, R.string.my_vehicle_authorize_cancel),
   EXPIRED(3, R.string.my_vehicle_authorize_expired),
   PREAUTHORIZE(4, R.string.my_vehicle_authorize_pre);

   public static final EmptyCompanion Companion = new EmptyCompanion();
   private final int text;
   private final int value;

   AuthorizeType(int value, @StringRes int text) {
      this.value = value;
      this.text = text;
   }

   public final int getText() {
      return this.text;
   }

   public final int getValue() {
      return this.value;
   }
}
