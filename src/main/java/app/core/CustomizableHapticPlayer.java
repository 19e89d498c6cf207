/*
 * Creates a haptic player for one of three modes and forwards every playback call to a delegate
 * engine. create checks the context and the mode, picks a backend for the mode, and wraps it in a
 * player that runs on its own handler thread and a one-thread executor. It also stores the
 * application context in LoadingHelper. Each forwarding method returns without acting, or returns
 * false, while the delegate is null, and release leaves it null.
 */
package app.core;

import android.content.Context;
import android.os.HandlerThread;
import android.os.HapticPlayer;
import android.os.Vibrator;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

/**
 * Forwards every call to a delegate {@link HapticEngine} chosen by mode.
 */
public final class CustomizableHapticPlayer implements HapticEngine {
    /**
     * Null for an instance made with the no-argument constructor until create sets it, and null
     * again after release.
     */
    public HapticEngine delegate;

    public CustomizableHapticPlayer() {
    }

    /**
     * Plays through the given backend on a dedicated handler thread.
     */
    public CustomizableHapticPlayer(HapticPlayback backend) {
        // The wrapped player gets a single-thread executor, a playback state with an intensity
        // scale of 1.0, the backend, and a handler bound to a dedicated thread.
        ThreadedHapticPlayer player = new ThreadedHapticPlayer();
        player.executor = Executors.newFixedThreadPool(1);
        PlaybackState state = new PlaybackState();
        state.intensityScale = 1.0F;
        player.state = state;
        player.backend = backend;
        HandlerThread thread = new HandlerThread("Customizable-Player");
        player.handlerThread = thread;
        // The thread must be started before getLooper, which returns null for a HandlerThread that
        // is not alive.
        thread.start();
        player.handler = new PlayerHandler(thread.getLooper(), new PlayerCallback(player));
        delegate = player;
    }

    /**
     * Returns null when the context is null or the mode is not supported.
     */
    public static CustomizableHapticPlayer create(int mode, Context context) {
        // A null context or an unsupported mode returns null before anything is allocated.
        if (context == null) {
            return null;
        }

        if (!isSupported(mode)) {
            return null;
        }
        CustomizableHapticPlayer proxy = new CustomizableHapticPlayer();
        Context applicationContext = context.getApplicationContext();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Built for every supported mode but passed on only in mode 2.
        RichTapBackend richTapBackend = new RichTapBackend(applicationContext);

        // Mode 0 wraps the system vibrator, mode 1 a PropertyKey(2, 0), and mode 2 the RichTap
        // backend. isSupported has already rejected every other mode, so one branch always sets
        // the delegate.
        if (mode == 0) {
            proxy.delegate = new CustomizableHapticPlayer(new PropertyKey(vibrator));

        } else if (mode == 1) {
            proxy.delegate = new CustomizableHapticPlayer(new PropertyKey(2, 0));

        } else if (mode == 2) {
            proxy.delegate = new CustomizableHapticPlayer(richTapBackend);
        }
        // Set only on a successful create, after the delegate is chosen.
        LoadingHelper.appContext = applicationContext;
        return proxy;
    }

    /**
     * Mode 0 is always supported. Mode 1 depends on HapticPlayer.isAvailable and is false if that
     * call throws. Mode 2 is checked through reflection. Every other mode is false.
     */
    public static boolean isSupported(int mode) {
        if (mode == 0) {
            return true;
        }
        if (mode == 1) {
            try {
                return HapticPlayer.isAvailable();

            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            return false;
        }

        if (mode != 2) {
            return false;
        }

        try {
            // Tries three class names in order and keeps the first that loads. If none load, clazz
            // stays null, getMethod throws a NullPointerException, and the catch below makes the
            // result false.
            Class<?> clazz = null;
            try {
                clazz = Class.forName("richtap.os.PhonyVibrationEffect");
            } catch (ClassNotFoundException ignored) {
            }

            if (clazz == null) {
                try {
                    clazz = Class.forName("android.os.RichTapVibrationEffect");
                } catch (ClassNotFoundException ignored) {
                }
            }

            if (clazz == null) {
                try {
                    clazz = Class.forName("android.os.VibrationEffect");
                } catch (ClassNotFoundException ignored) {
                }
            }

            Method checkIfRichTapSupport = clazz.getMethod("checkIfRichTapSupport");
            // The static method is invoked with a null receiver. A result of 2 means unsupported;
            // any other value, such as 0 or 1, counts as supported.
            int result = (Integer) checkIfRichTapSupport.invoke(null);
            return 2 != result;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return false;
    }

    @Override
    public final void play(String fileName, int repeat, int delay, int amplitude, int frequency) {
        // Read once into a local, so the null check and the call use the same reference even if
        // release clears the field in between.
        HapticEngine delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.play(fileName, repeat, delay, amplitude, frequency);
    }

    @Override
    public final boolean isPlaying() {
        HapticEngine delegate = this.delegate;
        if (delegate == null) {
            return false;
        }
        return delegate.isPlaying();
    }

    @Override
    public final void prepare() {
        HapticEngine delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.prepare();
    }

    /**
     * Releases the delegate and drops the reference to it.
     */
    @Override
    public final void release() {
        HapticEngine delegate = this.delegate;
        if (delegate != null) {
            delegate.release();
        }
        // Cleared even when it is already null. Afterward every method does nothing, and isPlaying
        // returns false.
        this.delegate = null;
    }

    @Override
    public final void reset() {
        HapticEngine delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.reset();
    }

    @Override
    public final void start() {
        HapticEngine delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.start();
    }

    @Override
    public final void stop() {
        HapticEngine delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.stop();
    }
}
