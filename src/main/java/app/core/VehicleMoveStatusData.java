/*
 * A value type over two mutable ints. equals compares both fields, hashCode combines them with a
 * multiplier of 31, and toString prints both. Changing either field changes the hash.
 */
package app.core;

/**
 * 动车状态数据，动车状态和互联状态
 */
public final class VehicleMoveStatusData {
   // 动车状态
   public int vehicleMoveStatus;

   // 互联状态
   public int vehicleConnectStatus;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VehicleMoveStatusData)) {
         return false;
      } else {
         // The check stops at the first differing field, so the connect status is compared only
         // when the move statuses match.
         if (this.vehicleMoveStatus != ((VehicleMoveStatusData)other).vehicleMoveStatus) {
            return false;
         }

         return this.vehicleConnectStatus == ((VehicleMoveStatusData)other).vehicleConnectStatus;
      }
   }

   @Override
   public final int hashCode() {
      int moveHash = Integer.hashCode(this.vehicleMoveStatus);
      int connectHash = Integer.hashCode(this.vehicleConnectStatus);
      // Integer.hashCode returns the value itself, so move 2 and connect 1 give 2 × 31 + 1 = 63.
      return moveHash * 31 + connectHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("VehicleMoveStatusData(vehicleMoveStatus=");
      builder.append(this.vehicleMoveStatus);
      builder.append(", vehicleConnectStatus=");
      builder.append(this.vehicleConnectStatus);
      builder.append(')');
      return builder.toString();
   }
}
