/*
 * Routes MediaPlayer errors to IntroductionFragment.onVideoError. The boolean it returns tells the
 * player whether the error was handled.
 */
package app.core;

import android.media.MediaPlayer;

import com.huawei.ads.uavp.sdksource.view.IntroductionFragment;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
   @Override
   public boolean onError(MediaPlayer player, int what, int extra) {
      return IntroductionFragment.onVideoError(player, what, extra);
   }
}
