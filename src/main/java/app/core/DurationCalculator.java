package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class DurationCalculator {
  
  public int count;
  public ArrayList items;
  
  /**
   * A continuous event ends at relativeTime + duration, any other at relativeTime + 48. An empty list
   * gives 0, and any failure while reading an item also gives 0.
   */
  public final int maxDuration() {
    // 持续时间
    int duration = 0;
    try {
      Iterator it = items.iterator();
      while (it.hasNext()) {
        PatternEvent patternEvent = (PatternEvent) it.next();
        int duration2 = patternEvent.detail.type.equals("continuous") ?
                patternEvent.detail.relativeTime + patternEvent.detail.duration : patternEvent.detail.relativeTime + 48;
        if (duration2 > duration) {
          duration = duration2;
        }
      }
    } catch (Exception e2) {
      e2.printStackTrace();
      duration = 0;
    }
    return duration;
  }
  
}
