/*
 * Checks that a log call made through the SDK's logging helper ends up in a file. The context
 * holder and the log folder are set up first, then one info line is logged. The test then polls
 * the folder until a matching file holds the message, since the logger writes from its own thread.
 */
package com.huawei.ads.embed;

import static org.junit.Assert.assertNotNull;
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
public class SdkFileLogTest {
    /** The SDK's log calls land, one entry a line, in the hourly file under the path UAvp gives FileLogger. */
    @Test
    public void sdkLogLinesAreWrittenToTheHourlyFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "uavp_log");
        AppContextHolder.init(app);
        // FileLogger is given its folder before the log call, so the line has somewhere to go.
        FileLogger.init(dir.getPath());

        // The arguments are joined without separators, and the test expects the embedded newline
        // to come out as a space, which gives "slot 42 free".
        LogUtil2.info("Parking", "slot ", 42, "\nfree");

        String text = "";
        for (int i = 0; i < 300 && !text.contains("slot 42 free"); i++) { // 15 s: the logger's thread writes the file
            Thread.sleep(50);
            // Any Log_*.txt file counts, and the first one listed is read whole on each pass.
            File[] logs = dir.listFiles((d, name) -> name.startsWith("Log_") && name.endsWith(".txt"));
            if (logs != null && logs.length > 0) {
                text = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
            }
        }
        assertNotNull(dir.listFiles());
        // Only the bracket after the tag and the one before the message are checked, so their
        // contents are left open.
        assertTrue(text, text.contains(" I/Parking: [") && text.contains("]slot 42 free"));
    }
}
