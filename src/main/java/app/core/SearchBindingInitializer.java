/*
 * Zero-argument function that binds the stored SearchEditText to a SearchEdittexBinding each time
 * it is invoked, returning a fresh binding every time; nothing is cached here.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.databinding.SearchEdittexBinding;
import com.elvatra.qiankun.base.widget.edittext.SearchEditText;

public final class SearchBindingInitializer extends Lambda implements ValueSupplier3 {
    final SearchEditText searchEditText;

    @Override
    public final SearchEdittexBinding invoke() {
        SearchEdittexBinding binding = SearchEdittexBinding.bind(this.searchEditText);
        // Fails fast if bind returns null.
        Intrinsics.checkNotNullExpressionValue(binding, "bind(this)");
        return binding;
    }

	public SearchBindingInitializer(SearchEditText searchEditText) {
		super(0);
		this.searchEditText = searchEditText;
	}
}
