/*
 * Handles a JPush UPS registration result by logging its return code and then sending the token to
 * the server through the push API with a TypedCallback(2). Log lines are written before and after
 * the call.
 */
package app.core;

import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;

import com.elvatra.qiankun.model.push.impl.PushApiFactory;

public final class JPushTokenCallback implements UPSRegisterCallBack {
   @Override
   public final void onResult(Object result) {
      TokenResult tokenResult = (TokenResult)result;
      Logger2.INSTANCE.log("PushManager", new String[]{"[registerJPushToken] result code: " + tokenResult.getReturnCode()});
      String token = tokenResult.getToken();
      Logger2 logger = Logger2.INSTANCE;
      logger.log("PushManager", new String[]{"sending token to server."});
      // Sent whatever the return code was; the following log marks when registerPushToken returns,
      // not when the server answers.
      PushApiFactory.INSTANCE.getApi().registerPushToken(token, new TypedCallback(2));
      logger.log("PushManager", new String[]{"sending token to server end."});
   }
}
