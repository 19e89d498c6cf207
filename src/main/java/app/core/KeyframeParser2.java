/*
 * Reads an animated property's keyframes from a Lottie JSON object, then links neighbouring
 * keyframes so each ends where the next starts. parseKeyframes handles the "k" entry, which may be
 * a single static value, an array of numbers, or an array of keyframe objects, and passes each to
 * KeyframeJsonParser.parseKeyframe; linkKeyframes then fills in end frames and missing end values.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.ArrayList;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.value.Keyframe;

/**
 * 关键帧解析器(Json -> ArrayList<Keyframe<?>>  )
 */
public abstract class KeyframeParser2 {

    /**
     * Only the "k" name is matched; selectName returns 0 for it, and every other name is skipped.
     */
    public static final JsonReader.Options KEY_NAMES = JsonReader.Options.of("k");

    /**
     * 从Json解析出对应的Keyframe存入ArrayList
     *
     * @param reader          JSON源文件
     * @param composition     LottieComposition
     * @param scale           Scale value (Lottie)
     * @param valueParser     Value parser
     * @param multiDimensions passed on to every parsed keyframe
     * @return 解析出的关键帧列表
     */
    public static ArrayList parseKeyframes(JsonReader reader, LottieComposition composition, float scale, ValueParser valueParser, boolean multiDimensions) throws java.io.IOException {
        ArrayList keyframes = new ArrayList<>();

        // A string in place of the object is an expression: a warning is recorded and an empty
        // list is returned, and since peek does not consume, the string is left unread.
        if (reader.peek() == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(KeyframeParser2.KEY_NAMES)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                        reader.beginArray();
                        // A number as the first array element means the whole array is one static
                        // multi-number value, parsed as a single keyframe with the flag false;
                        // otherwise each element is a keyframe object parsed with the flag true.
                        if (reader.peek() == JsonReader.Token.NUMBER) {
                            // For properties in which the static value is an array of numbers.
                            keyframes.add(KeyframeJsonParser.parseKeyframe(reader, composition, scale, valueParser, false, multiDimensions));
                        } else {
                            while (reader.hasNext()) {
                                keyframes.add(KeyframeJsonParser.parseKeyframe(reader, composition, scale, valueParser, true, multiDimensions));
                            }
                        }
                        reader.endArray();
                    } else {
                        // A value that is not an array is a single static value, also parsed as
                        // one keyframe.
                        keyframes.add(KeyframeJsonParser.parseKeyframe(reader, composition, scale, valueParser, false, multiDimensions));
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        linkKeyframes(keyframes);

        return keyframes;
    }

    /**
     * 配置每个关键帧的持续时间，
     * 使得整个动画周期具备连续性
     */
    public static void linkKeyframes(ArrayList keyframes) {
        int size = keyframes.size();
        if (size == 0) {
            return;
        }
        //将startValue-endValue串联起来
        for (int i = 0; i < size - 1; i++) {
            Keyframe current = (Keyframe) keyframes.get(i);
            Keyframe next = (Keyframe) keyframes.get(i + 1);
            // Example: keyframes starting at frames 0, 10 and 25 get end frames 10 and 25; the
            // last keeps whatever end frame it was parsed with.
            current.endFrame = next.startFrame;
            // A missing end value is borrowed from the next keyframe's start value, and a path
            // keyframe rebuilds its path so the path reflects the new end value.
            if (current.endValue == null && next.startValue != null) {
                current.endValue = next.startValue;
                if (current instanceof PathKeyframe) {
                    ((PathKeyframe) current).createPath();
                }
            }
        }
        Keyframe lastArrayHolder = (Keyframe) keyframes.get(size - 1);

        //如果startValue或endValue为空,则移除该关键帧
        if ((lastArrayHolder.startValue == null || lastArrayHolder.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(lastArrayHolder);
        }
    }
}
