package app.core;

public final class LottieActionTask implements ActionTask {
    public final int actionType;
    public final com.airbnb.lottie.b lottieView;
    public final String argument;

    public LottieActionTask(com.airbnb.lottie.b lottieView, String argument, int actionType) {
        this.actionType = actionType;
        this.lottieView = lottieView;
        this.argument = argument;
    }

    /**
     * Type 0 and 1 pick specific view calls; every other value falls through to the third.
     */
    @Override
    public final void run() {
        int type = this.actionType;
        String arg = this.argument;
        com.airbnb.lottie.b lottie = this.lottieView;

        switch (type) {
            case 0:
                lottie.q(arg);
                break;
            case 1:
                lottie.o(arg);
                break;
            default:
                lottie.t(arg);
                break;
        }
    }


}
