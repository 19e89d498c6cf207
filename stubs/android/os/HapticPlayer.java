// Stand-in for android.os.HapticPlayer, an OEM haptics player that AOSP (and so this machine) lacks. It says it is
// not available, so callers pick their Vibrator path; a player made anyway only keeps its playing state.
package android.os;

public class HapticPlayer {
    private final DynamicEffect effect;
    private boolean playing;

    public HapticPlayer(DynamicEffect effect) {
        this.effect = effect;
    }

    /** Whether the device has the OEM haptic engine: this machine has none. */
    public static boolean isAvailable() {
        return false;
    }

    public void start(int loop) {
        playing = effect != null && loop > 0;
    }

    public void start(int loop, int interval, int amplitude) {
        playing = effect != null && loop > 0 && amplitude > 0;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
