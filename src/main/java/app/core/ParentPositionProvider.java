/*
 * Supplies the parent position stored in the fragment's arguments under arg_parent_position.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.os.BaseBundle;

import com.elvatra.qiankun.community.friends.ChildFragment;

public final class ParentPositionProvider extends Lambda implements ValueSupplier3 {
   final ChildFragment<?> fragment;

   public ParentPositionProvider(ChildFragment<?> fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Integer invoke() {
      BaseBundle arguments = this.fragment.getArguments();
      // Yields 0 when the fragment has no arguments, and Bundle.getInt also gives 0 when the key
      // is absent.
      return arguments != null ? arguments.getInt("arg_parent_position") : 0;
   }
}
