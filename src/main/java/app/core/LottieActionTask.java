package app.core;

import com.airbnb.lottie.LottieDrawable;

public final class LottieActionTask implements Runnable {
    public final int actionType;
    public final LottieDrawable lottieView;
    public final String argument;

    public LottieActionTask(LottieDrawable lottieView, String argument, int actionType) {
        this.actionType = actionType;
        this.lottieView = lottieView;
        this.argument = argument;
    }

    /**
     * Applies a marker name to the drawable: type 0 its minimum frame, 1 its maximum frame, every
     * other value both, from the marker's start to its end.
     */
    @Override
    public final void run() {
        int type = this.actionType;
        String arg = this.argument;
        LottieDrawable lottie = this.lottieView;

        switch (type) {
            case 0:
                lottie.setMinFrame(arg);
                break;
            case 1:
                lottie.setMaxFrame(arg);
                break;
            default:
                lottie.setMinAndMaxFrame(arg);
                break;
        }
    }


}
