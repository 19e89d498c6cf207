package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import static org.junit.Assert.assertEquals;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.APDUReq;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.AuthDispatcher;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth.FlaggedAuthParam;
import com.huawei.core.base.utils.ByteUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Rules of the digital key SDK that a key's connection and its car's auth rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DigitalKeyRulesTest {
    /** A card-auth session answers the car's select while the auth type is not yet decided. */
    @Test
    public void selectIsAnsweredBeforeTheAuthTypeIsDecided() {
        List<Integer> results = new ArrayList<>();
        APDUReq select = APDUReq.parseData(ByteUtils.hexToByteArr("00A404000000"), 1, 1);
        AuthDispatcher.dispatchApdu(select, new FlaggedAuthParam("device", "key"), (command, message) -> results.add(command));
        assertEquals(List.of(0), results);
    }
}
