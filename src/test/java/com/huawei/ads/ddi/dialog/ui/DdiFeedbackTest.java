/*
 * Drives the parking pages' feedback dialog end to end for account 10001. The test grants the
 * dialog's permissions and opens the ADS tab. It finds the feedback word and climbs to its
 * DdiButton to tap it, waits for a showing DdiDialog, ticks the wheel kind, types a remark and
 * taps the submit component. It then polls the uploads recorded for 10001 until a successful one
 * holds an archive with a _feedbacktext file, and checks its busiType, remark and trigger scene.
 * Finally it waits for the dialog to close.
 */
package com.huawei.ads.ddi.dialog.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvatra.ads.qiankun.userservice.AdsUserServiceTest;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.ads.glrender.ShadowGLRenderLib;
import com.huawei.ads.uavp.uavpbase.widget.BaseButtonComponent;
import com.huawei.releaseadssdk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import standin.AdsCloud;

/** The parking pages' feedback button: its dialog sends the app's logs with what the user says of the problem. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGLRenderLib.class, qualifiers = "w411dp-h891dp")
public class DdiFeedbackTest {
    /**
     * Kept in a field so tearDown can close the tab this test opened.
     */
    private HomeActivity homeActivity;

    @After
    public void tearDown() {
        AdsUserServiceTest.closeAdsTab(homeActivity);
    }

    /**
     * The parking main page's feedback button: its dialog's kind of problem ticked and a remark typed, submitted; the
     * app's logs go up with the remark and the kind (the archive's feedbacktext and triggerscene files) as a success,
     * and the dialog closes.
     */
    @Test
    public void feedbackUploadsTheLogsWithTheRemark() {
        PhoneHost.setUp();
        // the user allowed the app the microphone and the phone's state (the dialog records a voice note)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
        homeActivity = AdsUserServiceTest.openAdsTab("10001");
        View feedback = shownWord(homeActivity.getWindow().getDecorView(), homeActivity.getString(R.string.ddi_feedback));
        // The word's text view is not what takes the tap. The loop climbs to the enclosing
        // DdiButton and assumes one exists above it.
        while (!(feedback instanceof DdiButton)) {
            feedback = (View) feedback.getParent();
        }
        PhoneHost.tap(feedback);
        AdsUserServiceTest.pump("the feedback dialog", () -> ShadowDialog.getLatestDialog() instanceof DdiDialog
                && ShadowDialog.getLatestDialog().isShowing());
        DdiDialog dialog = (DdiDialog) ShadowDialog.getLatestDialog();
        View page = dialog.getWindow().getDecorView();
        // Gives the dialog a second on the main looper to fill in its content before words are
        // looked up.
        AdsUserServiceTest.pumpFor(1000);
        // the kinds of problem read in the user's words
        List.of("泊车", "方向盘", "绕行").forEach(word -> shownWord(page, word));
        PhoneHost.tap(shownWord(page, homeActivity.getString(R.string.ddi_type_wheel)));
        AdsUserServiceTest.pumpFor(1000);
        EditText remark = AdsUserServiceTest.find(page, EditText.class);
        // Tapping first focuses the field as a user would, then the text is set directly.
        PhoneHost.tap(remark);
        remark.setText("倒车入库时方向盘抖动");
        AdsUserServiceTest.pumpFor(1000);
        View submit = shownWord(page, homeActivity.getString(R.string.ddi_dialog_btn_submit));
        // Same climb as above, this time to the component that handles the submit tap.
        while (!(submit instanceof BaseButtonComponent)) {
            submit = (View) submit.getParent();
        }
        PhoneHost.tap(submit);
        // Filled from inside the lambda, which cannot assign a local variable but can add to a map
        // it captures.
        Map<String, String> sent = new HashMap<>();
        AdsUserServiceTest.pump("the feedback's upload", () -> {
            for (Map<String, Object> upload : AdsCloud.ddiUploadsOf("10001")) {
                // The day's log upload from opening the tab also lands as a success. Only an
                // archive holding a _feedbacktext file counts as the feedback's upload.
                if ("success".equals(upload.get("status")) && upload.get("object") != null) {
                    Map<String, String> files = unzip((byte[]) upload.get("object"));
                    if (files.keySet().stream().anyMatch(name -> name.contains("_feedbacktext"))) {
                        // busiType goes into the same map as the file names; no file name here is
                        // expected to contain "_feedbacktext" under that key.
                        files.put("busiType", (String) upload.get("busiType"));
                        sent.putAll(files);
                        return true;
                    }
                }
            }
            return false;
        });
        assertEquals("ddi-application", sent.get("busiType"));
        // Exactly one file of this kind is expected, and its text is the typed remark.
        assertEquals(List.of("倒车入库时方向盘抖动"), texts(sent, "_feedbacktext"));
        assertEquals(List.of(homeActivity.getString(R.string.ddi_type_wheel)), texts(sent, "_triggerscene"));
        AdsUserServiceTest.pump("the dialog closed", () -> !dialog.isShowing());
    }

    private static List<String> texts(Map<String, String> files, String kind) {
        // Matches by substring in the entry name, so any prefix the archive gives its files is
        // ignored. The returned list is unmodifiable.
        return files.entrySet().stream().filter(file -> file.getKey().contains(kind)).map(Map.Entry::getValue).toList();
    }

    /** The archive's files (name to text). */
    private static Map<String, String> unzip(byte[] zip) {
        Map<String, String> files = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            // readAllBytes reads only the current entry, up to its end, before the next entry is
            // opened.
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                files.put(entry.getName(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // An unreadable archive fails the test instead of being passed over inside the polling
            // condition.
            throw new AssertionError(e);
        }
        return files;
    }

    /** The shown text view whose text is the word. */
    private static View shownWord(View root, String word) {
        View found = AdsUserServiceTest.find(root, TextView.class, word);
        if (found == null) {
            // The message names the missing word, so a failure shows which text the screen lacked.
            throw new AssertionError("no " + word + " shown");
        }
        return found;
    }
}
