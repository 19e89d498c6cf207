package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutSentryMainBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the car's sentry mode state: the sentry image and the live button are selected while
 * sentry mode is on (status 1); no status counts as off.
 */
public final class SentryStatusObserver extends Lambda implements Function1 {
    final VehicleCtrlLayoutSentryMainBinding binding;

    public final void invoke(VehicleInfo.VehicleStatus status) {
        boolean on = status != null && status.getSentryModeStatus() == 1;
        this.binding.sentryModelImageView.setSelected(on);
        this.binding.viewCloudLivingBtn.setSelected(on);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((VehicleInfo.VehicleStatus) p1);
        return Unit.INSTANCE;
    }

    public SentryStatusObserver(VehicleCtrlLayoutSentryMainBinding binding) {
        super(1);
        this.binding = binding;
    }
}
