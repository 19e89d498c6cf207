/*
 * Base listener for soft-keyboard editor actions. onEditorAction hides the keyboard for Done,
 * Search and Go, calls the matching hook and reports the event as handled. Each hook only logs
 * unless a subclass overrides it.
 */
package com.huawei.ads.embed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 实现 TextView.OnEditorActionListener 接口，子类只需覆写自己需要处理的动作方法
 */
abstract public class EditorActionAdapter implements TextView.OnEditorActionListener {

  private static final String ABS_ON_EDITOR_ACTION_LISTENER_TAG = "adsTo";

  public void onActionDone(TextView v) {
    Log2.info(ABS_ON_EDITOR_ACTION_LISTENER_TAG, this, " -> onActionDone view = ", v);
  }

  public void onActionGo(TextView v) {
    Log2.info(ABS_ON_EDITOR_ACTION_LISTENER_TAG, this, " -> onActionGo view = ", v);
  }

  public void onActionSearch(TextView v) {
    Log2.info(ABS_ON_EDITOR_ACTION_LISTENER_TAG, this, " -> onActionSearch view = ", v);
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean handled = false;
    switch (actionId) {
      case EditorInfo.IME_ACTION_DONE:
        KeyboardUtils.hide(v);
        onActionDone(v);
        handled = true;
        break;

      case EditorInfo.IME_ACTION_SEARCH:
        KeyboardUtils.hide(v);
        onActionSearch(v);
        handled = true;
        break;

      case EditorInfo.IME_ACTION_GO:
        KeyboardUtils.hide(v);
        onActionGo(v);
        handled = true;
        break;
      // Returning false for any other action lets the TextView run its default handling, such as
      // moving focus for Next.
      default:
        break;
    }
    return handled;
  }
}
