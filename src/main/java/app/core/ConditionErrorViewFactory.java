/*
 * Supplies a ViewSwitcher with the views it switches between. Each makeView call builds a new
 * image view through ConditionErrorLayout.createImageView, using the stored context and layout
 * resource.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ViewSwitcher;

import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout;

public final class ConditionErrorViewFactory implements ViewSwitcher.ViewFactory{
    public final Context context;
    public final int layoutRes;

    public ConditionErrorViewFactory(Context context, int layoutRes){
        this.context=context;
        this.layoutRes=layoutRes;
    }
    @Override
    public final View makeView() {
        return ConditionErrorLayout.createImageView(this.context, this.layoutRes);
    }
}
