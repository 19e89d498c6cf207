package app.core;

import android.content.Context;
import android.os.Vibrator;

/**
 * The backend for devices with the RichTap haptic engine: the effect's pattern is played on the
 * device vibrator as a waveform.
 */
public final class RichTapBackend implements HapticPlayback {
    private final HapticPlayback vibrator;

    public RichTapBackend(Context context) {
        this.vibrator = new PropertyKey((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Override
    public void start(String effects) {
        vibrator.start(effects);
    }

    @Override
    public void stop() {
        vibrator.stop();
    }
}
