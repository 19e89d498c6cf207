/*
 * Text view that draws its text twice in each onDraw call to give white glyphs a black outline 1dp
 * wide. The first pass draws black strokes, and the second draws white fill on top of them.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.ads.embed.DisplayUtils;

public class BoarderTextView extends AppCompatTextView {


    public BoarderTextView(Context context) {
        this(context, null);
    }

    public BoarderTextView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BoarderTextView(Context context, @Nullable AttributeSet attributeSet, int defAttr) {
        super(context, attributeSet, defAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //先画描边
        getPaint().setStyle(Paint.Style.STROKE);
        //画笔宽度
        getPaint().setStrokeWidth(DisplayUtils.dp2px(1.0f));
        //边框颜色
        setTextColor(0xff000000);
        // The stroke pass runs first so the fill pass covers the inner half of each stroke,
        // leaving only the outer edge visible as the outline.
        super.onDraw(canvas);
        //再画内部
        getPaint().setStyle(Paint.Style.FILL);
        // The paint is left in FILL style with white text after drawing; the next frame resets it
        // to STROKE and black before drawing again.
        setTextColor(0xffffffff);
        super.onDraw(canvas);
    }
}
