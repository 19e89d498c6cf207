/*
 * Supplies the SpaceLink view model by looking it up through SpaceLinkApi's shared API object. One
 * shared INSTANCE serves all callers.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkApi;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel;

public final class SpaceLinkViewModelProvider4 extends Lambda implements ValueSupplier3 {
  public static final SpaceLinkViewModelProvider4 INSTANCE = new SpaceLinkViewModelProvider4();

  @Override
  public final SpaceLinkViewModel invoke() {
    // The lookup runs again on every invoke; nothing is cached here.
    return SpaceLinkApi.INSTANCE.getApi().getViewModel();
  }

  public SpaceLinkViewModelProvider4() {
    super(0);
  }
}
