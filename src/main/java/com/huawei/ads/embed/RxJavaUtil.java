/*
 * Logs errors that reach the RxJava error path and installs a shared error handler once.
 * handleError logs the message, and anything thrown while logging is rethrown without being
 * wrapped. setErrorHandler leaves an existing ChargeSdkUtils.errorHandler in place; otherwise it
 * sets that handler to forward to a new CallbackDispatcher2.
 */
package com.huawei.ads.embed;

import io.reactivex.rxjava3.functions.Consumer;
import app.core.ChargeSdkUtils;
import app.core.CallbackDispatcher2;

/**
 * RxJava相关功能集合
 */
public class RxJavaUtil {

  private static final String TAG = "RxJavaUtil";

  public static void handleError(Throwable error) {
    try {
      logError(error);
    } catch (Throwable e) {
      throw sneakyRethrow(e);
    }
  }

  private static void logError(Throwable error) throws Throwable {
    Log2.error(TAG, "errorHandler catch a error: ", error.getMessage());
  }

  public static void setErrorHandler() {
    Consumer current = ChargeSdkUtils.errorHandler;
    if (current != null) {
      Log2.info(TAG, "errorHandler != null return ", current.hashCode());
      return;
    }
    CallbackDispatcher2 handler = new CallbackDispatcher2(5);
    Log2.info(TAG, "setErrorHandler handler = ", handler.hashCode());
    ChargeSdkUtils.errorHandler = handler::accept;
  }

  // 绕过受检异常声明直接抛出
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable error) throws T {
    // The cast to T is erased at runtime, so the original object is thrown as it is. The method
    // never returns normally, and its RuntimeException return type only lets callers write throw
    // sneakyRethrow(e).
    throw (T)error;
  }
}
