/*
 * Performs one OTA page action on an OtaActivity, chosen by the flags code given at construction,
 * so one listener class serves every button. Most branches first call checkPermission2 and drop
 * the click silently when it fails; the call, done, learn-more and check-update branches skip that
 * check. Vehicle-bound requests go through the OtaFactory singleton with the activity's vehicle
 * id, or 0 when no vehicle is set. They report to an OtaCallback or MultiCallbackAdapter built
 * around the activity. Only the learn-more and reserve branches use the value argument.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.api.ota.IOtaApi;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.model.ota.OtaFactory;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;
import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.activity.OtaActivity;
import com.elvatra.qiankun.ota.fragment.OtaBaseFragment;

public final class OtaActionListener implements ActionHandler {
   /**
    * Codes 0 to 10 each select a case below; any other value, negatives included, runs the
    * cancel-countdown branch.
    */
   public final int flags;
   /**
    * The activity that every branch reads the vehicle and current fragment from and acts on.
    */
   public final OtaActivity repository;

   public OtaActionListener(OtaActivity repository, int flags) {
      this.flags = flags;
      this.repository = repository;
   }

   // flags selects which OTA page action this listener performs.
   public final void runAction(String value) {
      int flags = this.flags;
      // Stays null; the done branch passes it on as the status when no fragment is shown.
      OtaStatusBean bean = null;
      boolean enabled = true;
      // Used as the vehicle id when the activity has no vehicle, and as the reservation time when
      // value is null.
      long defaultId = 0L;
      OtaActivity activity = this.repository;
      switch (flags) {
         case 0: {
            int flag = OtaActivity.DEFAULT_FLAG;
            // A failed permission check returns without logging or calling the factory.
            if (activity.checkPermission2()) {
               Logger2.INSTANCE.log("OtaActivity", CommonUtils2.concatTwo(activity.getDesensitizedVehicleId(), " clickClearErrorCodeAction"));
               OtaFactory factory = OtaFactory.Companion.getInstance();
               Vehicle vehicle = activity.vehicle;
               // Each branch gives OtaCallback its own second argument: 2 here, then 6 for start
               // download, 4 resume, 1 cancel reservation, 3 delay, 5 start countdown and 0 cancel
               // countdown.
               factory.clearErrorCodes(vehicle != null ? vehicle.getVehicleId() : defaultId, new OtaCallback(activity, 2));
            }
            return;
         }
         case 1: {
            int flag = OtaActivity.DEFAULT_FLAG;
            Logger2.INSTANCE.log("OtaActivity", CommonUtils2.concatTwo(activity.getDesensitizedVehicleId(), " clickCallAction"));
            // ACTION_DIAL only opens the dialer with the number filled in and needs no call
            // permission; String.concat throws NullPointerException if the service phone is null.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:".concat(ErrorMessages.getServicePhone())));
            activity.startActivity(intent);
            return;
         }
         case 2: {
            int flag = OtaActivity.DEFAULT_FLAG;
            Logger2.INSTANCE.log("OtaActivity", CommonUtils2.concatTwo(activity.getDesensitizedVehicleId(), " clickDoneAction"));
            Application application = AppHolder.mApplication;
            // The application holder must be set before this click; otherwise Kotlin's
            // uninitialised-property exception is thrown and the throw null is never reached.
            if (application == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mApplication");
               throw null;
            }

            // A fresh Lazy is made on every click, and the preferences object is built only when
            // getValue is called below.
            kotlin.Lazy preferences = ArrayUtils2.lazyOf(new SharedPrefsInit(application, "com.qiankun.ota"));
            Vehicle vehicle = activity.vehicle;
            // The key includes the vehicle id, so each vehicle keeps its own stored task id.
            String key = StringFormatter.concatLong("cache_task_id_of_finally_", vehicle != null ? vehicle.getVehicleId() : defaultId);
            OtaBaseFragment fragment = activity.currentFragment;
            OtaStatusBean otaStatusBean;
            QueryUpgradeStatusResp otaStatus;
            String taskId;
            if (fragment != null && (otaStatusBean = fragment.getOtaStatusBean()) != null
                  && (otaStatus = otaStatusBean.getOtaStatus()) != null) {
               taskId = otaStatus.getTaskId();
            } else {
               taskId = null;
            }

            // A missing fragment, status bean, status or task id stores an empty string, so the
            // key is written on every done click.
            String taskValue = taskId == null ? "" : taskId;
            Object sharedPreferences = preferences.getValue();
            SharedPreferences.Editor editor = ((SharedPreferences) sharedPreferences).edit();
            // apply saves to disk asynchronously, but the in-memory value is visible at once,
            // before the page is refreshed.
            editor.putString(key, taskValue).apply();
            OtaBaseFragment currentFragment = activity.currentFragment;
            // Refreshes the page from the current fragment's status bean, or from null when no
            // fragment is shown.
            activity.updateFragmentByStatus(currentFragment != null ? currentFragment.getOtaStatusBean() : bean);
            return;
         }
         case 3: {
            int flag = OtaActivity.DEFAULT_FLAG;
            Logger2.INSTANCE.log("OtaActivity", CommonUtils2.concatTwo(activity.getDesensitizedVehicleId(), " clickKnownMoreAction"));
            // value is the address of the page to open, titled with the OTA upgrade description
            // string.
            AppHelper.openWebPage(activity.getBindContext(), value, activity.getString(R.string.ota_upgrade_description), 24);
            return;
         }
         case 4: {
            int flag = OtaActivity.DEFAULT_FLAG;
            Logger2.INSTANCE.log("OtaActivity", CommonUtils2.concatTwo(activity.getDesensitizedVehicleId(), " clickCheckUpdateAction"));
            Fragment fragment = activity.currentFragment;
            // An added fragment is removed with commitNow so that it is gone before
            // updateFragmentByStatus(null) runs; the field is read again and checked because it is
            // mutable.
            if (fragment != null && fragment.isAdded()) {
               FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
               OtaBaseFragment currentFragment = activity.currentFragment;
               Intrinsics.checkNotNull(currentFragment);
               transaction.remove(currentFragment);
               transaction.commitNow();
               activity.currentFragment = null;
            }

            // The loading indicator is shown before the status request is sent.
            activity.showLoading(BaseView.State.REFRESH, activity.getString(R.string.ota_toast_loading), false, false, true);
            activity.updateFragmentByStatus(null);
            OtaFactory factory = OtaFactory.Companion.getInstance();
            Vehicle vehicle = activity.vehicle;
            IOtaApi otaApi = factory.getOtaApi(vehicle != null ? vehicle.getVehicleId() : defaultId);
            if (otaApi != null) {
               // Asks the vehicle's OTA API for fresh status with an otaStatus message; when the
               // factory has no API for this id, nothing is sent.
               otaApi.onReceiveMessage("{\"type\":\"otaStatus\"}");
            }

            return;
         }
         case 5: {
            int flag = OtaActivity.DEFAULT_FLAG;
            if (activity.checkPermission2()) {
               Logger2.INSTANCE.log("OtaActivity", CommonUtils2.concatTwo(activity.getDesensitizedVehicleId(), " clickStartDownloadAction"));
               OtaFactory factory = OtaFactory.Companion.getInstance();
               Vehicle vehicle = activity.vehicle;
               factory.startDownload(vehicle != null ? vehicle.getVehicleId() : defaultId, new OtaCallback(activity, 6));
            }

            return;
         }
         case 6: {
            int flag = OtaActivity.DEFAULT_FLAG;
            if (activity.checkPermission2()) {
               Logger2.INSTANCE.log("OtaActivity", CommonUtils2.concatTwo(activity.getDesensitizedVehicleId(), " clickResumeDownloadAction"));
               OtaFactory factory = OtaFactory.Companion.getInstance();
               Vehicle vehicle = activity.vehicle;
               factory.resumeDownload(vehicle != null ? vehicle.getVehicleId() : defaultId, new OtaCallback(activity, 4));
            }

            return;
         }
         case 7: {
            int flag = OtaActivity.DEFAULT_FLAG;
            if (activity.checkPermission2()) {
               Logger2.INSTANCE.log("OtaActivity", CommonUtils2.concatThree(activity.getDesensitizedVehicleId(), " clickReserveAction:", value));
               OtaBaseFragment fragment = activity.currentFragment;
               OtaStatusBean otaStatusBean;
               QueryUpgradeStatusResp otaStatus;
               long appointmentTime;
               if (fragment != null && (otaStatusBean = fragment.getOtaStatusBean()) != null
                     && (otaStatus = otaStatusBean.getOtaStatus()) != null) {
                  appointmentTime = otaStatus.getAppointmentTime();
               } else {
                  appointmentTime = 0L;
               }

               // enabled is never reassigned, so this is true exactly when the current status
               // carries a nonzero appointment time; 0, or no status at all, gives false.
               boolean rescheduled = appointmentTime == 0L ? false : enabled;
               OtaFactory factory = OtaFactory.Companion.getInstance();
               Vehicle vehicle = activity.vehicle;
               // value must be a decimal long or null: null reserves with time 0, and text such as
               // "abc" throws NumberFormatException.
               factory.reserve(vehicle != null ? vehicle.getVehicleId() : 0L,
                     value != null ? Long.parseLong(value) : defaultId, (ICallback) new MultiCallbackAdapter(activity, rescheduled, 0));
            }

            return;
         }
         case 8: {
            int flag = OtaActivity.DEFAULT_FLAG;
            if (activity.checkPermission2()) {
               Logger2.INSTANCE.log("OtaActivity", CommonUtils2.concatTwo(activity.getDesensitizedVehicleId(), " clickCancelReserveAction"));
               OtaFactory factory = OtaFactory.Companion.getInstance();
               Vehicle vehicle = activity.vehicle;
               factory.cancelReserve(vehicle != null ? vehicle.getVehicleId() : defaultId, new OtaCallback(activity, 1));
            }

            return;
         }
         case 9: {
            int flag = OtaActivity.DEFAULT_FLAG;
            if (activity.checkPermission2()) {
               OtaBaseFragment fragment = activity.currentFragment;
               OtaStatusBean otaStatusBean;
               QueryUpgradeStatusResp otaStatus;
               long appointmentTime;
               if (fragment != null && (otaStatusBean = fragment.getOtaStatusBean()) != null
                     && (otaStatus = otaStatusBean.getOtaStatus()) != null) {
                  appointmentTime = otaStatus.getAppointmentTime();
               } else {
                  appointmentTime = 0L;
               }

               // An appointment a day or more away is not delayed directly.
               if (appointmentTime - System.currentTimeMillis() >= 86400000L) {
                  activity.showDelayDialog();
               } else {
                  Logger2.INSTANCE.log("OtaActivity", CommonUtils2.concatTwo(activity.getDesensitizedVehicleId(), " clickDelayReserveAction"));
                  OtaFactory factory = OtaFactory.Companion.getInstance();
                  Vehicle vehicle = activity.vehicle;
                  factory.delayReserve(vehicle != null ? vehicle.getVehicleId() : defaultId, new OtaCallback(activity, 3));
               }
            }

            return;
         }
         case 10: {
            int flag = OtaActivity.DEFAULT_FLAG;
            if (activity.checkPermission2()) {
               Logger2.INSTANCE.log("OtaActivity", CommonUtils2.concatTwo(activity.getDesensitizedVehicleId(), " clickStartCountDownAction"));
               OtaFactory factory = OtaFactory.Companion.getInstance();
               Vehicle vehicle = activity.vehicle;
               factory.startCountDown(vehicle != null ? vehicle.getVehicleId() : defaultId, new OtaCallback(activity, 5));
            }

            return;
         }
         default: {
            int flag = OtaActivity.DEFAULT_FLAG;
            if (activity.checkPermission2()) {
               Logger2.INSTANCE.log("OtaActivity", CommonUtils2.concatTwo(activity.getDesensitizedVehicleId(), " clickCancelCountDownAction"));
               OtaFactory factory = OtaFactory.Companion.getInstance();
               Vehicle vehicle = activity.vehicle;
               factory.cancelCountDown(vehicle != null ? vehicle.getVehicleId() : defaultId, new OtaCallback(activity, 0));
            }

            return;
         }
      }
   }
}
