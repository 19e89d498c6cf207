/*
 * Applies one connection action to a fixed device for each object it receives. The type decides
 * the action: 0 connects the object as a client, 1 disconnects it as a client, and any other value
 * disconnects it as a server.
 */
package app.core;

import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.IClient;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.manager.CommunicationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.server.IServer;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;

import java.util.function.Consumer;

public final class DeviceConnectConsumer implements Consumer {
    public final int type;
    public final SpaceLinkDevice device;

    public DeviceConnectConsumer(SpaceLinkDevice device, int type) {
        this.type = type;
        this.device = device;
    }

    @Override
    public final void accept(Object o) {
        // The argument must be an IClient for types 0 and 1 and an IServer otherwise, or the cast
        // fails.
        switch (type) {
            case 0:
                CommunicationManager.connectClient(device, (IClient) o);
                return;
            case 1:
                CommunicationManager.disconnectClient(device, (IClient) o);
                return;
            default:
                CommunicationManager.disconnectServer(device, (IServer) o);
                return;
        }
    }
}
