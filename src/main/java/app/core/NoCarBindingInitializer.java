package app.core;

import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreSpaceSearchNocarBinding;
import com.elvatra.qiankun.explore.spacelink.widget.NoCarView;

/** Inflates explore_space_search_nocar into the no-car view and binds it. */
public final class NoCarBindingInitializer extends LambdaBase implements ValueSupplier3 {
    final Context context;
    final NoCarView view;

    @Override
    public final ExploreSpaceSearchNocarBinding invoke() {
        // With attachToRoot true the children are added to the view, so bind is given the view.
        LayoutInflater.from(this.context).inflate(R.layout.explore_space_search_nocar, this.view, true);
        return ExploreSpaceSearchNocarBinding.bind(this.view);
    }

    public NoCarBindingInitializer(Context context, NoCarView view) {
        super(0);
        this.context = context;
        this.view = view;
    }
}
