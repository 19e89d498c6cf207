/*
 * Walks the publish flow end to end: openEditor taps the Community toolbar's add item and the
 * pop-up's first entry, the editor starts the album, and pickInAlbum runs that album against
 * PhoneMedia, a media-store provider holding one generated PNG, to get the picked picture back.
 * The editor then uploads it, takes a title, text and a place chosen from a picker fed one
 * location fix, and publishes; the search's All tab must then list the post and the post's page
 * must carry the place. The second test checks the title's 20-character cut and the question asked
 * on leaving. PhoneMedia.picture is static state that pickInAlbum sets before the album reads it.
 */
package com.elvatra.qiankun.community.publish;

import static com.elvatra.qiankun.community.CommunityScreens.community;
import static com.elvatra.qiankun.community.CommunityScreens.home;
import static com.elvatra.qiankun.community.CommunityScreens.opened;
import static com.elvatra.qiankun.community.CommunityScreens.tap;
import static com.elvatra.qiankun.community.CommunityScreens.tapMenu;
import static com.elvatra.qiankun.community.CommunityScreens.texts;
import static com.elvatra.qiankun.community.CommunityScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.elvatra.qiankun.base.widget.edittext.SearchEditText;
import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.community.CommunityFragment;
import com.elvatra.qiankun.community.CommunityScreens;
import com.elvatra.qiankun.community.R;
import com.elvatra.qiankun.community.databinding.CommunityPublishEditActivityBinding;
import com.elvatra.qiankun.community.location.SelectActivity;
import com.elvatra.qiankun.community.recommend.PublishPopWindow;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.media.AlbumActivity;
import com.elvatra.qiankun.media.AlbumPopWindow;
import com.elvatra.qiankun.model.map.location.LocationChangeForwarder;
import com.elvatra.qiankun.search.AllFragment;
import com.elvatra.qiankun.search.SearchActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Publishing from the Community tab: the toolbar's add item, the publish pop-up's "dynamic" entry, the post editor
 * with a picture picked on the album screen (the phone's media store), the picture uploaded to the content server,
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
        // The editor starts the album as soon as it opens; that intent is run in a real
        // AlbumActivity by pickInAlbum, and the album's answer is handed back as if the album had
        // returned it.
        Intent album = shadowOf(editor).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        shadowOf(editor).receiveResult(album, Activity.RESULT_OK, pickInAlbum(album));
        // the picture goes up to the server's upload address; the publish button then works
        PhoneHost.await("upload", () -> !editor.getAdapter().items.isEmpty() && ((Image) editor.getAdapter().items.get(0)).isFinished());

        CommunityPublishEditActivityBinding binding = editor.getViewBinding();
        binding.editTitle.setText("海边日落");
        binding.editContent.setText("沿海公路，天气很好");
        // the place: 添加位置 (laid out) opens the place picker, which lists the places near the phone's location fix
        assertTrue("添加位置".contentEquals(((android.widget.TextView) binding.tvLocation.findViewById(android.R.id.text1)).getHint())
                && binding.tvLocation.getWidth() > 0);
        tap(binding.tvLocation); // at a user's pace: the editor's controls drop a double tap
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        SelectActivity places = opened(home, SelectActivity.class);
        // One GPS fix at 22.5431 N, 114.0579 E goes straight to the forwarder, and the picker's
        // entry for it is expected to read 北纬 22.5431 东经 114.0579, built from these same two
        // numbers.
        AMapLocation fix = new AMapLocation(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5431);
        fix.setLongitude(114.0579);
        new LocationChangeForwarder().onLocationChanged(fix); // the map SDK's fix (its servers are absent here)
        String place = "北纬 22.5431 东经 114.0579";
        PhoneHost.await("places", () -> withText(places.getWindow().getDecorView(), place) != null);
        tap(() -> (View) withText(places.getWindow().getDecorView(), place).getParent());
        // Choosing a place finishes the picker; its result then reaches the editor by hand, paired
        // with the picker's own start intent as the framework would pair them.
        PhoneHost.await("chosen", places::isFinishing);
        shadowOf(editor).receiveResult(places.getIntent(), Activity.RESULT_OK, shadowOf(places).getResultIntent());
        PhoneHost.await("place shown", () -> texts(binding.tvLocation).contains(place));
        View publish = binding.toolbar.getBinding().btnMenu;
        assertTrue(publish.isEnabled());
        tap(publish);
        // A successful publish finishes the editor.
        PhoneHost.await("published", editor::isFinishing);

        // the search finds the new post with its author
        tapMenu(home, com.elvatra.qiankunapp.R.id.menu_search);
        SearchActivity search = opened(home, SearchActivity.class);
        // Types into the search box's inner EditText; IME_ACTION_SEARCH runs the query as the
        // keyboard's search key would.
        EditText edit = SearchEditText.bindingOf(search.getViewBinding().search).edit;
        tap(edit);
        edit.setText("海边日落");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // allPage is null until the All fragment is attached, so it is checked before its texts;
        // 乾崑车主 is the author the result must show.
        PhoneHost.await("search results", () -> allPage(search) != null
                && texts(allPage(search)).containsAll(java.util.Arrays.asList("海边日落", "乾崑车主")));
        // the post's page shows the place
        tap(() -> CommunityScreens.rowWith(allPage(search), "海边日落"));
        Intent page = opened(search, WebActivity.class).getIntent();
        // The post page's address, taken from the WebActivity's intent, is fetched directly, and
        // its HTML must contain the place text.
        try (java.io.InputStream in = new java.net.URL(page.getStringExtra("url")).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains(place));
        }
        // Clears the search history this query left behind.
        search.getSearchViewModel().clear(search, 0, "");
        PhoneHost.await("history cleared", () -> true);
    }

    /** A title longer than 20 characters is cut at 20: the counter never passes 20/20; leaving asks to discard it. */
    @Test
    public void tooLongTitleIsCut() {
        EditActivity editor = openEditor(home());
        // The album is answered with RESULT_CANCELED and no data, so the editor stays without
        // media.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        CommunityPublishEditActivityBinding binding = editor.getViewBinding();
        // the grid's add cell (its mark seen) opens the album again
        View add = binding.gridView.findViewHolderForAdapterPosition(0).itemView;
        PhoneHost.seen(add.findViewById(android.R.id.icon));
        tap(add);
        assertEquals(AlbumActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // 22 characters are typed (ten, ten, then two more); the field keeps the first 20, so the
        // counter reads 20/20.
        binding.editTitle.setText("一二三四五六七八九十一二三四五六七八九十多余");
        PhoneHost.await("counter", () -> true);
        assertEquals(20, binding.editTitle.getText().length());
        assertEquals("20/20", binding.tvTitleLength.getText().toString());
        // Without media the publish button stays disabled even with a title set.
        assertFalse("a post needs media", binding.toolbar.getBinding().btnMenu.isEnabled());

        // leaving with a title typed asks first (a dialog that only its buttons close); 确定 leaves
        tap(binding.toolbar.getBinding().ivNavigation); // at a user's pace: the pop-up's tap was the last
        PhoneHost.await("asked", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog must offer both 确定 and 取消; tapping 确定 finishes the editor.
        View leave = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue("确定 shown", leave != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消") != null);
        tap(leave);
        PhoneHost.await("left", editor::isFinishing);
    }

    /**
     * Taps the Community toolbar's add item, checks that the fragment's publish pop-up shows, and
     * taps entry 0 of its list, the dynamic entry; once the pop-up has closed, the editor started
     * from home is returned with its album request still pending.
     */
    private static EditActivity openEditor(HomeActivity home) {
        CommunityFragment community = community(home);
        tapMenu(home, R.id.menu_add);
        PhoneHost.await("pop-up", () -> true);
        PublishPopWindow pop = community.getPublishPop();
        assertTrue("publish pop-up", pop.isShowing());
        RecyclerView entries = pop.getContentView().findViewById(android.R.id.list);
        tap(entries.findViewHolderForAdapterPosition(0).itemView);
        PhoneHost.await("editor", () -> !pop.isShowing());
        EditActivity editor = opened(home, EditActivity.class);
        PhoneHost.await("editor", () -> true);
        return editor;
    }

    /**
     * The album screen on the phone's media store (one picture): reading pictures granted in the host's permission
     * request as a user grants it, the picture ticked, the done button (完成 (1/n)) tapped; the album's answer.
     */
    private static Intent pickInAlbum(Intent start) throws IOException {
        // A 64×48 orange PNG is written to the public DCIM folder; PhoneMedia reports the same
        // size and the DCIM bucket, so the album files it under DCIM.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        PhoneMedia.picture = new File(dir, "sunset.png");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(255, 140, 0));
        try (FileOutputStream out = new FileOutputStream(PhoneMedia.picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registered under MediaStore.AUTHORITY, PhoneMedia answers the album's media queries;
        // picture is set above, before any query reads it.
        Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, start).setup().get();
        // The album may start other activities before asking for permissions, so those are skipped
        // until the permission request comes.
        Intent ask = shadowOf(album).getNextStartedActivity();
        while (ask != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(ask.getAction())) {
            ask = shadowOf(album).getNextStartedActivity();
        }
        String[] names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, names[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        // The request is answered as granted: the results array holds names.length zeros, and zero
        // is PackageManager.PERMISSION_GRANTED.
        shadowOf(album).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
        RecyclerView grid = album.getViewBinding().gridView;
        // Position 0 of the album grid is the camera cell, so position 1 is the first picture.
        PhoneHost.await("album", () -> grid.findViewHolderForAdapterPosition(1) != null);
        PhoneHost.seen(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(android.R.id.icon)); // take a picture
        // the folder's word (最近项目 once loaded) lists the folders the pictures lie in; the picture's folder shows its pictures
        PhoneHost.seen(album.getViewBinding().toolbar.getBinding().tvExpand.getBinding().text1);
        tap(album.getViewBinding().toolbar.getBinding().tvExpand);
        // The lazy value is the folder pop-up that the tap on the folder's word opened.
        AlbumPopWindow folders = (AlbumPopWindow) album.cropContractLazy.getValue();
        tap(() -> CommunityScreens.rowWith(folders.getContentView(), "DCIM"));
        // Choosing DCIM closes the pop-up and puts DCIM in the album's texts, with the one picture
        // back at position 1.
        PhoneHost.await("the folder's pictures", () -> !folders.isShowing() && grid.findViewHolderForAdapterPosition(1) != null
                && texts(album).contains("DCIM"));
        View tick = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(android.R.id.text1);
        // The tick must be shown, have width and be shorter than the grid, so the tap lands on a
        // laid-out view.
        assertTrue("tick laid out", tick.isShown() && tick.getWidth() > 0 && grid.getHeight() > tick.getHeight());
        tap(tick); // at a user's pace: the grid's taps drop a double tap
        PhoneHost.await("ticked", () -> album.getViewBinding().btnSubmit.isEnabled());
        // Only the picked count, 1, is checked; the number after the slash is not.
        assertTrue(album.getViewBinding().btnSubmit.getText().toString().startsWith("完成 (1/"));
        tap(album.getViewBinding().btnSubmit);
        PhoneHost.await("picked", album::isFinishing);
        return shadowOf(album).getResultIntent();
    }

    /** The phone's media store (the host's MediaStore provider), holding one picture. */
    public static class PhoneMedia extends ContentProvider {
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            Map<String, Object> columns = new HashMap<>();
            columns.put("_id", 1L);
            columns.put("_display_name", picture.getName());
            columns.put("_data", picture.getPath());
            columns.put("_size", picture.length());
            columns.put("mime_type", "image/png");
            columns.put("width", 64);
            columns.put("height", 48);
            // lastModified is in milliseconds and these columns hold seconds, so the value is
            // divided by 1000: 5123 ms becomes 5.
            columns.put("date_added", picture.lastModified() / 1000);
            columns.put("date_modified", picture.lastModified() / 1000);
            columns.put("bucket_display_name", "DCIM");
            MatrixCursor cursor = new MatrixCursor(projection);
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : projection) {
                row.add(columns.get(column));
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every uri opens the same picture, read-only.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert gives no uri, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Returns the view of the first AllFragment among the search's fragments, or null while none
     * is attached.
     */
    private static View allPage(SearchActivity search) {
        for (androidx.fragment.app.Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllFragment) {
                return fragment.getView();
            }
        }
        return null;
    }
}
