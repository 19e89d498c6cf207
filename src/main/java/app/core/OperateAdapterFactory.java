/*
 * Builds an operate-list adapter as a no-argument Kotlin function; each invocation creates a new
 * adapter from the context and the view model obtained for the operate view.
 */
package app.core;

import android.content.Context;

import com.elvatra.qiankun.explore.spacelink.OperateListAdapter;
import com.elvatra.qiankun.explore.spacelink.widget.OperateView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OperateAdapterFactory extends Lambda implements Function0 {
  final Context context;
  final OperateView operateView;

  @Override
  public final OperateListAdapter invoke() {
    return new OperateListAdapter(this.context, OperateView.viewModelOf(this.operateView));
  }

  public OperateAdapterFactory(Context context, OperateView operateView) {
    super(0);
    this.context = context;
    this.operateView = operateView;
  }
}
