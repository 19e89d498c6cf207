/*
 * Displays a ranked list of either parking lots or cities, each row showing rank, name and a use
 * count. The ListView owns one ParkingRankAdapter and forwards setData and clearAllData to it.
 * setDataList sets mIsCurCityList, which decides the list that getCount, getItem and getView read,
 * and for parking rankings it may cut the list to its top three. getView styles the first three
 * positions with rank backgrounds and icons and the rest with a visible rank number.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.CityUsingDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingLightResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingLotDto;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lighting up the Ranking Card
 *
 */
public class LightParkingCollectionWidget extends ListView {
    /**
     * Number of top entries kept when the parking list is trimmed, and also the index of the entry
     * whose use count decides the trim.
     */
    private static final int MIN_CITY_LIST_SIZE = 3;

    /**
     * A parking entry at index MIN_CITY_LIST_SIZE with a use count below this causes trimming.
     */
    private static final long MIN_USE_CNT = 100;

    private static final String TAG = "LightParkingCollectionWidget";

    private final ParkingRankAdapter mAdapter = new ParkingRankAdapter();

    public LightParkingCollectionWidget(Context context) {
        this(context, null);
    }

    public LightParkingCollectionWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LightParkingCollectionWidget(Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAdapter(mAdapter);
    }

    public void clearAllData() {
        mAdapter.clearAllData();
    }

    /**
     * The Boolean arguments are unboxed for setDataList, so passing null throws
     * NullPointerException.
     */
    public void setData(ParkingLightResultDto parkingLightResultDto, Boolean isCurCityList,
        Boolean switchView) {
        mAdapter.setDataList(parkingLightResultDto, isCurCityList, switchView);
    }

    /**
     * Caches a row's child views in the row's tag so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public TextView mLightedCount;

        public ConstraintLayout mLightedParkingRankingLayout;

        public TextView mParkingId;

        public TextView mParkingName;

        public ImageView mSpecialIcon;
    }

    /**
     * Lighting up the parking charts
     *
     */
    public class ParkingRankAdapter extends BaseAdapter {
        /**
         * Chooses which of the two lists backs count, items and rows; set only by setDataList.
         */
        private boolean mIsCurCityList;

        private List<ParkingLotDto> mParkingList = new ArrayList<>();

        private List<CityUsingDto> mCityDataList = new ArrayList<>();

