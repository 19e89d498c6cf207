/*
 * Moves a marker and its circle together along an animation by applying each frame's animated
 * LatLng to both.
 */
package app.core;

import android.animation.ValueAnimator;

import com.amap.api.maps.model.LatLng;

public final class MarkerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedMarker owner;
    public MarkerAnimatorListener(AnimatedMarker owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Any failure in a frame, such as a non-LatLng value or a null marker, is printed and
        // swallowed, so later frames still run.
        try {
            if(this.owner.circle != null) {
                LatLng position = (LatLng) animation.getAnimatedValue();
                this.owner.circle.setCenter(position);
                this.owner.marker.setPosition(position);
            }
        }
        catch(Throwable e) {
            e.printStackTrace();
        }

    }
}
