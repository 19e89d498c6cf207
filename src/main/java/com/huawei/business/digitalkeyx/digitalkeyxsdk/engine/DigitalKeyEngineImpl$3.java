/*
 * Passes the result of the request that sets the insensible state in HW wallet on to a
 * SetInsensibleCallback. Both error paths become 10104, the value of
 * Code.SYNC_HW_WALLET_INSENSIBLE_ERROR, and success becomes 0, which is Code.SUCCESS.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

import app.core.ListUtils;

class DigitalKeyEngineImpl$3 implements ICallback<Void, BasicError> {
  /**
   * Engine whose vehicleInfo supplies the log prefix and log context.
   */
  final DigitalKeyEngineImpl this$0;
  /**
   * May be null; each of the three paths checks it before answering, so the request can run
   * without a listener.
   */
  final DigitalKeyEngineCallback.SetInsensibleCallback val$callback;

  public DigitalKeyEngineImpl$3(
      DigitalKeyEngineImpl impl,
      DigitalKeyEngineCallback.SetInsensibleCallback callback) {
    this.this$0 = impl;
    this.val$callback = callback;
  }
  
  @Override
  public void onBusinessError(BasicError error) {
    DKLog.e("DigitalKeyEngineImpl", this.this$0.vehicleInfo.getLogPrefix() + " set insensible to hw wallet fail, onBusinessError " + error);
    DigitalKeyEngineCallback.SetInsensibleCallback callback = this.val$callback;
    if (callback != null)
      callback.onResponse(10104); 
  }
  
  @Override
  public void onNetworkError(Throwable throwable) {
    StringBuilder stringBuilder = new StringBuilder();
    ListUtils.appendLog(this.this$0.vehicleInfo, stringBuilder, " set insensible to hw wallet fail, onNetworkError", "DigitalKeyEngineImpl");
    DigitalKeyEngineCallback.SetInsensibleCallback callback = this.val$callback;
    if (callback != null)
      callback.onResponse(10104); 
  }
  
  @Override
  public void onSuccess(Void result) {
    DigitalKeyEngineCallback.SetInsensibleCallback callback = this.val$callback;
    if (callback != null)
      callback.onResponse(0); 
  }
}
