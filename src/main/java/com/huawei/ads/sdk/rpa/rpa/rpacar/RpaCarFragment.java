/*
 * Car fragment of the RPA page that fills the inherited summonDirViewMap with one DirView for each
 * of eight SummonDir values. Each DirView pairs a direction view from the layout with three
 * drawables, apparently its unselected, selected and unavailable looks. Each direction has its own
 * view id, so every entry gets its own view. The car model image comes straight from
 * VehicleStatusUtils, using this fragment's context.
 */
package com.huawei.ads.sdk.rpa.rpa.rpacar;

import android.graphics.Bitmap;

import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.DirView;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.RpaCarCommonFragment;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.RpaCarCommonViewModel;
import com.huawei.ads.sdk.rpa.utils.VehicleStatusUtils;
import com.huawei.releaseadssdk.R;

public class RpaCarFragment extends RpaCarCommonFragment<RpaCarCommonViewModel> {

    @Override
    public void initSummonDirViews() {
        // Entries are added only when the map is empty, so a later call leaves the existing
        // DirViews and their views untouched.
        if (summonDirViewMap.isEmpty()) {
            // The two parallel entries pass a plain image as the second argument, while every
            // perpendicular entry passes a selector drawable there; the third and fourth arguments
            // are the selected and unavailable images.
            summonDirViewMap.put(SummonDir.PARALLEL_LEFT, new DirView(
                    root.findViewById(R.id.hleft_dir),
                    R.drawable.ads_rpa_img_h_left_unselected,
                    R.drawable.ads_rpa_img_h_left_selected,
                    R.drawable.ads_rpa_img_h_left_unavailable));
            summonDirViewMap.put(SummonDir.PARALLEL_RIGHT, new DirView(
                    root.findViewById(R.id.hright_dir),
                    R.drawable.ads_rpa_img_h_right_unselected,
                    R.drawable.ads_rpa_img_h_right_selected,
                    R.drawable.ads_rpa_img_h_right_unavailable));
            summonDirViewMap.put(SummonDir.PERPENDICULAR_LEFT, new DirView(
                    root.findViewById(R.id.vleft_dir),
                    R.drawable.ads_rpa_selector_img_v_left,
                    R.drawable.ads_rpa_img_v_left_selected,
                    R.drawable.ads_rpa_img_v_left_unavailable));
            summonDirViewMap.put(SummonDir.PERPENDICULAR_RIGHT, new DirView(
                    root.findViewById(R.id.vright_dir),
                    R.drawable.ads_rpa_selector_img_v_right,
                    R.drawable.ads_rpa_img_v_right_selected,
                    R.drawable.ads_rpa_img_v_right_unavailable));
            summonDirViewMap.put(SummonDir.PERPENDICULAR_STRAIGHT,
                    new DirView(root.findViewById(R.id.straight_dir),
                            R.drawable.ads_rpa_selector_img_straight,
                            R.drawable.ads_rpa_img_v_straight_selected,
                            R.drawable.ads_rpa_img_v_straight_unavailable));

            // The three back entries follow the forward perpendicular ones, each with its own back
            // view and back images.
            summonDirViewMap.put(SummonDir.PERPENDICULAR_LEFT_BACK, new DirView(
                    root.findViewById(R.id.vleft_dir_back),
                    R.drawable.ads_rpa_selector_img_v_back_left,
                    R.drawable.ads_rpa_img_v_back_left_selected,
                    R.drawable.ads_rpa_img_v_back_left_unavailable));
            summonDirViewMap.put(SummonDir.PERPENDICULAR_RIGHT_BACK, new DirView(
                    root.findViewById(R.id.vright_dir_back),
                    R.drawable.ads_rpa_selector_img_v_back_right,
                    R.drawable.ads_rpa_img_v_back_right_selected,
                    R.drawable.ads_rpa_img_v_back_right_unavailable));
            summonDirViewMap.put(SummonDir.PERPENDICULAR_STRAIGHT_BACK, new DirView(
                    root.findViewById(R.id.straight_dir_back),
                    R.drawable.ads_rpa_selector_img_v_back_straight,
                    R.drawable.ads_rpa_img_v_back_straight_selected,
                    R.drawable.ads_rpa_img_v_back_straight_unavailable));
        }
    }

    @Override
    public Bitmap getCarModelImgRes() {
        // getContext returns null while the fragment is not attached, and that null is passed on
        // to VehicleStatusUtils as is.
        return VehicleStatusUtils.getCarModelImageFromAssets(getContext());
    }

}
