/*
 * Binds each UAvpHistoryInfo of the given list into a search row. Each setter stores one input
 * (keyword, map info, map state or SVS flag) and calls notifyDataSetChanged, so onBindViewHolder
 * recomputes the highlight, floor colour, button visibility and dimming of every row. Each bind
 * creates SearchAdapterClickListener objects holding the adapter and the row position. The static
 * dispatch methods take an adapter and a position, check the callback and the list size, and
 * forward the item to SearchClickCallback.
 */
package com.huawei.ads.uavp.sdksource.view.adpter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.embed.FloorNameUtils;
import com.huawei.ads.embed.MapInfo;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.WarnTipUtils;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.releaseadssdk.R;

import app.core.SearchAdapterClickListener;

import java.util.List;

/**
 * Search result list of the parking search page. An item click and its parking button go to the
 * SearchClickCallback; the typed keyword is highlighted in the names, items on the map's current
 * floor are marked, and the parking button is dimmed where VPD cannot be used. In SVS search mode
 * with the SVS function on, the item click plans the walk, so the button is hidden.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {
    /**
     * Alpha given to the parking button where checkCanUseVpd returns false; otherwise it is 1.
     */
    private static final float DIMMED_ALPHA = 0.4F;

    private final Context mContext;
    /**
     * Held by reference, not copied, so changes made to the caller's list reach the rows only
     * after a notify call.
     */
    private final List<UAvpHistoryInfo> mInfoList;
    /**
     * Fixed at construction. It is combined with mIsSvsFunEnabled to decide whether the parking
     * button is hidden.
     */
    private final boolean mIsMeetSvsSearchConditions;
    private SearchClickCallback mSearchClickCallback;
    /**
     * Never null, because setInputKeyword maps null to the empty string; an empty keyword turns
     * highlighting off.
     */
    private String mInputKeyword = "";
    /**
     * Null until notifyUpdateCurrentFloor is called. While it is null, no row is marked as being
     * on the current floor.
     */
    private MapInfo mMapInfo;
    private MapState mMapState;
    private boolean mIsSvsFunEnabled;

    public SearchAdapter(Context context, List<UAvpHistoryInfo> infoList, boolean isMeetSvsSearchConditions) {
        mContext = context;
        mInfoList = infoList;
        mIsMeetSvsSearchConditions = isMeetSvsSearchConditions;
    }

    public static void dispatchButtonClick(SearchAdapter adapter, int position, View view) {
        // position is the one recorded when the row was bound, so the size check drops a click on
        // an index that the list no longer has.
        if (adapter.mSearchClickCallback != null && position < adapter.mInfoList.size()) {
            adapter.mSearchClickCallback.setButtonClick(adapter.mInfoList.get(position));
        }
    }

    public static void dispatchItemClick(SearchAdapter adapter, int position, View view) {
        if (adapter.mSearchClickCallback != null && position < adapter.mInfoList.size()) {
            adapter.mSearchClickCallback.itemClick(adapter.mInfoList.get(position));
        }
    }

    public void setSearchClickCallback(SearchClickCallback callback) {
        mSearchClickCallback = callback;
    }

    public void setInputKeyword(String keyword) {
        // Every setter rebinds all rows, because each value feeds into onBindViewHolder for every
        // item.
        mInputKeyword = keyword == null ? "" : keyword;
        notifyDataSetChanged();
    }

    public void notifyUpdateCurrentFloor(MapInfo mapInfo) {
        mMapInfo = mapInfo;
        notifyDataSetChanged();
    }

    public void updateMapState(MapState mapState) {
        mMapState = mapState;
        notifyDataSetChanged();
    }

    public void updateSvsFunState(Boolean isEnabled) {
        // Boolean.TRUE.equals turns a null argument into false instead of failing on unboxing.
        mIsSvsFunEnabled = Boolean.TRUE.equals(isEnabled);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_uavp_search, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        UAvpHistoryInfo info = mInfoList.get(position);
        // Falls back to the description when the name is null or empty. If both are null,
        // highlight receives an empty string.
        String name = TextUtils.isEmpty(info.getName()) ? info.getDesc() : info.getName();
        holder.name.setText(highlight(name == null ? "" : name));
        holder.desc.setText(info.getDesc());
        holder.floor.setText(FloorNameUtils.floorIdToName(info.getFloor()));
        // A row counts as the current floor only when map info is set and its floor id equals the
        // item's floor. The floor text then takes the keyword colour; otherwise it takes the
        // description's current colour.
        boolean isCurrentFloor = mMapInfo != null && mMapInfo.getFloorId() == info.getFloor();
        holder.floor.setTextColor(isCurrentFloor ? mContext.getColor(R.color.uavp_search_keyword) : holder.desc.getCurrentTextColor());
        // In SVS search mode with the SVS function on, the button is set to GONE, so it is removed
        // from the layout and not just made invisible.
        boolean isSvsWalk = mIsMeetSvsSearchConditions && mIsSvsFunEnabled;
        holder.parkButton.setVisibility(isSvsWalk ? View.GONE : View.VISIBLE);
        boolean canUseVpd = WarnTipUtils.checkCanUseVpd(mMapInfo, mMapState, info.isMechanicalSpot(),
            info.getFloor(), false);
        // Dimming is visual only: the click listener below is set in either case, so a dimmed
        // button still takes clicks.
        holder.parkButton.setAlpha(canUseVpd ? 1F : DIMMED_ALPHA);
        // New listeners are created on each bind with the current position. 0 is passed for the
        // parking button and 1 for the whole row.
        holder.parkButton.setOnClickListener(new SearchAdapterClickListener(this, position, 0));
        holder.itemView.setOnClickListener(new SearchAdapterClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return mInfoList.size();
    }

    private CharSequence highlight(String text) {
        // Only the first match is coloured, and the match is case-sensitive. For example, keyword
        // "B2" in "Lot B2 East" gives start 4, so characters 4 and 5 are coloured.
        int start = mInputKeyword.isEmpty() ? -1 : text.indexOf(mInputKeyword);
        if (start < 0) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.uavp_search_keyword)), start,
            start + mInputKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Receives the item and parking-button clicks of the search list.
     */
    public interface SearchClickCallback {
        void itemClick(UAvpHistoryInfo info);

        void setButtonClick(UAvpHistoryInfo info);
    }

    /**
     * Looks up the four views once per holder, so a rebind does not repeat findViewById.
     */
    static final class SearchViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView desc;
        final TextView floor;
        final TextView parkButton;

        SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_search_name);
            desc = itemView.findViewById(R.id.tv_search_desc);
            floor = itemView.findViewById(R.id.tv_search_floor);
            parkButton = itemView.findViewById(R.id.btn_search_park);
        }
    }
}
