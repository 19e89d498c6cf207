/*
 * Scroll listener for the place list that, whenever it asks for more, reruns the place search
 * using the text now in the search box and the location client's current location.
 */
package com.elvatra.qiankun.community.location;

import com.elvatra.qiankun.base.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.elvatra.qiankun.community.databinding.CommunityLocationSelectActivityBinding;
import com.elvatra.qiankun.model.map.location.Location;
import com.elvatra.qiankun.model.map.location.LocationClient;

public final class SelectActivity$initListener$1$3 extends EndlessRecyclerOnScrollListener {
    public final /* synthetic */ CommunityLocationSelectActivityBinding $binding;
    public final /* synthetic */ SelectActivity this$0;

    public SelectActivity$initListener$1$3(SelectActivity activity, CommunityLocationSelectActivityBinding binding) {
        super(0);
        this.this$0 = activity;
        this.$binding = binding;
    }

    @Override
    public final void onLoadMore() {
        String query = String.valueOf(this.$binding.search.getText());
        Location location = LocationClient.INSTANCE.getCurrentLocation();
        int i = SelectActivity.INITIAL_INDEX;
        // searchPoi builds its page from the activity's pageNumber field, which this listener
        // leaves unchanged, and does nothing when the box is empty and no location is known.
        this.this$0.searchPoi(query, location);
    }
}
