/*
 * Builds and caches the Android Path for a Lottie polystar shape from keyframe animations for
 * point count, position, rotation, radii and roundness. The shape is either a star with
 * alternating outer and inner vertices or a regular polygon. The constructor creates these
 * animations, adds them to the layer and listens to each of them. getPath rebuilds the path only
 * while dirty is false and then sets dirty. release clears dirty and invalidates the drawable.
 * setContents gathers simultaneous trim paths, and pathCache is handed each rebuilt path.
 */
package app.core;

import com.airbnb.lottie.utils.MiscUtils;
import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class PolystarContent implements PathProvider, ShadowListener, CacheBridge {
	public final com.airbnb.lottie.LottieDrawable composition;
	/**
	 * True means path is current, and getPath returns it without rebuilding; release sets it back
	 * to false.
	 */
	public boolean dirty;
	/**
	 * Created only for STAR shapes and null otherwise, like starRoundness.
	 */
	public final FloatKeyframeAnimation innerRadius;
	public final FloatKeyframeAnimation innerRoundness;
	public final String name;
	public final FloatKeyframeAnimation outerRadius;
	public final FloatKeyframeAnimation points;
	/**
	 * Copied from the shape's hidden flag; when true, getPath yields an empty path.
	 */
	public final boolean reversed;
	/**
	 * Copied from the shape's reversed flag; when true, the star's angular step is negated, so
	 * vertices are laid out in the opposite direction.
	 */
	public final boolean reversedDirection;
	public final FloatKeyframeAnimation rotation;
	public final KeyframeAnimation position;
	public final Path path = new Path();
	/**
	 * Holds the simultaneous trim contents added in setContents and receives each rebuilt path at
	 * the end of getPath.
	 */
	public final PathSegmentList pathCache = new PathSegmentList(0);
	public final FloatKeyframeAnimation starRoundness;
	public final PolystarShape.Type starType;

	public PolystarContent(com.airbnb.lottie.LottieDrawable composition, BaseLayer baseLayer, PolystarShapeModel shape) {
		this.composition = composition;
		this.name = shape.name;
		this.starType = shape.type;
		this.reversed = shape.hidden;
		this.reversedDirection = shape.reversed;
		// Only STAR shapes create the inner radius and star roundness animations, and the same
		// type test guards their registration below, so for other types these fields stay null.
		KeyframeAnimation pointsAnimation = shape.points.createAnimation();
		this.points = (FloatKeyframeAnimation) pointsAnimation;
		this.position = shape.position.createAnimation();
		KeyframeAnimation rotationAnimation = shape.rotation.createAnimation();
		this.rotation = (FloatKeyframeAnimation) rotationAnimation;
		KeyframeAnimation outerRadiusAnimation = shape.outerRadius.createAnimation();
		this.outerRadius = (FloatKeyframeAnimation) outerRadiusAnimation;
		KeyframeAnimation innerRoundnessAnimation = shape.innerRoundness.createAnimation();
		this.innerRoundness = (FloatKeyframeAnimation) innerRoundnessAnimation;
		PolystarShape.Type star = PolystarShape.Type.STAR;
		if (this.starType == star) {
			this.innerRadius = (FloatKeyframeAnimation) shape.innerRadius.createAnimation();
			this.starRoundness = (FloatKeyframeAnimation) shape.starRoundness.createAnimation();
		} else {
			this.innerRadius = null;
			this.starRoundness = null;
		}
		baseLayer.addAnimation(pointsAnimation);
		baseLayer.addAnimation(this.position);
		baseLayer.addAnimation(rotationAnimation);
		baseLayer.addAnimation(outerRadiusAnimation);
		baseLayer.addAnimation(innerRoundnessAnimation);
		if (this.starType == star) {
			baseLayer.addAnimation(this.innerRadius);
			baseLayer.addAnimation(this.starRoundness);
		}
		pointsAnimation.addUpdateListener(this);
		this.position.addUpdateListener(this);
		rotationAnimation.addUpdateListener(this);
		outerRadiusAnimation.addUpdateListener(this);
		innerRoundnessAnimation.addUpdateListener(this);
		if (this.starType == star) {
			this.innerRadius.addUpdateListener(this);
			this.starRoundness.addUpdateListener(this);
		}
	}

	@Override
	public final void addValueCallback(ValueFrame callback, Object property) {
		// Properties are matched by identity against the TextStyleConstants keys; an unknown
		// property is ignored.
		if (property == TextStyleConstants.valueSix) {
			this.points.setValueCallback(callback);
		} else if (property == TextStyleConstants.valueSeven) {
			this.rotation.setValueCallback(callback);
		} else if (property == TextStyleConstants.pointE) {
			this.position.setValueCallback(callback);
		} else {
			// For a non-star shape innerRadius is null, so this key falls through to the later
			// checks instead of failing.
			if (property == TextStyleConstants.starInnerRadius) {
				KeyframeAnimation innerRadius = this.innerRadius;
				if (innerRadius != null) {
					innerRadius.setValueCallback(callback);
					return;
				}
			}
			if (property == TextStyleConstants.valueNine) {
				this.outerRadius.setValueCallback(callback);
			} else {
				if (property == TextStyleConstants.starRoundness) {
					KeyframeAnimation starRoundness = this.starRoundness;
					if (starRoundness != null) {
						starRoundness.setValueCallback(callback);
						return;
					}
				}
				if (property == TextStyleConstants.valueEleven) {
					this.innerRoundness.setValueCallback(callback);
				}
			}
		}
	}

	@Override
	public final void resolveKeyPath(ElementKeyPath keyPath, int depth, ArrayList accumulator, ElementKeyPath currentPartialKeyPath) {
		// Delegates key-path matching to MiscUtils, with this content as the element.
		MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
	}

	@Override
	public final String getName() {
		return this.name;
	}

	@Override
	public final Path getPath() {
		// After release has cleared dirty, the path is reset and rebuilt from the current
		// animation values.
		if (this.dirty) {
			return this.path;
		}
		this.path.reset();
		// A hidden shape caches and returns the empty, reset path.
		if (this.reversed) {
			this.dirty = true;
			return this.path;
		}
		double defaultRotation = 0.0;
		// Ordinal 0 draws a star, since it reads innerRadius, which only STAR shapes have. Ordinal
		// 1 draws a regular polygon. Any other ordinal leaves the path empty apart from the
		// closing steps.
		switch (this.starType.ordinal()) {
			case 0: {
				float pointCount = (Float) this.points.getValue();
				// Subtracting 90 degrees puts the first vertex at the top of the shape when
				// rotation is zero.
				double currentAngle = Math.toRadians((this.rotation != null ? ((Float) this.rotation.getValue()).floatValue() : defaultRotation) - 90.0);
				double pointCountDouble = pointCount;
				// A full turn divided by the point count: 5 points give 72° per point and 36° per
				// half step between outer and inner vertices.
				float anglePerPoint = (float) (6.283185307179586 / pointCountDouble);
				float signedAnglePerPoint = this.reversedDirection ? anglePerPoint * -1.0F : anglePerPoint;
				float halfAnglePerPoint = signedAnglePerPoint / 2.0F;
				// This is the fractional part of the count. For 5.5 points it is 0.5, a point
				// spans 2π/5.5 ≈ 65.45°, and the start angle advances by 0.5 × 32.73° ≈ 16.36°.
				float partialPointAmount = pointCount - (int) pointCount;
				if (partialPointAmount != 0.0F) {
					currentAngle += (double) ((1.0F - partialPointAmount) * halfAnglePerPoint);
				}
				float outerRadiusValue = (Float) this.outerRadius.getValue();
				float innerRadiusValue = (Float) this.innerRadius.getValue();
				float starRoundnessValue;
				if (this.starRoundness != null) {
					// Roundness is a percentage, so 100 becomes 1.0 and scales the control-point
					// distance below.
					starRoundnessValue = (Float) this.starRoundness.getValue() / 100.0F;
				} else {
					starRoundnessValue = 0.0F;
				}
				float innerRoundnessValue;
				if (this.innerRoundness != null) {
					innerRoundnessValue = (Float) this.innerRoundness.getValue() / 100.0F;
				} else {
					innerRoundnessValue = 0.0F;
				}
				float partialPointRadius;
				float previousY;
				double angle;
				float previousX;
				// With a fractional count, the path starts at a radius that MathOps.interpolate
				// derives from the outer radius, the inner radius and the fraction, and the first
				// step covers only fraction/2 of a point's angle. Otherwise the path starts on the
				// outer radius and steps a half point.
				if (partialPointAmount != 0.0F) {
					partialPointRadius = MathOps.interpolate(outerRadiusValue, innerRadiusValue, partialPointAmount, innerRadiusValue);
					double startRadius = partialPointRadius;
					previousX = (float) (Math.cos(currentAngle) * startRadius);
					previousY = (float) (startRadius * Math.sin(currentAngle));
					this.path.moveTo(previousX, previousY);
					angle = currentAngle + signedAnglePerPoint * partialPointAmount / 2.0F;
				} else {
					double startRadius = outerRadiusValue;
					previousX = (float) (Math.cos(currentAngle) * startRadius);
					previousY = (float) (startRadius * Math.sin(currentAngle));
					this.path.moveTo(previousX, previousY);
					angle = currentAngle + halfAnglePerPoint;
					partialPointRadius = 0.0F;
				}
				// There are two segments per point, rounded up: 5 points give 10 segments and 5.5
				// points give 12.
				double segmentCount = Math.ceil(pointCountDouble) * 2.0;
				int segment = 0;
				int longSegment = 0;
				while (true) {
					double segmentIndex = segment;
					if (!(segmentIndex < segmentCount)) {
						break;
					}
					// longSegment starts at 0, so the first vertex after the outer start is an
					// inner one; the XOR below then alternates them.
					float radius = longSegment != 0 ? outerRadiusValue : innerRadiusValue;
					float angleStep;
					// For a partial point, the second-to-last step shrinks to fraction/2 of a
					// point's angle and the last vertex takes the interpolated radius. A nonzero
					// partialPointRadius is what marks this case.
					if (partialPointRadius != 0.0F && segmentIndex == segmentCount - 2.0) {
						angleStep = signedAnglePerPoint * partialPointAmount / 2.0F;
					} else {
						angleStep = halfAnglePerPoint;
					}
					if (partialPointRadius != 0.0F && segmentIndex == segmentCount - 1.0) {
						radius = partialPointRadius;
					}
					double radiusDouble = radius;
					float x = (float) (Math.cos(angle) * radiusDouble);
					float y = (float) (radiusDouble * Math.sin(angle));
					// With no roundness the edge is straight; otherwise a cubic curve is drawn
					// whose control points lie along the tangents at both ends.
					if (starRoundnessValue == 0.0F && innerRoundnessValue == 0.0F) {
						this.path.lineTo(x, y);
					} else {
						// atan2 gives the vertex's polar angle, and subtracting π/2 turns it into
						// the tangent direction, perpendicular to the radius.
						double previousPointAngle = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
						float previousCos = (float) Math.cos(previousPointAngle);
						float previousSin = (float) Math.sin(previousPointAngle);
						double currentPointAngle = (float) (Math.atan2(y, x) - 1.5707963267948966);
						float currentCos = (float) Math.cos(currentPointAngle);
						float currentSin = (float) Math.sin(currentPointAngle);
						// 0.47829 approximates a circular arc with a cubic bezier control distance
						float cp1Radius = (longSegment != 0 ? innerRadiusValue : outerRadiusValue) * (longSegment != 0 ? starRoundnessValue : innerRoundnessValue) * 0.47829F;
						float cp1x = previousCos * cp1Radius;
						float cp1y = cp1Radius * previousSin;
						float cp2Radius = (longSegment != 0 ? outerRadiusValue : innerRadiusValue) * (longSegment != 0 ? innerRoundnessValue : starRoundnessValue) * 0.47829F;
						float cp2x = currentCos * cp2Radius;
						float cp2y = cp2Radius * currentSin;
						// For a partial point, the first segment's leading handle and the last
						// segment's trailing handle are scaled by the fraction, so they are halved
						// for 5.5 points.
						if (partialPointAmount != 0.0F) {
							if (segment == 0) {
								cp1x *= partialPointAmount;
								cp1y *= partialPointAmount;
							} else if (segmentIndex == segmentCount - 1.0) {
								cp2x *= partialPointAmount;
								cp2y *= partialPointAmount;
							}
						}
						this.path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
					}
					angle += (double) angleStep;
					longSegment ^= 1;
					segment++;
					previousY = y;
					previousX = x;
				}
				// The shape is built around the origin and moved to the animated position only at
				// the end.
				PointF offset = (PointF) this.position.getValue();
				this.path.offset(offset.x, offset.y);
				this.path.close();
				break;
			}
			case 1: {
				// The polygon drops any fractional count, so 5.7 points give 5 vertices 72° apart,
				// and the last segment returns to the starting vertex.
				int pointCount = (int) Math.floor(((Float) this.points.getValue()).floatValue());
				double currentAngle = Math.toRadians((this.rotation != null ? ((Float) this.rotation.getValue()).floatValue() : defaultRotation) - 90.0);
				double pointCountDouble = pointCount;
				float roundedness = (Float) this.innerRoundness.getValue() / 100.0F;
				float radius = (Float) this.outerRadius.getValue();
				double radiusDouble = radius;
				float previousX = (float) (Math.cos(currentAngle) * radiusDouble);
				float previousY = (float) (Math.sin(currentAngle) * radiusDouble);
				this.path.moveTo(previousX, previousY);
				double anglePerPoint = (float) (6.283185307179586 / pointCountDouble);
				double angle = currentAngle + anglePerPoint;
				double pointLimit = Math.ceil(pointCountDouble);
				int pointIndex = 0;
				while (pointIndex < pointLimit) {
					float x = (float) (Math.cos(angle) * radiusDouble);
					float y = (float) (Math.sin(angle) * radiusDouble);
					if (roundedness != 0.0F) {
						double previousPointAngle = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
						float cp1Dx = (float) Math.cos(previousPointAngle);
						float cp1Dy = (float) Math.sin(previousPointAngle);
						double currentPointAngle = (float) (Math.atan2(y, x) - 1.5707963267948966);
						float cp2Dx = (float) Math.cos(currentPointAngle);
						float cp2Dy = (float) Math.sin(currentPointAngle);
						// Polygon handles are a quarter of radius times roundness: radius 100 at
						// roundness 100 gives 25.
						float controlScale = radius * roundedness * 0.25F;
						this.path.cubicTo(previousX - cp1Dx * controlScale, previousY - cp1Dy * controlScale, x + cp2Dx * controlScale, y + controlScale * cp2Dy, x, y);
					} else {
						this.path.lineTo(x, y);
					}
					angle += anglePerPoint;
					pointIndex++;
					previousX = x;
					previousY = y;
				}
				PointF offset = (PointF) this.position.getValue();
				this.path.offset(offset.x, offset.y);
				this.path.close();
				break;
			}
			default:
				break;
		}
		this.path.close();
		// pathCache receives the finished path before dirty marks it as current.
		this.pathCache.appendToPath(this.path);
		this.dirty = true;
		return this.path;
	}

	@Override
	public final void release() {
		this.dirty = false;
		this.composition.invalidateSelf();
	}

	@Override
	public final void setContents(List contentsBefore, List contentsAfter) {
		for (int i = 0; i < contentsBefore.size(); i++) {
			Content content = (Content) contentsBefore.get(i);
			if (content instanceof TrimContent) {
				TrimContent trimContent = (TrimContent) content;
				if (trimContent.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
					this.pathCache.items.add(trimContent);
					trimContent.addListener(this);
				}
			}
		}
	}
}
