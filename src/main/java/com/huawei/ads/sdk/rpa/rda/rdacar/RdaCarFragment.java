/*
 * Fits the shared RDA car-view fragment to this SDK's resources. It shows the car model from
 * assets, supplies the forward and backward drawables for the available and unavailable states,
 * and plays the prepare Lottie animation when preparation starts. It holds no fields, so all its
 * state comes from the base class.
 */
package com.huawei.ads.sdk.rpa.rda.rdacar;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rda.ui.rdacar.RdaCarCommonFragment;
import com.huawei.ads.rpacommon.rda.ui.rdacar.RdaCarCommonViewModel;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniCreator;
import com.huawei.ads.sdk.rpa.utils.VehicleStatusUtils;
import com.huawei.releaseadssdk.R;

public class RdaCarFragment extends RdaCarCommonFragment<RdaCarCommonViewModel> {

    @Override
    public void additionUpdateCarView(RdaPageState state, ImageView imageView) {
        // The page state is not consulted, so every state shows the same asset bitmap. If the
        // loader returns null, setImageBitmap clears the image.
        Bitmap bitmap = VehicleStatusUtils.getCarModelImageFromAssets(getContext());
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void initForwardBackImage() {
        // Both direction buttons begin with their available (selected) drawables.
        getForwardView().setBackgroundResource(getForwardAvaRes());
        getBackwardView().setBackgroundResource(getBackwardAvaRes());
    }

    @Override
    public void prepareOperate(RdaPageState rdaPageState) {
        // initPrepareView is called on each prepare, and the prepare animation is played on the
        // view it returns.
        lottieAniManager.playAnimationForView(initPrepareView(), LottieAniCreator.getPrepareAni());
    }

    @Override
    public Integer getForwardAvaRes() {
        return R.drawable.but_forward_sel;
    }

    @Override
    public Integer getForwardUnAvaRes() {
        return R.drawable.but_forward_dis;
    }

    @Override
    public Integer getBackwardAvaRes() {
        return R.drawable.but_back_sel;
    }

    @Override
    public Integer getBackwardUnAvaRes() {
        return R.drawable.but_back_dis;
    }
}
