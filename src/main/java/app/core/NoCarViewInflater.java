/*
 * Fills a NoCarView with its empty-state content. invoke() inflates the no-car search layout into
 * the view, binds it, sets the tip text, the title text and the empty image, and returns the
 * binding. Each invoke call inflates another copy of the layout into the view.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.explore.databinding.ExploreSpaceSearchNocarBinding;
import com.elvatra.qiankun.explore.spacelink.widget.NoCarView;
import kotlin.jvm.internal.Lambda;

public final class NoCarViewInflater extends Lambda implements ValueSupplier3 {
   final Context context;
   final NoCarView view;

   @Override
   public final ExploreSpaceSearchNocarBinding invoke() {
      // With attachToRoot set to true, the layout's children are added to the view, so bind() on
      // the view itself finds them.
      LayoutInflater.from(this.context).inflate(R.layout.explore_space_search_nocar, this.view, true);
      ExploreSpaceSearchNocarBinding binding = ExploreSpaceSearchNocarBinding.bind(this.view);
      Context context = this.context;
      binding.tvTips.setText(context.getString(R.string.explore_space_link_search_tips));
      binding.tvTitle.setText(context.getString(R.string.explore_space_link_search_no_car));
      binding.ivEmpty.setImageResource(R.mipmap.data_empty);
      return binding;
   }

   public NoCarViewInflater(Context context, NoCarView view) {
      // Passing 0 declares that this lambda takes no parameters.
      super(0);
      this.context = context;
      this.view = view;
   }
}
