/*
 * Callback for one getPasskey request made by PairCodeManager.queryPairCode. Each of its three
 * outcomes first returns early if the manager's vin is null, then logs against the masked vehicle
 * id and, if the manager still has a main handler, posts a PairCodeTask after 500 ms. On success,
 * a non-empty passkey that differs from the cached pairCode is stored in the manager and saved,
 * and the formatted code is posted to the manager's LiveData. Each static run method goes through
 * a private start method that null-checks the manager and calls queryPairCode to send a new
 * request.
 */
package com.elvatra.qiankun.model.digitalkey;

import android.os.Handler;

import com.google.gson.Gson;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.response.GetPasskeyResp;
import com.elvatra.qiankun.common.util.desensitize.DesensitizeUtil$DesensitizeMode;
import com.elvatra.qiankun.model.digitalkey.utils.DigitalKeyUtils;

import app.core.CommonUtils2;
import app.core.Desensitizer;
import kotlin.jvm.internal.Intrinsics;
import app.core.Logger2;
import app.core.PairCodeTask;

public final class PairCodeManager$queryPairCode$1 implements ICallback<GetPasskeyResp, BasicError> {
   /**
    * Manager whose vin, vehicleId, pairCode, mainHandler and LiveData every callback reads or
    * writes.
    */
   final PairCodeManager outer$0;

   public PairCodeManager$queryPairCode$1(PairCodeManager manager) {
      this.outer$0 = manager;
   }

   /**
    * These public entry points give outside code a way to reach the private start methods below;
    * each one ends in a fresh getPasskey request.
    */
   public static void runSuccessRetry(PairCodeManager manager) {
      onSuccess$start(manager);
   }

   public static void runBusinessErrorRetry(PairCodeManager manager) {
      onBusinessError$start(manager);
   }

   public static void runNetworkErrorRetry(PairCodeManager manager) {
      onNetworkError$start(manager);
   }

   @Override
   public void onBusinessError(BasicError error) {
      // destroy() sets vin to null, so a response that arrives afterwards is dropped without
      // logging or scheduling another task.
      if (this.outer$0.vin == null) {
         return;
      }

      Logger2 logger = Logger2.INSTANCE;
      String[] messages = new String[1];
      DesensitizeUtil$DesensitizeMode mode = Desensitizer.mode;
      String currentVehicleId = this.outer$0.getVehicleId();
      String id = currentVehicleId;
      // A null vehicle id is logged as "0", the same id queryPairCode sends in that case.
      if (currentVehicleId == null) {
         id = "0";
      }

      String maskedId = Desensitizer.desensitizeText(id);
      // Gson serializes the whole error object so its fields appear in the log line.
      messages[0] = CommonUtils2.concatThree(maskedId, " getPasskey error:", (new Gson()).toJson(error));
      logger.infoArgs("PairCodeManager", messages);
      Handler handler = this.outer$0.mainHandler;
      // stopQueryPairCode sets mainHandler to null, so a response that lands after a stop is
      // logged but schedules nothing.
      if (handler != null) {
         // The second argument is 1 on this path, 2 on network errors and 3 after success; the
         // delay is 500 ms on all three.
         handler.postDelayed(new PairCodeTask(this.outer$0, 1), 500L);
      }
   }

   @Override
   public void onNetworkError(Throwable e) {
      if (this.outer$0.vin == null) {
         return;
      }

      Logger2 logger = Logger2.INSTANCE;
      String[] messages = new String[1];
      DesensitizeUtil$DesensitizeMode mode = Desensitizer.mode;
      String currentVehicleId = this.outer$0.getVehicleId();
      String id = currentVehicleId;
      if (currentVehicleId == null) {
         id = "0";
      }

      id = Desensitizer.desensitizeText(id);
      messages[0] = CommonUtils2.concatTwo(id, " getPasskey onNetworkError");
      logger.infoArgs("PairCodeManager", messages);
      Handler handler = this.outer$0.mainHandler;
      if (handler != null) {
         handler.postDelayed(new PairCodeTask(this.outer$0, 2), 500L);
      }
   }

   @Override
   public void onSuccess(GetPasskeyResp resp) {
      if (this.outer$0.vin == null) {
         return;
      }

      Logger2 logger = Logger2.INSTANCE;
      String[] messages = new String[1];
      DesensitizeUtil$DesensitizeMode mode = Desensitizer.mode;
      String currentVehicleId = this.outer$0.getVehicleId();
      String id = currentVehicleId;
      if (currentVehicleId == null) {
         id = "0";
      }

      // The response carries the pairing passkey, so only its presence is logged
      messages[0] = CommonUtils2.concatThree(Desensitizer.desensitizeText(id), " getPasskey resp:", resp != null ? "received" : "null");
      logger.infoArgs("PairCodeManager", messages);
      PairCodeManager manager;
      String passkey;
      // A null response leaves passkey null, so the block below is skipped and neither the cache
      // nor the LiveData changes.
      if (resp != null) {
         passkey = resp.getPasskey();
      } else {
         passkey = null;
      }

      // Only a non-empty passkey that differs from pairCode is stored. Repeated identical polls
      // cause no cache writes, and LiveData is posted only on a change or while it holds no value,
      // so a passkey equal to the cached one still reaches observers once.
      if (passkey != null && !Intrinsics.areEqual(resp.getPasskey(), "")) {
         boolean changed = !Intrinsics.areEqual(resp.getPasskey(), this.outer$0.pairCode);
         if (changed) {
            manager = this.outer$0;
            passkey = resp.getPasskey();
            Intrinsics.checkNotNullExpressionValue(passkey, "resp.passkey");
            manager.pairCode = passkey;
            this.outer$0.savePairCode();
         }
         // Example: pairCode "123456" is restored from cache and the LiveData is still empty. A
         // response of "123456" is not saved, but it is posted; a later identical response posts
         // nothing.
         if (changed || this.outer$0.getPairCodeLiveData().getValue() == null) {
            this.outer$0.getPairCodeLiveData().postValue(DigitalKeyUtils.INSTANCE.getPairCodeString(this.outer$0.pairCode));
         }
      }

      Handler handler = this.outer$0.mainHandler;
      if (handler != null) {
         // The follow-up task is scheduled whether or not the passkey changed.
         handler.postDelayed(new PairCodeTask(this.outer$0, 3), 500L);
      }
   }

   /**
    * Each start method throws on a null manager before calling queryPairCode.
    */
   private static final void onBusinessError$start(PairCodeManager manager) {
      Intrinsics.checkNotNullParameter(manager, "this$0");
      manager.queryPairCode();
   }

   private static final void onNetworkError$start(PairCodeManager manager) {
      Intrinsics.checkNotNullParameter(manager, "this$0");
      manager.queryPairCode();
   }

   private static final void onSuccess$start(PairCodeManager manager) {
      Intrinsics.checkNotNullParameter(manager, "this$0");
      manager.queryPairCode();
   }
}
