/*
 * Binds VideoPosAdapter rows by hand: each test makes a holder with onCreateViewHolder under a
 * bare FrameLayout and calls onBindViewHolder directly, with no RecyclerView, then reads the row's
 * views. Binding the same holder again at another position copies how a RecyclerView reuses a row.
 */
package com.elvatra.ivcs.sentryvideo.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elvatra.ivcs.sentryvideo.adapter.model.VideoPosInfo;
import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoPosAdapterTest {
    /** A camera's item made with only its name and file (no emergency type) is bound with no mask over it. */
    @Test
    public void itemWithoutEmergencyTypeIsBoundUnmasked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPosAdapter adapter = new VideoPosAdapter(activity, false);
        // The list is wrapped in an ArrayList so the adapter receives a mutable list; the
        // two-argument constructor gives only a name and a file, and here the file is null.
        adapter.setDataList(new ArrayList<>(List.of(new VideoPosInfo("前视", null))));
        VideoPosAdapter.VideoPosViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.view_mask).getVisibility());
    }

    /** A row shown again for a camera with no video file keeps neither the earlier camera's tap nor its picture. */
    @Test
    public void reusedRowWithoutVideoLeavesEarlierCamera() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPosAdapter adapter = new VideoPosAdapter(activity, false);
        // Position 0 has a file and position 1 has none, so binding the one holder first at 0 and
        // then at 1 shows what a file-less camera keeps from the row's earlier use.
        adapter.setDataList(new ArrayList<>(List.of(new VideoPosInfo("前视", "/sdcard/front.mp4"), new VideoPosInfo("后视", null))));
        adapter.setItemClickable(true);
        List<VideoPosInfo> tapped = new ArrayList<>();
        // Each delivered tap appends its item, so a list that is still empty later proves the
        // listener was never called.
        adapter.setOnItemClickListener(tapped::add);
        VideoPosAdapter.VideoPosViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        // Gives the holder a 16 by 9 bitmap, as if position 0's thumbnail had loaded.
        VideoPosAdapter.setThumbnail(holder, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        adapter.onBindViewHolder(holder, 1);
        holder.itemView.findViewById(R.id.layout_container).performClick();
        assertEquals(List.of(), tapped);
        assertNull(((ImageView) holder.itemView.findViewById(R.id.img_thumb)).getDrawable());
    }
}
