/*
 * Turns a layer's transform description into keyframe animations and composes their current values
 * into an android.graphics.Matrix. The TransformSpec constructor creates an animation for each
 * property the spec supplies. addTo registers them on a Lottie BaseLayer, propagate subscribes a
 * listener to their updates, and addValueCallback overrides a property or creates it when absent.
 * getMatrix and getMatrixAt reset and refill the same matrix, helper matrices and 9-float buffer
 * on every call, so a returned Matrix is overwritten by the next call. The String constructor
 * instead fills the fields with strings and a Date, which toString joins with "|".
 */
package app.core;

import com.airbnb.lottie.value.Keyframe;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class AnimatableTransform {
    /**
     * Fields typed Object hold Matrix or animation objects after the TransformSpec constructor,
     * and Strings or Dates after the String constructor. Each method casts them to what its
     * constructor stored, so the matrix and animation methods need a TransformSpec-built instance
     * and the joined toString needs a String-built one.
     */
    public final Object combinedSkewMatrix;
    public final Object matrix;
    public Object opacity;
    public final Object rotationMatrix;
    public final Object skewMatrix;
    public final Serializable values;
    /**
     * 0 for an instance built from a TransformSpec, 1 for one built from a String; toString
     * branches on it.
     */
    public final int type;
    public Object anchorPoint;
    public Object position;
    public Object scale;
    public KeyframeAnimation rotation;
    public Object skew;
    public Object skewAngle;
    public KeyframeAnimation startOpacity;
    public Object endOpacity;

    /**
     * Each animated property gets an animation only when the spec supplies a source for it. Absent
     * ones stay null: propagate and getMatrix skip them, and addValueCallback can fill them in
     * later.
     */
    public AnimatableTransform(TransformSpec spec) {
        this.type = 0;
        Matrix matrix = new Matrix();
        this.matrix = matrix;
        PathSegmentList anchorPointSource = spec.anchorPoint;
        this.anchorPoint = anchorPointSource == null ? null : anchorPointSource.createAnimation();
        SpanSource positionSource = spec.position;
        this.position = positionSource == null ? null : positionSource.createAnimation();
        InterpolatorFactory scaleSource = spec.scale;
        this.scale = scaleSource == null ? null : scaleSource.createAnimation();
        ShadowSource rotationSource = spec.rotation;
        this.rotation = rotationSource == null ? null : rotationSource.createAnimation();
        ShadowSource skewSource = spec.skew;
        // Skew and skew angle are kept as FloatKeyframeAnimation because getMatrix reads them
        // through getStartValue().
        FloatKeyframeAnimation skewAnimation = skewSource == null ? null : (FloatKeyframeAnimation) skewSource.createAnimation();
        this.skew = skewAnimation;
        // The three helper matrices and the 9-float buffer are always created, so a skew added
        // later through a value callback can use them.
        this.rotationMatrix = new Matrix();
        this.skewMatrix = new Matrix();
        this.combinedSkewMatrix = new Matrix();
        this.values = new float[9];
        ShadowSource skewAngleSource = spec.skewAngle;
        this.skewAngle = skewAngleSource == null ? null : (FloatKeyframeAnimation) skewAngleSource.createAnimation();
        InterpolatorFactory interpolatorFactory = spec.opacity;
        if (interpolatorFactory != null) {
            this.opacity = interpolatorFactory.createAnimation();
        }
        ShadowSource shadowSource = spec.startOpacity;
        if (shadowSource != null) {
            this.startOpacity = shadowSource.createAnimation();
        }
        ShadowSource shadowSource2 = spec.endOpacity;
        if (shadowSource2 != null) {
            this.endOpacity = shadowSource2.createAnimation();
        }
    }

    /**
     * Passes all nine animation fields to the layer in this order, including any that are null. It
     * covers only the properties that exist at the time of the call, so one created later by
     * addValueCallback is not added by an earlier addTo.
     */
    public final void addTo(BaseLayer baseLayer) {
        baseLayer.addAnimation((KeyframeAnimation) this.opacity);
        baseLayer.addAnimation(this.startOpacity);
        baseLayer.addAnimation((KeyframeAnimation) this.endOpacity);
        baseLayer.addAnimation((KeyframeAnimation) this.anchorPoint);
        baseLayer.addAnimation((KeyframeAnimation) this.position);
        baseLayer.addAnimation((KeyframeAnimation) this.scale);
        baseLayer.addAnimation(this.rotation);
        baseLayer.addAnimation((FloatKeyframeAnimation) this.skew);
        baseLayer.addAnimation((FloatKeyframeAnimation) this.skewAngle);
    }

    /**
     * Subscribes the listener to each of the same nine animations that is non-null, so a value
     * change in any of them reaches it. Like addTo, it covers only the animations present when it
     * runs.
     */
    public final void propagate(ShadowListener shadowListener) {
        KeyframeAnimation keyframeAnimation = (KeyframeAnimation) this.opacity;
        if (keyframeAnimation != null) {
            keyframeAnimation.addUpdateListener(shadowListener);
        }
        KeyframeAnimation startOpacityAnimation = this.startOpacity;
        if (startOpacityAnimation != null) {
            startOpacityAnimation.addUpdateListener(shadowListener);
        }
        KeyframeAnimation endOpacityAnimation = (KeyframeAnimation) this.endOpacity;
        if (endOpacityAnimation != null) {
            endOpacityAnimation.addUpdateListener(shadowListener);
        }
        KeyframeAnimation anchorPointAnimation = (KeyframeAnimation) this.anchorPoint;
        if (anchorPointAnimation != null) {
            anchorPointAnimation.addUpdateListener(shadowListener);
        }
        KeyframeAnimation positionAnimation = (KeyframeAnimation) this.position;
        if (positionAnimation != null) {
            positionAnimation.addUpdateListener(shadowListener);
        }
        KeyframeAnimation scaleAnimation = (KeyframeAnimation) this.scale;
        if (scaleAnimation != null) {
            scaleAnimation.addUpdateListener(shadowListener);
        }
        KeyframeAnimation rotationAnimation = this.rotation;
        if (rotationAnimation != null) {
            rotationAnimation.addUpdateListener(shadowListener);
        }
        KeyframeAnimation skewAnimation = (FloatKeyframeAnimation) this.skew;
        if (skewAnimation != null) {
            skewAnimation.addUpdateListener(shadowListener);
        }
        KeyframeAnimation skewAngleAnimation = (FloatKeyframeAnimation) this.skewAngle;
        if (skewAngleAnimation != null) {
            skewAngleAnimation.addUpdateListener(shadowListener);
        }
    }

    /**
     * Keys are matched by identity against the TextStyleConstants values, not by equals. For an
     * existing property the callback replaces its value source. For a missing one, a
     * ValueKeyframeAnimation is created with a neutral seed: origin point, FloatPair, 0 degrees or
     * opacity 100. Returns true when a key was handled and false for an unknown key.
     */
    public final boolean addValueCallback(ValueFrame valueCallback, Object obj) {
        if (obj == TextStyleConstants.pointA) {
            KeyframeAnimation anchorPointAnimation = (KeyframeAnimation) this.anchorPoint;
            if (anchorPointAnimation == null) {
                this.anchorPoint = new ValueKeyframeAnimation(valueCallback, new PointF());
            } else {
                anchorPointAnimation.setValueCallback(valueCallback);
            }
        } else if (obj == TextStyleConstants.pointB) {
            KeyframeAnimation positionAnimation = (KeyframeAnimation) this.position;
            if (positionAnimation == null) {
                this.position = new ValueKeyframeAnimation(valueCallback, new PointF());
            } else {
                positionAnimation.setValueCallback(valueCallback);
            }
        } else {
            // The x and y keys only swap one curve of a PointFAnimation position. For any other
            // position they fall through to the later key checks and end in false unless the key
            // also matches one of those.
            if (obj == TextStyleConstants.sizeSmall) {
                KeyframeAnimation positionAnimation = (KeyframeAnimation) this.position;
                if (positionAnimation instanceof PointFAnimation) {
                    PointFAnimation pointFAnimation = (PointFAnimation) positionAnimation;
                    ValueFrame obj2 = pointFAnimation.xCurve;
                    pointFAnimation.xCurve = valueCallback;
                    return true;
                }
            }
            if (obj == TextStyleConstants.sizeMedium) {
                KeyframeAnimation positionAnimation = (KeyframeAnimation) this.position;
                if (positionAnimation instanceof PointFAnimation) {
                    PointFAnimation pointFAnimation = (PointFAnimation) positionAnimation;
                    ValueFrame obj3 = pointFAnimation.yCurve;
                    pointFAnimation.yCurve = valueCallback;
                    return true;
                }
            }
            if (obj == TextStyleConstants.shapeHelper) {
                KeyframeAnimation scaleAnimation = (KeyframeAnimation) this.scale;
                if (scaleAnimation == null) {
                    this.scale = new ValueKeyframeAnimation(valueCallback, new FloatPair());
                } else {
                    scaleAnimation.setValueCallback(valueCallback);
                }
            } else if (obj == TextStyleConstants.unitScale) {
                KeyframeAnimation rotationAnimation = this.rotation;
                if (rotationAnimation == null) {
                    this.rotation = new ValueKeyframeAnimation(valueCallback, Float.valueOf(0.0f));
                } else {
                    rotationAnimation.setValueCallback(valueCallback);
                }
            } else if (obj == Integer.valueOf(3)) {
                KeyframeAnimation opacityAnimation = (KeyframeAnimation) this.opacity;
                if (opacityAnimation == null) {
                    this.opacity = new ValueKeyframeAnimation(valueCallback, 100);
                } else {
                    opacityAnimation.setValueCallback(valueCallback);
                }
            } else if (obj == TextStyleConstants.valueTwelve) {
                KeyframeAnimation startOpacityAnimation = this.startOpacity;
                if (startOpacityAnimation == null) {
                    this.startOpacity = new ValueKeyframeAnimation(valueCallback, Float.valueOf(100.0f));
                } else {
                    startOpacityAnimation.setValueCallback(valueCallback);
                }
            } else if (obj == TextStyleConstants.valueTwelvePointOne) {
                KeyframeAnimation endOpacityAnimation = (KeyframeAnimation) this.endOpacity;
                if (endOpacityAnimation == null) {
                    this.endOpacity = new ValueKeyframeAnimation(valueCallback, Float.valueOf(100.0f));
                } else {
                    endOpacityAnimation.setValueCallback(valueCallback);
                }
            } else if (obj == TextStyleConstants.baseOffset) {
                // Skew and skew angle are created as a FloatKeyframeAnimation with a single
                // keyframe of 0 rather than a ValueKeyframeAnimation, because getMatrix casts them
                // to that type; the callback is then installed on it.
                if (((FloatKeyframeAnimation) this.skew) == null) {
                    this.skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
                }
                ((FloatKeyframeAnimation) this.skew).setValueCallback(valueCallback);
            } else {
                if (obj != TextStyleConstants.minOffset) {
                    return false;
                }
                if (((FloatKeyframeAnimation) this.skewAngle) == null) {
                    this.skewAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0f))));
                }
                ((FloatKeyframeAnimation) this.skewAngle).setValueCallback(valueCallback);
            }
        }
        return true;
    }

    /**
     * Zeroes the shared 9-float buffer so that entries a matrix fill does not set (slots 2, 5, 6
     * and 7, the translation and perspective slots) are 0.
     */
    public final void resetValues() {
        for (int i = 0; i < 9; i++) {
            ((float[]) this.values)[i] = 0.0f;
        }
    }

    /**
     * Builds the matrix with pre-operations, so points pass through them in reverse order: minus
     * the anchor point first, then scale, skew, rotation, and position last. For example, position
     * (10, 20), anchor (5, 5), scale 2 and no rotation or skew send (5, 5) to (0, 0), keep it
     * there under scaling, then move it to (10, 20), so the anchor lands on the position. Identity
     * values (zero offset, zero angle, unit scale) are skipped.
     */
    public final Matrix getMatrix() {
        float f;
        ((Matrix) this.matrix).reset();
        KeyframeAnimation positionAnimation = (KeyframeAnimation) this.position;
        PointF point = positionAnimation != null ? (PointF) positionAnimation.getValue() : null;
        if (point != null) {
            float f2 = point.x;
            if (f2 != 0.0f || point.y != 0.0f) {
                ((Matrix) this.matrix).preTranslate(f2, point.y);
            }
        }
        KeyframeAnimation rotationAnimation = this.rotation;
        if (rotationAnimation != null) {
            // A callback-driven rotation is read from getValue(); a keyframed one is read through
            // getStartValue() on its FloatKeyframeAnimation.
            if (rotationAnimation instanceof ValueKeyframeAnimation) {
                f = ((Float) rotationAnimation.getValue()).floatValue();
            } else {
                f = ((FloatKeyframeAnimation) rotationAnimation).getStartValue();
            }
            if (f != 0.0f) {
                ((Matrix) this.matrix).preRotate(f);
            }
        }
        FloatKeyframeAnimation skewAnimation = (FloatKeyframeAnimation) this.skew;
        if (skewAnimation != null) {
            FloatKeyframeAnimation skewAngleAnimation = (FloatKeyframeAnimation) this.skewAngle;
            // For skew angle a, cos(90 - a) equals sin(a) and sin(90 - a) equals cos(a). With no
            // skew angle the pair is (0, 1), the same as a = 0.
            float cos = skewAngleAnimation == null ? 0.0f : (float) Math.cos(Math.toRadians((-skewAngleAnimation.getStartValue()) + 90.0f));
            FloatKeyframeAnimation skewAngleAnimation2 = (FloatKeyframeAnimation) this.skewAngle;
            float sin = skewAngleAnimation2 == null ? 1.0f : (float) Math.sin(Math.toRadians((-skewAngleAnimation2.getStartValue()) + 90.0f));
            float tan = (float) Math.tan(Math.toRadians(skewAnimation.getStartValue()));
            resetValues();
            // rotationMatrix maps (x, y) to (cos·x + sin·y, -sin·x + cos·y), using Matrix's value
            // order scaleX, skewX, transX, skewY, scaleY.
            float[] fArr = (float[]) this.values;
            fArr[0] = cos;
            fArr[1] = sin;
            fArr[3] = -sin;
            fArr[4] = cos;
            fArr[8] = 1.0f;
            ((Matrix) this.rotationMatrix).setValues(fArr);
            resetValues();
            float[] fArr2 = (float[]) this.values;
            // skewMatrix adds tan times x to y.
            fArr2[0] = 1.0f;
            fArr2[3] = tan;
            fArr2[4] = 1.0f;
            fArr2[8] = 1.0f;
            ((Matrix) this.skewMatrix).setValues(fArr2);
            // combinedSkewMatrix is the transpose, and so the inverse, of rotationMatrix. The
            // preConcat chain below yields combined × skew × rotation, a shear along the
            // skew-angle axis. With skew 45 and no skew angle, (1, 0) stays put and (0, 1) goes to
            // about (-1, 1).
            resetValues();
            float[] fArr3 = (float[]) this.values;
            fArr3[0] = cos;
            fArr3[1] = -sin;
            fArr3[3] = sin;
            fArr3[4] = cos;
            fArr3[8] = 1.0f;
            ((Matrix) this.combinedSkewMatrix).setValues(fArr3);
            ((Matrix) this.skewMatrix).preConcat((Matrix) this.rotationMatrix);
            ((Matrix) this.combinedSkewMatrix).preConcat((Matrix) this.skewMatrix);
            ((Matrix) this.matrix).preConcat((Matrix) this.combinedSkewMatrix);
        }
        // A scale of (1, 1) changes nothing and is skipped.
        KeyframeAnimation scaleAnimation = (KeyframeAnimation) this.scale;
        if (scaleAnimation != null) {
            FloatPair value = (FloatPair) scaleAnimation.getValue();
            float f3 = value.width;
            if (f3 != 1.0f || value.height != 1.0f) {
                ((Matrix) this.matrix).preScale(f3, value.height);
            }
        }
        KeyframeAnimation anchorPointAnimation = (KeyframeAnimation) this.anchorPoint;
        if (anchorPointAnimation != null) {
            PointF point2 = (PointF) anchorPointAnimation.getValue();
            // The anchor is moved to the origin when either coordinate is non-zero; both branches
            // apply the same translation, and (0, 0) or a null value adds nothing.
            if (point2 != null && point2.x != 0.0f) {
                ((Matrix) this.matrix).preTranslate(-point2.x, -point2.y);
            } else if (point2 != null && point2.y != 0.0f) {
                ((Matrix) this.matrix).preTranslate(-point2.x, -point2.y);
            }
        }
        return (Matrix) this.matrix;
    }

    /**
     * Applies the fraction f to the transform and ignores skew: position is multiplied by f, each
     * scale factor is raised to the power f, and rotation is multiplied by f about the anchor
     * point. f = 0 yields the identity and f = 1 the full values. With position (10, 0), scale (4,
     * 4) and f = 0.5, the matrix translates by (5, 0) and scales by 2.
     */
    public final Matrix getMatrixAt(float f) {
        KeyframeAnimation positionAnimation = (KeyframeAnimation) this.position;
        PointF point = positionAnimation != null ? (PointF) positionAnimation.getValue() : null;
        KeyframeAnimation scaleAnimation = (KeyframeAnimation) this.scale;
        FloatPair scaleVector = scaleAnimation != null ? (FloatPair) scaleAnimation.getValue() : null;
        ((Matrix) this.matrix).reset();
        if (point != null) {
            ((Matrix) this.matrix).preTranslate(point.x * f, point.y * f);
        }
        if (scaleVector != null) {
            ((Matrix) this.matrix).preScale((float) Math.pow(scaleVector.width, f), (float) Math.pow(scaleVector.height, f));
        }
        KeyframeAnimation rotationAnimation = this.rotation;
        // Here the rotation is always read as a Float from getValue(), and it pivots on the anchor
        // point (0, 0 when there is none) instead of translating by it.
        if (rotationAnimation != null) {
            KeyframeAnimation anchorPointAnimation = (KeyframeAnimation) this.anchorPoint;
            PointF point2 = anchorPointAnimation != null ? (PointF) anchorPointAnimation.getValue() : null;
            ((Matrix) this.matrix).preRotate(((Float) rotationAnimation.getValue()).floatValue() * f, point2 == null ? 0.0f : point2.x, point2 == null ? 0.0f : point2.y);
        }
        return (Matrix) this.matrix;
    }

    /**
     * Stores a copy of the date in opacity, which toString formats into its startOpacity slot for
     * String-built instances.
     */
    public final void setDate(Date date) {
        this.opacity = (Date) date.clone();
    }

    @Override
    public final String toString() {
        // Only String-built instances (type 1) get the joined form, and other instances use
        // Object.toString(). It writes rotationMatrix, skewMatrix, combinedSkewMatrix, values,
        // anchorPoint, position and matrix, then the rotation, startOpacity, endOpacity and
        // skewAngle slots, each followed by "|". A null matrix, endOpacity or skewAngle is written
        // as empty. Skew and a last "|" go through StringFormatter.appendTwoStrings.
        switch (this.type) {
            case 1:
                String str = ((String) this.rotationMatrix) + "|" + ((String) this.skewMatrix) + "|" + ((String) this.combinedSkewMatrix) + "|" + ((String) this.values) + "|" + ((String) this.anchorPoint) + "|" + ((String) this.position) + "|";
                String str2 = (String) this.matrix;
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                if (str2 == null) {
                    str2 = "";
                }
                sb.append(str2);
                sb.append("|");
                String sb2 = sb.toString();
                String str3 = (String) (Object) this.rotation;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(sb2);
                // The String constructor never sets rotation, so this slot normally shows the
                // creation Date held in scale, formatted as yyyy-MM-dd HH:mm:ss in the default
                // time zone.
                if (str3 == null && ((Date) this.scale) != null) {
                    str3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) this.scale);
                }
                sb3.append(str3);
                sb3.append("|");
                String sb4 = sb3.toString();
                String str4 = (String) (Object) this.startOpacity;
                StringBuilder sb5 = new StringBuilder();
                sb5.append(sb4);
                // Likewise the startOpacity slot shows the Date from setDate; if none was set,
                // StringBuilder.append writes the text null for the null String.
                if (str4 == null && ((Date) this.opacity) != null) {
                    str4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) this.opacity);
                }
                sb5.append(str4);
                sb5.append("|");
                String sb6 = sb5.toString();
                String str5 = (String) this.endOpacity;
                StringBuilder sb7 = new StringBuilder();
                sb7.append(sb6);
                sb7.append(str5 == null ? "" : str5);
                sb7.append("|");
                String str6 = (String) this.skewAngle;
                sb7.append(str6 != null ? str6 : "");
                sb7.append("|");
                return StringFormatter.appendTwoStrings(sb7, (String) this.skew, "|");
            default:
                return super.toString();
        }
    }

    /**
     * Builds an instance for the joined toString form: values holds the given string, scale holds
     * the time of construction, and the matrix and animation-named fields hold fixed strings.
     * Rotation, startOpacity, opacity, skew and skewAngle stay null.
     */
    public AnimatableTransform(String str) {
        this.type = 1;
        this.matrix = "";
        this.skewMatrix = "1";
        this.rotationMatrix = "Storage";
        this.combinedSkewMatrix = "HTTP+XML";
        this.scale = new Date();
        this.values = str;
        this.anchorPoint = "";
        this.position = "";
        this.endOpacity = "";
    }
}
