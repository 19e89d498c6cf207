package app.core;

import android.content.Context;
import android.view.View;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.spacelink.widget.NoCarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Info click on the no-car view: a dialog tells how to make the car findable. */
public final class NoCarInfoClickHandler extends LambdaBase implements Function1 {
    final NoCarView view;
    final Context context;

    public final void invoke(View it) {
        CommonDialog2 dialog = new CommonDialog2(this.context);
        dialog.setCenteredTitle(this.context.getString(R.string.explore_space_link_search_no_car));
        dialog.setContent(this.context.getString(R.string.explore_space_link_search_tips));
        dialog.setButton(-1, this.context.getString(android.R.string.ok), null);
        dialog.show();
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public NoCarInfoClickHandler(NoCarView view, Context context) {
        super(1);
        this.view = view;
        this.context = context;
    }
}
