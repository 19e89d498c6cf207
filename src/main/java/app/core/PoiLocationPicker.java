/*
 * Click handler that opens the location selection screen from the post editor's host activity with
 * no preset location or city. A static handler turns the point of interest in the returned intent
 * into a Location, stores it on the pending post and shows its title in the editor's tvLocation
 * view.
 */
package app.core;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.elvatra.qiankun.common.activity.BaseActivity;
import com.elvatra.qiankun.community.databinding.CommunityPublishEditActivityBinding;
import com.elvatra.qiankun.community.location.SelectActivity;
import com.elvatra.qiankun.community.publish.EditActivity;
import com.elvatra.qiankun.model.community.post.Location;
import com.elvatra.qiankun.model.map.search.PoiItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PoiLocationPicker extends Lambda implements Function1 {
   final EditActivity editActivity;
   final CommunityPublishEditActivityBinding binding;

   public PoiLocationPicker(EditActivity activity, CommunityPublishEditActivityBinding binding) {
      super(1);
      this.editActivity = activity;
      this.binding = binding;
   }

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      BaseActivity hostActivity = this.editActivity.getHost();
      EditActivity activity = this.editActivity;
      CommunityPublishEditActivityBinding binding = this.binding;
      // The callback gets the editor and its binding so that the returned result can be applied to
      // them, and it goes to the host's launcher together with the intent.
      SwitchingCallback callback = new SwitchingCallback(1, activity, binding);
      Intrinsics.checkNotNullParameter(hostActivity, "activity");
      Intent intent = new Intent(hostActivity, SelectActivity.class);
      // The casts pick the Parcelable and String overloads of putExtra, so both extras are present
      // but null.
      intent.putExtra("location", (Parcelable) null);
      intent.putExtra("city", (String) null);
      hostActivity.launcher(intent, callback);
   }

   @Override
   public Object invoke(Object o) {
      invoke((View) o);
      return Unit.INSTANCE;
   }

   public static void onLocationResult(EditActivity activity, CommunityPublishEditActivityBinding binding, ActivityResult result) {
      handleLocationResult(activity, binding, result);
   }

   private static final void handleLocationResult(EditActivity editActivity, CommunityPublishEditActivityBinding binding,
         ActivityResult result) {
      Intrinsics.checkNotNullParameter(editActivity, "this$0");
      Intrinsics.checkNotNullParameter(binding, "$this_apply");
      Intrinsics.checkNotNullParameter(result, "result");
      Intent data = result.getData();
      int sdkInt = Build.VERSION.SDK_INT;
      PoiItem item = null;
      // API 33 and above reads the parcelable through IntentHelper.getDataParcelable, and older
      // versions use the untyped getParcelableExtra with key "data". A missing intent leaves item
      // null on both paths.
      if (sdkInt >= 33) {
         if (data != null) {
            item = (PoiItem) IntentHelper.getDataParcelable(data);
         }
      } else if (data != null) {
         item = (PoiItem) data.getParcelableExtra("data");
      }

      // With no item, for example when the screen returns without data, the post and the view are
      // left unchanged.
      if (item != null) {
         // Longitude is passed before latitude, so any change here must keep the Location
         // constructor's parameter order.
         Location location = new Location(item.getTitle(), item.getProvinceId(), item.getProvince(),
               item.getCityId(), item.getCity(), item.getSnippet(), Double.valueOf(item.getPoint().getLongitude()),
               Double.valueOf(item.getPoint().getLatitude()));
         editActivity.postReq.setLocation(location);
         binding.tvLocation.setText(location.getLocationTitle());
         binding.tvLocation.setSelected(true);
      }
   }
}
