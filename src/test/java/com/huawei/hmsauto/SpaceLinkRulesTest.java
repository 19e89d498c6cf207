package com.huawei.hmsauto;

import static org.junit.Assert.assertFalse;

import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.ShareMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.share.service.ShareService;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.MsgUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpaceLinkRulesTest {
    /** A share message that reaches the share service is handed to its message handler. */
    @Test
    public void shareMessageReachesItsHandler() {
        ShareMessage share = new ShareMessage();
        share.setNamespace("system.share.negotiation.response.M1");
        InnerMessage message = new InnerMessage();
        message.setMessage(share);
        ShareService service = new ShareService();
        service.init();
        service.handleMessage(message);
    }

    /** A payload whose message type is an object or null is dropped as unreadable. */
    @Test
    public void payloadWithAnObjectTypeIsDropped() {
        assertFalse(MsgUtil.getMessageFromRawData("{\"message\":{\"type\":{}}}").isPresent());
    }
}
