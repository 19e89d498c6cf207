/*
 * Connects a WebView page to native code. The page calls invoke with a JSON string naming a method
 * and its parameters; both are parsed with Gson and handed to the UI thread for dispatch. Native
 * code answers by evaluating a javascript: URL that calls the named page function, either with a
 * quoted string argument or with none. reportFailure builds the standard failure payload for that
 * path. An activity-result launcher is registered at construction for pages that start other
 * activities.
 */
package app.core;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.evteren.hwsdk.model.ParamData;
import com.evteren.hwsdk.model.WebJsonParam;
import com.evteren.hwsdk.model.WebViewParams;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * JavaScript 与 Android 交互的桥梁
 */
public final class JsBridge {

  public final ActivityResultLauncher launcher;

  public final FragmentActivity activity;

  public final WebView webView;

  public final WebViewParams params;

  public final BleConnector callback;

  @JavascriptInterface
  public final void invoke(String jsonStr) {
    WebJsonParam jsonParam;

    ParamData param;

    Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
    jsonParam = null;
    // An empty string, or JSON that fails to parse, leaves jsonParam null. The exception is
    // printed, and dispatch still happens with a null method and null params.
    if(jsonStr.length() != 0) {
      try {

          Type type = (new WebJsonParamToken()).getType();
          jsonParam = (WebJsonParam) (new Gson()).fromJson(jsonStr, type);
      } catch(Exception e) {

          e.printStackTrace();
      }
    }

    final String method = jsonParam != null ? jsonParam.getMethod() : null;
    param = null;
    if(jsonParam != null) {
      String json = jsonParam.getParams();
      // The inner params field is itself a JSON string and gets a second parse; a missing, empty
      // or malformed value leaves param null.
      if(json != null && json.length() != 0) {
        try {
          param = (ParamData) (new Gson()).fromJson(json, (new ParamDataToken()).getType());
        } catch(Exception e) {
          e.printStackTrace();
        }
      }
    }

    this.activity.runOnUiThread(new RunnableDispatcher(method, 8, this, param));
  }

  public final void callJs(String data, String method) {

    // A null or empty callback name means the page asked for no reply, so nothing is sent.
    if(TextUtils.isEmpty(method)) {
      return;
    }
    // A null data gives javascript:m(), and any other text is single-quoted after escaping.
    // Example: data it's with method m gives javascript:m('it\'s').
    String execJs = (Object) data instanceof Integer ? "javascript:" + method + "(" + data + ")" : (data == null ? StringFormatter.concat("javascript:", method, "()") : "javascript:" + method + "(\'" + escapeJsString(data) + "\')");
    WebView webView = this.webView;
    Runnable runnable = new ReflectiveRunnable(18, this, execJs);
    // Posting to the WebView queues the script on its UI thread, so callJs can be called from any
    // thread.
    webView.post(runnable);
  }

  // 转义后参数始终是一个完整的单引号 JS 字符串字面量
  private static String escapeJsString(String value) {
    // Backslashes are doubled first so that the backslashes added by the later replacements are
    // not doubled again; for example a'b becomes a\'b.
    return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
  }

  /**
   * 向页面回调失败结果
   */
  public final void reportFailure(String method, String errorMessage, String code) {
    String msg = "onFailed-> " + method + " ,msg -> " + errorMessage;
    Intrinsics.checkNotNullParameter(msg, "msg");
    // When logging is enabled, the message is written at level 5 with a [ChargeSDK] prefix.
    if(ChargeSdkConfig.logEnabled) {
      ChargeSdkConfig.logDelegate.getClass();
      Object[] args = {"[ChargeSDK] ".concat(msg)};
      ChargeSdkLogger.write(5, ChargeSdkLogger.tagHolder.tag(), args);
    }

    // The page callback receives JSON with success false, the message and the errorCode.
    callJs(DialogBuilder.toJson(kotlin.collections.MapsKt.mapOf(new kotlin.Pair[] {new kotlin.Pair("success",
        Boolean.FALSE), new kotlin.Pair("message", errorMessage),
        new kotlin.Pair("errorCode", code)})), method);
  }

  public JsBridge(FragmentActivity activity, WebView webView, WebViewParams params,
      BleConnector callback) {

    Intrinsics.checkNotNullParameter(activity, "activity");

    this.activity = activity;
    this.webView = webView;
    this.params = params;
    this.callback = callback;

    // AndroidX requires registerForActivityResult to be called before the activity reaches
    // STARTED, otherwise it throws, so the bridge must be built early in the activity's life.
    ActivityResultLauncher registerResult = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallbacks(this, 0));
    Intrinsics.checkNotNullExpressionValue(registerResult, "activity.registerForActi\u2026k\", code)\n        }\n    }");
    launcher = registerResult;
  }
}
