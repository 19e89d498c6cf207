/*
 * Extends the platform KeyboardView to draw the control keys with custom backgrounds and icons on
 * top of the default rendering. onDraw lets the base class paint every key first. For the delete,
 * digit-mode, symbol-toggle and shift codes, it then paints a background drawable, the label text
 * and, for delete and shift, an icon scaled to fit the key. The shift icon depends on isCapLock,
 * which SafeKeyboard sets through setCapLock.
 */
package com.huawei.businessui.baseui.safekeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.velleria.sdk.R;

import app.core.CommonUtils2;

import java.util.List;

public class SafeKeyboardView extends KeyboardView {

    /**
     * Codes matched in onDraw: -5 delete, -2 digit mode, -1 shift and 100860 symbol toggle, the
     * same values SafeKeyboard handles.
     */
    private static final int CODE_5 = -5;

    private static final int CODE_2 = -2;

    private static final int CODE_1 = -1;

    /**
     * Halves sizes when an icon is placed within a key.
     */
    private static final int DIVIDER = 2;

    /**
     * A key must be at least twice the icon's size on each axis for the icon to be drawn at its
     * own size.
     */
    private static final int ICON2KEY = 2;

    private static final float SCALE = 0.5f;

    private static final int CODE = 100860;

    private static final int LENGTH_2 = 2;

    private Context mContext;

    private Drawable mDelDrawable;

    private Drawable mUpDrawableLock;

    private Drawable mLowDrawable;

    private boolean isCapLock;

