/*
 * Sizes two pools once, at construction, from device memory and screen size: a budget is a
 * fraction of the memory class, a fixed reserve comes off it, and the rest is split between two
 * screen-sized targets.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    public final int arrayPoolSize;
    public final int bitmapPoolSize;
    public final int reservedBytes;

    public MemorySizeCalculator(MemorySizeOptions options) {
        Context context = options.context;
        ActivityManager activityManager = options.activityManager;
        // Reserve of 2 MiB on low-RAM devices, 4 MiB otherwise; stored in reservedBytes and
        // subtracted from the budget.
        int memoryClass = activityManager.isLowRamDevice() ? 2097152 : 4194304;
        this.reservedBytes = memoryClass;
        float factor = activityManager.isLowRamDevice() ? 0.33f : 0.4f;
        int maxSize = Math.round(activityManager.getMemoryClass() * 1048576 * factor);
        // bytes of one full screen at 4 bytes per pixel
        final int screenBytes = ((DisplayMetrics) options.screenDimensions.displayMetrics).widthPixels * ((DisplayMetrics) options.screenDimensions.displayMetrics).heightPixels * 4;
        float screens = options.screenMultiplier;
        int screensTarget = Math.round((screens * 1.0f) * screenBytes);
        int twoScreensTarget = Math.round(2.0f * screenBytes);
        int available = maxSize - memoryClass;
        // Example: a 1080x1920 screen is 8294400 bytes; with multiplier 4 both targets need
        // 49766400, which fits a memory class of 256 (budget about 107374182 before the reserve).
        if (twoScreensTarget + screensTarget <= available) {
            this.bitmapPoolSize = twoScreensTarget;
            this.arrayPoolSize = screensTarget;
        } else {
            // Otherwise the remainder is split 2 : multiplier; with class 64 it is about 22649242,
            // one share about 3774874, giving about 7549747 and 15099495.
            float availableFloat = available;
            float perScreen = availableFloat / (screens + 2.0f);
            this.bitmapPoolSize = Math.round(2.0f * perScreen);
            this.arrayPoolSize = Math.round(perScreen * options.screenMultiplier);
        }
        if (Log.isLoggable("MemorySizeCalculator", 3)) {
            Formatter.formatFileSize(context, this.bitmapPoolSize);
            Formatter.formatFileSize(context, this.arrayPoolSize);
            Formatter.formatFileSize(context, memoryClass);
            Formatter.formatFileSize(context, maxSize);
            activityManager.getMemoryClass();
            activityManager.isLowRamDevice();
        }
    }
}