        /**
         * An inner class, so it can reach the outer ListView's getContext to obtain the inflater.
         */
        private LayoutInflater mLayoutInflater =
            (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        /**
         * Empties both lists and refreshes, so getCount returns 0 whichever mode is set.
         */
        public void clearAllData() {
            if (mParkingList != null) {
                mParkingList.clear();
            }
            if (mCityDataList != null) {
                mCityDataList.clear();
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (mIsCurCityList) {
                return (mParkingList == null) ? 0 : mParkingList.size();
            } else {
                return (mCityDataList == null) ? 0 : mCityDataList.size();
            }
        }

        /**
         *
         * {@inheritDoc}
         *
         * @param i Position
         * @return Chart data corresponding to the location
         */
        @Override
        public Object getItem(int i) {
            // The index must be below getCount; out of range, get throws
            // IndexOutOfBoundsException.
            if (mIsCurCityList) {
                return (mParkingList == null) ? null : mParkingList.get(i);
            } else {
                return (mCityDataList == null) ? null : mCityDataList.get(i);
            }
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids change when the data changes.
            return i;
        }

        /**
         * {@inheritDoc}.
         *
         * @param position Location
         * @param convertView View to reuse, or null
         * @param parent Parent view group
         * @return Current View
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New rows are inflated and their views cached in the tag; recycled rows reuse the
            // cached holder.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.parking_ranking_item, null);
                holder.mLightedParkingRankingLayout = (ConstraintLayout) convertView;
                holder.mParkingId = convertView.findViewById(R.id.ranking_id);
                holder.mParkingName = convertView.findViewById(R.id.lighted_parking_name);
                holder.mLightedCount = convertView.findViewById(R.id.lighted_count);
                holder.mSpecialIcon = convertView.findViewById(R.id.special_icon);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // With a null list the row is returned without its text or styling being set.
            if (mParkingList == null || mCityDataList == null) {
                return convertView;
            }
            // Positions 0 to 2 get rank backgrounds and icons with the number hidden. The default
            // branch must reset background and icon to null, because a recycled top-three row
            // would otherwise keep them.
            switch (position) {
                case 0:
                    // The first
                    holder.mLightedParkingRankingLayout.setBackgroundResource(R.drawable.bg_top_1);
                    holder.mSpecialIcon.setBackgroundResource(R.drawable.top_1_icon);
                    holder.mParkingId.setVisibility(View.GONE);
                    break;
                case 1:
                    // The second
                    holder.mLightedParkingRankingLayout.setBackgroundResource(R.drawable.bg_top_2);
                    holder.mSpecialIcon.setBackgroundResource(R.drawable.top_2_icon);
                    holder.mParkingId.setVisibility(View.GONE);
                    break;
                case 2:
                    // The third
                    holder.mLightedParkingRankingLayout.setBackgroundResource(R.drawable.bg_top_3);
                    holder.mSpecialIcon.setBackgroundResource(R.drawable.top_3_icon);
                    holder.mParkingId.setVisibility(View.GONE);
                    break;
                default:
                    // Not above the top three
                    holder.mLightedParkingRankingLayout.setBackground(null);
                    holder.mSpecialIcon.setBackground(null);
                    holder.mParkingId.setVisibility(View.VISIBLE);
                    break;
            }
            // The rank shown is position plus one; it is set even when hidden for the top three.
            holder.mParkingId.setText(String.valueOf(position + 1));
            // Name and count come from the list chosen by mIsCurCityList: park name and park use
            // count, or city name and city use count.
            holder.mParkingName.setText(mIsCurCityList ? mParkingList.get(position)
                .getParkName() : mCityDataList.get(position)
                .getCityName());
            holder.mLightedCount.setText(
                String.valueOf(mIsCurCityList ? mParkingList.get(position)
                    .getParkUseCnt() : mCityDataList.get(position)
                    .getUseCnt()));
            // Clears any click listener on the reused row view.
            convertView.setOnClickListener(null);
            return convertView;
        }

        /**
         * Data set
         *
         * @param parkingLightResultDto Parking ranking data
         * @param isCurCityList Whether parking lots are ranked instead of cities
         * @param switchView Whether the current city's parking ranking is used instead of the country's
         */
        public void setDataList(ParkingLightResultDto parkingLightResultDto,
            boolean isCurCityList, boolean switchView) {
            // Only the list for the chosen mode is replaced; the other keeps its earlier content
            // but is not read while this mode is active.
            mIsCurCityList = isCurCityList;
            if (isCurCityList) {
                // Show the parking ranking
                mParkingList = switchView ? parkingLightResultDto.getRankParkofCurCityList()
                    : parkingLightResultDto.getRankParkofCountryList();
                // Trims to the first three entries when there are more than three and the fourth
                // has a use count under 100. E.g. counts 500, 300, 200, 80, 60 keep three rows,
                // while 500, 300, 200, 150, 60 keep all five. subList returns a view backed by the
                // fetched list.
                if (ValidationUtils.isNotEmpty(mParkingList) && mParkingList.size() > MIN_CITY_LIST_SIZE
                    && mParkingList.get(MIN_CITY_LIST_SIZE) != null
                    && mParkingList.get(MIN_CITY_LIST_SIZE)
                    .getParkUseCnt() < MIN_USE_CNT) {
                    mParkingList = mParkingList.subList(0, MIN_CITY_LIST_SIZE);
                }
            } else {
                // Show the city ranking
                mCityDataList = parkingLightResultDto.getAllCityRankCntList();
            }
            LogUtil2.d(TAG, "mParkingList size :" + (mParkingList == null ? 0 : mParkingList.size())
                + ", mCityDataList size :" + (mCityDataList == null ? 0 : mCityDataList.size()));
            notifyDataSetChanged();
        }
    }
}
