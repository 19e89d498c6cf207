/*
 * Pairs a view, cast to ImageView, with three int values for its unselected, selected and
 * unavailable states; casting any other view type throws ClassCastException.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpacar;

import android.view.View;
import android.widget.ImageView;

public class DirView {
    public ImageView imageView;
    public int UNSELECTED;
    public int SELECTED;
    public int UNAVAILABLE;
    public DirView(View view, int unselected, int selected, int unavailable) {
        imageView = (ImageView) view;
        UNSELECTED=unselected;
        SELECTED=selected;
        UNAVAILABLE=unavailable;
    }
}
