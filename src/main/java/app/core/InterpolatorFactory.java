/*
 * Creates keyframe animations and value transformers for the keyframe list held in the inherited
 * container, choosing each by an integer type code. The list-only constructor fixes the type at 1.
 * Before that, it rewrites gradient keyframes so the start and end colors of a keyframe share one
 * position array and can be blended stop by stop. createAnimation and newTransformer read the same
 * type field but map codes differently.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;

public final class InterpolatorFactory extends TypeVisitor {
	public final int type;

	public InterpolatorFactory(int type) {
		super(2);
		this.type = type;
	}

	/**
	 * Only codes 0 and 1 have their own transformer; every other code, including 2 to 5, gets
	 * BitmapPoolKey2.
	 */
	public Action2 newTransformer() {
		switch (this.type) {
			case 0 :
				return new BitmapPoolKey(
					this
				);
			case 1 :
				return new GradientTransformer(
					this
				);
			default :
				return new BitmapPoolKey2(
					this
				);
		}
	}

	@Override
	public KeyframeAnimation createAnimation() {
		switch (this.type) {
			case 0 :
				return new DefaultKeyframeAnimation((List) this.container);
			case 1 :
				return new KeyframeValueInterpolator(
					(List) this.container,
					0
				);
			case 2 :
				return new SimpleKeyframeAnimation((List) this.container);
			case 3 :
				return new KeyframeValueInterpolator(
					(List) this.container,
					1
				);
			case 4 :
				return new KeyframeValueInterpolator(
					(List) this.container,
					2
				);
			case 5 :
				return new ListKeyframeAnimation((List) this.container);
			default :
				return new ShapeKeyframeInterpolator(
					(List) this.container
				);
		}
	}

	/**
	 * Modifies the caller's list in place; unchanged keyframes are written back as the same
	 * objects.
	 */
	public InterpolatorFactory(ArrayList list) {
		super(list, 0);
		this.type = 1;

		// Gives both values of a pair one merged, sorted set of distinct positions.
		for(int i = 0; i < list.size(); ++i) {
			Keyframe pair = (Keyframe) list.get(
				i
			);
			GradientColor first = (GradientColor) pair.startValue;
			GradientColor second = (GradientColor) pair.endValue;
			if(first != null && second != null) {
				float[] firstPositions = first.getPositions();
				int firstLength = firstPositions.length;
				float[] secondPositions = second.getPositions();
				// Pairs whose position arrays already have equal length stay as they are, even if
				// their positions differ.
				if(firstLength != secondPositions.length) {
					int total = firstPositions.length + secondPositions.length;
					float[] merged = new float[total];
					System.arraycopy(
						firstPositions,
						0,
						merged,
						0,
						firstPositions.length
					);
					System.arraycopy(
						secondPositions,
						0,
						merged,
						firstPositions.length,
						secondPositions.length
					);
					Arrays.sort(
						merged
					);
					// NaN never equals a float, so the first sorted value is always kept and the
					// loop compacts in place; for example {0, 0.5} and {0, 0.3, 1} sort to {0, 0,
					// 0.3, 0.5, 1} and leave count 4.
					float last = Float.NaN;
					int count = 0;

					for(int j = 0; j < total; ++j) {
						float value = merged[j];
						if(value != last) {
							merged[count] = value;
							++count;
							last = merged[j];
						}
					}

					float[] distinct = Arrays.copyOfRange(
						merged,
						0,
						count
					);
					GradientColor firstMerged = first.copyWithPositions(
						distinct
					);
					GradientColor secondMerged = second.copyWithPositions(
						distinct
					);
					pair = pair.copyWith(
						firstMerged,
						secondMerged
					);
				}
			}

			list.set(
				i,
				pair
			);
		}
	}

	public InterpolatorFactory(List list, int type) {
		super(list, 0);
		this.type = type;
	}
}
