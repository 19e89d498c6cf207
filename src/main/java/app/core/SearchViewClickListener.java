/*
 * Click listener that sends a click to one of three SearchView static handlers, picked by
 * actionId, passing the search view and the clicked view.
 */
package app.core;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {

    public final int actionId;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int actionId) {
        this.actionId = actionId;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View v) {
        // 0 calls a and 1 calls j. Any other value, such as 2 or -1, falls to f.
        switch (actionId) {
            case 0:
                SearchView.a(searchView, v);
                break;
            case 1:
                SearchView.j(searchView, v);
                break;
            default:
                SearchView.f(searchView, v);
                break;
        }
    }
}
