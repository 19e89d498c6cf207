package com.huawei.ivcs.sensor.measure.detect2;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks a track from phone sensor frames by step counting: a step is a peak of the linear
 * acceleration magnitude, and each step moves a fixed length along the azimuth read at that frame.
 * Frames are {x, y, z, seconds}; orientation frames hold degrees with the azimuth first.
 */
public class NewCoordinateDetection {
    /**
     * Minimum peak of the linear acceleration magnitude, in m/s², that counts as a step.
     */
    private static final float STEP_PEAK_THRESHOLD = 1.2f;

    /**
     * Peaks closer than this, in seconds, belong to the same step.
     */
    private static final float MIN_STEP_INTERVAL = 0.3f;

    /**
     * Length of one step in metres.
     */
    private static final float STEP_LENGTH = 0.7f;

    /**
     * Result of one estimate.
     */
    public static class ReturnData {
        /**
         * Positions {x, y} in metres after each detected step, oldest first; x points east, y
         * north.
         */
        public List<float[]> coordinate = new ArrayList<>();

        /**
         * Number of steps found.
         */
        public int stepCount;
    }

    /**
     * Estimates the track over all given frames. The gravity and rotation-vector frames are not
     * needed by step counting and may be null.
     *
     * @param acc      linear acceleration frames
     * @param ori      orientation frames, index-aligned with acc
     * @param gyro     gyroscope frames, index-aligned with acc
     * @param gravity  gravity frames, may be null
     * @param vector   rotation-vector frames, may be null
     * @param startPos position {x, y} the track starts from
     * @return positions after each step
     */
    public ReturnData estimateCoordinate(List<float[]> acc, List<float[]> ori, List<float[]> gyro,
        List<float[]> gravity, List<float[]> vector, float[] startPos) {
        ReturnData returnData = new ReturnData();
        if (acc == null || ori == null) {
            return returnData;
        }
        int size = Math.min(acc.size(), ori.size());
        float x = startPos != null && startPos.length > 1 ? startPos[0] : 0f;
        float y = startPos != null && startPos.length > 1 ? startPos[1] : 0f;
        float lastStepTime = -MIN_STEP_INTERVAL;
        for (int i = 1; i < size - 1; i++) {
            float prev = magnitude(acc.get(i - 1));
            float cur = magnitude(acc.get(i));
            float next = magnitude(acc.get(i + 1));
            float time = acc.get(i)[3];
            if (cur < STEP_PEAK_THRESHOLD || cur < prev || cur < next
                || time - lastStepTime < MIN_STEP_INTERVAL) {
                continue;
            }
            lastStepTime = time;
            double azimuth = Math.toRadians(ori.get(i)[0]);
            x += (float) (STEP_LENGTH * Math.sin(azimuth));
            y += (float) (STEP_LENGTH * Math.cos(azimuth));
            returnData.coordinate.add(new float[]{x, y});
            returnData.stepCount++;
        }
        return returnData;
    }

    private static float magnitude(float[] frame) {
        return (float) Math.sqrt(frame[0] * frame[0] + frame[1] * frame[1] + frame[2] * frame[2]);
    }
}
