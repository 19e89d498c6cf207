/*
 * Lets a ListenerSet deliver one Player.Listener callback per listener from a stored state object
 * and an event id. invoke casts the listener and picks the callback, and each value comes from a
 * reflective field read. Nothing is cached: every field call repeats the lookup on the state
 * object at delivery time. A value used twice, such as the surface size, is read twice.
 */
package app.core;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Size;

/**
 * Dispatches one listener notification of SimpleBasePlayer's state, chosen by eventId, with the
 * captured state's values.
 */
public final class PlayerStateEvent implements ListenerSet.Event {
   public final int eventId;
   /**
    * Held as Object because its type is not named here; field reads it by reflection.
    */
   public final Object state;

   public PlayerStateEvent(Object state, int eventId) {
      this.eventId = eventId;
      this.state = state;
   }

   @Override
   public final void invoke(Object listener) {
      Player.Listener l = (Player.Listener) listener;
      // Ids 0 to 23 each pick a distinct notification of the state; any other id, including
      // negatives, falls through to the available commands.
      switch (this.eventId) {
         case 0:
            l.onPlayerErrorChanged((PlaybackException) field("playerError"));
            break;
         case 1:
            l.onPlayerError((PlaybackException) field("playerError"));
            break;
         case 2:
            l.onTrackSelectionParametersChanged((TrackSelectionParameters) field("trackSelectionParameters"));
            break;
         case 3:
            // Both loading callbacks receive the same isLoading value, one after the other.
            l.onLoadingChanged((Boolean) field("isLoading"));
            l.onIsLoadingChanged((Boolean) field("isLoading"));
            break;
         case 4:
            // Casting to Boolean or Integer and passing the result to a primitive parameter
            // unboxes it, so a null field value throws NullPointerException.
            l.onPlayerStateChanged((Boolean) field("playWhenReady"), (Integer) field("playbackState"));
            break;
         case 5:
            l.onPlaybackStateChanged((Integer) field("playbackState"));
            break;
         case 6:
            l.onPlayWhenReadyChanged((Boolean) field("playWhenReady"), (Integer) field("playWhenReadyChangeReason"));
            break;
         case 7:
            l.onPlaybackSuppressionReasonChanged((Integer) field("playbackSuppressionReason"));
            break;
         case 8:
            // isPlaying is derived, not read. It is true only when playWhenReady is true,
            // playbackState equals STATE_READY and the suppression reason is NONE; with
            // playWhenReady true but a buffering state, the listener gets false.
            l.onIsPlayingChanged((Boolean) field("playWhenReady") && (Integer) field("playbackState") == Player.STATE_READY
                  && (Integer) field("playbackSuppressionReason") == Player.PLAYBACK_SUPPRESSION_REASON_NONE);
            break;
         case 9:
            l.onPlaybackParametersChanged((PlaybackParameters) field("playbackParameters"));
            break;
         case 10:
            l.onRepeatModeChanged((Integer) field("repeatMode"));
            break;
         case 11:
            l.onShuffleModeEnabledChanged((Boolean) field("shuffleModeEnabled"));
            break;
         case 12:
            l.onSeekBackIncrementChanged((Long) field("seekBackIncrementMs"));
            break;
         case 13:
            l.onSeekForwardIncrementChanged((Long) field("seekForwardIncrementMs"));
            break;
         case 14:
            l.onMaxSeekToPreviousPositionChanged((Long) field("maxSeekToPreviousPositionMs"));
            break;
         case 15:
            l.onAudioAttributesChanged((AudioAttributes) field("audioAttributes"));
            break;
         case 16:
            l.onVideoSizeChanged((VideoSize) field("videoSize"));
            break;
         case 17:
            l.onDeviceInfoChanged((DeviceInfo) field("deviceInfo"));
            break;
         case 18:
            l.onPlaylistMetadataChanged((MediaMetadata) field("playlistMetadata"));
            break;
         case 19:
            // Width and height come from two separate reads of surfaceSize.
            l.onSurfaceSizeChanged(((Size) field("surfaceSize")).getWidth(), ((Size) field("surfaceSize")).getHeight());
            break;
         case 20:
            l.onVolumeChanged((Float) field("volume"));
            break;
         case 21:
            l.onDeviceVolumeChanged((Integer) field("deviceVolume"), (Boolean) field("isDeviceMuted"));
            break;
         case 22:
            // The cue list form is delivered before the CueGroup form, each from its own read of
            // currentCues.
            l.onCues(((CueGroup) field("currentCues")).cues);
            l.onCues((CueGroup) field("currentCues"));
            break;
         case 23:
            l.onMetadata((Metadata) field("timedMetadata"));
            break;
         default:
            l.onAvailableCommandsChanged((Player.Commands) field("availableCommands"));
      }

   }

   /**
    * A public field of the captured SimpleBasePlayer.State; the State class itself is protected, so
    * its fields are read by name.
    */
   private Object field(String name) {
      try {
         // getField finds only public fields, inherited ones included. A missing or unreadable
         // field becomes an IllegalStateException that carries the reflective error.
         return state.getClass().getField(name).get(state);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }
}
