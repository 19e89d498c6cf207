package com.elvatra.qiankun.community.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.community.CommunityFragment;
import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityPublishEditActivityBinding;
import com.elvatra.qiankun.community.recommend.PublishPopWindow;
import com.elvatra.qiankun.media.AlbumActivity;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Publishing from the Community tab: the toolbar's add item, the publish pop-up's "dynamic" entry,
 * the post editor. The editor asks the album for media first; this machine has no gallery, so the
 * user comes back with none, and the publish button stays off while title and text are typed.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishPostTest {

    @Test
    public void addOpensEditorThatWaitsForMedia() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().saveLoginData("access", "refresh", "account");
        try {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                    .putExtra("data", (Uri) null);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
            idle();
            CommunityFragment community = (CommunityFragment) home.getSupportFragmentManager()
                    .findFragmentByTag(Tab.COMMUNITY.getTag());
            assertTrue(community.getViewBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_add, 0));
            idle();
            PublishPopWindow pop = community.getPublishPop();
            assertTrue("publish pop-up", pop.isShowing());
            RecyclerView entries = pop.getContentView().findViewById(android.R.id.list);
            entries.measure(0, 0);
            entries.layout(0, 0, 1080, 1000);
            assertEquals("dynamic, video, scan", 3, entries.getChildCount());
            entries.findViewHolderForAdapterPosition(0).itemView.performClick();
            idle();
            assertFalse(pop.isShowing());

            Intent open = shadowOf(home).getNextStartedActivity();
            assertEquals(EditActivity.class.getName(), open.getComponent().getClassName());
            EditActivity editor = Robolectric.buildActivity(EditActivity.class, open).setup().get();
            idle();
            Intent album = shadowOf(editor).getNextStartedActivity();
            assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
            assertEquals(9, album.getIntExtra("size", 0));
            // no gallery here: the user leaves the album without a pick
            shadowOf(editor).receiveResult(album, Activity.RESULT_CANCELED, null);
            idle();

            CommunityPublishEditActivityBinding binding = editor.getViewBinding();
            binding.editTitle.setText("周末自驾");
            binding.editContent.setText("沿海公路，天气很好");
            assertEquals("4/20", binding.tvTitleLength.getText().toString());
            assertEquals("9/1000", binding.tvContentLength.getText().toString());
            assertEquals("周末自驾", editor.postReq.getPostTitle());
            View publish = binding.toolbar.getBinding().btnMenu;
            assertFalse("a post needs media", publish.isEnabled());
            publish.performClick();
            idle();
            assertTrue(editor.getAdapter().items.isEmpty());
            assertFalse(editor.isFinishing());
            // the grid holds only its add cell, which opens the album again
            assertEquals(1, editor.getAdapter().getItemCount());
        } finally {
            UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
