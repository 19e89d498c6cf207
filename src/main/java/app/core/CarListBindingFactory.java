/*
 * Kotlin lambda that builds the car list's view binding for a SelectCarListView: it inflates the
 * layout, gives the RecyclerView a vertical LinearLayoutManager and the view's adapter, and
 * returns the binding.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatra.qiankun.explore.databinding.ExploreSpaceCarListBinding;
import com.elvatra.qiankun.explore.spacelink.widget.SelectCarListView;

/** Inflates the car list into its view and gives the list its adapter, one row under another. */
public final class CarListBindingFactory extends Lambda implements ValueSupplier3 {
    final Context context;
    final SelectCarListView view;

    @Override
    public final ExploreSpaceCarListBinding invoke() {
        // Passing the view as parent with attachToRoot true adds the inflated layout to the view
        // itself, so the caller does not add it.
        ExploreSpaceCarListBinding binding = ExploreSpaceCarListBinding.inflate(LayoutInflater.from(this.context), this.view, true);
        binding.rvCarList.setLayoutManager(new LinearLayoutManager(this.context));
        // The adapter is taken from the view, so the list shares the adapter the view already
        // holds rather than a new one.
        binding.rvCarList.setAdapter(SelectCarListView.adapterOf(this.view));
        return binding;
    }

    public CarListBindingFactory(Context context, SelectCarListView view) {
        super(0);
        this.context = context;
        this.view = view;
    }
}
