/*
 * Backs the guide list with TitleImageInfo entries, each row showing a title and an image layout
 * inflated into a frame. Row views are recycled through a ParkPayGuideHolder stored as the view's
 * tag, while the image layout is inflated again on every bind.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.ads.embed.TitleImageInfo;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

public class ParkPayGuideAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor stores the list it is given, replacing this initial empty list.
     */
    private List<TitleImageInfo> guideList = new ArrayList<>();

    public ParkPayGuideAdapter(Context mContext, List<TitleImageInfo> guideList) {
        this.context = mContext;
        this.guideList = guideList;
    }

    @Override
    public int getCount() {
        return guideList.size();
    }

    @Override
    public Object getItem(int position) {
        return guideList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ParkPayGuideHolder parkPathGuideHolder;
        if (convertView == null) {
            // Inflated without a parent, so the layout's root layout parameters are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.ads_vpd_guide_tip, null);
            parkPathGuideHolder = new ParkPayGuideHolder(convertView);
            convertView.setTag(parkPathGuideHolder);
        } else {
            // A recycled view must carry the holder tag set when it was inflated; any other tag
            // throws IllegalStateException.
            if (convertView.getTag() instanceof ParkPayGuideHolder) {
                parkPathGuideHolder = (ParkPayGuideHolder) convertView.getTag();
            } else {
                throw new IllegalStateException("ParkPayGuideHolder get failed");
            }
        }
        parkPathGuideHolder.guideTitle.setText(guideList.get(position).getTitle());
        // The image is inflated on every call and replaces any image view already held in
        // guideImg.
        View img = LayoutInflater.from(context).inflate(guideList.get(position).getImgLayout(), null);
        parkPathGuideHolder.guideImg.removeAllViews();
        parkPathGuideHolder.guideImg.addView(img);
        return convertView;
    }

    /**
     * Caches the title and image-frame lookups so recycled rows skip findViewById.
     */
    public static class ParkPayGuideHolder {
        private final TextView guideTitle;
        private final FrameLayout guideImg;

        public ParkPayGuideHolder(View view) {
            guideTitle = view.findViewById(R.id.ads_vpd_guide_title);
            guideImg = view.findViewById(R.id.ads_vpd_guide_img);
        }

    }
}
