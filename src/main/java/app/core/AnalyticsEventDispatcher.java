/*
 * Captures the event time, format and decoder reuse evaluation once at construction, so the same
 * input-format event can be delivered to each listener of a ListenerSet through invoke.
 */
package app.core;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Forwards a decoder input format change to one analytics listener; eventType 0 for audio and
 * every other value for video.
 */
public final class AnalyticsEventDispatcher implements ListenerSet.Event {

   /**
    * Only 0 is treated specially; the value is fixed for the lifetime of the dispatcher.
    */
   public final int eventType;
   public final AnalyticsListener.EventTime eventTime;
   public final Format format;
   public final DecoderReuseEvaluation reuseEvaluation;

   /**
    * The parameter order differs from the field order: eventType is the last argument.
    */
   public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation reuseEvaluation, int eventType) {
      this.eventType = eventType;
      this.eventTime = eventTime;
      this.format = format;
      this.reuseEvaluation = reuseEvaluation;
   }

   /**
    * Casts the listener to AnalyticsListener, so a listener of any other type throws
    * ClassCastException. The same captured values are passed unchanged to every listener.
    */
   public final void invoke(Object listenerObject) {
      int eventType = this.eventType;
      Format format = this.format;
      AnalyticsListener.EventTime eventTime = this.eventTime;
      DecoderReuseEvaluation reuseEvaluation = this.reuseEvaluation;
      AnalyticsListener listener = (AnalyticsListener)listenerObject;
      switch(eventType) {
      case 0:
         listener.onAudioInputFormatChanged(eventTime, format, reuseEvaluation);
         break;
      default:
         listener.onVideoInputFormatChanged(eventTime, format, reuseEvaluation);
      }

   }
}
