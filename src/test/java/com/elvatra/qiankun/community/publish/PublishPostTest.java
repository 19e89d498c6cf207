package com.elvatra.qiankun.community.publish;

import static com.elvatra.qiankun.community.CommunityScreens.community;
import static com.elvatra.qiankun.community.CommunityScreens.home;
import static com.elvatra.qiankun.community.CommunityScreens.opened;
import static com.elvatra.qiankun.community.CommunityScreens.texts;
import static com.elvatra.qiankun.community.CommunityScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.edittext.SearchEditText;
import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.community.CommunityFragment;
import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityPublishEditActivityBinding;
import com.elvatra.qiankun.community.recommend.PublishPopWindow;
import com.elvatra.qiankun.media.AlbumActivity;
import com.elvatra.qiankun.search.AllFragment;
import com.elvatra.qiankun.search.SearchActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.google.gson.Gson;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/**
 * Publishing from the Community tab: the toolbar's add item, the publish pop-up's "dynamic" entry, the post editor
 * with a picture picked in the album (handed back as the album hands it), the picture uploaded to the content server,
 * the post published; then the search finds it.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishPostTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
    }

    @After
    public void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    @Test
    public void postWithPictureIsPublishedAndFound() throws IOException {
        HomeActivity home = home();
        EditActivity editor = openEditor(home);
        Intent album = shadowOf(editor).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        shadowOf(editor).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("data", picked()));
        // the picture goes up to the server's upload address; the publish button then works
        PhoneHost.await("upload", () -> !editor.getAdapter().items.isEmpty() && ((Image) editor.getAdapter().items.get(0)).isFinished());

        CommunityPublishEditActivityBinding binding = editor.getViewBinding();
        binding.editTitle.setText("海边日落");
        binding.editContent.setText("沿海公路，天气很好");
        View publish = binding.toolbar.getBinding().btnMenu;
        assertTrue(publish.isEnabled());
        publish.performClick();
        PhoneHost.await("published", editor::isFinishing);

        // the search finds the new post with its author
        assertTrue(community(home).getViewBinding().toolbar.getMenu()
                .performIdentifierAction(com.elvatra.qiankunapp.R.id.menu_search, 0));
        SearchActivity search = opened(home, SearchActivity.class);
        EditText edit = SearchEditText.bindingOf(search.getViewBinding().search).edit;
        edit.setText("海边日落");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        PhoneHost.await("search results", () -> allPage(search) != null
                && texts(allPage(search)).containsAll(java.util.Arrays.asList("海边日落", "乾崑车主")));
        search.getSearchViewModel().clear(search, 0, "");
        PhoneHost.await("history cleared", () -> true);
    }

    /** A title longer than 20 characters is cut at 20: the counter never passes 20/20; leaving asks to discard it. */
    @Test
    public void tooLongTitleIsCut() {
        EditActivity editor = openEditor(home());
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        CommunityPublishEditActivityBinding binding = editor.getViewBinding();
        binding.editTitle.setText("一二三四五六七八九十一二三四五六七八九十多余");
        PhoneHost.await("counter", () -> true);
        assertEquals(20, binding.editTitle.getText().length());
        assertEquals("20/20", binding.tvTitleLength.getText().toString());
        assertFalse("a post needs media", binding.toolbar.getBinding().btnMenu.isEnabled());

        // leaving with a title typed asks first (a dialog that only its buttons close); 确定 leaves
        binding.toolbar.getBinding().ivNavigation.performClick();
        // the editor's loading dialog may come and go after it: the question is the shown dialog that asks
        Dialog[] asked = new Dialog[1];
        PhoneHost.await("asked", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("确定放弃本次编辑的内容？")) {
                    asked[0] = dialog;
                }
            }
            return asked[0] != null;
        });
        View leave = withText(asked[0].getWindow().getDecorView(), "确定");
        assertTrue("确定 shown", leave != null && withText(asked[0].getWindow().getDecorView(), "取消") != null);
        leave.performClick();
        PhoneHost.await("left", editor::isFinishing);
    }

    private static EditActivity openEditor(HomeActivity home) {
        CommunityFragment community = community(home);
        assertTrue(community.getViewBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_add, 0));
        PhoneHost.await("pop-up", () -> true);
        PublishPopWindow pop = community.getPublishPop();
        assertTrue("publish pop-up", pop.isShowing());
        RecyclerView entries = pop.getContentView().findViewById(android.R.id.list);
        entries.measure(0, 0);
        entries.layout(0, 0, 1080, 1000);
        entries.findViewHolderForAdapterPosition(0).itemView.performClick();
        PhoneHost.await("editor", () -> !pop.isShowing());
        EditActivity editor = opened(home, EditActivity.class);
        PhoneHost.await("editor", () -> true);
        return editor;
    }

    /** The album's answer: the picked pictures as JSON, here one picture saved in the app's cache. */
    private static String picked() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sunset.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(255, 140, 0));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Image image = new Image(-1L, file.getName(), file.getPath(), file.length(), "image/png", 0L, 0, 64, 48,
                System.currentTimeMillis());
        return new Gson().toJson(Collections.singletonList(image));
    }

    private static View allPage(SearchActivity search) {
        for (androidx.fragment.app.Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllFragment) {
                return fragment.getView();
            }
        }
        return null;
    }
}
