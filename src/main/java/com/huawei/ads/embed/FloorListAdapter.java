/*
 * Adapter that shows a list of FloorItem entries as rows of a list view. Each row shows the floor
 * name in black and a selected or unselected background chosen by isSelected. It also shows an
 * optional icon: the car icon for the vehicle's floor, otherwise the target icon for the target's
 * floor, otherwise no icon. Rows reuse their views through a FloorViewHolder stored as the view
 * tag. The list is held by reference, so changes to FloorItem flags appear only after the list
 * view redraws, for example after notifyDataSetChanged.
 */
package com.huawei.ads.embed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.releaseadssdk.R;

import java.util.List;

public class FloorListAdapter extends BaseAdapter {
    /**
     * Used in getView to load a row's icon each time that row is bound.
     */
    private final Resources res;

    /**
     * Both backgrounds are loaded once in the constructor, and every row is given one of these two
     * same Drawable instances.
     */
    private Drawable mWhiteFloorBg;

    private Drawable mBlueFloorBg;

    private LayoutInflater layoutInflater;

    /**
     * May be null, in which case getCount returns 0 and getView returns rows without binding any
     * data.
     */
    private List<FloorItem> mFloorList;

    /**
     * FloorListAdapter constructor.
     *
     * @param context   context
     * @param floorList floor list
     */
    public FloorListAdapter(Context context, List<FloorItem> floorList) {
        this.mFloorList = floorList;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mWhiteFloorBg = context.getDrawable(R.drawable.avp_floor_unselected_bg);
        mBlueFloorBg = context.getDrawable(R.drawable.avp_floor_selected_bg);
        res = context.getResources();
    }

    @Override
    public int getCount() {
        if (mFloorList != null) {
            return mFloorList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for an empty list or an out-of-range position instead of throwing.
        if (ValidationUtils.isNotEmpty(mFloorList) && position >= 0 && position < mFloorList.size()) {
            return mFloorList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when the list order changes.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FloorViewHolder floorViewHolder;
        if (convertView == null) {
            floorViewHolder = new FloorViewHolder();
            // Inflating with a null parent means the layout params declared on the row's root
            // element are not applied, which is why the InflateParams lint warning is suppressed.
            convertView = layoutInflater.inflate(R.layout.floor_result, null);
            floorViewHolder.mFloorText = convertView.findViewById(R.id.avp_floor_name_text);
            floorViewHolder.mFloorImg = convertView.findViewById(R.id.avp_floor_prev_img);
            floorViewHolder.mParentLayout = convertView.findViewById(R.id.avp_floor_layout);
            convertView.setTag(floorViewHolder);
        } else {
            // A reused row's tag holds the holder that was set when that row was first inflated.
            floorViewHolder = (FloorViewHolder)convertView.getTag();
        }
        if (mFloorList == null) {
            return convertView;
        }
        // The position is assumed to be in range, because get throws otherwise.
        FloorItem item = mFloorList.get(position);
        floorViewHolder.mFloorText.setText(item.getFloorName().getName());
        floorViewHolder.mFloorText.setTextColor(Color.BLACK);
        // Each bind sets the background again, since a reused view keeps whatever state its
        // previous row left on it.
        floorViewHolder.mParentLayout.setBackground(item.isSelected() ? mBlueFloorBg : mWhiteFloorBg);
        // The vehicle flag is checked first, so a floor that is both the vehicle's and the
        // target's shows only the car icon.
        if(item.isVehicleFloor()){
            Drawable floorImgVehicle = res.getDrawable(R.drawable.svg_car_black);
            floorViewHolder.mFloorImg.setImageDrawable(floorImgVehicle);
            floorViewHolder.mFloorImg.setVisibility(View.VISIBLE);
        }else if(item.isTargetFloor()){
            Drawable floorImg = res.getDrawable(R.drawable.svg_ic_vpd_target_floor);
            floorViewHolder.mFloorImg.setImageDrawable(floorImg);
            floorViewHolder.mFloorImg.setVisibility(View.VISIBLE);
        }else{
            // GONE hides an icon that a reused view may still carry from a previous row, and it
            // frees the icon's space.
            floorViewHolder.mFloorImg.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches a row's three child views, so findViewById runs only when a new row is inflated.
     */
    public static class FloorViewHolder {
        public TextView mFloorText;

        public ImageView mFloorImg;

        public ConstraintLayout mParentLayout;

    }

    /**
     * The constructor sets only the name and the selection; the vehicle and target flags start as
     * false until their setters are called.
     */
    public static class FloorItem {
        /**
         * 楼层名称
         */
        private FloorInfo mFloorName;

        /**
         * 是否选中
         */
        private boolean isSelected;

        /**
         * 是否是车辆所在楼层
         */
        private boolean isVehicleFloor;

        /**
         * 是否是目标点所在楼层
         */
        private boolean isTargetFloor;

        public FloorItem(FloorInfo floorName, boolean selected) {
            this.mFloorName = floorName;
            this.isSelected = selected;
        }

        /**
         * 获取楼层名称
         *
         * @return 楼层名称
         */
        public FloorInfo getFloorName() {
            return mFloorName;
        }

        /**
         * 是否选中状态，true表示选中，false表示非选中
         *
         * @return true 选中状态
         */
        public boolean isSelected() {
            return isSelected;
        }

        /**
         * 是否是目标点所在楼层
         *
         * @return true是目标点所在楼层，false不是
         */
        public boolean isTargetFloor() {
            return isTargetFloor;
        }

        /**
         * 判断是否是车辆所在楼层
         *
         * @return true表示是车辆所在楼层，false不是
         */
        public boolean isVehicleFloor() {
            return isVehicleFloor;
        }

        /**
         * 设置楼层名称
         *
         * @param floorName 楼层名称
         */
        public void setFloorName(FloorInfo floorName) {
            this.mFloorName = floorName;
        }

        /**
         * 设置是否选中
         *
         * @param selected 选中标记
         */
        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }

        /**
         * 设置目的地所在楼层
         *
         * @param targetFloor 目的地所在楼层
         */
        public void setTargetFloor(boolean targetFloor) {
            isTargetFloor = targetFloor;
        }

        /**
         * 设置车所在楼层
         *
         * @param isVehicleFloor 车所在楼层
         */
        public void setVehicleFloor(boolean isVehicleFloor) {
            this.isVehicleFloor = isVehicleFloor;
        }
    }
}
