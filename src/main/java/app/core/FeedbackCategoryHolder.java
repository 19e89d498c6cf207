/*
 * Per-thread list of four fixed feedback categories. Each thread gets its own new, mutable list on
 * its first get.
 */
package app.core;

import java.util.ArrayList;

public final class FeedbackCategoryHolder extends ThreadLocal {
   public final Object initialValue() {
      ArrayList list = new ArrayList();
      list.add(new FeedbackCategory("APP问题"));
      list.add(new FeedbackCategory("活动问题"));
      list.add(new FeedbackCategory("优化建议"));
      list.add(new FeedbackCategory("其他问题"));
      return list;
   }
}
