/*
 * Adds lifecycle hooks to the corner setters for a host view to call: init once at construction,
 * onSizeChanged on each resize, and preDraw and drawPath around the host's own drawing.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets.roundcornerview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public interface IRoundCornerHelper extends IRoundCorner{

    void init(Context context, AttributeSet attrs, View view);

    void drawPath(Canvas canvas);

    void preDraw(Canvas canvas);

    void onSizeChanged(int width, int height);

    void setCircle(boolean circle);

}
