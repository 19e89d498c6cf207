/*
 * Checks that AdsLogUtil, given only the application, writes an info line into a
 * DEBUG-adsLog-*.log file. The test polls the folder because the write happens on the logger's
 * thread.
 */
package com.huawei.ads.log;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdsLogFileTest {
    /** Logging set up with initLog alone writes the day's file under the app's own AdsRpaLog folder. */
    @Test
    public void initLogWithoutAPathWritesToTheDefaultFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdsLogUtil.initLog(app);

        AdsLogUtil.i("Parking", "slot 42 free");

        // The folder is looked for under the external files first. When getExternalFilesDir gives
        // null, as it can with no external storage, the test falls back to the internal files.
        File ext = app.getExternalFilesDir("/AdsRpaLog");
        File dir = ext != null ? ext : new File(app.getFilesDir().getPath() + "/AdsRpaLog");
        String text = "";
        for (int i = 0; i < 300 && !text.contains("slot 42 free"); i++) { // 15 s: the logger's thread writes the file
            Thread.sleep(50);
            File[] logs = dir.listFiles((d, name) -> name.startsWith("DEBUG-adsLog-") && name.endsWith(".log"));
            if (logs != null && logs.length > 0) {
                text = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
            }
        }
        // The folder goes into the failure message so a miss shows where the test looked. The tag
        // is expected back with a prefix joined by an underscore.
        assertTrue(dir + ": " + text, text.contains("[INFO]/[") && text.contains("HiAds_Parking:]slot 42 free"));
    }
}
