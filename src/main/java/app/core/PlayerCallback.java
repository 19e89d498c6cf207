package app.core;

import android.os.Handler;
import android.os.Message;

/**
 * Runs a {@link ThreadedHapticPlayer}'s messages on its thread: takes the loaded effect, starts a
 * run and plays each loop of it through the backend.
 */
public final class PlayerCallback implements Handler.Callback {
    private final ThreadedHapticPlayer player;

    public PlayerCallback(ThreadedHapticPlayer player) {
        this.player = player;
    }

    @Override
    public boolean handleMessage(Message msg) {
        PlaybackState state = player.state;
        switch (msg.what) {
            case PlayerHandler.MSG_LOADED:
                state.effect = (String) msg.obj;
                if (state.pendingStart) {
                    state.pendingStart = false;
                    begin(state);
                }
                return true;
            case PlayerHandler.MSG_START:
                if (state.effect == null) {
                    // Not loaded yet: the run begins once prepare's effect arrives.
                    state.pendingStart = true;
                    return true;
                }
                begin(state);
                return true;
            case PlayerHandler.MSG_LOOP:
                if (state.playing) {
                    playLoop(state);
                }
                return true;
            default:
                return false;
        }
    }

    private void begin(PlaybackState state) {
        // A run plays the effect repeat times, at least once.
        state.loopsLeft = Math.max(1, state.repeat);
        state.playing = true;
        playLoop(state);
    }

    private void playLoop(PlaybackState state) {
        if (state.loopsLeft <= 0) {
            state.playing = false;
            return;
        }
        state.loopsLeft--;
        String effect = ThreadedHapticPlayer.scale(state.effect, state.intensityScale);
        player.backend.start(effect);
        // The next loop, or the end of the run, comes after the effect and the delay between loops.
        player.handler.sendEmptyMessageDelayed(PlayerHandler.MSG_LOOP,
                ThreadedHapticPlayer.durationOf(effect) + (state.loopsLeft > 0 ? Math.max(0, state.delay) : 0));
    }
}
