/*
 * Load callback that appends a page of activity posts to the end of the benefit activity's
 * adapter, then tells the adapter that the load-more state has changed.
 */
package app.core;

import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.community.activity.BenefitActivity;
import com.elvatra.qiankun.model.community.activity.ActivityPostVo;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostsLoadListener extends BaseLambda implements Function1 {
   final BenefitActivity benefitActivity;

   public final void invoke(final List<ActivityPostVo> list) {
      final BenefitActivity activity = this.benefitActivity;
      final int initialPage = BenefitActivity.INITIAL_PAGE;
      BaseAdapter.addAllAtEnd(activity.getAdapter(), list);
      // Called after the append, so the load-more refresh sees the new items already in place.
      this.benefitActivity.getAdapter().notifyLoadMoreChanged();
   }

   @Override
   public Object invoke(Object value) {
      // The argument must be a list of ActivityPostVo, otherwise adding the items fails.
      this.invoke((List)value);
      return Unit.INSTANCE;
   }

public PostsLoadListener(BenefitActivity activity) {
    super(1);
    this.benefitActivity = activity;
}
}
