/*
 * Draws a download button in three layers: a white rounded background, then a filled bar sized by
 * progress over maxProgress while the status is Downloading, and then centred text. The text shows
 * progress as a percentage, or initText when not downloading. setProgress switches the view to
 * Downloading, redraws it, and enables it only at 100 or more. One lazily created Paint and RectF
 * are reused by every drawing step, and each step sets its colour before drawing.
 */
package com.elvatra.qiankun.vehiclectrl.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.elvatra.qiankun.base.R;

import app.core.LazyFactory;
import app.core.PaintFactory;
import app.core.RectFFactory;
import app.core.SynchronizedLazy;

/**
 * Describe:车辆模型进度条
 */
public final class CustomDownloadProgressView extends View {
  /**
   * This one paint serves the background, the bar and the text, so each stage must set its colour
   * before drawing.
   */
  public final SynchronizedLazy paint$delegate = LazyFactory.lazy(new PaintFactory(this.getContext()));
  public int maxProgress = 100;
  public int progress;
  public String initText = "下载车辆资源";
  /**
   * The status stays INIT until the first setProgress call, and nothing here sets it back.
   */
  public Status status = Status.INIT;
  public final SynchronizedLazy rect$delegate = LazyFactory.lazy(RectFFactory.INSTANCE);

  private final Paint getMPaint() {
    return (Paint)this.paint$delegate.getValue();
  }

  private final RectF getMRect() {
    return (RectF)this.rect$delegate.getValue();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    
    // 1. 画背景框
    this.getMPaint().setColor(this.getResources().getColor(R.color.white));
    float x1 = (float)0;
    this.getMRect().set(x1, x1, (float)this.getWidth(), (float)this.getHeight());
    RectF bgRect = this.getMRect();
    Resources radiusXResources = this.getResources();
    // The corner radius is 2 scaled-density units, truncated to whole pixels; a density of 3 gives
    // 6 px.
    float radiusX = (float)((int)(2.0F * radiusXResources.getDisplayMetrics().scaledDensity));
    Resources radiusYResources = this.getResources();
    canvas.drawRoundRect(bgRect, radiusX, (float)((int)(2.0F * radiusYResources.getDisplayMetrics().scaledDensity)), this.getMPaint());
    
    // 2. 画进度条
    if (this.status == Status.Downloading) {
      this.getMPaint().setColor(this.getResources().getColor(com.elvatra.qiankun.vehicle_ctrl.R.color.vehicle_ctrl_color_a20_1F53FE));
      // 2.1 按进度计算宽度
      float x = (float)this.progress / (float)this.maxProgress * (float)this.getWidth();
      // 2.2 设置进度区域
      this.getMRect().set(x1, x1, x, (float)this.getHeight());
      // 2.3 绘制进度
      canvas.drawRect(this.getMRect(), this.getMPaint());
    }
    
    // 3. 画文案信息
    this.getMPaint().setColor(this.getResources().getColor(R.color.theme_blue));
    Paint textPaint = this.getMPaint();
    Context context = this.getContext();
    Resources textResources;
    // The text size is 12 scaled-density units, or 0 if no context is available.
    int textSize = context != null && (textResources = context.getResources()) != null ? (int)(12.0F * textResources.getDisplayMetrics().scaledDensity) : 0;
    textPaint.setTextSize((float) textSize);
    String progressText;
    if (this.status == Status.Downloading) {
      progressText = this.progress + "%";
    } else {
      progressText = this.initText;
    }
    float progressWidth = this.getMPaint().measureText(progressText);
    // The text is centred horizontally; its baseline sits at (height + 30) / 2 in integer
    // division, so a height of 100 gives 65.
    canvas.drawText(progressText, ((float)this.getWidth() - progressWidth) / (float)2, (float)((this.getHeight() + 30) / 2), this.getMPaint());
  }

  /**
   * This does not redraw; the new maximum shows at the next draw.
   */
  public final void setMaxProgress(int maxProgress) {
    this.maxProgress = maxProgress;
  }

  public final void setProgress(int progress) {
    this.status = Status.Downloading;
    this.progress = progress;
    this.invalidate();
    // The view is enabled at 100 or more regardless of maxProgress, and disabled below that.
    if (progress >= 100) {
      this.setEnabled(true);
    } else {
      setEnabled(false);
    }
  }

  /**
   * Like setMaxProgress, this does not redraw the view.
   */
  public final void setInitText(String initText) {
    this.initText = initText;
  }

  public CustomDownloadProgressView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomDownloadProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public enum Status {
    INIT,
    Downloading
  }

  public CustomDownloadProgressView(Context context) {
    this(context, null);
  }
}
