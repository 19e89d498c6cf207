/*
 * Keeps the five most recent headings in a sliding window and reports the wrapped angle between
 * the oldest and newest. Headings in between do not affect the result.
 */
package com.huawei.ads.embed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * 航向角变化跟踪，保留最近若干个角度
 */
public class HeadingVariationTracker {
    private static final int WINDOW_SIZE = 5;

    private final Deque<Double> window;

    public HeadingVariationTracker() {
        this.window = new ArrayDeque<>(WINDOW_SIZE);
    }

    /**
     * 计算两个角度之间最短角度差值
     *
     * @param last  最新角度
     * @param first 最早角度
     * @return 两个角度之间最短角度差值，范围[-180, 180]
     */
    private static double calculateShortestAngleDiff(double last, double first) {
        // Example: last 350 and first 10 give 10 - 350 = -340, and adding 360 once gives 20.
        double diff = first - last;
        while (diff < -180.0D) {
            diff += 360.0D;
        }
        while (diff > 180.0D) {
            diff -= 360.0D;
        }
        return diff;
    }

    public void add(double heading) {
        // Drops the oldest heading before appending once five are held.
        if (window.size() >= WINDOW_SIZE) {
            window.pollFirst();
        }
        window.addLast(heading);
    }

    public double getVariationSum() {
        // With fewer than two headings there is no pair to compare, so the result is 0.
        if (window.size() < 2) {
            return 0d;
        }

        return calculateShortestAngleDiff(window.getLast(), window.getFirst());
    }
}
