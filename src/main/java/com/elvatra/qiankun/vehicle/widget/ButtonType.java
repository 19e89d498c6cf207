/*
 * Lists three button styles, each pairing an integer type code with a text color resource and a
 * background drawable. The static initializer fills typeMap from type code to constant in
 * declaration order. A duplicate code would let the later constant replace the earlier one.
 */
package com.elvatra.qiankun.vehicle.widget;

import com.elvatra.qiankun.base.R;

import kotlin.collections.MapsKt;
import app.core.Empty;

import java.util.LinkedHashMap;
import java.util.Map;

public enum ButtonType {
   GRAY_WHITE(0, R.color.black_a40, R.drawable.shape_btn_bg),
   BLUE_WHITE(1, R.color.theme_blue, R.drawable.shape_btn_bg),
   WHITE_BLUE(2, R.color.white, R.drawable.shape_btn_bg_blue);

   public static final Empty Companion = new Empty();
   private final int bgRes;
   private final int chColor;
   static final Map<Integer, ButtonType> typeMap;
   private final int type;

   static {
      ButtonType[] types = values();
      int capacity = MapsKt.mapCapacity(types.length);
      // mapCapacity sizes the map for the element count, and the floor of 16 keeps at least the
      // default capacity for these three entries.
      LinkedHashMap<Integer, ButtonType> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

      for (ButtonType buttonType : types) {
         map.put(buttonType.type, buttonType);
      }

      typeMap = map;
   }

   private ButtonType(int type, int chColor, int bgRes) {
      this.type = type;
      this.chColor = chColor;
      this.bgRes = bgRes;
   }

   public final int getType() {
      return this.type;
   }

   public final int getChColor() {
      return this.chColor;
   }

   public final int getBgRes() {
      return this.bgRes;
   }
}
