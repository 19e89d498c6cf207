/*
 * Click handler that starts the scan on the searching view once. The first click sets scanStarted
 * and requests the model function URL, with success and failure handlers bound to the view and its
 * context.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.View;

import com.elvatra.qiankun.explore.spacelink.widget.SearchingView;
import com.elvatra.qiankun.model.explore.ExploreApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchingClickHandler extends Lambda implements Function1 {

	final SearchingView searchingView;
	final Context context;

	public final void invoke(View it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// scanStarted is set before the request is made, so any further clicks are ignored. This
		// handler never clears the flag.
		if (!this.searchingView.scanStarted) {
			this.searchingView.scanStarted = true;
			ExploreApi api = ExploreApi.Companion.getApi();
			SearchingView view = this.searchingView;
			Context viewContext = this.context;
			api.queryModelFunctionUrl(new ModelUrlSuccessHandler(this.searchingView, viewContext), new ModelUrlFailureHandler(this.searchingView));
		}

	}

	@Override
	public Object invoke(Object o) {
		invoke((View) o);
		return Unit.INSTANCE;
	}

	public SearchingClickHandler(SearchingView searchingView, Context context) {
		super(1);
		this.searchingView = searchingView;
		this.context = context;
	}
}
