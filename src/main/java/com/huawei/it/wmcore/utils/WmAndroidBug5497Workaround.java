/*
 * Keeps the content view of a full-screen activity sized to the area the soft keyboard leaves
 * visible. The constructor hooks a global-layout listener on the first child of
 * android.R.id.content, plus a lifecycle observer that removes that listener at DESTROYED. On each
 * layout pass the listener compares the visible window height with the last one and, when it
 * changed, rewrites the child's layout height and requests layout. The activity must be a
 * ComponentActivity whose content view is already set, since the constructor casts it and reads
 * the first child.
 */
package com.huawei.it.wmcore.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 全屏键盘顶起布局问题
 */
@Keep
public class WmAndroidBug5497Workaround {

  private View mChildOfContent;
  private int usableHeightPrevious;
  private FrameLayout.LayoutParams frameLayoutParams;

  private WmAndroidBug5497Workaround(Activity activity) {
    //定位全屏下的framelayout
    FrameLayout content = activity.findViewById(android.R.id.content);
    mChildOfContent = content.getChildAt(0);
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
        () -> onGlobalLayout(activity);
    //获取当前视图树，给framlayout增加布局监听函数：当布局发生改变后，workaround函数就会被调
    mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    ((ComponentActivity) activity).getLifecycle().addObserver(
        (LifecycleEventObserver) (source, event) -> onLifecycleEvent(globalLayoutListener, source,
            event));
    frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
  }

  /**
   * 工具入口函数，在某个全屏Activity中的“onCreate”函数调用就能起作用
   */
  public static void assistActivity(Activity activity) {
    // No reference is kept here; the listener and observer lambdas hold the instance.
    new WmAndroidBug5497Workaround(activity);
  }

  /**
   * 键盘打开关闭时为了不影响界面显示效果，重置ui布局,构造函数中注册的回调函数。
   */
  public void onGlobalLayout(Activity activity) {
    possiblyResizeChildOfContent(activity);
  }

  /**
   * 防止内存泄露
   */
  private void onLifecycleEvent(ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener,
      LifecycleOwner source, Lifecycle.Event event) {
    // Only the move to DESTROYED acts, and only while the tree observer is alive, since removing a
    // listener from a dead one throws IllegalStateException.
    if (mChildOfContent.getViewTreeObserver().isAlive()) {
      if (event.getTargetState() == Lifecycle.State.DESTROYED) {
        mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
      }
    }
  }

  /**
   * 获取导航栏高度
   */
  private int getNavigationBarHeight(Context context) {
    int navigationBarHeight = 0;
    WindowInsets insets = mChildOfContent.getRootWindowInsets();
    // From API level R, when insets are available, the bottom navigation-bar inset is used;
    // otherwise the system navigation_bar_height dimension is used, or 0 if it is absent.
    if (insets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      navigationBarHeight = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
    } else {
      Resources resources = context.getResources();
      int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

      if (resourceId > 0) {
        navigationBarHeight = resources.getDimensionPixelSize(resourceId);
      }
    }
    return navigationBarHeight;
  }

  /**
   * 获取状态栏高度
   */
  private int getStatusBarHeight(Context context) {
    int result = 0;
    int resourceId = context.getResources()
        .getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = context.getResources().getDimensionPixelSize(resourceId);
    }

    return result;
  }

  /**
   * 计算mChildOfContent可见高度 (mChildOfContent.getRootView().getHeight() 是其总高度)
   */
  private int getUsableHeight() {
    Rect r = new Rect();
    /*
     * 获取View可见区域的高度，实际上因为这个view是activity的根布局，所以获取的是除却状态栏底部导航栏、软键盘的整个应用界面的高度
     * 但是高度的变化值是软键盘弹出的所占高度值
     */
    mChildOfContent.getWindowVisibleDisplayFrame(r);
    return (r.bottom - r.top);
  }

  /**
   * 重新布局
   */
  private void possiblyResizeChildOfContent(Activity activity) {

    int usableHeightNow = getUsableHeight();
    // Only a change of the usable height (the keyboard opening or closing) resizes; relaying out on
    // every layout pass would call this listener again without end.
    if (usableHeightNow == this.usableHeightPrevious) {
      return;
    }
    int statusBarHeight = getStatusBarHeight(mChildOfContent.getContext());
    int navigationBarHeight = getNavigationBarHeight(mChildOfContent.getContext());

    int rootHeight;
    if (activity.getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_LANDSCAPE) {
      rootHeight = mChildOfContent.getRootView().getHeight();
    } else {
      rootHeight = mChildOfContent.getRootView().getHeight() - statusBarHeight
          - navigationBarHeight;
    }
    int heightDifference = rootHeight - usableHeightNow;
    // A gap above a quarter of the root height means the keyboard is up. With rootHeight 2000 and
    // usable height 1200, the gap of 800 exceeds 500, so the child becomes 1200, plus the status
    // bar height when diff is 1. A smaller gap restores the full root height.
    if (heightDifference > (rootHeight / 4)) {
      int diff = 1;
      // diff stays 1 only when the current height differs from the previous or the new usable
      // height by exactly the status bar height.
      if (frameLayoutParams.height - this.usableHeightPrevious != statusBarHeight
          && frameLayoutParams.height - usableHeightNow != statusBarHeight) {
        diff = 0;
      }
      if (diff == 1) {
        frameLayoutParams.height = rootHeight - heightDifference + statusBarHeight;
      } else {
        frameLayoutParams.height = rootHeight - heightDifference;
      }
    } else {
      frameLayoutParams.height = rootHeight;
    }
    mChildOfContent.requestLayout();
    // Saved after resizing, so the next pass with the same visible height stops at the early
    // return.
    this.usableHeightPrevious = usableHeightNow;
  }
}
