/*
 * Parses a transform object into a LayerModel, reading anchor, position, scale, rotation, opacity,
 * start and end opacity, skew and skew angle by short JSON keys. The object may come wrapped in
 * braces or be read from the current position. After reading, several properties are set to null
 * when their isAnimated check is true and their first keyframe holds an identity value. The
 * opacity values are always kept.
 */
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.List;

public abstract class LayerParser {
   /**
    * Key order fixes the case numbers below: a=0, p=1, s=2, rz=3, r=4, o=5, so=6, eo=7, sk=8,
    * sa=9.
    */
   public static final JsonNameOptions LAYER_NAMES = JsonNameOptions.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
   public static final JsonNameOptions KEYFRAME_NAMES = JsonNameOptions.of("k");

   public static LayerModel parseLayer(JsonReaderAdapter reader, AnimationComposition composition) throws IoExceptionWithMessage {
      AnimatableFloat rotation = null;
      PathSegmentList anchor = null;
      SpanSource position = null;
      InterpolatorFactory scale = null;
      InterpolatorFactory opacity = null;
      AnimatableFloat startOpacity = null;
      AnimatableFloat endOpacity = null;
      AnimatableFloat skew = null;
      AnimatableFloat skewAngle = null;
      // The transform may arrive as its own object or as keys already inside an open object; the
      // matching endObject runs only in the first case.
      boolean wrapped = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
      if (wrapped) {
         reader.beginObject();
      }

      while(reader.hasNext()) {
         switch(reader.selectName(LAYER_NAMES)) {
         case 0:
            // The anchor sits one level deeper, under key k; any other key at that level is
            // skipped.
            reader.beginObject();

            while(reader.hasNext()) {
               switch(reader.selectName(KEYFRAME_NAMES)) {
               case 0:
                  anchor = ShapeDataParser.parseShapePath(reader, composition);
                  break;
               default:
                  reader.skipName();
                  reader.skipValue();
                  break;
               }
            }

            reader.endObject();
            break;
         case 1:
            position = ShapeDataParser.parseSpanSource(reader, composition);
            break;
         case 2:
            scale = new InterpolatorFactory(KeyframeParser2.parseKeyframes(reader, composition, 1.0F, PointParser.INSTANCE, false), 4);
            break;
         case 3:
            // There is no break here: rz adds a warning and is then parsed as rotation, so
            // whichever of rz or r comes later wins.
            composition.addWarning("Lottie doesn't support 3D layers.");
         case 4:
            rotation = AmapJsonParser.parseAnimatableFloat(reader, composition, false);
            // Gives rotation a usable first keyframe for the check after the loop. An empty list
            // gets a default keyframe, and a null first value is replaced by that default.
            if (((List)rotation.keyframes).isEmpty()) {
               ((List)rotation.keyframes).add(new ArrayHolder(composition, 0.0F, 0.0F, null, 0.0F, composition.endFrame));
            } else if (((ArrayHolder)((List)rotation.keyframes).get(0)).value == null) {
               ((List)rotation.keyframes).set(0, new ArrayHolder(composition, 0.0F, 0.0F, null, 0.0F, composition.endFrame));
            }
            break;
         case 5:
            opacity = AmapJsonParser.parseInterpolatorFactory(reader, composition);
            break;
         case 6:
            startOpacity = AmapJsonParser.parseAnimatableFloat(reader, composition, false);
            break;
         case 7:
            endOpacity = AmapJsonParser.parseAnimatableFloat(reader, composition, false);
            break;
         case 8:
            skew = AmapJsonParser.parseAnimatableFloat(reader, composition, false);
            break;
         case 9:
            skewAngle = AmapJsonParser.parseAnimatableFloat(reader, composition, false);
            break;
         default:
            reader.skipName();
            reader.skipValue();
         }
      }

      if (wrapped) {
         reader.endObject();
      }

      // Anchor is dropped only when isAnimated is true and its first point is (0, 0).
      anchor = anchor != null && (!anchor.isAnimated() || !((PointF)((ArrayHolder)anchor.items.get(0)).value).equals(0.0F, 0.0F)) ? anchor : null;
      // Position survives if it is a BaseElementMap, if isRecording is false, or if its first span
      // is not at the origin.
      position = position != null && (position instanceof BaseElementMap || !position.isRecording() || !((PointF)((ArrayHolder)position.getSpans().get(0)).value).equals(0.0F, 0.0F)) ? position : null;
      rotation = rotation != null && (!rotation.isAnimated() || (Float)((ArrayHolder)((List)rotation.keyframes).get(0)).value != 0.0F) ? rotation : null;
      // Scale is dropped when isAnimated is true and the first value is exactly (1, 1); a first
      // value of (1, 2) is kept.
      scale = scale != null && (!scale.isAnimated() || ((FloatPair)((ArrayHolder)((List)scale.keyframes).get(0)).value).width != 1.0F || ((FloatPair)((ArrayHolder)((List)scale.keyframes).get(0)).value).height != 1.0F) ? scale : null;
      // Skew and skew angle follow the rotation rule: each is dropped when isAnimated is true and
      // its first value is 0.
      skew = skew != null && (!skew.isAnimated() || (Float)((ArrayHolder)((List)skew.keyframes).get(0)).value != 0.0F) ? skew : null;
      skewAngle = skewAngle != null && (!skewAngle.isAnimated() || (Float)((ArrayHolder)((List)skewAngle.keyframes).get(0)).value != 0.0F) ? skewAngle : null;
      // Opacity, start opacity and end opacity pass through without any such check.
      return new LayerModel(anchor, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
   }
}