    public SafeKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // init uses the context parameter directly, and drawKeyBackground later reads mContext.
        mContext = context;
    }

    public SafeKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
        mContext = context;
    }

    /**
     * Loads the drawable by resource id on every call and stretches it over the key's bounds. The
     * key's drawable state is applied only when its first code is nonzero.
     */
    private void drawKeyBackground(int drawable, Canvas canvas, Keyboard.Key key) {
        Drawable npd = mContext.getResources().getDrawable(drawable);
        int[] drawableState = key.getCurrentDrawableState();
        if (key.codes[0] != 0) {
            npd.setState(drawableState);
        }
        npd.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        npd.draw(canvas);
    }

    /**
     * All four codes share the keyboard_change background, and shift picks its icon from
     * isCapLock.
     */
    private void drawSpecialKey(Canvas canvas, Keyboard.Key key) {
        int primaryCode = key.codes[0];

        if (primaryCode == CODE_5) {
            drawKeyBackground(R.drawable.keyboard_change, canvas, key);
            // The colour -1 is 0xFFFFFFFF, which is opaque white.
            drawTextAndIcon(canvas, key, mDelDrawable, -1);
        } else if (primaryCode == CODE_2) {
            drawKeyBackground(R.drawable.keyboard_change, canvas, key);
            drawTextAndIcon(canvas, key, null, -1);
        } else if (primaryCode == CODE) {
            drawKeyBackground(R.drawable.keyboard_change, canvas, key);
            drawTextAndIcon(canvas, key, null, -1);
        } else if (primaryCode == CODE_1) {
            if (isCapLock) {
                drawKeyBackground(R.drawable.keyboard_change, canvas, key);
                drawTextAndIcon(canvas, key, mUpDrawableLock, -1);
            } else {
                drawKeyBackground(R.drawable.keyboard_change, canvas, key);
                drawTextAndIcon(canvas, key, mLowDrawable, -1);
            }
        }
    }

    private void drawTextAndIcon(Canvas canvas, Keyboard.Key key, @Nullable Drawable icon, int color) {
        Rect bounds = new Rect();
        Paint paint = getPaint(color);
        if (key.label != null) {
            String str = key.label.toString();

            paint.setTextSize(getResources()
                .getDimensionPixelSize(R.dimen.keyboardview_label_textsize));
            // Labels longer than one character on keys with a single code are drawn bold. Single
            // characters and keys with several codes use the default typeface.
            if (str.length() > 1 && key.codes.length < 2) {
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                paint.setTypeface(Typeface.DEFAULT);
            }
            paint.getTextBounds(
                    key.label.toString(), 0, key.label.toString().length(), bounds);
            // Align.CENTER centres the text horizontally. The baseline is moved down by half the
            // text height to centre it vertically.
            canvas.drawText(
                    key.label.toString(),
                    key.x + (key.width * 1.0f / 2),
                    key.y + (key.height * 1.0f / 2) + (bounds.height() * 1.0f / 2),
                    paint);
        }

        if (icon == null) {
            return;
        }

        // key.icon only holds the icon for setIconSize, which draws it and then sets it back to
        // null.
        key.icon = icon;
        // The intrinsic sizes are in pixels, matching the key's pixel size used in the fit check
        // below.
        int keyIconHeight = key.icon.getIntrinsicHeight();
        int keyIconWidth = key.icon.getIntrinsicWidth();
        // Example: a 40x40 icon is drawn at its own size in an 80x80 key, but it is scaled in a
        // 70x120 key because 70 < 80.
        if (key.width < ICON2KEY * keyIconWidth || key.height < ICON2KEY * keyIconHeight) {
            // the button cannot hold the picture just scale the picture size
            setIcon2key(keyIconHeight, keyIconWidth, key, canvas);
        } else {
            setIconSize(canvas, key, keyIconWidth, keyIconHeight);
        }
    }

    private Paint getPaint(int color) {
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(color);
        return paint;
    }

    private void init(Context context) {
        isCapLock = false;
        mDelDrawable = context.getDrawable(R.drawable.icon_del);
        mLowDrawable = context.getDrawable(R.drawable.icon_capital_default);
        mUpDrawableLock = context.getDrawable(R.drawable.icon_capital_selected);
    }

    private void setIcon2key(int keyIconHeight, int keyIconWidth, Keyboard.Key key, Canvas canvas) {
        // First computes the icon's height when scaled to the key's width. If that fits the key's
        // height, the width binds; otherwise the height binds. The aspect ratio is kept and both
        // sides are halved.
        int keyIconWidth2key = (int) (keyIconHeight / (keyIconWidth * 1.0 / key.width));
        int keyIconHeight2key;
        if (keyIconWidth2key <= key.height) {
            keyIconWidth2key = keyIconWidth2key / DIVIDER;
            keyIconHeight2key = key.width / DIVIDER;
        } else {
            keyIconWidth2key = key.height / DIVIDER;
            keyIconHeight2key = (int) (keyIconWidth / (keyIconHeight * 1.0 / key.height)) / DIVIDER;
        }
        // The third argument becomes the horizontal size. Example: a 40-wide, 20-high icon in a
        // 60x100 key scales to a height of 30, which fits, so it is drawn 30 wide and 15 high.
        setIconSize(canvas, key, keyIconHeight2key, keyIconWidth2key);
    }

    /**
     * The third parameter sets the horizontal extent and the fourth the vertical one, as the
     * bounds show. Each far edge lies half the icon's size past the key's centre.
     */
    private void setIconSize(Canvas canvas, Keyboard.Key key, int keyIconHeight, int keyIconWidth) {
        int iconX = CommonUtils2.divideOffset(key.width, keyIconHeight, DIVIDER, key.x);
        int iconY = CommonUtils2.divideOffset(key.height, keyIconWidth, DIVIDER, key.y);
        int iconX2 = (key.width + keyIconHeight) / DIVIDER + key.x;
        int iconY2  = (key.height + keyIconWidth) / DIVIDER + key.y;
        key.icon.setBounds(iconX, iconY, iconX2, iconY2);
        key.icon.draw(canvas);
        // Cleared so that the key keeps no icon after this custom draw.
        key.icon = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base rendering runs first, so the custom drawing lands on top.
        super.onDraw(canvas);

        List<Keyboard.Key> keys = getKeyboard().getKeys();
        for (Keyboard.Key key : keys) {
            int primaryCode = key.codes[0];

            if (primaryCode == CODE_5 || primaryCode == CODE_2
                || primaryCode == CODE || primaryCode == CODE_1) {
                drawSpecialKey(canvas, key);
            }
        }
    }

    /**
     * set the cap lock
     *
     * @param capLock true lock
     */
    public void setCapLock(boolean capLock) {
        // Read at the next onDraw to pick the shift icon.
        isCapLock = capLock;
    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        super.setKeyboard(keyboard);
    }
}
