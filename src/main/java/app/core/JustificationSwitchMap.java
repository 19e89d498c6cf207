/*
 * Maps Lottie text justification values to case numbers for switch statements: left 1, right 2,
 * center 3, and 0 for any value not listed.
 */
package app.core;

import com.airbnb.lottie.model.DocumentData;

public abstract class JustificationSwitchMap
{
    public static final int[] $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification = new int[DocumentData.Justification.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError, leaves its slot at 0 and does not skip the rest.
        try {
            $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification[DocumentData.Justification.LEFT_ALIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification[DocumentData.Justification.RIGHT_ALIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$DocumentData$Justification[DocumentData.Justification.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
