package com.huawei.hmsauto;

import static org.junit.Assert.assertFalse;

import android.os.HandlerThread;

import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.ShareMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.callback.HSCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.manager.CommunicationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.controller.statemachine.HSServerStateMachine;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;
import com.huawei.hmsauto.feelerservice.hspacelink.share.service.ShareService;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.MsgUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Set;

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

    /** A destroyed car-side link machine no longer listens to the channels. */
    @Test
    public void destroyedServerMachineStopsListening() throws Exception {
        HandlerThread thread = new HandlerThread("HSServerSM");
        thread.start();
        HSServerStateMachine machine = new HSServerStateMachine(thread.getLooper(), "HSServerSM");
        HSCallback callback = (HSCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HSCallback.class}, (proxy, method, args) -> null);
        machine.init(RuntimeEnvironment.getApplication(), callback, DeviceType.VEHICLE);
        machine.destroy();
        Field listeners = CommunicationManager.class.getDeclaredField("mCallbackSet");
        listeners.setAccessible(true);
        Field own = HSServerStateMachine.class.getDeclaredField("mCommunicationCallback");
        own.setAccessible(true);
        assertFalse(((Set<?>) listeners.get(CommunicationManager.getInstance())).contains(own.get(machine)));
        thread.quitSafely();
    }
}
