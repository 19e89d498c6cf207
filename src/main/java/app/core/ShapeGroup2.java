/*
 * Renders a Lottie shape group: a named container of child contents that share one optional
 * transform. Construction turns each shape model into a child content, picks the first transform
 * factory as the group transform, and gives each list-iterator consumer among the children an
 * iterator over them. draw, getBounds and getPath compose the group transform with the matrix and
 * walk the children from last to first, using only BoundsContent children for drawing and bounds
 * and only PathProvider children for paths. onMessage resolves key paths by adding the group name
 * and recursing into children, and dispatch forwards value callbacks to the transform.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.LottieComposition;

public final class ShapeGroup2 implements BoundsContent, PathProvider, ShadowListener, DispatchCallback {
    public final com.airbnb.lottie.LottieDrawable lottieDrawable;
    /**
     * Paint whose alpha is applied when draw uses an offscreen layer.
     */
    public final ShadowCanvas paint = new ShadowCanvas();
    /**
     * Scratch objects reused on every draw, bounds and path call; getPath returns tmpPath itself,
     * so the next call overwrites a path it returned earlier.
     */
    public final RectF tmpBounds = new RectF();
    public final Matrix tmpMatrix = new Matrix();
    public final Path tmpPath = new Path();
    public final RectF childBounds = new RectF();
    public final String name;
    public final List contents;
    public final boolean hidden;
    public AnimatableTransform transform;
    /**
     * Filled lazily by getPathContents and never rebuilt afterwards.
     */
    public ArrayList pathContents;

    public ShapeGroup2(com.airbnb.lottie.LottieDrawable lottieDrawable, BaseLayer layer, ShapeGroup shapeGroup, LottieComposition composition) {
        // Children come from each shape model's createHolder, skipping nulls; the first
        // LottieContentFactory in the shape list, if any, becomes the group transform.
        this(lottieDrawable, layer, shapeGroup.name, shapeGroup.hidden, createContents(lottieDrawable, layer, shapeGroup, composition), findTransformFactory(shapeGroup.shapes));
    }

    public ShapeGroup2(com.airbnb.lottie.LottieDrawable lottieDrawable, BaseLayer layer, String name, boolean hidden, ArrayList contents, LottieContentFactory transformFactory) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;
        if (transformFactory != null) {
            AnimatableTransform createAnimatable = new AnimatableTransform(transformFactory);
            this.transform = createAnimatable;
            // The transform's animations are added to the layer, and this group is passed to
            // propagate before any draw.
            createAnimatable.addTo(layer);
            this.transform.propagate(this);
        }
        // Consumers are collected from last to first and then visited from the end of that list,
        // so they consume in their original order, each from an iterator placed after the last
        // child; for example, children A (consumer), B, C (consumer) give the list C, A, so A
        // consumes before C.
        ArrayList arrayList = new ArrayList();
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = (Content) contents.get(i);
            if (content instanceof ListIteratorConsumer) {
                arrayList.add((ListIteratorConsumer) content);
            }
        }
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((ListIteratorConsumer) arrayList.get(size)).consume(contents.listIterator(contents.size()));
        }
    }

    private static ArrayList createContents(com.airbnb.lottie.LottieDrawable lottieDrawable, BaseLayer layer, ShapeGroup shapeGroup, LottieComposition composition) {
        List list = shapeGroup.shapes;
        ArrayList arrayList = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            Content content = ((ViewHolderFactory) list.get(i)).createHolder(lottieDrawable, composition, layer);
            if (content != null) {
                arrayList.add(content);
            }
        }
        return arrayList;
    }

    private static LottieContentFactory findTransformFactory(List list) {
        for (int i = 0; i < list.size(); i++) {
            ViewHolderFactory factory = (ViewHolderFactory) list.get(i);
            if (factory instanceof LottieContentFactory) {
                return (LottieContentFactory) factory;
            }
        }
        return null;
    }

    @Override
    public final void dispatch(ValueFrame simpleLottieValueCallback, Object obj) {
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            animatableTransform.addValueCallback(simpleLottieValueCallback, obj);
        }
    }

    @Override
    public final void release() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        // From the last child to the first, each child receives the incoming contents plus the
        // siblings after it, with the siblings before it as its second list; for example, input X
        // with children A, B gives B (X; A), then A (X, B; empty).
        int size = list.size();
        List list3 = this.contents;
        ArrayList arrayList = new ArrayList(list3.size() + size);
        arrayList.addAll(list);
        for (int size2 = list3.size() - 1; size2 >= 0; size2--) {
            Content content = (Content) list3.get(size2);
            content.setContents(arrayList, list3.subList(0, size2));
            arrayList.add(content);
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        // rectF is only grown by union and is never reset here, so the caller must clear it first,
        // as draw does.
        Matrix matrix2 = this.tmpMatrix;
        matrix2.set(matrix);
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            matrix2.preConcat(animatableTransform.getMatrix());
        }
        RectF rectF2 = this.childBounds;
        // childBounds is cleared once before the loop and reused as each child's output.
        rectF2.set(0.0f, 0.0f, 0.0f, 0.0f);
        List list = this.contents;
        for (int size = list.size() - 1; size >= 0; size--) {
            Content content = (Content) list.get(size);
            if (content instanceof BoundsContent) {
                ((BoundsContent) content).getBounds(rectF2, matrix2, z);
                rectF.union(rectF2);
            }
        }
    }

    public final List getPathContents() {
        if (this.pathContents == null) {
            this.pathContents = new ArrayList();
            int i = 0;
            while (true) {
                List list = this.contents;
                if (i >= list.size()) {
                    break;
                }
                Content content = (Content) list.get(i);
                if (content instanceof PathProvider) {
                    this.pathContents.add((PathProvider) content);
                }
                i++;
            }
        }
        return this.pathContents;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        Matrix matrix2 = this.tmpMatrix;
        matrix2.set(matrix);
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            matrix2.preConcat(animatableTransform.getMatrix());
            KeyframeAnimation keyframeAnimation = (KeyframeAnimation) animatableTransform.opacity;
            // Opacity is a 0–100 percentage scaled onto the incoming 0–255 alpha; for example, 50
            // with alpha 255 gives 127.5, truncated to 127, and a missing opacity keeps the alpha.
            i = (int) ((keyframeAnimation == null ? 100 : ((Integer) keyframeAnimation.getValue()).intValue()) / 100.0f * i / 255.0f * 255.0f);
        }
        // Draw into an offscreen layer when opacity applies to a group of two or more children
        int intValue = 0;
        // This applies only when the drawable's flag v is set; counting stops at the second
        // BoundsContent child, and a full alpha of 255 never needs a layer.
        if (this.lottieDrawable.v) {
            int i2 = 0;
            for (int i3 = 0; i3 < this.contents.size(); i3++) {
                if ((this.contents.get(i3) instanceof BoundsContent) && (i2 = i2 + 1) >= 2) {
                    if (i != 255) {
                        intValue = 1;
                    }
                    break;
                }
            }
        }
        if (intValue != 0) {
            RectF rectF = this.tmpBounds;
            rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
            // getBounds gets the parent matrix because it applies the transform itself; it also
            // rewrites tmpMatrix with the same combined matrix, so matrix2 stays valid for the
            // loop below.
            getBounds(rectF, matrix, true);
            ShadowCanvas shadowCanvas = this.paint;
            shadowCanvas.setAlpha(i);
            SaveLayerCompat saveLayerCompat = SaveLayerCompats.DEFAULT;
            canvas.saveLayer(rectF, shadowCanvas);
        }
        // With a layer, the alpha is applied once by its paint, so children draw opaque; otherwise
        // each child gets the group alpha.
        int childAlpha = intValue != 0 ? 255 : i;
        // Children are drawn from last to first, so earlier children paint on top.
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Object obj = this.contents.get(size);
            if (obj instanceof BoundsContent) {
                ((BoundsContent) obj).draw(canvas, matrix2, childAlpha);
            }
        }
        if (intValue != 0) {
            canvas.restore();
        }
    }

    @Override
    public final void onMessage(KeyPathMatcher keyPathMatcher, int i, ArrayList arrayList, KeyPathMatcher keyPathMatcher2) {
        String str = this.name;
        // A group named "__container" always matches and passes key-path resolution through to its
        // children without adding its own name.
        if (keyPathMatcher.matchesPartially(i, str) || "__container".equals(str)) {
            if (!"__container".equals(str)) {
                keyPathMatcher2.getClass();
                KeyPathMatcher keyPathMatcher3 = new KeyPathMatcher(keyPathMatcher2);
                keyPathMatcher3.keys.add(str);
                // Only a full match records a resolved copy pointing at this group; a partial
                // match continues with the extended path.
                if (keyPathMatcher.matchesFully(i, str)) {
                    KeyPathMatcher keyPathMatcher4 = new KeyPathMatcher(keyPathMatcher3);
                    keyPathMatcher4.resolvedContent = this;
                    arrayList.add(keyPathMatcher4);
                }
                keyPathMatcher2 = keyPathMatcher3;
            }
            if (keyPathMatcher.hasMatchingChildren(i, str)) {
                // The child index is advanced by the matcher's offset for this name before
                // recursing into DispatchCallback children.
                int indexOffset = keyPathMatcher.getIndexOffset(i, str) + i;
                for (int i2 = 0; i2 < this.contents.size(); i2++) {
                    Content content = (Content) this.contents.get(i2);
                    if (content instanceof DispatchCallback) {
                        ((DispatchCallback) content).onMessage(keyPathMatcher, indexOffset, arrayList, keyPathMatcher2);
                    }
                }
            }
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        Matrix matrix = this.tmpMatrix;
        // getPath uses only the group transform, never a parent matrix, and a hidden group yields
        // an empty path.
        matrix.reset();
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            matrix.set(animatableTransform.getMatrix());
        }
        Path path = this.tmpPath;
        path.reset();
        if (this.hidden) {
            return path;
        }
        List list = this.contents;
        // Child paths are appended from last to first, each transformed by the group matrix.
        for (int size = list.size() - 1; size >= 0; size--) {
            Content content = (Content) list.get(size);
            if (content instanceof PathProvider) {
                path.addPath(((PathProvider) content).getPath(), matrix);
            }
        }
        return path;
    }
}
