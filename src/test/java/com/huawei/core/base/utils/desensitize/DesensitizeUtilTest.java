/*
 * Checks DesensitizeUtil's masking of strings and JSON across its modes. The mode is set through a
 * static setter, so the @Before method resets it to None before each test. The test then sets the
 * key black list, switches to Fuzzy and later to Remove, and checks the output after each change.
 */
package com.huawei.core.base.utils.desensitize;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DesensitizeUtilTest {
    /**
     * Without this reset, a mode left by an earlier test would change these results.
     */
    @Before
    public void resetMode() {
        DesensitizeUtil.setDesensitizeMode(DesensitizeUtil.DesensitizeMode.None);
    }

    /** Application turns on fuzzy masking with a key black list: logged values keep only their borders. */
    @Test
    public void fuzzyModeMasksBlackListedJsonValuesAndStrings() {
        // In None mode a value passes through unchanged.
        assertEquals("13812345678", DesensitizeUtil.desensitizeStr("13812345678"));
        DesensitizeUtil.initJsonKeyBlackList(Arrays.asList("phone", "token"));
        DesensitizeUtil.setDesensitizeMode(DesensitizeUtil.DesensitizeMode.Fuzzy);

        // Worked lengths: 11 characters keep the first and last 2, 12 keep 4 and 4, 3 keep 1 and
        // 1, and 2 keep only the first. In each case the hidden part becomes exactly four
        // asterisks.
        assertEquals("13****78", DesensitizeUtil.desensitizeStr("13812345678"));
        assertEquals("abcd****ijkl", DesensitizeUtil.desensitizeStr("abcdefghijkl"));
        assertEquals("a****c", DesensitizeUtil.desensitizeStr("abc"));
        assertEquals("a****", DesensitizeUtil.desensitizeStr("ab"));
        // Black-listed keys are masked at any depth, including inside nested objects and array
        // elements, while "name" is left as it is.
        assertEquals("{\"user\":{\"phone\":\"13****78\",\"name\":\"Li\"},\"list\":[{\"token\":\"a****c\"}]}",
            DesensitizeUtil.desensitizeJson(
                "{\"user\":{\"phone\":\"13812345678\",\"name\":\"Li\"},\"list\":[{\"token\":\"abc\"}]}"));
        // Input that does not parse as JSON comes back unchanged.
        assertEquals("not json {", DesensitizeUtil.desensitizeJson("not json {"));

        // Remove replaces the whole value with "***", whatever its length.
        DesensitizeUtil.setDesensitizeMode(DesensitizeUtil.DesensitizeMode.Remove);
        assertEquals("***", DesensitizeUtil.desensitizeStr("13812345678"));
    }
}
