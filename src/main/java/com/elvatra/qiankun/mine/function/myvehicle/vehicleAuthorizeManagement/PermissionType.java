/*
 * Known vehicle permissions, each holding a display string, an English key and a description. Both
 * adapters in this package match a PermissionBean's name against getNameEn rather than the
 * constant name. The two differ for VEHICLE_LOCATION, whose key is vehicle_position.
 */
package com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement;

public enum PermissionType {
   /**
    * Its display string and its description are the same text. AuthorizeInfoAdapter drops this key
    * from the scope line.
    */
   BASIC_PERMISSION("\u57fa\u672c\u6743\u9650", "basic_permission", "\u57fa\u672c\u6743\u9650"),
   REMOTE_CONTROL("\u8fdc\u7a0b\u63a7\u5236", "remote_control",
         "\u4f7f\u7528\u8fdc\u7a0b\u8f66\u63a7\uff0c\u5982\u8f66\u9501\u3001\u8f66\u7a97\u3001\u540e\u5907\u7bb1\u7b49\u529f\u80fd"),
   DIGITAL_KEY("\u6570\u5b57\u94a5\u5319", "digital_key",
         "\u5f00\u901a/\u7ba1\u7406\u624b\u673a\u94a5\u5319\uff0c\u89e3\u9501\u548c\u542f\u52a8\u8f66\u8f86"),
   VEHICLE_LOCATION("\u8f66\u8f86\u5b9a\u4f4d", "vehicle_position",
         "\u67e5\u770b\u8f66\u8f86\u505c\u6cca\u4e2d\u548c\u884c\u9a76\u4e2d\u4f4d\u7f6e"),
   VEHICLE_MEDIA("\u8f66\u8f7d\u5f71\u50cf", "vehicle_media",
         "\u901a\u8fc7\u624b\u673a\u8fdc\u7a0b\u67e5\u770b\u54e8\u5175\u5f55\u50cf\u548c\u8f66\u8f86\u5b9e\u51b5\uff08\u4e91\u77b0\uff09\u7684\u529f\u80fd\u53ca\u670d\u52a1\u3002");

   private final String description;
   private final String str;
   private final String nameEn;

   PermissionType(String str, String nameEn, String description) {
      this.str = str;
      this.nameEn = nameEn;
      this.description = description;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getNameEn() {
      return this.nameEn;
   }

   public final String getStr() {
      return this.str;
   }
}
