package app.core;

import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;

/**
 * Handles the result of unregistering the JPush token on logout: the result code is logged.
 */
public final class PushUnregisterCallback implements UPSRegisterCallBack {
   @Override
   public final void onResult(Object result) {
      // The result is assumed to be a TokenResult; any other type makes the cast throw.
      TokenResult tokenResult = (TokenResult) result;
      Logger2.INSTANCE.log("PushManager", new String[]{"[unRegisterJPushToken] result code: " + tokenResult.getReturnCode()});
   }
}
