/*
 * Covers four separate SpaceLink rules. The share test passes when ShareService handles a
 * negotiation-response message without throwing. The payload test checks that MsgUtil yields an
 * empty Optional for an unreadable type. The state-machine test inits and destroys
 * HSServerStateMachine on its own HandlerThread and then reads CommunicationManager's listener set
 * by reflection. The notification test drives FileReceiveService and compares the parcel sizes of
 * notification 101.
 */
package com.huawei.hmsauto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Parcel;

import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.ShareMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.callback.HSCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.manager.CommunicationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.controller.statemachine.HSServerStateMachine;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;
import com.huawei.hmsauto.feelerservice.hspacelink.share.service.ShareService;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.MsgUtil;
import com.huawei.hmsauto.spacelink.kit.service.notification.FileReceiveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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
        // This test has no assertion: it fails only if handleMessage throws.
        ShareMessage share = new ShareMessage();
        share.setNamespace("system.share.negotiation.response.M1");
        InnerMessage message = new InnerMessage();
        message.setMessage(share);
        ShareService service = new ShareService();
        // init() is called before handleMessage, the same order in which the service is used.
        service.init();
        service.handleMessage(message);
    }

    /** A payload whose message type is an object or null is dropped as unreadable. */
    @Test
    public void payloadWithAnObjectTypeIsDropped() {
        // A type given as an object ({}) must give an empty Optional rather than throw.
        assertFalse(MsgUtil.getMessageFromRawData("{\"message\":{\"type\":{}}}").isPresent());
    }

    /** A destroyed car-side link machine no longer listens to the channels. */
    @Test
    public void destroyedServerMachineStopsListening() throws Exception {
        // The machine needs a looper of its own, so a started HandlerThread supplies it;
        // quitSafely ends the thread at the close of the test.
        HandlerThread thread = new HandlerThread("HSServerSM");
        thread.start();
        HSServerStateMachine machine = new HSServerStateMachine(thread.getLooper(), "HSServerSM");
        // The dynamic proxy answers every HSCallback call with null, so the machine can call back
        // without any effect.
        HSCallback callback = (HSCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HSCallback.class}, (proxy, method, args) -> null);
        machine.init(RuntimeEnvironment.getApplication(), callback, DeviceType.VEHICLE);
        machine.destroy();
        // Both fields are private and are read by reflection: the singleton manager's callback set
        // and the machine's own callback. After destroy, the set must no longer hold that
        // callback.
        Field listeners = CommunicationManager.class.getDeclaredField("mCallbackSet");
        listeners.setAccessible(true);
        Field own = HSServerStateMachine.class.getDeclaredField("mCommunicationCallback");
        own.setAccessible(true);
        assertFalse(((Set<?>) listeners.get(CommunicationManager.getInstance())).contains(own.get(machine)));
        // quitSafely lets already-due messages run before the looper stops.
        thread.quitSafely();
    }

    /** The file-receiving notification stays the same size however often its progress is shown. */
    @Test
    public void receiveNotificationDoesNotGrowWithUpdates() {
        Context context = RuntimeEnvironment.getApplication();
        // The extras give the file name and its position, 1 of 3: the same values that the
        // updateProgress calls below pass.
        Intent start = new Intent(context, FileReceiveService.class).putExtra("fileName", "photo.jpg")
                .putExtra("currentIndex", 1).putExtra("totalFiles", 3);
        // create and then startCommand, with flags 0 and start id 1, start the service as the
        // system would.
        FileReceiveService service = Robolectric.buildService(FileReceiveService.class, start)
                .create().startCommand(0, 1).get();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        service.updateProgress("photo.jpg", 1, 3);
        // The baseline size is taken after a single update, so any later growth shows up in the
        // comparison.
        int first = parcelSize(Shadows.shadowOf(manager).getNotification(101));
        // Twenty paused updates follow; if each one added content to the notification, its parcel
        // would be larger than the baseline.
        for (int i = 0; i < 20; i++) {
            service.setPaused(true);
            service.updateProgress("photo.jpg", 1, 3);
        }
        assertEquals(first, parcelSize(Shadows.shadowOf(manager).getNotification(101)));
    }

    /**
     * The parcel's data size serves as a measure of how much the notification holds; the parcel is
     * recycled once it has been measured.
     */
    private static int parcelSize(Notification notification) {
        Parcel parcel = Parcel.obtain();
        notification.writeToParcel(parcel, 0);
        int size = parcel.dataSize();
        parcel.recycle();
        return size;
    }
}
