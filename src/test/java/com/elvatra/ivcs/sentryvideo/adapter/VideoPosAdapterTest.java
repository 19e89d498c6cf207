package com.elvatra.ivcs.sentryvideo.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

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
        adapter.setDataList(new ArrayList<>(List.of(new VideoPosInfo("前视", null))));
        VideoPosAdapter.VideoPosViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.view_mask).getVisibility());
    }
}
