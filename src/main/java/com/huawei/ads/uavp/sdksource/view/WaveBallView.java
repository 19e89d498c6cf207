package com.huawei.ads.uavp.sdksource.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.huawei.releaseadssdk.R;

/**
 * Water quantity part view
 */
public class WaveBallView extends View {

    /**
     * Fraction in the range 0 to 1, rebuilt from realSocPercent on every draw, so setPercentage
     * stores its value there as a whole-number percent.
     */
    private double percent = 0.5; // 默认水位是百分之50

    private float wavePhase = 0.0f; // 波形偏移量

    // 球的Paint
    private Paint ballPaint;

    // 波形的Paint
    private Paint wavePaint;

    // 波形的路径
    private Path wavePath;

    /**
     * Holds the level as a whole-number percent string; "0" is set in init so a fresh view draws
     * an empty ball.
     */
    private MutableLiveData<String> realSocPercent = new MutableLiveData<>();

    public WaveBallView(Context context) {
        this(context, null);
    }

    public WaveBallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveBallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        realSocPercent.setValue("0");

        // 初始化球的画笔
        ballPaint = new Paint();
        ballPaint.setColor(getContext().getColor(R.color.black_5alpha));
        ballPaint.setAntiAlias(true);

        // 初始化波形的画笔
        wavePaint = new Paint();
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setColor(getContext().getColor(R.color.map_charge_wave_color));
        wavePaint.setAntiAlias(true);

        // 初始化波形路径
        wavePath = new Path();
    }

    public MutableLiveData<String> getRealSocPercent() {
        return realSocPercent;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth(); // 获取画布的宽度
        int height = getHeight(); // 获取画布的高度

        // 绘制球
        int radius = Math.min(width, height) / 2; // 球的半径取宽高中较小的一半
        float ballCenterX = width / 2.0f; // 球的中心x坐标
        float ballCenterY = height / 2.0f; // 球的中心y坐标
        canvas.drawCircle(ballCenterX, ballCenterY, radius, ballPaint); // 绘制球

        // 更新水位异常适配
        if (getRealSocPercent().getValue() != null) {
            try {
                percent = Integer.parseInt(getRealSocPercent().getValue()) / 100.0;
            } catch (NumberFormatException e) {
                percent = 0;
            }
        } else {
            percent = 0;
        }

        // 计算波形的高度
        float waveHeight = (float) (height * (1 - percent));

        // 重置波形路径
        wavePath.reset();
        wavePath.moveTo(0, waveHeight); // 设置波形起始点

        // Half the width is one half period of the sine, so the full width holds exactly one wave;
        // on a 200 px view the period is 200 px.
        int endRight = width / 2;
        // 遍历每个x坐标，计算对应的y坐标
        for (int i = 0; i <= width; i++) {
            float x = i;
            // Amplitude is 5 px around the water line, and wavePhase shifts the wave sideways
            // between frames.
            float y = (float) (waveHeight + 5 * Math.sin((x + wavePhase) * Math.PI / endRight));
            wavePath.lineTo(x, y); // 绘制波形路径
        }

        // The two lines close the shape along the bottom so the area under the wave fills.
        wavePath.lineTo(width, height);
        wavePath.lineTo(0, height);
        // 关闭波形路径
        wavePath.close();

        Path clipPath = new Path();
        // The 8 px inset keeps the water inside the ball outline.
        clipPath.addCircle(ballCenterX, ballCenterY, radius - 8, Path.Direction.CW); // 设置裁剪路径为圆形

        // 绘制波形
        canvas.save();
        canvas.clipPath(clipPath); // 裁剪绘制区域
        canvas.drawPath(wavePath, wavePaint); // 绘制波形
        canvas.restore();

        // 更新波形偏移量，使波形动起来
        wavePhase += 0.8;
        // Resets after a full width, which is one whole period, so the wave continues smoothly.
        if (wavePhase > 2 * endRight) { // 设置为一个宽度
            wavePhase = 0;
        }

        // 重新绘制视图
        postInvalidateDelayed(50);
    }

    /**
     * set percentage
     *
     * @param per percentage
     */
    public void setPercentage(double per) {
        percent = per;
        realSocPercent.setValue(String.valueOf(Math.round(per * 100)));
        invalidate();
    }

    /**
     * set Real Soc Percent
     *
     * @param realSocPercent percentage
     */
    public void setRealSocPercent(MutableLiveData<String> realSocPercent) {
        // Replaces the object onDraw reads; an observer registered on the earlier object no longer
        // sees the values that are drawn.
        this.realSocPercent = realSocPercent;
    }
}
