/*
 * Maps an integer opcode, fixed at construction, to one static report or cleanup call, so one
 * Consumer class can replace thirty method references. The accept method casts the incoming object
 * to the type its target needs. Opcodes 1 to 20 take a HiEvent, 21 to 26 an IActionCallback, 27
 * and 28 an IServer, and every other value an IClient. Opcode 0 alone calls a method on the object
 * it receives. A Consumer built with one opcode and fed objects meant for another fails with
 * ClassCastException.
 */
package app.core;

import com.huawei.android.app.HiEvent;
import com.huawei.business.remotecontrol.api.VehicleStatusHelper;
import com.huawei.hmsauto.castlibrary.manager.CastManager;
import com.huawei.hmsauto.castlibrary.manager.statemachine.implement.CastSinkSession;
import com.huawei.hmsauto.castlibrary.media.decoder.audio.CastAudioDecoder;
import com.huawei.hmsauto.castlibrary.media.decoder.video.VideoDecoder;
import com.huawei.hmsauto.castlibrary.media.decoder.video.VideoNormalDecoder;
import com.huawei.hmsauto.castlibrary.media.manager.sink.MediaSinkManager;
import com.huawei.hmsauto.castlibrary.media.receiver.CarLinkVtpRecver;
import com.huawei.hmsauto.feeler.channel.BleAuthChannel;
import com.huawei.hmsauto.feeler.channel.WifiApChannel;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.IClient;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.manager.CommunicationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.server.IServer;

import java.util.function.Consumer;

public final class CastEventDispatcher implements Consumer {
    /**
     * Never reassigned, so each instance always sends its events to the same target.
     */
    public final int opcode;

    public CastEventDispatcher(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final void accept(Object event) {
        switch (opcode) {
            // Opcode 0 calls destroy on the VehicleStatusHelper passed in rather than forwarding
            // it anywhere.
            case 0:
                ((VehicleStatusHelper) event).destroy();
                return;
            // Opcodes 1 to 20 hand a HiEvent to the casting library. Opcode 1 goes to the cast
            // manager, 2 to 7 to the sink session and its connecting state, 8 to 10 to the audio
            // decoder, 11 to 15 to the video decoders, 16 to 18 to the media sink manager, and 19
            // and 20 to the VTP receiver.
            case 1:
                CastManager.reportProjectionConnect((HiEvent) event);
                return;
            case 2:
                CastSinkSession.reportConnectError((HiEvent) event);
                return;
            case 3:
                CastSinkSession.reportConnectResult((HiEvent) event);
                return;
            case 4:
                CastSinkSession.reportAvEvent((HiEvent) event);
                return;
            case 5:
                CastSinkSession.ConnectingState.reportMediaSetupFailure((HiEvent) event);
                return;
            case 6:
                CastSinkSession.ConnectingState.reportRemoteSetupFailure((HiEvent) event);
                return;
            case 7:
                CastSinkSession.ConnectingState.reportSetupMessageError((HiEvent) event);
                return;
            case 8:
                CastAudioDecoder.reportConfigureEvent((HiEvent) event);
                return;
            case 9:
                CastAudioDecoder.reportOutputEvent((HiEvent) event);
                return;
            case 10:
                CastAudioDecoder.reportDecodeFrameEvent((HiEvent) event);
                return;
            case 11:
                VideoDecoder.reportVideoDecodeStart((HiEvent) event);
                return;
            case 12:
                VideoDecoder.reportMediaCodecStart((HiEvent) event);
                return;
            case 13:
                VideoDecoder.reportConnectError((HiEvent) event);
                return;
            case 14:
                VideoDecoder.reportPrepareVideoEncode((HiEvent) event);
                return;
            case 15:
                VideoNormalDecoder.reportInputError((HiEvent) event);
                return;
            case 16:
                MediaSinkManager.reportAvEvent100((HiEvent) event);
                return;
            case 17:
                MediaSinkManager.reportAvEvent101((HiEvent) event);
                return;
            case 18:
                MediaSinkManager.reportAvEvent103((HiEvent) event);
                return;
            case 19:
                CarLinkVtpRecver.reportVideoVtpConnectFailure((HiEvent) event);
                return;
            case 20:
                CarLinkVtpRecver.reportAudioVtpConnectFailure((HiEvent) event);
                return;
            case 21:
                // Opcodes 21 to 23 pass the callback to BleAuthChannel helpers. Opcodes 24 to 26
                // pass it to WifiApChannel helpers.
                BleAuthChannel.reportFailure4004((IActionCallback) event);
                return;
            case 22:
                BleAuthChannel.invokeOnSuccess((IActionCallback) event);
                return;
            case 23:
                BleAuthChannel.reportFailure2000((IActionCallback) event);
                return;
            case 24:
                WifiApChannel.reportFailure((IActionCallback) event);
                return;
            case 25:
                WifiApChannel.reportSuccess((IActionCallback) event);
                return;
            case 26:
                WifiApChannel.reportResult((IActionCallback) event);
                return;
            case 27:
                // Opcodes 27 and 28 hand an IServer to CommunicationManager, to stop the instance
                // or release it.
                CommunicationManager.stopServerInstance((IServer) event);
                return;
            case 28:
                CommunicationManager.releaseServer((IServer) event);
                return;
            // This branch catches every unlisted opcode, including negative values and 29 or
            // above, and casts to IClient. An opcode out of range paired with a HiEvent therefore
            // fails here.
            default:
                CommunicationManager.releaseClient((IClient) event);
                return;
        }
    }
}
