/*
 * Holds one vehicle's digital-key pair code and refreshes it through delayed tasks on a
 * main-looper Handler. initWithVehicle must set vin and vehicleId first. startQueryPairCode then
 * creates the handler and posts a PairCodeTask after 500 ms, and queryPairCode sends getPasskey
 * with a callback that updates pairCode, the encrypted cache and pairCodeLiveData, then posts the
 * next task. stopQueryPairCode clears pending handler work and posts null to observers. destroy
 * clears vin and vehicleId, so later callbacks return early.
 */
package com.elvatra.qiankun.model.digitalkey;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.huawei.business.basebiz.storage.EncryptedSPManager;
import com.huawei.business.vehmgmt.api.IBluetoothKeyApi;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;

import app.core.CommonUtils2;
import app.core.ContentBase;
import app.core.Desensitizer;
import kotlin.jvm.internal.Intrinsics;
import app.core.Logger2;
import app.core.PairCodeTask;

public final class PairCodeManager {
   private static final String CACHE_DK_PAIR_CODE = "cache_dk_pair_code";
   public static final Companion Companion = new Companion((ContentBase)null);
   private static final String TAG = "PairCodeManager";
   /**
    * Created by startQueryPairCode and set to null by stopQueryPairCode; callbacks schedule the
    * next task only while it is non-null.
    */
   Handler mainHandler;
   /**
    * Last known passkey, kept non-null: the cached value or "" at first, replaced only by a
    * non-empty, changed response.
    */
   String pairCode;
   private MutableLiveData<String> pairCodeLiveData;
   private String vehicleId;
   /**
    * Non-null from initWithVehicle until destroy; start, stop and every callback return early
    * without it.
    */
   String vin;

   public PairCodeManager() {
      this.pairCode = "";
      this.pairCodeLiveData = new MutableLiveData<String>();
      // The encrypted cache gives a code from an earlier run before the first query returns; a
      // null read becomes "".
      String cached = EncryptedSPManager.getInstance().getString("cache_dk_pair_code", "");
      String value;
      if (cached != null) {
         value = cached;
      } else {
         value = "";
      }

      this.pairCode = value;
   }

   public static void runStartQuery(PairCodeManager manager) {
      queryPairCode$start(manager);
   }

   final void queryPairCode() {
      IBluetoothKeyApi api = VehMngApiFactory.createBluetoothKeyApi();
      String currentVehicleId = this.vehicleId;
      // A missing vehicle id is sent as 0; a non-numeric id makes Long.parseLong throw
      // NumberFormatException.
      String id = "0";
      if (currentVehicleId != null) {
         id = currentVehicleId;
      }

      // Each request gets its own callback object, bound to this manager.
      api.getPasskey(Long.parseLong(id), new PairCodeManager$queryPairCode$1(this));
   }

   private static final void queryPairCode$start(PairCodeManager manager) {
      Intrinsics.checkNotNullParameter(manager, "this$0");
      manager.queryPairCode();
   }

   final void savePairCode() {
      EncryptedSPManager.getInstance().putString("cache_dk_pair_code", this.pairCode);
   }

   /**
    * With vin cleared, start, stop and every later callback return without acting.
    */
   public final void destroy() {
      this.vin = null;
      this.vehicleId = null;
   }

   public final MutableLiveData<String> getPairCodeLiveData() {
      return this.pairCodeLiveData;
   }

   public final String getVehicleId() {
      return this.vehicleId;
   }

   public final void initWithVehicle(String vin, String vehicleId) {
      Intrinsics.checkNotNullParameter(vin, "vin");
      Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
      this.vin = vin;
      this.vehicleId = vehicleId;
   }

   public final void setPairCodeLiveData(MutableLiveData<String> pairCodeLiveData) {
      Intrinsics.checkNotNullParameter(pairCodeLiveData, "<set-?>");
      this.pairCodeLiveData = pairCodeLiveData;
   }

   public final void setVehicleId(String vehicleId) {
      this.vehicleId = vehicleId;
   }

   /**
    * Without a vin nothing is scheduled; the first task waits the same 500 ms as the callbacks'
    * follow-up tasks.
    */
   public final void startQueryPairCode() {
      String currentVin = this.vin;
      if (currentVin == null) {
         return;
      } else {
         Logger2 logger = Logger2.INSTANCE;
         String maskedVin = Desensitizer.desensitizeText(currentVin);
         logger.infoArgs("PairCodeManager", CommonUtils2.concatTwo(maskedVin, " startQueryPairCode"));
         this.mainHandler = new Handler(Looper.getMainLooper());
         PairCodeTask task = new PairCodeTask(this, 0);
         this.mainHandler.postDelayed(task, 500L);
      }
   }

   public final void stopQueryPairCode() {
      String currentVin = this.vin;
      if (currentVin == null) {
         return;
      } else {
         Logger2 logger = Logger2.INSTANCE;
         String maskedVin = Desensitizer.desensitizeText(currentVin);
         logger.infoArgs("PairCodeManager", CommonUtils2.concatTwo(maskedVin, " stopQueryPairCode"));
         Handler handler = this.mainHandler;
         if (handler != null) {
            // A null token makes removeCallbacksAndMessages drop every pending runnable and
            // message on this handler, including queued follow-up tasks.
            handler.removeCallbacksAndMessages((Object)null);
         }

         this.mainHandler = null;
         // Posting null blanks the observed code, and it makes the next successful response post
         // the code again even when it is unchanged.
         this.pairCodeLiveData.postValue(null);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(ContentBase marker) {
         this();
      }
   }
}
