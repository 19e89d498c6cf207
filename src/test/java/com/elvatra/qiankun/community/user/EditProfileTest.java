/*
 * Drives the signed-in user's profile editing through the real screens under Robolectric, on a
 * fixed phone-sized screen. The first test goes home, then community search, then the own profile,
 * then the info screen, then the nickname, signature and avatar editors. It then reads the account
 * back from the server and searches again by the new name. The second test starts the nickname
 * editor directly to check its input limits. Every test relies on setUp signing in account 10001
 * first and on signOut clearing that login afterwards.
 */
package com.elvatra.qiankun.community.user;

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
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.edittext.SearchEditText;
import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.community.databinding.CommunityEditTextActivityBinding;
import com.elvatra.qiankun.media.AlbumActivity;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.AccountBaseInfo;
import com.elvatra.qiankun.model.account.AccountInfoType;
import com.elvatra.qiankun.model.base.Callback;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The signed-in user's own profile (found by the search), its edit entry: a new nickname typed in the nickname
 * editor, a new signature, a new avatar picked in the album; the account server keeps them and the profile screen shows
 * the nickname, and the community's user search finds him by it.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class EditProfileTest {

    @Before
    public void setUp() {
        // Sets up the host app before signing in; the server query near the end reads back this
        // same account id.
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
    }

    @After
    public void signOut() {
        // Clears the stored login so the next test's sign-in starts with no session.
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    @Test
    public void nicknameAndAvatarChanged() throws IOException {
        HomeActivity home = home();
        // performIdentifierAction returns true only if the menu item was handled, so the assertion
        // proves the search screen was actually requested.
        assertTrue(community(home).getViewBinding().toolbar.getMenu()
                .performIdentifierAction(com.elvatra.qiankunapp.R.id.menu_search, 0));
        SearchActivity search = opened(home, SearchActivity.class);
        EditText query = SearchEditText.bindingOf(search.getViewBinding().search).edit;
        query.setText("乾崑车主");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // allPage is null until the All results fragment exists and has a view, so the await
        // checks that first before looking for the nickname row.
        PhoneHost.await("own user found", () -> allPage(search) != null && withText(allPage(search), "乾崑车主") != null);
        View row = withText(allPage(search), "乾崑车主");
        // Climbs from the matched text view to the RecyclerView's direct child, the list item
        // itself, so the tap reaches the item's own click handling rather than an inner label.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        PhoneHost.pace();
        PhoneHost.tap(row);
        UserDetailsActivity profile = opened(search, UserDetailsActivity.class);
        search.getSearchViewModel().clear(search, 0, "");

        // the own profile's edit entry, the nickname row, the editor
        PhoneHost.pace();
        PhoneHost.tap(profile.getViewBinding().toolbar.getBinding().ivMenu);
        UserInfoActivity info = opened(profile, UserInfoActivity.class);
        // Waits until the info screen shows the current nickname, so its rows are bound before any
        // of them is tapped.
        PhoneHost.await("own info", () -> texts(info).contains("乾崑车主"));
        PhoneHost.seen(info.getViewBinding().toolbar.getBinding().title); // 个人资料, under it the rows
        PhoneHost.pace();
        PhoneHost.tap(info.getViewBinding().llNickname);
        // peekNextStartedActivity leaves the started intent in place, so opened can still take it
        // on the next line.
        PhoneHost.await("editor", () -> shadowOf(info).peekNextStartedActivity() != null);
        EditTextActivity editor = opened(info, EditTextActivity.class);
        CommunityEditTextActivityBinding edit = editor.getViewBinding();
        // The editor is seeded with the current nickname, which is why its save starts disabled in
        // the second test.
        assertEquals("乾崑车主", edit.editNickname.getText().toString());
        PhoneHost.seen(edit.toolbar.getBinding().title);
        assertEquals("修改昵称", edit.toolbar.getBinding().title.getText().toString());
        edit.editNickname.setText("海边的乾崑");
        PhoneHost.pace();
        PhoneHost.tap(edit.toolbar.getBinding().btnMenu);
        // Waits for the editor to finish before tapping the next row; the same info screen is
        // reused for the signature and the avatar.
        PhoneHost.await("nickname saved", editor::isFinishing);

        // the signature row, its editor
        PhoneHost.pace();
        PhoneHost.tap(info.getViewBinding().llSignature);
        PhoneHost.await("signature editor", () -> shadowOf(info).peekNextStartedActivity() != null);
        EditTextActivity signature = opened(info, EditTextActivity.class);
        signature.getViewBinding().editSignature.setText("海边看日出");
        PhoneHost.pace();
        PhoneHost.tap(signature.getViewBinding().toolbar.getBinding().btnMenu);
        PhoneHost.await("signature saved", signature::isFinishing);

        // the avatar: the album's picked picture goes up to the account server
        PhoneHost.pace();
        PhoneHost.tap(info.getViewBinding().userPortrait);
        EditPortraitActivity portrait = opened(info, EditPortraitActivity.class);
        PhoneHost.pace();
        PhoneHost.tap(portrait.getViewBinding().llPicture);
        Intent album = shadowOf(portrait).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        // Hands the portrait screen an OK result from the album, as its activity result, with the
        // JSON list from picked under the "data" extra.
        shadowOf(portrait).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("data", picked()));
        PhoneHost.await("avatar saved", portrait::isFinishing);

        // the server's profile holds both; back on the info screen the new nickname shows
        AtomicReference<AccountBaseInfo> base = new AtomicReference<>();
        // The query answers asynchronously; the AtomicReference carries the result from the
        // callback to the await, and a failure leaves it null so the await below never succeeds.
        AccountApi.INSTANCE.queryAccountBaseInfo("10001", new Callback<AccountBaseInfo>() {
            @Override
            public void onSuccess(AccountBaseInfo data) {
                base.set(data);
            }

            @Override
            public void onFailure(String resultCode, String message) {
            }
        });
        PhoneHost.await("profile", () -> base.get() != null);
        assertEquals("海边的乾崑", base.get().getNickname());
        assertEquals("海边看日出", base.get().getSignature());
        // The URL itself is the assertion message, so a mismatch prints the value the server
        // stored.
        assertTrue(base.get().getAvatarUrl(), base.get().getAvatarUrl().startsWith("http://localhost:8443/viam-files/avatars/"));
        // The info screen has to pick up the saved nickname on its own; the test never reopens it.
        PhoneHost.await("info shows the nickname", () -> texts(info).contains("海边的乾崑"));

        // the community knows the saved name: its user search finds him by it
        query.setText("海边的乾崑");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        PhoneHost.await("found by the saved name", () -> allPage(search) != null && withText(allPage(search), "海边的乾崑") != null);
    }

    /** The nickname editor: a blank nickname can't be saved, a long one is cut at 15 with a word why. */
    @Test
    public void nicknameBlankOrTooLong() {
        // Opens the editor directly with the nickname type's ordinal and the current nickname,
        // with no navigation from the profile.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditTextActivity.class)
                .putExtra("type", AccountInfoType.nickname.ordinal()).putExtra("data", "乾崑车主");
        EditTextActivity editor = Robolectric.buildActivity(EditTextActivity.class, start).setup().get();
        CommunityEditTextActivityBinding edit = editor.getViewBinding();
        View save = edit.toolbar.getBinding().btnMenu;
        // Save stays disabled while the text still equals the starting nickname, and again for
        // whitespace only.
        assertFalse("unchanged", save.isEnabled());
        edit.editNickname.setText("   ");
        assertFalse("blank", save.isEnabled());
        // Seventeen characters are typed; the field keeps 15, the counter reads 15/15, a toast
        // gives the limit, and save becomes enabled.
        edit.editNickname.setText("一二三四五六七八九十一二三四五六七");
        assertEquals(15, edit.editNickname.getText().length());
        assertEquals("15/15", edit.tvLengthNickname.getText().toString());
        assertEquals("昵称最多输入15个字", ShadowToast.getTextOfLatestToast());
        assertTrue(save.isEnabled());
    }

    /** The album's answer: the picked picture as JSON, one picture saved in the app's cache. */
    private static String picked() throws IOException {
        // Writes a solid 48 by 48 PNG into the app cache; file.length is read after the stream
        // closes, so it gives the finished size.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0, 120, 215));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Image image = new Image(-1L, file.getName(), file.getPath(), file.length(), "image/png", 0L, 0, 48, 48,
                System.currentTimeMillis());
        // A one-element JSON list, the shape the portrait screen receives from the album as its
        // result.
        return new Gson().toJson(Collections.singletonList(image));
    }

    /**
     * Returns the view of the first AllFragment attached to the search screen, or null if none is
     * attached yet.
     */
    private static View allPage(SearchActivity search) {
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllFragment) {
                return fragment.getView();
            }
        }
        return null;
    }
}
