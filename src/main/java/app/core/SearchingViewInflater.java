/*
 * Inflates the search layout into the searching view as its children and returns a binding for it.
 * Bind is called on the parent view itself, because inflate attaches the layout there instead of
 * returning a separate root.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreSpaceSearchBinding;
import com.elvatra.qiankun.explore.spacelink.widget.SearchingView;
import kotlin.jvm.functions.Function0;

public final class SearchingViewInflater extends Lambda implements Function0 {
    final android.content.Context context;
    final SearchingView view;

    @Override
    public final ExploreSpaceSearchBinding invoke() {
        LayoutInflater.from(context).inflate(R.layout.explore_space_search, view, true);
        ExploreSpaceSearchBinding binding = ExploreSpaceSearchBinding.bind(view);
        return binding;
    }

    public SearchingViewInflater(Context context, SearchingView view) {
        super(0);
        this.context = context;
        this.view = view;
    }
}
