package app.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Builds the Content for one layer from the drawable and its composition.
 */
public interface ViewHolderFactory {
    Content createHolder(LottieDrawable drawable, LottieComposition composition, BaseLayer layer);
}
