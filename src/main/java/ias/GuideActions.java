package ias;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.base.RouterUri;
import com.elvatra.qiankun.model.mine.resp.QuickEntryResp;
import com.elvatra.qiankun.model.mine.resp.VehicleModelResp;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.service.databinding.ServiceAdaptedModelDialogBinding;
import com.huawei.hmsauto.feeler.connectivity.page.CabinConnActivity;

import java.util.List;

/**
 * What the buttons of the service guide screens do: the adapted-model dialog, and the screens that each guide leads
 * to.
 */
final class GuideActions {

    private GuideActions() {
    }

    /** Shows the vehicle models that the guide screen queried, one a line, until "know" is tapped. */
    static void showAdaptedModels(Activity activity) {
        ServiceAdaptedModelDialogBinding binding = ServiceAdaptedModelDialogBinding.inflate(activity.getLayoutInflater());
        List<VehicleModelResp> models =
                CmpVehicleManager.INSTANCE.getVehicleViewModel().getVehicleModelLiveData().getValue();
        StringBuilder names = new StringBuilder();
        if (models != null) {
            for (VehicleModelResp model : models) {
                if (names.length() > 0) {
                    names.append('\n');
                }
                names.append(model.getModelName());
            }
        }
        binding.adaptedModel.setText(names);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        binding.buttonKnow.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Opens an app route (Router's route names). */
    static void openRoute(Context context, String route) {
        Router.INSTANCE.navigation(context, new RouterUri(Router.TYPE_NATIVE, route, null, null, null), null);
    }

    /** Opens the page of the first quick entry that the guide screen loaded; nothing while none is loaded. */
    static void openQuickEntry(Activity activity) {
        List<QuickEntryResp> entries =
                CmpVehicleManager.INSTANCE.getVehicleViewModel().getQuickEntryLiveData().getValue();
        if (entries == null || entries.isEmpty()) {
            return;
        }
        QuickEntryResp entry = entries.get(0);
        Router.INSTANCE.web(activity, entry.getTargetPageUrl(), entry.getName());
    }

    /** Opens the cabin connection screen. */
    static void openCabinConnection(Context context) {
        Intent intent = new Intent(context, CabinConnActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
