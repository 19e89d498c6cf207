/*
 * Draws a progress ring: a full background circle plus a thicker arc that runs counterclockwise
 * from the top. The constructors read the stroke width and colors from XML attributes and then
 * build both paints, and setInfo replaces them at runtime. setProgress only records a target, and
 * each onDraw moves the shown value one step toward it, so changes animate.
 */
package com.huawei.ads.ddi.dialog.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.ads.ddi.dialog.utils.DdiDisplayUtils;
import com.huawei.releaseadssdk.R;

/**
 * 四周圆角形进度条，可以根据设置自动旋转或显示进度
 *
 */
public class CirclePgBarDdi extends View {
    private static final String TAG = "CirclePgBarDdi";

    private static final int MAX_PROGRESS = 100;

    private static final float FRONT_SCARE = 1.2F;

    private Paint mBackPaint;

    private float mStrokeWidth;

    /**
     * Boxed, so init unboxes it in setColor; initAttrs must assign it first or init throws
     * NullPointerException.
     */
    private Integer mBackColor;

    private int mProgress = 0;

    private int mTargetProgress = 0;

    private Paint mFrontPaint;

    private Integer mFrontColor;

    /**
     * 读取参数
     *
     * @param context 上下文
     */
    public CirclePgBarDdi(Context context) {
        super(context);
        // 无属性集时使用默认属性
        initAttrs(context, null);
        // Runs after initAttrs because init reads the width and colors that initAttrs sets.
        init();
    }

    /**
     * 读取参数
     *
     * @param context 上下文
     * @param attrs 属性值
     */
    public CirclePgBarDdi(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }

    /**
     * 读取参数
     *
     * @param context 上下文
     * @param attrs 属性值
     * @param defStyleAttr 定义风格类型
     */
    public CirclePgBarDdi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }

    private void init() {
        mBackPaint = new Paint();
        mBackPaint.setColor(mBackColor);
        // 设置抗锯齿
        mBackPaint.setAntiAlias(true);
        // 设置画笔模式为描边
        mBackPaint.setStyle(Paint.Style.STROKE);
        // 设定画笔的线条粗细
        mBackPaint.setStrokeWidth(mStrokeWidth);

        mFrontPaint = new Paint();
        mFrontPaint.setColor(mFrontColor);
        mFrontPaint.setAntiAlias(true);
        mFrontPaint.setStyle(Paint.Style.STROKE);
        // 前进度条边框宽度是背景的FRONT_SCARE倍
        mFrontPaint.setStrokeWidth(mStrokeWidth * FRONT_SCARE);
    }

    /**
     * 从属性集中获取自定义属性，若从其他地方生成会使用默认属性
     *
     * @param context 上下文
     * @param attrs 属性集
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // With null attrs, each getter below falls back to its default: a 10 px ring width and the
        // two resource colors.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CirclePgBarDdi);
        // 获取xml布局读取到的三个自定义属性的值
        // 圆环的宽度
        mStrokeWidth = typedArray.getDimension(R.styleable.CirclePgBarDdi_ringWidthDdi, 10F);
        // 圆环背景的颜色
        mBackColor =
            typedArray.getColor(R.styleable.CirclePgBarDdi_ringColorDdi,
                getResources().getColor(R.color.progress_bg_color_ddi));
        // 前进度条的颜色
        mFrontColor = typedArray.getColor(R.styleable.CirclePgBarDdi_ringProgressColorDdi,
            getResources().getColor(R.color.black_ddi));
        typedArray.recycle();
    }

    /**
     * Example: a 200 px wide view with a 10 px stroke gives center 100 and background radius
     * (int)(100 - 5) = 95. differWidth is (int)(12 - 10) = 2, so the arc radius is 94. The radius
     * depends only on the width.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 获取该view的X坐标中心点
        int xCenter = this.getWidth() / 2;
        // 获取该view的Y坐标中心点
        int yCenter = this.getHeight() / 2;
        // 最后圆环中心点与外圆的距离是外圆半径减去画笔宽度的一半
        int radius = (int) (xCenter - mStrokeWidth / 2);
        // 参数为：圆心坐标点的x、y坐标，圆的半径，画笔
        canvas.drawCircle(xCenter, yCenter, radius, mBackPaint);

        // 前部分圆环宽度是后背圆环的1.2倍，计算差值
        int differWidth = (int) (FRONT_SCARE * mStrokeWidth - mStrokeWidth);
        // 此处的半径也随之减小，使前后两个圆环保持同一中心线
        int radiusSec = radius - differWidth / 2;
        // 标准圆弧形
        RectF oval = new RectF(xCenter - radiusSec, yCenter - radiusSec, xCenter + radiusSec,
            yCenter + radiusSec);
        // 此处要注意：负为逆时针，正数为顺时针，此处角度值
        int sweepAngle = -mProgress * 360;
        // Integer division truncates toward zero. Progress 25 gives -9000 / 100 = -90 degrees, a
        // quarter turn; progress 1 gives -360 / 100 = -3, not -3.6.
        sweepAngle = sweepAngle / 100;
        // 参数为：圆弧形，开始弧度（此处负90表示从正上方开始），
        // 扫过弧度（正为顺时针，负为逆时针），是否用中心，画笔
        canvas.drawArc(oval, -90, sweepAngle, false, mFrontPaint);
        // While the shown value differs from the target, it moves by one and invalidate schedules
        // another onDraw. For example, going from 0 to 40 takes 40 frames, and the loop stops once
        // the two match.
        if (mProgress != mTargetProgress) {
            mProgress += (mProgress < mTargetProgress) ? 1: -1;
            invalidate();
        }
    }

    /**
     * 设置进度条相关属性
     *
     * @param width 进度条宽度
     * @param backColor 背景色
     * @param frontColor 前景色
     */
    public void setInfo(float width, int backColor, int frontColor) {
        mStrokeWidth = DdiDisplayUtils.dp2px(getContext(), width);
        // 圆环背景的颜色
        mBackColor = getResources().getColor(backColor);
        // 前进度条的颜色
        mFrontColor = getResources().getColor(frontColor);
        // Recreates both paints so the new width and colors take effect. backColor and frontColor
        // are color resource ids resolved through getResources, not color values, and width is in
        // dp.
        init();
        invalidate();
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     * 大于100的进度会被忽略
     *
     * @param progress 进度
     */
    public synchronized void setProgress(int progress) {
        // Negative values throw; values above 100 are dropped without error and the previous
        // target stays.
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress <= MAX_PROGRESS) {
            mTargetProgress = progress;
            postInvalidate();
        }
    }
}
