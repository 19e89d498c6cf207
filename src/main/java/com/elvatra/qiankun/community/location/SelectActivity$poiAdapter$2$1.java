/*
 * Row adapter for place search results that shows each place's title with one line under it. When
 * a current location is known, that line is the formatted distance joined to the address by "|".
 * Otherwise it is the address alone.
 */
package com.elvatra.qiankun.community.location;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.recyclerview.LoadMoreAdapter;
import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityLocationListItemBinding;
import com.elvatra.qiankun.model.map.location.Location;
import com.elvatra.qiankun.model.map.location.LocationClient;
import com.elvatra.qiankun.model.map.search.PoiItem;

import app.core.AppHelper;
import app.core.CommonUtils2;

import java.util.Locale;

public final class SelectActivity$poiAdapter$2$1 extends LoadMoreAdapter<PoiItem> {
    public SelectActivity$poiAdapter$2$1() {
        super(0);
    }

    @Override
    public final int getLayoutId(int i) {
        return R.layout.community_location_list_item;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, int position) {
        PoiItem item = getItem(position);
        // Rows with no item at this position are left unbound.
        if (item == null) {
            return;
        }
        CommunityLocationListItemBinding binding = CommunityLocationListItemBinding.bind(holder.itemView);
        binding.text1.setText(item.getTitle());
        Location currentLocation = LocationClient.INSTANCE.getCurrentLocation();
        String text;
        if (currentLocation != null) {
            // The double distance is cast to int, which drops the fraction before formatting.
            int distance = (int) item.getPoint().distance(currentLocation.getLatLon());
            text = CommonUtils2.concatThree(AppHelper.formatDistance(distance, Locale.CHINA), "|", item.getAddress());
            // If joining the parts yields null, the line falls back to the bare address.
            if (text == null) {
                text = item.getAddress();
            }
        } else {
            text = item.getAddress();
        }
        binding.text2.setText(text);
        // The view holder itself receives row clicks.
        binding.getRoot().setOnClickListener(holder);
    }
}
