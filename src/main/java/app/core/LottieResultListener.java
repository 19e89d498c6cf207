/*
 * Delivers an asynchronous Lottie load result to an animation view that is held only weakly, so a
 * pending load neither keeps the view alive nor touches it after collection.
 */
package app.core;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class LottieResultListener implements LottieListener {
    public final int kind;
    public final WeakReference<LottieAnimationView> viewRef;

    public LottieResultListener(int kind, LottieAnimationView view) {
        this.kind = kind;
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final void onResult(Object result) {
        LottieAnimationView lottieAnimationView = this.viewRef.get();
        // kind 0 treats the result as a load failure and any other kind as a loaded composition; a
        // mismatched result type fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) result;
                if (lottieAnimationView != null) {
                    int errorFallbackResId = lottieAnimationView.J;
                    // A zero resource id means no fallback image, so the image is left unchanged
                    // before the error is forwarded.
                    if (errorFallbackResId != 0) {
                        lottieAnimationView.setImageResource(errorFallbackResId);
                    }
                    (lottieAnimationView.I == null ? LottieAnimationView.U : lottieAnimationView.I).onResult(error);
                }
                return;
            }
            default: {
                LottieComposition composition = (LottieComposition) result;
                if (lottieAnimationView != null) {
                    lottieAnimationView.setComposition(composition);
                    return;
                }
                return;
            }
        }
    }
}
