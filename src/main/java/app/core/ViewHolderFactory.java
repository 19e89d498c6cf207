package app.core;

/**
 * Builds an AnimationContent for one layer from the drawable and its composition.
 */
public interface ViewHolderFactory {
    AnimationContent createHolder(com.airbnb.lottie.b drawable, AnimationComposition composition, AnimationLayer layer);
}
