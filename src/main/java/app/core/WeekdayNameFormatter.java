/*
 * Maps a 1-based weekday number to its name in the given list. For example, 1 returns
 * weekdays.get(0); 0, or a number above the list size, throws IndexOutOfBoundsException.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class WeekdayNameFormatter extends Lambda implements Function1 {
   final List<String> weekdays;

   public final CharSequence invoke(int it) {
      return this.weekdays.get(it - 1);
   }

   @Override
   public Object invoke(Object o) {
      return invoke(((Number) o).intValue());
   }

   public WeekdayNameFormatter(List<String> weekdays) {
      super(1);
      this.weekdays = weekdays;
   }
}
