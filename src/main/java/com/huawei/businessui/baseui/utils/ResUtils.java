package com.huawei.businessui.baseui.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * 获取资源的工具类
 *
 */
public final class ResUtils {
    private ResUtils() {}

    /**
     * 获取String类型资源
     *
     * @param resId 资源Id
     * @return String对象
     */
    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    /**
     * 获取Color类型资源
     *
     * @param resId 资源Id
     * @return color的整型值
     */
    public static int getColor(int resId) {
        Resources resources = Utils.getApp().getResources();
        return resources.getColor(resId);
    }

    /**
     * 获取Drawable类型资源
     *
     * @param resId 资源Id
     * @return Drawable对象
     */
    public static Drawable getDrawable(int resId) {
        Resources resources = Utils.getApp().getResources();
        return resources.getDrawable(resId);
    }

    /**
     * 获取Int类型资源
     *
     * @param resId 资源Id
     * @return intValue
     */
    public static int getInt(int resId) {
        Resources resources = Utils.getApp().getResources();
        return resources.getInteger(resId);
    }

    /**
     * 获取String类型资源
     *
     * @param resId      资源Id
     * @param formatArgs 占位参数
     * @return String对象
     */
    public static String getString(int resId, Object... formatArgs) {
        return Utils.getApp().getString(resId, formatArgs);
    }

    /**
     * SpannableString部分字符设置字号和前景色
     *
     * @param source 原始字符串
     * @param start  被设置字符的起始下标(包含)
     * @param end    被设置字符的终止下标(不包含)
     * @param size   想要设置的字符字号
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String source,
                                                                   int start, int end, int size) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(source);
        // true means size is in dip, so it scales with screen density.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size, true);
        // The size span is inclusive at both ends, so text inserted at its edges takes the size
        // too, while the color span does not extend.
        ssb.setSpan(absoluteSizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // 设置前景色为主题色
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.baseui_theme_color));
        ssb.setSpan(blueSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }


    /**
     * 由图片转为bitmap
     *
     * @param resId ID
     * @return {@link Bitmap}
     */
    public static Bitmap getBitmap(int resId) {
        // Uses the intrinsic size; drawables without one, such as plain colors, report -1 and
        // createBitmap throws.
        Drawable drawable = Utils.getApp().getResources().getDrawable(resId);
        Bitmap bitmap =
                Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 由图片转为bitmap
     *
     * @param resId  ID
     * @param width  宽
     * @param height 高
     * @return {@link Bitmap}
     */
    public static Bitmap getBitmap(int resId, int width, int height) {
        Drawable drawable = Utils.getApp().getResources().getDrawable(resId);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 读取图片
     *
     * @param id resource of bitmap
     * @return the bitmap read
     */
    public static Bitmap readBitmap(int id) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 takes half the memory of ARGB_8888 but drops the alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // The stream is closed by try-with-resources whether decoding succeeds or fails.
        try (InputStream inputStream = Utils.getApp().getResources().openRawResource(id)) {
            return BitmapFactory.decodeStream(inputStream, null, options);
        } catch (IOException exception) {
            Logger.e("ResUtils", "[getBitmap] IOException", exception);
            return null;
        }
    }

    /**
     * 对图片进行剪裁
     *
     * @param originalBitmap bitmap
     * @param x              original X
     * @param y              original Y
     * @return {@link Bitmap}
     */
    public static Bitmap cutBitmap(Bitmap originalBitmap, int x, int y) {
        // Keeps the area from (x, y) to the bottom-right corner; x or y at or beyond the size
        // makes the width or height non-positive and throws.
        return Bitmap.createBitmap(originalBitmap, x, y, originalBitmap.getWidth() - x,
                originalBitmap.getHeight() - y, null, false);
    }

    /**
     * 获取帧动画播放总时长的方法
     *
     * @param animation 动画
     * @return 动画播放总时长
     */
    public static int getAnimationDuration(AnimationDrawable animation) {
        int t = 0;
        for (int i = 0; i < animation.getNumberOfFrames(); i++) {
            t += animation.getDuration(i);
        }
        // The extra 100 ms is added after all frame durations, so callers wait slightly past the
        // last frame.
        return t + 100;
    }
}
