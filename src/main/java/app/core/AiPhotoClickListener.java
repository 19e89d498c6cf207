/*
 * Click handler for one photo in a grid. It turns every item in the adapter into an image URL and
 * opens a preview of the whole list, starting at the clicked position and hosted by the activity's
 * bind.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import android.view.View;

import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.mine.activities.AiPhotoActivity;
import com.elvatra.qiankun.mine.activities.AiPhotoActivity$imageAdapter$2$1;
import com.elvatra.qiankun.model.mine.resp.AiPhoto;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

    public final class AiPhotoClickListener extends Lambda implements Function1 {
        final AiPhotoActivity activity;
        final AiPhotoActivity$imageAdapter$2$1 imageAdapter;
        final int position;

        public AiPhotoClickListener(AiPhotoActivity aiPhotoActivity, AiPhotoActivity$imageAdapter$2$1 anonymousClass1, int i) {
            super(1);
            this.activity = aiPhotoActivity;
            this.imageAdapter = anonymousClass1;
            this.position = i;
        }

        public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            BaseSupportActivity bind = this.activity.getBind();
            Iterable items = this.imageAdapter.items;
            // collectionSizeOrDefault gives the item count when items is a Collection and 10
            // otherwise, so the list is usually sized exactly up front.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (AiPhoto photo : (Iterable<AiPhoto>) items) {
                String imageUrl = photo.getImageUrl();
                if (imageUrl == null) {
                    // A null URL becomes an empty entry rather than being skipped. This keeps list
                    // indices equal to adapter positions, so position still points at the clicked
                    // photo.
                    imageUrl = "";
                }
                arrayList.add(imageUrl);
            }
            AppHelper.openPreview(bind, arrayList, 0, this.position, false, null);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }
    }
