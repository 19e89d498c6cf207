/*
 * Custom plate-number keyboard that loads a provinces layout and a letters layout from XML, starts
 * on provinces, and repaints every key itself after the base KeyboardView draws. onDraw fills the
 * view with the card color, picks each key's background drawable by its first key code, insets it,
 * and passes the inset bounds to drawKeyboard, which adds the label and icon. switchToLetters and
 * switchToProvinces swap the active layout; metrics is taken once at construction and turns dp
 * insets into pixels.
 */
package com.huawei.businessui.baseui.widget.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.velleria.sdk.R;

import java.util.Arrays;
import java.util.List;

/**
 *车牌号软键盘
 *
 */

public class VehicleKeyboardView extends KeyboardView {
    /** 省份键盘 */
    private Keyboard provincesKeyBoard;
    /** 字母键盘 */
    protected Keyboard lettersKeyBoard;

    /**
     * Created lazily in onDraw; drawKeyboard uses it without a null check, so it may only be
     * called from onDraw.
     */
    private Paint mPaint;

    private DisplayMetrics metrics;

    /**
     * 动态加载
     *
     * @param context context
     */
    public VehicleKeyboardView(Context context) {
        super(context, null);
        init(context);
    }

    /**
     * xml加载
     *
     * @param context context
     * @param attrs attrs
     */
    public VehicleKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * xml加载
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    public VehicleKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 绘制键盘内容
     *
     * @param key 按键
     * @param canvas canvas
     * @param rect rect
     */
    private void drawKeyboard(Key key, Canvas canvas, Rect rect) {
        // Text size and color are chosen by the key's first code: 15dp for 64578 and 964636, 16dp
        // in the theme color for 751620, 20dp otherwise.
        if (key.label != null) {
            if (Arrays.asList(64578, 964636).contains(key.codes[0])) {
                mPaint.setTextSize(ScreenUtil.dp2Px(15.0F));
            } else if (751620 == key.codes[0]) {
                mPaint.setTextSize(ScreenUtil.dp2Px(16.0F));
            } else {
                mPaint.setTextSize(ScreenUtil.dp2Px(20.0F));
            }
            if (751620 == key.codes[0]) {
                mPaint.setColor(getContext().getResources()
                    .getColor(R.color.baseui_theme_color));
            } else {
                mPaint.setColor(getContext().getResources()
                    .getColor(R.color.baseui_main_text_color));
            }
            // 画键盘字符
            Rect rect1 = new Rect(key.x,
                key.y,
                key.x + key.width,
                key.y + key.height);
            FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
            // Centers the glyphs vertically in the full key bounds: for top 0, bottom 100, font
            // top -40 and bottom 10, baseline is (100 + 0 - 10 + 40) / 2 = 65, so the text spans
            // 25 to 75 around the middle 50.
            int baseline = (rect1.bottom + rect1.top
                - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
            mPaint.setTextAlign(Align.CENTER);// 水平居中对齐
            canvas.drawText(key.label.toString(), rect1.centerX(), baseline, mPaint);// 绘制文字
        }
        // 画键盘图标
        if (key.icon != null) {
            // Icons are inset a further 12dp sideways and 8dp vertically inside the already inset
            // background bounds; a key with both label and icon draws both.
            Rect rect1 = new Rect(rect.left + ScreenUtil.dp2Px(12.0F),
                rect.top + ScreenUtil.dp2Px(8.0F),
                rect.right - ScreenUtil.dp2Px(12.0F),
                rect.bottom - ScreenUtil.dp2Px(8.0F));
            key.icon.setBounds(rect1);
            key.icon.draw(canvas);
        }
    }

    private void init(Context context) {
        provincesKeyBoard = new Keyboard(context, R.xml.keyboard_car_number_provinces);
        lettersKeyBoard = new Keyboard(context, R.xml.keyboard_car_number_letters);
        setKeyboard(provincesKeyBoard);
        setPreviewEnabled(false);
        // metrics is taken from the window for an Activity context. Otherwise it comes from the
        // context resources.
        if (context instanceof Activity) {
            WindowManager wm = ((Activity) context).getWindowManager();
            metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
    }

    /**
     * 新建实例
     *
     * @param context context
     */
    public static VehicleKeyboardView newInstance(Context context) {
        return new VehicleKeyboardView(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base keys are drawn first and then fully covered by the card-color fill below, so
        // what shows is this method's own drawing.
        super.onDraw(canvas);
        if (mPaint == null) {
            mPaint = new Paint();
        }
        Keyboard keyboard = getKeyboard();
        // With no keyboard set, only the base drawing has happened and nothing is painted over it.
        if (keyboard == null) {
            return;
        }

        Rect rect = new Rect();
        this.getDrawingRect(rect);
        mPaint.setColor(getContext().getResources().getColor(R.color.baseui_card_color));
        canvas.drawRect(rect, mPaint);

        List<Key> keys = keyboard.getKeys();
        if (keys == null || keys.size() <= 0) {
            return;
        }

        mPaint.setTextAlign(Align.CENTER);
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        mPaint.setTypeface(typeface);
        mPaint.setAntiAlias(true);

        for (Key key : keys) {
            // 设置按键背景
            int strokeWideth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3.0F, metrics);
            int keyYWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6.0F, metrics);
            Drawable drawable = null;
            if (Arrays.asList(-3,
                64578,
                964636,
                -5).contains(key.codes[0])) {
                drawable = getContext().getResources().getDrawable(R.drawable.baseui_btn_gray);
            } else if (751620 == key.codes[0]) {
                // The key with code 751620 gets a transparent color drawable, so only its
                // theme-colored label shows.
                drawable = getContext().getResources()
                    .getDrawable(R.color.baseui_transparent_color);
            } else {
                drawable = getContext().getResources().getDrawable(R.drawable.baseui_btn_white);
            }
            Rect rect1 = new Rect(
                key.x + strokeWideth,
                key.y + keyYWidth,
                key.x + key.width - strokeWideth,
                key.y + key.height - keyYWidth
            );
            drawable.setBounds(rect1);
            drawable.draw(canvas);
            // The inset rectangle goes on to drawKeyboard, where it only bounds the icon; labels
            // use the full key bounds.
            drawKeyboard(key, canvas, rect1);
        }
    }

    /**
     * 切换字母国标
     */
    public void switchToLetters() {
        Keyboard keyboard = getKeyboard();
        // Returning early when the layout is already active skips a redundant setKeyboard call.
        if (keyboard == lettersKeyBoard) {
            return;
        }

        setKeyboard(lettersKeyBoard);
    }

    /**
     * 切换省份国标
     */
    public void switchToProvinces() {
        Keyboard keyboard = getKeyboard();
        if (keyboard == provincesKeyBoard) {
            return;
        }
        setKeyboard(provincesKeyBoard);
    }
}
