/*
 * Callback for a reserve plan time picker card. It stores the picked start time or cycle in
 * ReserveConfigHolder, shows the formatted form as the card subtitle, and logs each update.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.prepare.widget.TimePickerCardLayout;

public final class TimeSubtitleCallback implements StringPairCallback, StringPairConsumer {

   public TimeSubtitleCallback(ReserveConfigHolder configurator, TimePickerCardLayout layout) {
      this.configurator = configurator;
      this.layout = layout;
   }

   @Override
   public void onResult(String first, String second) {
      // The two picked strings are joined into one start time, which is stored before being
      // formatted for display.
      String startTime = CommonUtils2.concatTwo(first, second);
      this.configurator.startTime = startTime;
      TimePickerCardLayout layout = this.layout;
      String subtitle = AppHolder.formatTimeStr(startTime);
      layout.setSubtitle(subtitle);
      Logger2.INSTANCE.info("ConfigReserveVH", new String[]{StringFormatter.concat("[ConfigReserveVH] time: ", this.configurator.startTime)});
   }

   @Override
   public void accept(String s, String t) {
      // Only the first string is used: it is stored as both cycle and weeks, and the second is
      // ignored.
      this.configurator.cycle = s;
      this.configurator.weeks = s;
      this.layout.setSubtitle( ReserveConfigHolder.getPlanCycleStr(s));

      Logger2.INSTANCE.info("ConfigReserveVH", new String[]{StringConcat.concat("getCycle: ", s, ", cycle: ",  ReserveConfigHolder.getPlanCycleStr(this.configurator.cycle))});
   }
   public final ReserveConfigHolder configurator;
   public final TimePickerCardLayout layout;
}
