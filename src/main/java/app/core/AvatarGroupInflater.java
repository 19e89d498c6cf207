/*
 * A zero-argument lambda that inflates the avatar group layout into the given AvatarGroup and
 * returns a binding over that group.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.AvatarGroupLayoutBinding;
import com.elvatra.qiankun.base.widget.header.AvatarGroup;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarGroupInflater extends Lambda implements ValueSupplier3 {
   final Context context;
   final AvatarGroup group;

   public AvatarGroupInflater(Context context, AvatarGroup group) {
      super(0);
      this.context = context;
      this.group = group;
   }

   @Override
   public final AvatarGroupLayoutBinding invoke() {
      // attachToRoot is true, so the inflated views become children of group, and bind must then
      // be given group itself rather than a detached view.
      LayoutInflater.from(this.context).inflate(R.layout.avatar_group_layout, this.group, true);
      AvatarGroupLayoutBinding binding = AvatarGroupLayoutBinding.bind(this.group);
      // Throws if bind returned null, so callers always receive a non-null binding.
      Intrinsics.checkNotNullExpressionValue(binding, "bind(this)");
      return binding;
   }
}
