/*
 * Sends one stored byte payload to a SpaceLink device through CommunicationManager, with the type
 * code fixed at construction choosing the call. Type 0 sends data to a client, type 1 disconnects
 * a client over CoAP, and any other value sends data to a server. The consumed argument is cast to
 * IClient or IServer to match, so a mismatched argument throws ClassCastException.
 */
package app.core;

import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.IClient;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.manager.CommunicationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.server.IServer;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;

import java.util.function.Consumer;

public final class CommunicationConsumer implements Consumer {

    public final int type;

    public final SpaceLinkDevice device;

    public final byte[] data;

    public CommunicationConsumer(SpaceLinkDevice spaceLinkDevice, byte[] bArr, int i) {
        this.type = i;
        this.device = spaceLinkDevice;
        this.data = bArr;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        byte[] bArr = this.data;
        SpaceLinkDevice spaceLinkDevice = this.device;
        switch (i) {
            case 0:
                CommunicationManager.sendDataToClient(spaceLinkDevice, bArr, (IClient) obj);
                return;
            case 1:
                CommunicationManager.disconnectClientByCoap(spaceLinkDevice, bArr, (IClient) obj);
                return;
            // Every type other than 0 and 1 lands here, so the argument must be an IServer.
            default:
                CommunicationManager.sendDataToServer(spaceLinkDevice, bArr, (IServer) obj);
                return;
        }
    }
}
