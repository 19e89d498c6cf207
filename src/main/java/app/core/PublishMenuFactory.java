/*
 * Builds the community publish pop-up window for a CommunityFragment. It creates three menu items,
 * each pairing an icon resource with a string resource: dynamic post, video and scan code. The
 * items go into an ArrayList that is handed to PublishPopWindow together with an ItemClickHandler
 * bound to the same fragment.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import android.content.Context;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.community.CommunityFragment;
import com.elvatra.qiankun.community.recommend.PublishPopWindow;

import java.util.ArrayList;

public final class PublishMenuFactory extends Lambda<PublishPopWindow> implements ValueSupplier3<PublishPopWindow> {
   final CommunityFragment fragment;

   @Override
   public PublishPopWindow invoke() {
      // requireContext throws IllegalStateException when the fragment is not attached, so invoke
      // must run while it is attached.
      Context context = this.fragment.requireContext();
      PopMenuItem[] items = new PopMenuItem[3];
      int iconRes = R.mipmap.ic_publish_dynamic;
      int textRes = R.string.community_publish_dynamic;
      // The array order becomes the list order given to the window: dynamic post, then video, then
      // scan.
      items[0] = new PopMenuItem(iconRes, textRes);
      iconRes = R.mipmap.ic_publish_video;
      textRes = R.string.community_publish_video;
      items[1] = new PopMenuItem(iconRes, textRes);
      iconRes = R.drawable.scancode_ic_scan;
      textRes = com.elvatra.qiankun.scancode.R.string.scancode_scan;
      items[2] = new PopMenuItem(iconRes, textRes);
      ArrayList list = CollectionsKt.arrayListOf(items);
      ItemClickHandler handler = new ItemClickHandler(this.fragment, 0);
      PublishPopWindow popWindow = new PublishPopWindow(context, list, handler);
      return popWindow;
   }

   public PublishMenuFactory(CommunityFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
