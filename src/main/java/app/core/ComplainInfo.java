/*
 * Value object for a complaint context made of a scene id, a sub-scene id and extra context text,
 * with equality, hashing and a debug string over all three fields.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class ComplainInfo {
   public final String sceneId;
   public final String subSceneId;
   public final String additionalContext;

   public ComplainInfo(String sceneId, String subSceneId, String additionalContext) {
      this.sceneId = sceneId;
      this.subSceneId = subSceneId;
      this.additionalContext = additionalContext;
   }

   @Override
   public final boolean equals(Object p1) {
      // Fields are compared in order with null-tolerant equality, and the first mismatch returns
      // false.
      if (this == p1) {
         return true;
      } else if (!(p1 instanceof ComplainInfo)) {
         return false;
      } else {
         ComplainInfo other = (ComplainInfo) p1;
         p1 = other.sceneId;
         if (!Intrinsics.areEqual(this.sceneId, p1)) {
            return false;
         } else {
            p1 = other.subSceneId;
            if (!Intrinsics.areEqual(this.subSceneId, p1)) {
               return false;
            } else {
               p1 = other.additionalContext;
               return Intrinsics.areEqual(this.additionalContext, p1);
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, this calls hashCode on sceneId and additionalContext directly, so both must
      // be non-null. subSceneId is passed to StringHelper.hashStep together with the running
      // result and 31.
      int result = this.sceneId.hashCode() * 31;
      int combined = StringHelper.hashStep(this.subSceneId, result, 31);
      String context = this.additionalContext;
      return context.hashCode() + combined;
   }

   @Override
   public final String toString() {
      // Produces text such as ComplainInfo(sceneId=a, subSceneId=b, additionalContext=c).
      StringBuilder builder = (new StringBuilder("ComplainInfo(sceneId=")).append(this.sceneId).append(", subSceneId=").append(this.subSceneId).append(", additionalContext=");
      return StringFormatter.appendTwoStrings(builder, this.additionalContext, ")");
   }
}
