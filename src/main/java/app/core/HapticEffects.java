package app.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Haptic effects described as JSON: {"Pattern":[{"Event":{"Type":"continuous"|"transient",
 * "RelativeTime":ms,"Duration":ms,"Parameters":{"Intensity":0..100}}}, ...]}. The same text goes to
 * the OEM haptic player or, turned into a waveform, to the plain Vibrator.
 */
public final class HapticEffects {
    /**
     * Length of a transient (click) event, which has no duration of its own.
     */
    private static final long TRANSIENT_MS = 20L;

    private HapticEffects() {
    }

    /**
     * The effect text to play: a bare event array is wrapped as the pattern of an effect.
     */
    public static String resolveEffect(String effects) {
        String text = effects == null ? "" : effects.trim();
        if (text.startsWith("[")) {
            return "{\"Pattern\":" + text + "}";
        }
        return text;
    }

    /**
     * Fills timings (ms) and amplitudes (0..255) pairwise for VibrationEffect.createWaveform: a
     * silent step for each gap before an event, then the event at its intensity.
     */
    public static void parseWaveform(List<Long> timings, List<Integer> amplitudes, String effect) throws JSONException {
        JSONArray pattern = new JSONObject(effect).getJSONArray("Pattern");
        long cursor = 0L;
        for (int i = 0; i < pattern.length(); i++) {
            JSONObject event = pattern.getJSONObject(i).optJSONObject("Event");
            if (event == null) {
                continue;
            }
            long start = event.optLong("RelativeTime", cursor);
            long duration = "transient".equals(event.optString("Type"))
                    ? TRANSIENT_MS : event.optLong("Duration", TRANSIENT_MS);
            JSONObject parameters = event.optJSONObject("Parameters");
            int intensity = parameters == null ? 100 : parameters.optInt("Intensity", 100);
            if (start > cursor) {
                timings.add(start - cursor);
                amplitudes.add(0);
            }
            timings.add(Math.max(duration, 1L));
            amplitudes.add(Math.max(1, Math.min(255, intensity * 255 / 100)));
            cursor = Math.max(cursor, start) + duration;
        }
    }
}
