/*
 * Changes the frequency and intensity values of a haptic pattern using two integer settings, then
 * starts the holder's player with the resulting JSON. If nothing would change, or the parsed
 * pattern fails validation, the source string is played unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImageFilterTask implements Runnable{

    public final int contrast;
    public final String source;
    public final int saturation;
    public final int apiLevel;
    public final ShadowSources holder;

    public ImageFilterTask(ShadowSources holder, String source, int contrast, int saturation, int apiLevel) {
        this.holder = holder;
        this.source = source;
        this.contrast = contrast;
        this.saturation = saturation;
        this.apiLevel = apiLevel;
    }

    @Override
    public void run() {

        HapticPlayback output = (HapticPlayback) holder.player;
        String data = source;

        int s = saturation;
        int c = contrast;
        // Skipped only when saturation is 0 and contrast is 255 or 256, the one pair that would
        // leave every value as it is.
        if (s != 0||(255!=c&&256!=c)){
            // Contrast is centred on 255.5: 511 gives 1.0, 0 gives -1.0, and 383 gives about
            // 0.499.
            double contrast1 = (255==c||256==c)?0:(c-255.5)/255.5;
            double saturation1 = s / 100.0;
            HapticPattern pattern = ChargeSdkConfig.parsePattern(data);
            if (ResultValidator.isValid(pattern)) {
                Iterator iterator = pattern.segments.iterator();
                while (iterator.hasNext()) {
                    for (PatternEvent event : (ArrayList<PatternEvent>) ((PatternSegment) iterator.next()).events) {
                        if ("transient".equals(event.detail.type)) {
                            EventParameters params = event.detail.parameters;
                            int frequency = params.frequency;
                            if (frequency == 0 && params.intensity == 0) {
                                // an empty transient event is left untouched
                                continue;
                            }
                            double adjusted;
                            if (apiLevel >= 24) {
                                if (saturation1 >= 0.0d) {
                                    // A positive factor pulls frequency toward 150. For example,
                                    // frequency 50 at saturation 50 becomes (150-50)*0.5+50 = 100.
                                    // A negative factor lowers it by (frequency+50) times the
                                    // factor.
                                    adjusted = (150 - frequency) * saturation1 + frequency;
                                } else {
                                    adjusted = frequency + (frequency + 50) * saturation1;
                                }
                            } else {
                                // Below level 24, and for continuous events, the target is 100
                                // instead, and a negative factor scales frequency toward 0.
                                adjusted = (saturation1 >= 0.0d ? (100 - frequency) * saturation1 : frequency * saturation1) + frequency;
                            }
                            params.frequency = (int) adjusted;
                        } else if ("continuous".equals(event.detail.type)) {
                            EventParameters params2 = event.detail.parameters;
                            params2.frequency = (int) ((saturation1 >= 0.0d ? (100 - params2.frequency) * saturation1 : params2.frequency * saturation1) + params2.frequency);
                        }
                        EventParameters params3 = event.detail.parameters;
                        // Positive contrast pulls intensity toward 100: intensity 40 at contrast
                        // 383 gives 60*0.499+40 ≈ 69.9, which the int cast truncates to 69. Events
                        // of other types change only here.
                        params3.intensity = (int) (contrast1 >= 0.0d ? (100 - params3.intensity) * contrast1 + params3.intensity : params3.intensity + params3.intensity * contrast1);
                    }
                }
                data = ChargeSdkConfig.patternToJson(pattern);
            }
        }


        output.start(data);
    }
}
