/*
 * Drives a trim-path shape from three animated float tracks for start, end and offset. The
 * constructor creates each track from the params, registers it with the owning layer and
 * subscribes this object to it. When any track changes, onValueChanged fans the event out to the
 * listeners added through addListener. setContents ignores its inputs.
 */
package app.core;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathAnimations implements ContentItem, ShadowListener {
    public final boolean hidden;
    /**
     * Listeners are kept in insertion order without de-duplication, so a listener added twice is
     * notified twice per change.
     */
    public final ArrayList listeners;
    public final FloatAnimationTrack start;
    public final FloatAnimationTrack end;
    public final FloatAnimationTrack offset;
    public final ShapeTrimPath.Type type;

    @Override
    public final void setContents(List list, List list2) {
    }

    @Override
    public final void onValueChanged() {
        // The size is re-read on each pass, so a listener added during notification is also called
        // in the same round.
        for (int i = 0; i < listeners.size(); ++i) {
            ShadowListener shadowListener = (ShadowListener) listeners.get(i);
            shadowListener.onValueChanged();
        }
    }

    public final void addListener(ShadowListener shadowListener) {
        listeners.add(shadowListener);
    }

    public TrimPathAnimations(AnimationLayer baseLayer, TrimPathParams trimPathParams) {
        ArrayList arrayList = new ArrayList();
        listeners = arrayList;
        // Throws NullPointerException for null params before any field derived from them is set.
        trimPathParams.getClass();
        hidden = trimPathParams.hidden;
        type = trimPathParams.type;
        AnimationTrack keyframeAnimation = trimPathParams.start.createAnimation();
        start = (FloatAnimationTrack) keyframeAnimation;
        AnimationTrack keyframeAnimation2 = trimPathParams.end.createAnimation();
        end = (FloatAnimationTrack) keyframeAnimation2;
        AnimationTrack keyframeAnimation3 = trimPathParams.offset.createAnimation();
        offset = (FloatAnimationTrack) keyframeAnimation3;
        // Each track is registered with the layer first and only then subscribed, so this object
        // hears every change of all three tracks.
        baseLayer.addAnimation(keyframeAnimation);
        baseLayer.addAnimation(keyframeAnimation2);
        baseLayer.addAnimation(keyframeAnimation3);
        keyframeAnimation.addListener(this);
        keyframeAnimation2.addListener(this);
        keyframeAnimation3.addListener(this);
    }
}
