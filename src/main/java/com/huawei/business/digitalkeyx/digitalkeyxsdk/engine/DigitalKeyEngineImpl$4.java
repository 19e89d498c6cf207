/*
 * Handles the result of uploading calibration data to HW wallet. Errors are only logged, while
 * success caches the uploaded string in CalibrationManager under the vehicle's VIN.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationManager;

import app.core.ListUtils;

class DigitalKeyEngineImpl$4 implements ICallback<Void, BasicError> {
  final DigitalKeyEngineImpl this$0;
  /**
   * The calibration string that was sent, kept so the cache holds exactly what was uploaded.
   */
  final String val$caliData;

  public DigitalKeyEngineImpl$4(DigitalKeyEngineImpl impl, String caliData) {
    this.this$0 = impl;
    this.val$caliData = caliData;
  }
  
  @Override
  public void onBusinessError(BasicError error) {
    DKLog.e("DigitalKeyEngineImpl", this.this$0.vehicleInfo.getLogPrefix() + " update hw wallet cali data error " + error);
  }
  
  @Override
  public void onNetworkError(Throwable throwable) {
    StringBuilder stringBuilder = new StringBuilder();
    ListUtils.appendLog(this.this$0.vehicleInfo, stringBuilder, " update hw wallet cali data network error", "DigitalKeyEngineImpl");
  }
  
  @Override
  public void onSuccess(Void result) {
    DKLog.i("DigitalKeyEngineImpl", this.this$0.vehicleInfo.getLogPrefix() + " update hw wallet cali data success");
    // Caching only on success leaves any earlier cached value in place after a failed upload.
    CalibrationManager.getInstance().cacheHWWalletCaliBean(this.this$0.vehicleInfo.getVin(), this.val$caliData);
  }
}
