/*
 * Keeps one encrypted, line-framed TCP control connection to a remote device, sends JSON commands
 * over it and routes each reply to the callback stored under its command id. A receive thread
 * decrypts each incoming line and dispatches it by its "action": device-initiated "put" requests
 * go to a listener, keep-alive probes are acknowledged, and other replies complete pending
 * callbacks. Media downloads wait in a queue and only the head runs: it asks for the file list,
 * then for each file the phone opens a server socket, the device connects back and streams
 * encrypted bytes, which are decrypted into place while progress and status are written to two
 * local stores and reported to listeners. Thumbnails use the same connect-back pattern. Losing the
 * connection, three failed keep-alives in a row or a disconnect marks running downloads failed,
 * empties the queue and callbacks and notifies disconnect listeners.
 */
package com.huawei.business.dashcam.wifihotspotconn;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.database.Repository;
import com.huawei.business.basebiz.database.entry.dashcam.DashCamMedia;
import com.huawei.business.basebiz.database.entry.dashcam.DashCamMediaFile;
import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownload;
import com.huawei.business.basebiz.database.entry.dashcam.WiFiDownloadFile;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.dashcam.api.DashCamManager;
import com.huawei.business.dashcam.util.CloudAESHelper;
import com.huawei.business.dashcam.util.WiFiAESHelper;
import com.huawei.business.dashcam.wifihotspotconn.bean.ConnectBean;
import com.huawei.business.dashcam.wifihotspotconn.bean.req.DownloadReq;
import com.huawei.business.dashcam.wifihotspotconn.bean.req.ThumbnailReq;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.BaseResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.DeleteResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.GetFileListResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.PreviewResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.SendSkResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.ThumbnailDetailResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.ThumbnailResp;
import com.huawei.business.dashcam.wifihotspotconn.bean.resp.VehicleActivePutData;
import com.huawei.business.dashcam.wifihotspotconn.listener.OnDataChannelListener;
import com.huawei.business.dashcam.wifihotspotconn.listener.OnDisconnectedListener;
import com.huawei.business.dashcam.wifihotspotconn.listener.VehicleActivePutListener;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.businessui.baseui.utils.DateTimeUtil;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.FileUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reached only through getInstance. Its state is touched from pool threads, the receive thread and
 * the keep-alive Timer thread; commandCallbackMap is a synchronized map, and cancelSet and
 * downloadedSet are both guarded by the cancelSet monitor.
 */
public class WiFiSocketManager {
    private static final String TAG = "WiFiSocketManager";

    /**
     * Passed to WiFiDownloadManager.updateDownloadingToDownloadFailed when no session exists or
     * when the phone still shares the first two address parts with the host.
     */
    private static final int WIFI_DOWNLOAD_FAILED_UPLOADING_CLOUD = 1;

    /**
     * Passed to the same update when the phone's address no longer shares the first two parts with
     * the host's.
     */
    private static final int WIFI_DOWNLOAD_FAILED_FILE_RESOURCE_EMPTY = 2;

    /**
     * Minimum gap in milliseconds between progress writes in intervalUpdate; a fast transfer
     * reading 2048-byte chunks therefore writes progress at most about once a second instead of
     * once per chunk.
     */
    private static final long UPDATE_PROGRESS_GAP = 1000L;

    /**
     * Milliseconds the TCP connect to the host may take in connectControlSocket before it throws.
     */
    private static final int CONTROL_SOCKET_CONNECT_TIMEOUT = 5000;

    /**
     * Milliseconds a server socket waits in accept for the device to connect back; the timeout
     * surfaces as an IOException, which the file and thumbnail paths treat as a failed transfer.
     */
    private static final int SOCKET_ACCEPT_TIMEOUT = 5000;

    private static final int CONTROL_SOCKET_WRITE_TIMEOUT = 60000;

    /**
     * Lower end of the inclusive range getPort cycles through; because port starts here and is
     * incremented before it is returned, the first port handed out is 35001.
     */
    private static final int MIN_PORT = 35000;

    /**
     * Upper end of the port range; after 39999 is handed out, getPort wraps back to 35000.
     */
    private static final int MAX_PORT = 39999;

    /**
     * Size of each read during a file transfer; the last read of a file asks only for the bytes
     * still missing.
     */
    private static final int BUFFER_SIZE = 2048;

    /**
     * 500 × 1024 × 1024 = 524,288,000 bytes, which fits an int; if any file in a list is larger,
     * the whole download is marked failed instead of started.
     */
    private static final int MAX_FILE_SIZE_ALLOWED_TO_DOWNLOAD = 500 * 1024 * 1024;

    /**
     * Used twice: as the per-command reply timeout in setTimeOutListener and as the longest stall
     * with no incoming bytes allowed in inputStreamToFile.
     */
    private static final long SOCKET_INPUT_STREAM_TIMEOUT = 60000;

    /**
     * Last port handed out; read and written only inside the synchronized getPort.
     */
    private int port = MIN_PORT;

    /**
     * Session parameters; null means no session. Set by connect and cleared by
     * onConnectionInactive or a failed connect, so every handler that uses it checks it first.
     */
    private volatile ConnectBean connectBean;

    /**
     * Decides whether to accept a device-initiated "put"; when null, such requests are ignored.
     */
    private VehicleActivePutListener vehicleActivePutListener;

    /**
     * Pending reply callbacks keyed by command id. An entry leaves the map when its reply is
     * handled, when it fails or times out, or when clearData empties the map.
     */
    private Map<String, ICallback> commandCallbackMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * Plain list notified directly, not through a copy, when the session ends.
     */
    private List<OnDisconnectedListener> onDisconnectedListeners = new ArrayList<>();

    /**
     * Plain list; notifications iterate a copy so a listener can add or remove itself while being
     * called.
     */
    private List<OnDataChannelListener> onDataChannelListeners = new ArrayList<>();

    /**
     * Streams of running file transfers per media id, kept so a cancel or failure can close them
     * and make blocked reads throw.
     */
    private Map<String, List<DataInputStream>> inputStreamMap = new HashMap<>();

    /**
     * Downloads waiting to run; the head is the one being worked on and carries status 1 once
     * executeWiFiDownload has started it.
     */
    private volatile Queue<WiFiDownload> wiFiDownloadQueue = new LinkedBlockingDeque<>();

    /**
     * File ids whose transfer loop should stop at its next chunk; checkCancel consumes a flag, and
     * the failure path of downloadMediaFile drops it.
     */
    private HashSet<String> cancelSet = new HashSet<>();

    /**
     * File ids whose data has been fully saved, so cancelDownload does not flag them; initFileData
     * removes an id again when that file starts a new transfer.
     */
    private HashSet<String> downloadedSet = new HashSet<>();

    /**
     * The receive thread keeps looping only while this is non-null, so clearing it ends that loop.
     */
    private volatile Socket controlSocket;

    /**
     * Reader over controlSocket used by the receive thread; replaced on every
     * connectControlSocket.
     */
    private DataInputStream clientInputStream;

    /**
     * Writer over controlSocket used by sendCommand; buffered, so each write is followed by a
     * flush.
     */
    private DataOutputStream clientOutputStream;

    /**
     * Set when a "connect" reply arrives and cleared by sendDisconnectCommand; lets connect report
     * success at once when the socket is still up.
     */
    private boolean isConnectionVerified;

    /**
     * Non-null while the keep-alive task is scheduled; startConnectAliveCheck creates at most one.
     */
    private Timer connectAliveTimer;

    /**
     * Consecutive failed keep-alive probes; reset to 0 by a successful probe or a new timer.
     */
    private int connectAliveCheckTimes;

    /**
     * Runs once, when SingletonHolder is initialized; with no session yet, any records still in a
     * downloading state are marked failed with code 1.
     */
    private WiFiSocketManager() {
        updateDownloadingToDownloadFailed(null);
    }

    /**
     * Listeners are cleared first, so nobody is notified of this teardown. The disconnect command
     * is written on a pool thread; the downloading records are then marked failed and the queue,
     * callbacks and stream map are emptied right away.
     */
    public void destroy() {
        onDataChannelListeners.clear();
        onDisconnectedListeners.clear();
        vehicleActivePutListener = null;
        sendDisconnectCommand(connectBean != null ? connectBean.getVehicleId() : null);
        updateDownloadingToDownloadFailed(connectBean);
        clearData();
    }

    public static WiFiSocketManager getInstance() {
        return WiFiSocketManager.SingletonHolder.INS;
    }

    private void loadThumbnail(List<DashCamMedia> dashCamMedias) {
        loadThumbnailAsync(dashCamMedias);
    }

    /**
     * RespParser picks the response subtype from the message; a null result or malformed JSON is
     * reported to the command's callback as error 1002. "put" and "connection_alive" are handled
     * even without a session, while every other action goes through onActionResp.
     */
    private void parseJsonContent(String inputContent, ConnectBean connectBeanData, String commandId) {
        try {
            BaseResp resp = RespParser.parse(inputContent);
            if (resp == null) {
                onDataParserError(commandId);
                return;
            }
            String action = resp.getAction();
            if ("put".equals(action)) {
                onVehicleActivePut((VehicleActivePutData) resp);
            } else if ("connection_alive".equals(action)) {
                sendConnectionAliveACKResp(commandId);
            } else {
                onActionResp(connectBeanData, commandId, resp, action);
            }
        } catch (JSONException e) {
            Logger.logException(TAG, "parseJsonContent JSONException", e);
            onDataParserError(commandId);
        }
    }

    /**
     * A null connectBeanData means the session ended while the reply was in flight, so the pending
     * callback gets error 1000. Each branch casts to the subtype RespParser built for that action;
     * an unknown action fails with 1002. A "cancel" reply is only logged, since cancel commands
     * register no callback.
     */
    private void onActionResp(ConnectBean connectBeanData, String commandId, BaseResp resp, String action) {
        if (connectBeanData == null) {
            onBusinessError(commandId, createDisconnectedError());
        } else if ("connect".equals(action)) {
            onConnectSuccess(resp, commandId);
        } else if ("disconnect".equals(action)) {
            onConnectionInactive();
        } else if ("res_list".equals(action)) {
            onPreviewSuccess((PreviewResp) resp, connectBeanData.getVehicleId(), commandId);
        } else if ("delete".equals(action)) {
            onDeleteSuccess((DeleteResp) resp, commandId);
        } else if ("file_list".equals(action)) {
            onGetFileListSuccess((GetFileListResp) resp, connectBeanData.getVehicleId(), commandId);
        } else if ("thumbnail".equals(action)) {
            onThumbnailSuccess((ThumbnailResp) resp, commandId);
        } else if ("cancel".equals(action)) {
            Logger.log(1, TAG, "parseJsonContent cancel download success");
        } else if ("download".equals(action)) {
            onDownloadSuccess(resp, commandId);
        } else if ("send_sk".equals(action)) {
            onSendSkSuccess((SendSkResp) resp, commandId);
        } else if ("connection_alive_ACK".equals(action)) {
            onConnectionAlive(resp, commandId);
        } else {
            onDataParserError(commandId);
        }
    }

    /**
     * Uses get rather than remove, so the download callback stays registered until
     * onWiFiDownloadEnd or one of the download error handlers removes it. Replies reach here only
     * with result 0 or 2, so the error branch reports result 2.
     */
    private void onDownloadSuccess(BaseResp resp, String commandId) {
        var callback = commandCallbackMap.get(commandId);
        if (callback == null) {
            return;
        }

        if (resp.getResult() == 0) {
            callback.onSuccess(resp);
        } else {
            callback.onBusinessError(new BasicError(resp.getResult(), "download error"));
        }
    }

    /**
     * Resolves the probe sent by aliveCheckAction, whose success resets the failure counter.
     */
    private void onConnectionAlive(BaseResp resp, String commandId) {
        var callback = commandCallbackMap.remove(commandId);
        if (callback != null) {
            callback.onSuccess(resp);
        }
    }

    private void onDataParserError(String commandId) {
        onBusinessError(commandId, new BasicError(1002, "wifi socket , data parser error"));
    }

    /**
     * Only acknowledges the command; the images themselves arrive over the separate socket that
     * acceptThumbnail accepts.
     */
    private void onThumbnailSuccess(ThumbnailResp resp, String commandId) {
        var callback = commandCallbackMap.remove(commandId);
        if (callback != null) {
            callback.onSuccess(resp);
        }
    }

    /**
     * One reading loop per connectControlSocket call. Each line is one encrypted JSON message.
     * Results 0 and 2 and the device-initiated actions are parsed; any other result fails its
     * command's callback, and results 5 to 9 also end the session. Lines that are not valid JSON
     * are logged and skipped without ending the loop.
     */
    private void startReceiveThread() {
        if (controlSocket == null) {
            return;
        }
        ThreadPool.INSTANCE.execute(() -> {
            while (controlSocket != null) {
                try {
                    // readLine returns null at end of stream, which ends the loop and the
                    // connection.
                    String inputContent = clientInputStream.readLine();
                    if (inputContent == null) {
                        break;
                    }
                    if (TextUtils.isEmpty(inputContent)) {
                        continue;
                    }
                    String decryptInput = WiFiAESHelper.decrypt(inputContent);
                    Logger.log(0, TAG, "dataInput:---->" + decryptInput);
                    JSONObject jsonObject = new JSONObject(decryptInput);
                    String commandId = jsonObject.optString("commandId");
                    // optInt yields 0 when "result" is missing, so such messages take the parsing
                    // path.
                    int result = jsonObject.optInt("result");
                    String action = jsonObject.optString("action", "");

                    if (result == 0 || result == 2
                            || "put".equals(action)
                            || "connection_alive".equals(action)) {
                        parseJsonContent(decryptInput, connectBean, commandId);
                    } else {
                        onBusinessError(commandId, result);
                        // These returns skip the onConnectionInactive call after the loop, so the
                        // teardown is not run a second time by this thread.
                        if (result == 6 || result == 5 || result == 7 || result == 8) {
                            onConnectionInactive();
                            return;
                        } else if (result == 9) {
                            onConnectionInactive();
                            return;
                        }
                    }
                } catch (IOException e) {
                    Logger.logException(TAG, "receiveContent IOException", e);
                    // An IOException ends the thread without calling onConnectionInactive. Only
                    // leaving the loop, because the socket was cleared or the stream ended, takes
                    // that path.
                    return;
                } catch (JSONException e) {
                    Logger.logException(TAG, "receiveContent JSONException", e);
                }
            }

            // Reached when controlSocket was cleared elsewhere or the device closed its end of the
            // stream.
            Logger.log(1, TAG, "receiveContent controlSocket is null");
            onConnectionInactive();
        });
    }

    /**
     * The listener answers through the lambda; the answer is sent only while a session still
     * exists for that vehicle, so a late answer after a disconnect is dropped.
     */
    private void onVehicleActivePut(VehicleActivePutData vehicleActivePutData) {
        if (vehicleActivePutListener == null || connectBean == null) {
            return;
        }
        vehicleActivePutListener.onReceiveRequest(connectBean.getVehicleId(), vehicleActivePutData,
                (action, vehicleId, data) -> {
                    if (connectBean != null && vehicleId == connectBean.getVehicleId()) {
                        sendReceiveResultCommand(vehicleId, data, action);
                    }
                });
    }

    /**
     * The flag is set before the callback runs, so a connect call made from inside the callback
     * sees the session as verified.
     */
    private void onConnectSuccess(BaseResp baseResp, String commandId) {
        isConnectionVerified = true;
        var callback = commandCallbackMap.remove(commandId);
        if (callback != null) {
            callback.onSuccess(baseResp);
        }
    }

    /**
     * Any queued download of a deleted media id leaves the queue first; a running one has its
     * streams closed, and the next head is started if it has not started yet.
     */
    private void onDeleteSuccess(DeleteResp deleteResp, String commandId) {
        removeWiFiDownload(deleteResp.getContent());

        var callback = commandCallbackMap.remove(commandId);
        if (callback != null) {
            callback.onSuccess(deleteResp);
        }
    }

    /**
     * Non-empty content is merged with local media data before the caller sees it. Thumbnails are
     * then fetched on a pool thread only for items without a saved thumbnail; an empty list makes
     * loadThumbnailAsync return at once.
     */
    private void onPreviewSuccess(PreviewResp previewResp, long vehicleId, String commandId) {
        List<DashCamMedia> dashCamMedias = new ArrayList<>();
        if (previewResp != null && !ArrayUtils.isEmpty(previewResp.getContent())) {
            dashCamMedias = previewResp.getContent();
            DashCamManager.getInstance()
                    .combineWifiWithLocalMediaData(UserInfoCache.getInstance().getAccountId(), vehicleId, dashCamMedias);
        }

        var callback = commandCallbackMap.remove(commandId);
        if (callback != null) {
            callback.onSuccess(previewResp);
        }

        loadThumbnail(dashCamMedias);
    }

    /**
     * Removes and completes the pending callback; used for file-list replies before their files
     * are processed.
     */
    private void onSuccessCallback(BaseResp baseResp, String commandId) {
        var callback = commandCallbackMap.remove(commandId);
        if (callback != null) {
            callback.onSuccess(baseResp);
        }
    }

    /**
     * Builds an error that carries only the device's result code, as the receive thread passes it.
     */
    private void onBusinessError(String commandId, int code) {
        BasicError basicError = new BasicError();
        basicError.setCode(code);
        onBusinessError(commandId, basicError);
    }

    /**
     * A null command id or an id with no pending entry does nothing; removing the entry makes sure
     * a callback hears at most one outcome from this path.
     */
    private void onBusinessError(String commandId, BasicError basicError) {
        if (commandId != null) {
            var callback = commandCallbackMap.remove(commandId);
            if (callback != null) {
                callback.onBusinessError(basicError);
            }
        }
    }

    /**
     * On a pool thread, binds a server socket on the phone's IP and the next port, then tells the
     * device the transfer id, address, port and media ids. Binding comes before the command so the
     * device can connect back, and accept then waits up to 5 s. The vehicle id is taken from the
     * first media item, so every item in the list is treated as coming from that vehicle.
     */
    private void loadThumbnailAsync(List<DashCamMedia> dashCamMedias) {
        ThreadPool.INSTANCE.execute(() -> {
            List<String> mediaIds = dashCamMedias.stream().filter(WiFiSocketManager::needsThumbnail)
                    .map(DashCamMedia::getId).collect(Collectors.toList());
            if (ArrayUtils.isEmpty(mediaIds)) {
                Logger.log(1, TAG, "mediaIds is null");
                return;
            }

            Logger.log(1, TAG, "mediaIds size = " + mediaIds.size());
            int thumbnailPort = getPort();
            String localIp = DeviceUtils.getIpAddress(false);
            String transferId;
            // try-with-resources closes the server socket when acceptThumbnail returns or throws,
            // so its port is free again when getPort cycles back to it.
            try (ServerSocket serverSocket = new ServerSocket()) {
                serverSocket.setReuseAddress(true);
                serverSocket.bind(new InetSocketAddress(localIp, thumbnailPort));
                transferId = getUUID();
                sendThumbnailCommand(dashCamMedias.get(0).getVehicleId(),
                        new ThumbnailReq(transferId, localIp, thumbnailPort, mediaIds), new ICallback<>() {
                            @Override
                            public void onSuccess(BaseResp baseResp) {
                                Logger.log(1, TAG, "sendThumbnailCommand onSuccess");
                            }

                            @Override
                            public void onNetworkError(Throwable throwable) {
                                Logger.logException(TAG, "sendThumbnailCommand onNetworkError", throwable);
                                onThumbnailLoadFinished(null);
                            }

                            @Override
                            public void onBusinessError(BasicError basicError) {
                                Logger.log(3, TAG, "sendThumbnailCommand onBusinessError");
                                onThumbnailLoadFinished(null);
                            }
                        });
                acceptThumbnail(serverSocket, transferId);
            } catch (IOException e) {
                Logger.logException(TAG, "ServerSocket IOException", e);
                onThumbnailLoadFinished(null);
            }
        });
    }

    /**
     * A thumbnail is needed when no path is stored or the stored file is gone; null items are
     * skipped.
     */
    private static boolean needsThumbnail(DashCamMedia dashCamMedia) {
        return dashCamMedia != null && (TextUtils.isEmpty(dashCamMedia.getThumbnailPath()) || !new File(
                dashCamMedia.getThumbnailPath()).exists());
    }

    /**
     * Accepts a single connection; every thumbnail reply for this transfer has to come over it.
     */
    private void acceptThumbnail(ServerSocket serverSocket, String transferId) throws IOException {
        serverSocket.setSoTimeout(SOCKET_ACCEPT_TIMEOUT);
        try (Socket thumbnailSocket = serverSocket.accept()) {
            thumbnailSocket.setKeepAlive(true);
            thumbnailSocket.setOOBInline(true);
            try (DataInputStream socketInputStream = new DataInputStream(thumbnailSocket.getInputStream())) {
                receiveThumbnailData(serverSocket, transferId, thumbnailSocket, socketInputStream);
            }
        }
    }

    /**
     * Each matching line is saved, reported to listeners and answered with a success response, so
     * listeners may hear onThumbnailLoadFinished several times for one transfer.
     */
    private void receiveThumbnailData(ServerSocket serverSocket, String transferId, Socket thumbnailSocket,
            DataInputStream socketInputStream) throws IOException {
        // Keeps reading replies on the same connection until the device closes it or the server
        // socket closes. Lines with another transfer id are ignored.
        while (!serverSocket.isClosed() && serverSocket.isBound()) {
            String inputContent = socketInputStream.readLine();
            if (inputContent == null) {
                break;
            }
            if (TextUtils.isEmpty(inputContent)) {
                continue;
            }
            Logger.log(0, TAG, "loadThumbnail dataInput");
            String decryptInput = WiFiAESHelper.decrypt(inputContent);
            ThumbnailDetailResp thumbnailDetailResp = new Gson().fromJson(decryptInput,
                    ThumbnailDetailResp.class);
            if (!transferId.equals(thumbnailDetailResp.getTransferId())) {
                continue;
            }
            for (ThumbnailDetailResp.Thumbnail thumbnail : thumbnailDetailResp.getThumbnails()) {
                if (thumbnail == null || TextUtils.isEmpty(thumbnail.getThumbnail())) {
                    continue;
                }
                saveThumbnail(thumbnail);
            }
            onThumbnailLoadFinished(thumbnailDetailResp);
            sendSuccessResp(thumbnailSocket);
        }
    }

    /**
     * Writes the image to root/mediaId/thumbnail.jpg, replacing any earlier file. isInsideRoot
     * rejects a media id such as "../x" whose directory would resolve outside the root. After
     * writing, the thumbnail field holds the saved path instead of the Base64 data, so listeners
     * receiving this response see paths.
     */
    private void saveThumbnail(ThumbnailDetailResp.Thumbnail thumbnail) {
        String fileRoot = FileUtils.getFileRootPath();
        if (TextUtils.isEmpty(fileRoot)) {
            return;
        }
        String thumbnailRoot = fileRoot + File.separator + thumbnail.getMediaId() + File.separator;
        File dir = new File(thumbnailRoot);
        if (!isInsideRoot(fileRoot, dir)) {
            Logger.log(3, TAG, "saveThumbnail invalid mediaId");
            return;
        }
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Logger.log(3, TAG, "create failed");
            } else {
                Logger.log(1, TAG, "create success");
            }
        }
        String thumbnailPath = dir.getPath() + File.separator + "thumbnail.jpg";
        File thumbnailFile = new File(thumbnailPath);
        if (thumbnailFile.exists()) {
            if (thumbnailFile.delete()) {
                Logger.log(1, TAG, "delete success");
            } else {
                Logger.log(3, TAG, "delete failed");
            }
        }

        try (FileOutputStream fileOutputStream = new FileOutputStream(thumbnailFile);
                BufferedOutputStream outputStream = new BufferedOutputStream(fileOutputStream)) {
            if (!TextUtils.isEmpty(thumbnail.getThumbnail())) {
                outputStream.write(Base64.getDecoder().decode(thumbnail.getThumbnail()));
            }
            outputStream.flush();
        } catch (IOException exception) {
            Logger.logException(TAG, "saveThumbnail IOException", exception);
        }

        thumbnail.setThumbnail(thumbnailPath);
        DashCamManager.getInstance().updateMediaThumbnail(thumbnail.getMediaId(), thumbnailPath);
    }

    /**
     * A null argument tells listeners the thumbnail load failed.
     */
    private void onThumbnailLoadFinished(ThumbnailDetailResp thumbnailDetailResp) {
        for (OnDataChannelListener listener : new ArrayList<>(onDataChannelListeners)) {
            if (listener == null) {
                continue;
            }
            listener.onThumbnailLoadFinished(thumbnailDetailResp);
        }
    }

    /**
     * Same framing as commands: the encrypted reply plus a line separator, so the device can read
     * it line by line.
     */
    private void sendSuccessResp(Socket socket) throws IOException {
        DataOutputStream outputStream = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        String cropResultResp = RespBuilder.buildSuccessResp();
        cropResultResp = WiFiAESHelper.encrypt(cropResultResp);
        cropResultResp = cropResultResp + System.lineSeparator();
        outputStream.write(cropResultResp.getBytes(StandardCharsets.UTF_8));
        // The stream stays open, because closing it would close the socket.
        outputStream.flush();
    }

    /**
     * The caller's callback is stored under a fresh command id before sending, so sendCommand can
     * wrap it and start its timeout.
     */
    private void sendThumbnailCommand(long vehicleId, ThumbnailReq thumbnailReq,
            ICallback<BaseResp, BasicError> subscriber) {
        Logger.log(1, TAG, "sendThumbnailCommand");
        if (!checkSocketConnectStatus(vehicleId, subscriber)) {
            return;
        }
        String commandId = getUUID();
        commandCallbackMap.put(commandId, subscriber);
        String cmd = CommandBuilder.buildThumbnailCommand(thumbnailReq.getTransferId(), commandId,
                thumbnailReq.getIpAddr(), thumbnailReq.getPort(), thumbnailReq.getMediaIds());
        sendCommand(cmd, commandId);
    }

    /**
     * When a callback is already stored for commandId, it is replaced by a wrapper that marks the
     * command finished and forwards the outcome, and a 60 s watcher starts. Commands with no
     * stored callback (cancel, keep-alive acknowledgements, receive results) get no timeout. The
     * write runs on a pool thread; a write failure or missing socket closes the connection and
     * fails the callback with 1000.
     */
    private void sendCommand(String commandStr, String commandId) {
        var callString = commandCallbackMap.get(commandId);
        if (callString != null) {
            // A one-element array gives the wrapper and the watcher thread a shared mutable flag,
            // since a captured local must be effectively final.
            boolean[] isFinished = new boolean[1];
            ICallback subscriber = new ICallback() {
                @Override
                public void onSuccess(Object result) {
                    isFinished[0] = true;
                    callString.onSuccess(result);
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    isFinished[0] = true;
                    callString.onNetworkError(throwable);
                }

                @Override
                public void onBusinessError(BasicError basicError) {
                    isFinished[0] = true;
                    callString.onBusinessError(basicError);
                }
            };
            commandCallbackMap.put(commandId, subscriber);
            setTimeOutListener(isFinished, commandId);
        }

        ThreadPool.INSTANCE.execute(() -> {
            Logger.log(1, TAG, "[sendCommand] command = " + commandStr);
            String sendContent = WiFiAESHelper.encrypt(commandStr);
            // Each command is one line, matching the readLine framing on the receiving side.
            sendContent = sendContent + System.lineSeparator();
            if (controlSocket != null) {
                try {
                    clientOutputStream.write(sendContent.getBytes(StandardCharsets.UTF_8));
                    clientOutputStream.flush();
                } catch (IOException ex) {
                    Logger.logException(TAG, "sendCommand IOException", ex);
                    disconnectControlSocket();
                    onBusinessError(commandId, createDisconnectedError());
                }
                return;
            }
            disconnectControlSocket();
            onBusinessError(commandId, createDisconnectedError());
        });
    }

    /**
     * Polls every 300 ms. If 60 s pass without the wrapper being called, the command fails with an
     * IOException through onNetworkError, which removes the callback so a later reply finds
     * nothing. A reply at 2.1 s ends the watcher on its next poll. Each pending command holds one
     * pool thread until it finishes or times out.
     */
    private void setTimeOutListener(boolean[] isFinished, String commandId) {
        long theTime = SystemClock.elapsedRealtime();
        Logger.log(1, TAG, "ThreadId = " + Thread.currentThread().getId()
                + "commandId = " + commandId + " setTimeOutListener=" + theTime);
        ThreadPool.INSTANCE.execute(() -> {
            while (!isFinished[0]) {
                if (SystemClock.elapsedRealtime() - theTime > SOCKET_INPUT_STREAM_TIMEOUT) {
                    if (!isFinished[0]) {
                        onNetworkError(commandId,
                                new IOException("setTimeOutListener time out ThreadId = "
                                        + Thread.currentThread().getId()
                                        + " commandId = " + commandId
                                ));
                    }
                    break;
                }
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    Logger.logException(TAG, "setTimeOutListener InterruptedException", e);
                }
            }
        });
    }

    /**
     * Each download is first marked canceled with reason 0 and its media given status 5. Every
     * file not yet fully saved gets a cancel flag that its transfer loop checks after each chunk.
     * Removing the downloads from the queue then closes a running one's streams, so a blocked read
     * throws and that file goes through onDownloadException.
     */
    private void cancelDownload(WiFiDownload... wiFiDownloads) {
        List<WiFiDownload> wiFiDownloadList = Arrays.asList(wiFiDownloads);
        wiFiDownloadList.forEach(wiFiDownload -> {
            updateCanceled(wiFiDownload.getMediaId(), wiFiDownload.getCommandId(), 0,
                    System.currentTimeMillis());
            DashCamManager.getInstance().updateDownloadStatus(wiFiDownload.getMediaId(), 5);

            List<WiFiDownloadFile> wiFiDownloadFiles = WiFiDownloadManager.getInstance()
                    .queryFileList(wiFiDownload.getMediaId(), wiFiDownload.getCommandId());
            for (WiFiDownloadFile wiFiDownloadFile : wiFiDownloadFiles) {
                // Checking downloadedSet and adding to cancelSet under one lock keeps this atomic
                // with inputStreamToFile2, which adds to downloadedSet under the same lock.
                synchronized (cancelSet) {
                    if (downloadedSet.contains(wiFiDownloadFile.getFileId())) {
                        continue;
                    }
                    Logger.log(2, TAG, "add cancelSet=" + wiFiDownloadFile.getFileId());
                    cancelSet.add(wiFiDownloadFile.getFileId());
                }
            }
        });

        removeWiFiDownload(
                wiFiDownloadList.stream().map(WiFiDownload::getMediaId).collect(Collectors.toList()));
    }

    /**
     * Called once the device's file socket is bound; progress restarts at 0, and clearing the
     * downloaded mark lets a new cancel reach this file again.
     */
    private void initFileData(String commandId, DashCamMediaFile dashCamMediaFile) {
        DashCamManager.getInstance().updateDownloadStatus(dashCamMediaFile.getMediaId(), 2);
        updateDownloadProgress(commandId, dashCamMediaFile, 0);
        synchronized (cancelSet) {
            downloadedSet.remove(dashCamMediaFile.getFileId());
        }
        Logger.log(2, TAG, "remove downloadedSet=" + dashCamMediaFile.getFileId());
    }

    /**
     * Each file runs on its own pool thread, listening on the phone's IP at the port named in the
     * download request so the device can connect back. isDownloadHandled makes sure a file is
     * reported as failed at most once, even when a later step throws after the data was saved. If
     * the media record is gone, the thread stops before accepting.
     */
    private void downloadMediaFile(String commandId, String recordTime, DashCamMediaFile dashCamMediaFile,
            DownloadReq.Download download, String masterIp) {
        ThreadPool.INSTANCE.execute(() -> {
            // Set once the file is received or its failure has been reported
            boolean isDownloadHandled = false;
            try (ServerSocket serverSocket = new ServerSocket()) {
                serverSocket.setReuseAddress(true);
                serverSocket.bind(new InetSocketAddress(masterIp, download.getPort()));
                DashCamMedia dashCamMedia = DashCamManager.getInstance()
                        .queryByMediaId(dashCamMediaFile.getMediaId());
                if (dashCamMedia == null) {
                    return;
                }
                initFileData(commandId, dashCamMediaFile);
                serverSocket.setSoTimeout(SOCKET_ACCEPT_TIMEOUT);
                DataInputStream clientInputStream = null;
                try (Socket fileSocket = serverSocket.accept()) {
                    fileSocket.setKeepAlive(true);
                    fileSocket.setOOBInline(true);
                    clientInputStream = new DataInputStream(fileSocket.getInputStream());
                    addInputStream(dashCamMediaFile.getMediaId(), clientInputStream);
                    inputStreamToFile(commandId, recordTime, clientInputStream, dashCamMediaFile);
                    // Set before the stream is closed and the success response sent, so a failure
                    // in those steps does not report a saved file as failed.
                    isDownloadHandled = true;
                    clientInputStream.close();
                    removeInputStream(dashCamMediaFile.getMediaId(), clientInputStream);
                    sendSuccessResp(fileSocket);
                } catch (IOException clientIOException) {
                    removeInputStream(dashCamMediaFile.getMediaId(), clientInputStream);
                    synchronized (cancelSet) {
                        cancelSet.remove(dashCamMediaFile.getFileId());
                        Logger.log(2, TAG, "cancelSet=" + new Gson().toJson(cancelSet)
                                + ",this=" + dashCamMediaFile.getFileId());
                    }
                    Logger.logException(TAG, "clientInputStream IOException", clientIOException);
                    if (!isDownloadHandled) {
                        Logger.log(1, TAG,
                                "clientInputStream IOException onDownloadException");
                        onDownloadException(commandId, dashCamMediaFile);
                        isDownloadHandled = true;
                    }
                } finally {
                    // closeStream swallows errors, so a stream that is already closed does no harm
                    // here.
                    closeStream(clientInputStream);
                }
            } catch (IOException e) {
                Logger.logException(TAG, "Socket IOException", e);
                if (!isDownloadHandled) {
                    Logger.log(1, TAG, "Socket IOException onDownloadException");
                    onDownloadException(commandId, dashCamMediaFile);
                }
            }
        });
    }

    /**
     * Close errors are only logged, since the transfer outcome has already been decided.
     */
    private void closeStream(DataInputStream clientInputStream) {
        try {
            if (clientInputStream != null) {
                clientInputStream.close();
            }
        } catch (Exception e) {
            Logger.log(2, TAG, e.toString());
        }
    }

    /**
     * Reads exactly the stored file size, asking each time for no more than the missing bytes. A
     * 5000-byte file reads 2048, 2048, then 904, so nothing past the file is consumed. The whole
     * encrypted file goes to a temp file in the cache directory, is decrypted to
     * root/mediaId/<recordTime><position>.jpg or .mp4 and then recorded. A cancel flag ends the
     * loop with no decryption; the temp file is deleted in every case.
     */
    private void inputStreamToFile(String commandId, String recordTime,
            DataInputStream clientInputStream, DashCamMediaFile dashCamMediaFile) throws IOException {
        String tempFilePath = getTempFilePath(
                recordTime + getPositionStr(dashCamMediaFile.getPosition()));
        String saveFilePath = getFilePath(dashCamMediaFile.getMediaId(),
                recordTime + getPositionStr(dashCamMediaFile.getPosition()), dashCamMediaFile.getType());
        // A null temp or save path (an unknown media type, a path outside the root, or a cache
        // failure) throws, so downloadMediaFile reports the file as failed.
        if (checkFilePathError(tempFilePath, saveFilePath)) {
            throw new IOException("invalid file path");
        }
        File tempFile = new File(tempFilePath);

        try (OutputStream writeStream = new FileOutputStream(tempFile)) {
            long leftSize = dashCamMediaFile.getFileSize();
            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            long theTime = SystemClock.elapsedRealtime();
            long intervalUpdateTheTime = 0;
            long downloadedSize = 0;
            while (leftSize > 0) {
                if (leftSize >= BUFFER_SIZE) {
                    len = clientInputStream.read(buffer);
                } else {
                    len = clientInputStream.read(buffer, 0, (int) leftSize);
                }
                if (len > 0) {
                    theTime = SystemClock.elapsedRealtime();
                    writeStream.write(buffer, 0, len);
                    leftSize -= len;
                    downloadedSize += len;
                    intervalUpdateTheTime = intervalUpdate(commandId, dashCamMediaFile, intervalUpdateTheTime,
                            downloadedSize, leftSize);
                    if (checkCancel(commandId, dashCamMediaFile.getFileId())) {
                        // try-with-resources closes the stream again on return; a second close of
                        // a FileOutputStream has no effect.
                        writeStream.close();
                        return;
                    }
                } else {
                    // The end of the stream fails at once. A read that returns no bytes does not
                    // reset the clock. Only 60 s with no data at all raises the timeout, so a
                    // slow but steady transfer keeps going.
                    if (len < 0) {
                        throw new IOException("stream ended early");
                    }
                    if (SystemClock.elapsedRealtime() - theTime > SOCKET_INPUT_STREAM_TIMEOUT) {
                        Logger.log(0, TAG, "ThreadId = " + Thread.currentThread().getId()
                                + " commandId = " + commandId + "read timeout");
                        throw new IOException("read timeout");
                    }
                }
            }
            // decryptFile writes the plain data at saveFilePath; the canonical form of the
            // returned file is the path that gets stored.
            saveFilePath = WiFiAESHelper.decryptFile(tempFile, saveFilePath).getCanonicalPath();
            inputStreamToFile2(commandId, dashCamMediaFile, saveFilePath);
        } finally {
            tempFile.delete();
        }
    }

    private void downloadToTempFile(String commandId, DataInputStream clientInputStream,
            DashCamMediaFile dashCamMediaFile, OutputStream writeStream) throws IOException {
        long totalSize = dashCamMediaFile.getFileSize();
        byte[] buffer = new byte[BUFFER_SIZE];
        int len;
        long theTime = SystemClock.elapsedRealtime();
        long intervalUpdateTheTime = 0;

        long downloadedSize = 0;
        long leftSize = totalSize;
        while (leftSize > 0) {
            Logger.log(0, TAG, "ThreadId = " + Thread.currentThread().getId()
                    + " commandId = " + commandId + "leftSize =" + leftSize);
            if (leftSize >= BUFFER_SIZE) {
                len = clientInputStream.read(buffer);
            } else {
                len = clientInputStream.read(buffer, 0, (int) leftSize);
            }
            if (len > 0) {
                theTime = SystemClock.elapsedRealtime();
                writeStream.write(buffer, 0, len);
                leftSize -= len;
                downloadedSize += len;
                intervalUpdateTheTime = intervalUpdate(commandId, dashCamMediaFile, intervalUpdateTheTime,
                        downloadedSize, leftSize);
                if (checkCancel(commandId, dashCamMediaFile.getFileId())) {
                    writeStream.close();
                    return;
                }
            } else {
                if (SystemClock.elapsedRealtime() - theTime > SOCKET_INPUT_STREAM_TIMEOUT) {
                    Logger.log(0, TAG, "ThreadId = " + Thread.currentThread().getId()
                            + " commandId = " + commandId + "read timeout");
                    throw new IOException("read timeout");
                }
            }
        }
    }

    /**
     * Marks the file downloaded under the cancel lock first, so a cancel arriving now skips it.
     * Then the downloaded size is set to the full size, the path and end time are stored, the
     * media status is recomputed, and onWiFiDownloadEnd may finish the download and move the queue
     * on.
     */
    private void inputStreamToFile2(String command, DashCamMediaFile dashCamMediaFile,
            String filePath) {
        Logger.log(2, TAG, "add downloadedSet=" + dashCamMediaFile.getFileId());
        synchronized (cancelSet) {
            downloadedSet.add(dashCamMediaFile.getFileId());
        }
        Logger.log(0, TAG, "ThreadId = " + Thread.currentThread().getId()
                + " commandId = " + command + "filePath =" + DesensitizeUtil.desensitizePath(filePath));
        updateDownloadProgress(command, dashCamMediaFile, dashCamMediaFile.getFileSize());
        DashCamManager.getInstance().updateFilePath(dashCamMediaFile.getFileId(), filePath);
        WiFiDownloadManager.getInstance()
                .updateFileEndTime(dashCamMediaFile.getMediaId(), dashCamMediaFile.getFileId(), command,
                        System.currentTimeMillis());
        updateMediaDownloadStatus(dashCamMediaFile.getMediaId());
        onWiFiDownloadEnd(dashCamMediaFile.getMediaId(), command);
    }

    /**
     * A flag is removed as it is found, so one cancel stops one transfer of that file.
     */
    private boolean checkCancel(String commandId, String fileId) {
        synchronized (cancelSet) {
            if (cancelSet.contains(fileId)) {
                cancelSet.remove(fileId);
                Logger.log(2, TAG, "remove cancelSet=" + fileId);
                Logger.log(1, TAG, "DownloadStatus is failed close outputStream,ThreadId = " + Thread.currentThread()
                        .getId() + " commandId = " + commandId);
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true when either path is missing; the paths themselves are logged only in
     * desensitized form.
     */
    private boolean checkFilePathError(String tempFilePath, String saveFilePath) {
        if (tempFilePath == null) {
            Logger.log(2, TAG, "tempFile: fail");
            return true;
        }
        Logger.log(0, TAG, "tempFile:" + DesensitizeUtil.desensitizePath(tempFilePath));
        if (saveFilePath == null) {
            Logger.log(2, TAG, "saveFile: fail");
            return true;
        }
        Logger.log(0, TAG, "saveFile:" + DesensitizeUtil.desensitizePath(saveFilePath));
        return false;
    }

    /**
     * Closes every stream of the media's running transfers; their blocked reads then throw, which
     * sends each file down the failure path of downloadMediaFile.
     */
    private void removeInputStream(String mediaId) {
        List<DataInputStream> dataInputStreams = inputStreamMap.remove(mediaId);
        if (ArrayUtils.isEmpty(dataInputStreams)) {
            return;
        }
        for (int i = 0; i < dataInputStreams.size(); i++) {
            try {
                dataInputStreams.get(i).close();
            } catch (IOException e) {
                Logger.logException(TAG, "DataInputStream close IOException", e);
            }
        }
    }

    /**
     * The stream is closed even when it is not registered; an emptied list removes its media id
     * from the map.
     */
    private void removeInputStream(String mediaId, DataInputStream clientInputStream) {
        if (clientInputStream == null) {
            return;
        }
        try {
            clientInputStream.close();
        } catch (IOException e) {
            Logger.logException(TAG, "DataInputStream close IOException", e);
        }
        List<DataInputStream> dataInputStreams = inputStreamMap.get(mediaId);
        if (ArrayUtils.isEmpty(dataInputStreams)) {
            return;
        }
        dataInputStreams.remove(clientInputStream);
        if (ArrayUtils.isEmpty(dataInputStreams)) {
            inputStreamMap.remove(mediaId);
        }
    }

    /**
     * A stream is listed once even if added twice; an absent or empty list is replaced by a new
     * one.
     */
    private void addInputStream(String mediaId, DataInputStream clientInputStream) {
        List<DataInputStream> dataInputStreams = inputStreamMap.get(mediaId);
        if (ArrayUtils.isEmpty(dataInputStreams)) {
            dataInputStreams = new ArrayList<>();
        }
        if (!dataInputStreams.contains(clientInputStream)) {
            dataInputStreams.add(clientInputStream);
        }
        inputStreamMap.put(mediaId, dataInputStreams);
    }

    /**
     * Returns the time of the last write so the caller can pass it back in. It starts at 0 and
     * elapsedRealtime counts from boot, so the first chunk writes progress. With chunks at 10,000,
     * 10,400 and 11,000 ms, progress is written at 10,000 and 11,000 but not at 10,400.
     */
    private long intervalUpdate(String commandId, DashCamMediaFile dashCamMediaFile, long intervalUpdateTheTime,
            long downloadedSize, long leftSize) {
        long newIntervalUpdateTheTime = SystemClock.elapsedRealtime();
        if (newIntervalUpdateTheTime - intervalUpdateTheTime >= UPDATE_PROGRESS_GAP) {
            intervalUpdateTheTime = newIntervalUpdateTheTime;
            updateDownloadProgress(commandId, dashCamMediaFile, downloadedSize);
            Logger.log(1, TAG, "ThreadId = " + Thread.currentThread().getId()
                    + " commandId = " + commandId + " leftSize = " + leftSize);
        }
        return intervalUpdateTheTime;
    }

    /**
     * Every file of the list gets downloaded size -1, not only the oversized one;
     * updateWiFiDownloadStatus counts -1 as canceled, so the download ends as canceled and leaves
     * the queue. The caller makes sure the list is not empty.
     */
    private void onFileSizeOverSize(String commandId, List<DashCamMediaFile> dashCamMediaFiles) {
        for (DashCamMediaFile dashCamMediaFile : dashCamMediaFiles) {
            WiFiDownloadManager.getInstance()
                    .updateFileDownloadedSize(dashCamMediaFile.getMediaId(), dashCamMediaFile.getFileId(), commandId,
                            -1L);
            WiFiDownloadManager.getInstance()
                    .updateFileEndTime(dashCamMediaFile.getMediaId(), dashCamMediaFile.getFileId(), commandId,
                            System.currentTimeMillis());
        }

        onWiFiDownloadEnd(dashCamMediaFiles.get(0).getMediaId(), commandId);
    }

    /**
     * Listeners hear about the cancel only when a row changed, so canceling an already-canceled
     * record notifies nobody.
     */
    private void updateCanceled(String mediaId, String command, int reason, long theTime) {
        int updatedRow =
                WiFiDownloadManager.getInstance().updateCanceled(mediaId, command, reason, theTime);
        if (updatedRow > 0) {
            onDownloadFinished(WiFiDownloadManager.getInstance().query(mediaId, command));
        }
    }

    /**
     * Writes the size to both stores, then recomputes both percentages. A size of -1 marks the
     * file as failed in both.
     */
    private void updateDownloadProgress(String command, DashCamMediaFile dashCamMediaFile,
            long downloadedSize) {
        DashCamManager.getInstance()
                .updateFileDownloadedSize(dashCamMediaFile.getFileId(), downloadedSize);
        WiFiDownloadManager.getInstance()
                .updateFileDownloadedSize(dashCamMediaFile.getMediaId(), dashCamMediaFile.getFileId(), command,
                        downloadedSize);
        onDashCamMediaProgressUpdated(dashCamMediaFile.getMediaId());
        onWiFiDownloadProgressUpdated(command, dashCamMediaFile.getMediaId());
    }

    /**
     * The percentage covers files with a positive size; a -1 marker counts as 0. Files of 1000 and
     * 3000 bytes with 1000 and 500 downloaded give 1500 × 100 / 4000 = 37, since integer division
     * drops the .5. The long arithmetic keeps the product from overflowing.
     */
    private void onDashCamMediaProgressUpdated(String mediaId) {
        List<DashCamMediaFile> dashCamMediaFiles =
                DashCamManager.getInstance().queryFileList(mediaId);
        if (ArrayUtils.isEmpty(dashCamMediaFiles)) {
            Logger.log(3, TAG, "onDashCamMediaProgressUpdated dashCamMediaFiles is empty");
            return;
        }
        long totalSize = 0L;
        long downloadedSize = 0L;
        for (DashCamMediaFile dashCamMediaFile : dashCamMediaFiles) {
            if (dashCamMediaFile.getFileSize() <= 0) {
                continue;
            } else {
                totalSize += dashCamMediaFile.getFileSize();
                if (dashCamMediaFile.getDownloadSize() > 0) {
                    downloadedSize += dashCamMediaFile.getDownloadSize();
                }
            }
        }
        int progress = (totalSize == 0) ? 0 : (int) (downloadedSize * 100 / totalSize);
        DashCamManager.getInstance().updateProgress(mediaId, progress);
    }

    /**
     * Same calculation over the download's own file records; the result goes to
     * onDownloadProgressUpdated.
     */
    private void onWiFiDownloadProgressUpdated(String command, String mediaId) {
        List<WiFiDownloadFile> wiFiDownloadFiles =
                WiFiDownloadManager.getInstance().queryFileList(mediaId, command);
        long totalSize = 0L;
        long downloadedSize = 0L;
        for (WiFiDownloadFile wiFiDownloadFile : wiFiDownloadFiles) {
            if (wiFiDownloadFile.getFileSize() <= 0) {
                continue;
            } else {
                totalSize += wiFiDownloadFile.getFileSize();
                if (wiFiDownloadFile.getDownloadSize() > 0) {
                    downloadedSize += wiFiDownloadFile.getDownloadSize();
                }
            }
        }
        int progress = (totalSize == 0) ? 0 : (int) (downloadedSize * 100 / totalSize);
        onDownloadProgressUpdated(command, mediaId, wiFiDownloadFiles, progress);
    }

    /**
     * Listeners hear only when the stored progress update changed a row, and they receive the
     * freshly queried download record with the file list.
     */
    private void onDownloadProgressUpdated(String command, String mediaId,
            List<WiFiDownloadFile> wiFiDownloadFiles, int progress) {
        int updatedRow =
                WiFiDownloadManager.getInstance().updateDownloadProgress(mediaId, command, progress);
        if (updatedRow > 0) {
            for (OnDataChannelListener listener : new ArrayList<>(onDataChannelListeners)) {
                if (listener == null) {
                    continue;
                }
                listener.onDownloadProgressUpdated(
                        WiFiDownloadManager.getInstance().query(mediaId, command), wiFiDownloadFiles);
            }
        }
    }

    /**
     * The -1 marker is written only when the stored downloaded size differs from the file size, so
     * a file already saved in full keeps its size. The end time is stored, the media status
     * recomputed, and the download may finish and leave the queue.
     */
    private void onDownloadException(String command, DashCamMediaFile dashCamMediaFile) {
        DashCamMediaFile file =
                DashCamManager.getInstance().queryFile(dashCamMediaFile.getMediaId(),
                        dashCamMediaFile.getFileId());
        if (file == null) {
            Logger.log(3, TAG, "onDownloadException DashCamMediaFile is null");
            return;
        }
        if (file.getFileSize() != file.getDownloadSize()) {
            updateDownloadProgress(command, dashCamMediaFile, -1L);
        }
        WiFiDownloadManager.getInstance()
                .updateFileEndTime(dashCamMediaFile.getMediaId(), dashCamMediaFile.getFileId(), command,
                        System.currentTimeMillis());
        updateMediaDownloadStatus(dashCamMediaFile.getMediaId());
        onWiFiDownloadEnd(dashCamMediaFile.getMediaId(), command);
    }

    /**
     * Listeners hear only when the status update changed a row. When the stored status is 2 or 3,
     * the download's callback is dropped and it leaves the queue, which starts the next head.
     */
    private void onWiFiDownloadEnd(String mediaId, String command) {
        int updatedRow = updateWiFiDownloadStatus(mediaId, command);
        WiFiDownload wiFiDownload = WiFiDownloadManager.getInstance().query(mediaId, command);
        if (wiFiDownload == null) {
            return;
        }
        if (updatedRow > 0) {
            onDownloadFinished(wiFiDownload);
        }
        if (wiFiDownload.getStatus() == 3 || wiFiDownload.getStatus() == 2) {
            commandCallbackMap.remove(wiFiDownload.getCommandId());
            removeWiFiDownload(wiFiDownload.getMediaId(), wiFiDownload.getCommandId());
        }
    }

    /**
     * All files complete, for example 3 of 3 at full size, marks the download downloaded; some
     * complete and the rest at -1, such as 2 full and 1 at -1, marks it canceled. Any file still
     * in progress leaves it unchanged and returns -1. An empty file list counts as all complete.
     */
    private int updateWiFiDownloadStatus(String mediaId, String command) {
        List<WiFiDownloadFile> wiFiDownloadFiles =
                WiFiDownloadManager.getInstance().queryFileList(mediaId, command);

        int canceled = 0;
        int downloaded = 0;
        for (WiFiDownloadFile wiFiDownloadFile : wiFiDownloadFiles) {
            if (wiFiDownloadFile.getDownloadSize() == -1L) {
                canceled++;
                continue;
            }
            if (wiFiDownloadFile.getFileSize() > 0
                    && wiFiDownloadFile.getDownloadSize() == wiFiDownloadFile.getFileSize()) {
                downloaded++;
            }
        }
        if (downloaded == wiFiDownloadFiles.size()) {
            return WiFiDownloadManager.getInstance()
                    .updateDownloaded(mediaId, command, System.currentTimeMillis());
        } else if (canceled > 0 && downloaded + canceled == wiFiDownloadFiles.size()) {
            return WiFiDownloadManager.getInstance().updateCanceled(mediaId, command,
                    getWiFiDownloadCanceledReason(connectBean), System.currentTimeMillis());
        }
        return -1;
    }

    /**
     * Same counting over the media's files: all complete sets status 1, a mix of complete and -1
     * with at least one -1 sets status 3, and anything else leaves the status alone.
     */
    private void updateMediaDownloadStatus(String mediaId) {
        List<DashCamMediaFile> dashCamMediaFiles =
                DashCamManager.getInstance().queryFileList(mediaId);
        if (ArrayUtils.isEmpty(dashCamMediaFiles)) {
            Logger.log(3, TAG, "updateMediaDownloadStatus dashCamMediaFiles is empty");
            return;
        }
        int downloaded = 0;
        int canceled = 0;
        for (DashCamMediaFile dashCamMediaFile : dashCamMediaFiles) {
            if (dashCamMediaFile.getDownloadSize() == -1L) {
                canceled++;
                continue;
            }
            if (dashCamMediaFile.getFileSize() > 0
                    && dashCamMediaFile.getDownloadSize() == dashCamMediaFile.getFileSize()) {
                downloaded++;
            }
        }
        if (downloaded == dashCamMediaFiles.size()) {
            DashCamManager.getInstance().updateDownloadStatus(mediaId, 1);
        } else if (canceled > 0 && downloaded + canceled == dashCamMediaFiles.size()) {
            DashCamManager.getInstance().updateDownloadStatus(mediaId, 3);
        }
    }

    private void onDownloadFinished(WiFiDownload wiFiDownload) {
        for (OnDataChannelListener listener : new ArrayList<>(onDataChannelListeners)) {
            if (listener == null) {
                continue;
            }
            listener.onDownloadFinished(wiFiDownload);
        }
    }

    /**
     * The download command failed to send or timed out. Media in a downloading state are marked
     * failed, the download is canceled with the network-dependent reason, the download command's
     * callback is dropped, any callback under the download's command id hears the error, and the
     * file streams are closed so their reads stop.
     */
    private void onDownloadNetworkError(Throwable throwable, List<DashCamMediaFile> dashCamMediaFiles,
            String commandId, DownloadReq downloadReq) {
        DashCamManager.getInstance().updateDownloadingToDownloadFailed();
        String mediaId = dashCamMediaFiles.get(0).getMediaId();
        updateCanceled(mediaId, commandId, getWiFiDownloadCanceledReason(connectBean),
                System.currentTimeMillis());
        commandCallbackMap.remove(downloadReq.getCommandId());
        onNetworkError(commandId, throwable);
        removeInputStream(mediaId);
    }

    /**
     * The record is canceled only while its status is 0 or 1; business code 1 maps to reason 3,
     * code 2 to 4, and any other code or a null error to 2. Then both callbacks are handled and
     * the file streams are closed.
     */
    private void onDownloadBusinessError(BasicError basicError,
            List<DashCamMediaFile> dashCamMediaFiles, String commandId,
            DownloadReq downloadReq) {
        WiFiDownload wiFiDownload = WiFiDownloadManager.getInstance().query(dashCamMediaFiles.get(0).getMediaId(), commandId);
        if (wiFiDownload.getStatus() == 0
                || wiFiDownload.getStatus() == 1) {
            DashCamManager.getInstance().updateDownloadingToDownloadFailed();
            if (basicError != null) {
                if (basicError.getCode() == 1) {
                    updateCanceled(dashCamMediaFiles.get(0).getMediaId(), commandId, 3,
                            System.currentTimeMillis());
                } else if (basicError.getCode() == 2) {
                    updateCanceled(dashCamMediaFiles.get(0).getMediaId(), commandId, 4,
                            System.currentTimeMillis());
                } else {
                    updateCanceled(dashCamMediaFiles.get(0).getMediaId(), commandId,
                            2, System.currentTimeMillis());
                }
            } else {
                updateCanceled(dashCamMediaFiles.get(0).getMediaId(), commandId, 2,
                        System.currentTimeMillis());
            }
        }
        commandCallbackMap.remove(downloadReq.getCommandId());
        onBusinessError(commandId, basicError);
        removeInputStream(dashCamMediaFiles.get(0).getMediaId());
    }

    /**
     * The pending callback runs first; it handles empty or result-2 lists, so this method returns
     * quietly for those. The download record has to exist and still be downloading for the
     * vehicle. Local records are created, an oversized file ends the download, and otherwise each
     * file gets its own port, listener thread and start time before one download command asks the
     * device to send them all.
     */
    private void onGetFileListSuccess(GetFileListResp getFileListResp, long vehicleId,
            String commandId) {
        onSuccessCallback(getFileListResp, commandId);
        List<DashCamMediaFile> dashCamMediaFiles = getFileListResp.getFiles();
        if (ArrayUtils.isEmpty(dashCamMediaFiles)
                || getFileListResp.getResult() == 2) {
            return;
        }
        WiFiDownload wiFiDownload = WiFiDownloadManager.getInstance()
                .query(dashCamMediaFiles.get(0).getMediaId(), commandId);
        if (wiFiDownload == null) {
            return;
        }
        WiFiDownload successDownload = WiFiDownloadManager.getInstance()
                .queryDownloading(vehicleId, dashCamMediaFiles.get(0).getMediaId());
        if (successDownload == null) {
            return;
        }
        updateLocalData(vehicleId, wiFiDownload, dashCamMediaFiles);
        if (dashCamMediaFiles.stream().anyMatch(WiFiSocketManager::isOverMaxDownloadSize)) {
            Logger.log(3, TAG, "file size over size ,max file size(500M) allowed to download");
            onFileSizeOverSize(commandId, dashCamMediaFiles);
            return;
        }
        // Built in the same order as the files, so downloads.get(i) carries the port for
        // dashCamMediaFiles.get(i).
        List<DownloadReq.Download> downloads = buildFileDownloads(dashCamMediaFiles);
        String takerDeviceType =
                wiFiDownload.getSource() == 0 ? "PHONE" : "IVI";
        DownloadReq downloadReq = new DownloadReq("download", getUUID(),
                DeviceUtils.getIpAddress(false), takerDeviceType, downloads);
        for (int i = 0; i < dashCamMediaFiles.size(); i++) {
            downloadMediaFile(commandId, DateTimeUtil.format(wiFiDownload.getShootTime(), "yyyyMMdd_HHmmss"),
                    dashCamMediaFiles.get(i), downloads.get(i), downloadReq.getIpAddr());
        }
        // Wall-clock time is stored as the start time, the same clock as the end times.
        WiFiDownloadManager.getInstance()
                .updateStartTime(dashCamMediaFiles.get(0).getMediaId(), commandId, System.currentTimeMillis());

        sendDownloadFileCommand(vehicleId, downloadReq, new ICallback() {
            @Override
            public void onSuccess(Object o) {
                Logger.log(1, TAG, "sendDownloadFileCommand onSuccess");
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                Logger.logException(TAG, "sendDownloadFileCommand onNetworkError", throwable);
                onDownloadNetworkError(throwable, dashCamMediaFiles, commandId, downloadReq);
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                Logger.log(3, TAG, "sendDownloadFileCommand onBusinessError");
                onDownloadBusinessError(basicError, dashCamMediaFiles, commandId, downloadReq);
            }
        });
    }

    /**
     * Each file gets the next port and a fresh id; for two files on first use, the ports are 35001
     * and 35002.
     */
    private List<DownloadReq.Download> buildFileDownloads(
            List<DashCamMediaFile> dashCamMediaFiles) {
        List<DownloadReq.Download> downloads = new ArrayList<>();
        for (DashCamMediaFile dashCamMediaFile : dashCamMediaFiles) {
            int port = getPort();
            String uuid = getUUID();
            downloads.add(new DownloadReq.Download(dashCamMediaFile.getMediaId(), dashCamMediaFile.getFileId(),
                    uuid, port));
        }
        return downloads;
    }

    /**
     * The command id travels inside the request, so the callback is stored under the id the reply
     * will carry.
     */
    private void sendDownloadFileCommand(long vehicleId, DownloadReq downloadReq,
            ICallback subscriber) {
        if (!checkSocketConnectStatus(vehicleId, subscriber)) {
            return;
        }
        String commandId = downloadReq.getCommandId();
        commandCallbackMap.put(downloadReq.getCommandId(), subscriber);
        String cmd = CommandBuilder.buildDownloadCommand(downloadReq);
        sendCommand(cmd, commandId);
    }

    /**
     * A multi-file download gets view port 0, a single file its own position. One download-file
     * record is inserted per file. If the media record is missing, the download is canceled with
     * reason 4 and the media view port is not written.
     */
    private void updateLocalData(long vehicleId, WiFiDownload wiFiDownload,
            List<DashCamMediaFile> dashCamMediaFiles) {
        if (ArrayUtils.isEmpty(dashCamMediaFiles)) {
            return;
        }
        DashCamManager.getInstance().combineLocalFileData(dashCamMediaFiles.get(0).getMediaId(),
                dashCamMediaFiles);
        String mediaId = dashCamMediaFiles.get(0).getMediaId();
        int viewPort = dashCamMediaFiles.size() > 1 ? 0 :
                dashCamMediaFiles.get(0).getPosition();
        wiFiDownload.setFileCount(dashCamMediaFiles.size());
        wiFiDownload.setViewPort(viewPort);

        WiFiDownloadManager.getInstance().update(wiFiDownload);
        for (DashCamMediaFile dashCamMediaFile : dashCamMediaFiles) {
            WiFiDownloadFile wiFiDownloadFile =
                    createWiFiDownloadFile(vehicleId, wiFiDownload.getCommandId(), dashCamMediaFile);
            WiFiDownloadManager.getInstance().insertFile(wiFiDownloadFile);
        }
        DashCamMedia dashCamMedia =
                DashCamManager.getInstance().queryByMediaId(dashCamMediaFiles.get(0).getMediaId());
        if (dashCamMedia == null) {
            updateCanceled(mediaId, wiFiDownload.getCommandId(),
                    4, System.currentTimeMillis());
            return;
        }
        dashCamMedia.setViewPort(viewPort);
        DashCamManager.getInstance().updateMedia(dashCamMedia);
    }

    /**
     * Strictly greater, so a file of exactly 524,288,000 bytes is still allowed.
     */
    private static boolean isOverMaxDownloadSize(DashCamMediaFile dashCamMediaFile) {
        return dashCamMediaFile.getFileSize() > MAX_FILE_SIZE_ALLOWED_TO_DOWNLOAD;
    }

    /**
     * Copies the file's identity, size, type and position and tags it with the current account and
     * vehicle, keyed to the download's command id.
     */
    private WiFiDownloadFile createWiFiDownloadFile(long vehicleId, String commandId,
            DashCamMediaFile dashCamMediaFile) {
        WiFiDownloadFile wiFiDownloadFile = new WiFiDownloadFile();
        wiFiDownloadFile.setCommandId(commandId);
        wiFiDownloadFile.setFileId(dashCamMediaFile.getFileId());
        wiFiDownloadFile.setFileSize(dashCamMediaFile.getFileSize());
        wiFiDownloadFile.setMediaId(dashCamMediaFile.getMediaId());
        wiFiDownloadFile.setMediaType(dashCamMediaFile.getType());
        wiFiDownloadFile.setPosition(dashCamMediaFile.getPosition());
        wiFiDownloadFile.setUserId(UserInfoCache.getInstance().getAccountId());
        wiFiDownloadFile.setVehicleId(vehicleId);
        return wiFiDownloadFile;
    }

    /**
     * Sets media status 3, cancels the record with the given reason, then removes it from the
     * queue, which starts the next head.
     */
    private void onGetMediaFilesFailed(WiFiDownload wiFiDownload, int failedReason) {
        DashCamManager.getInstance().updateDownloadStatus(wiFiDownload.getMediaId(), 3);
        updateCanceled(wiFiDownload.getMediaId(), wiFiDownload.getCommandId(), failedReason,
                System.currentTimeMillis());
        removeWiFiDownload(wiFiDownload.getMediaId(), wiFiDownload.getCommandId());
    }

    /**
     * The file-list reply arrives as action "file_list", so onGetFileListSuccess runs before this
     * callback's onSuccess.
     */
    private void sendGetMediaFilesCommand(long vehicleId, String mediaId, String commandId,
            ICallback subscriber) {
        if (!checkSocketConnectStatus(vehicleId, subscriber)) {
            return;
        }
        commandCallbackMap.put(commandId, subscriber);
        String cmd = CommandBuilder.buildGetMediaFilesCommand(mediaId, commandId);
        sendCommand(cmd, commandId);
    }

    /**
     * Works only on the head; status 1 means it has already started, so repeated calls do not
     * restart it. Free space is block size times available blocks, for example 4096 × 1,000,000 =
     * 4,096,000,000 bytes; less than the download's total size fails it with reason 5. The status
     * is stored before the file-list command goes out.
     */
    private void executeWiFiDownload() {
        WiFiDownload wiFiDownload = wiFiDownloadQueue.peek();
        if (wiFiDownload == null || wiFiDownload.getStatus() == 1) {
            Logger.log(1, TAG, "executeWiFiDownload canceled :" + wiFiDownload);
            return;
        }
        wiFiDownload.setStatus(1);
        File file = Environment.getExternalStorageDirectory();
        long availableSize = 0;
        try {
            StatFs statfs = new StatFs(file.getCanonicalPath());
            availableSize = statfs.getBlockSizeLong() * statfs.getAvailableBlocksLong();
        } catch (IOException e) {
            // Free space stays 0 when the storage path cannot be resolved
        }
        if (availableSize < wiFiDownload.getTotalSize()) {
            onGetMediaFilesFailed(wiFiDownload, 5);
            Logger.log(1, TAG, "executeWiFiDownload failed cause memory");
            return;
        }
        WiFiDownloadManager.getInstance().update(wiFiDownload);
        sendGetMediaFilesCommand(wiFiDownload.getVehicleId(), wiFiDownload.getMediaId(),
                wiFiDownload.getCommandId(), new ICallback<GetFileListResp, BasicError>() {
                    // The receive thread parses only results 0 and 2, so other result codes reach
                    // this download through onBusinessError; success itself is handled in
                    // onGetFileListSuccess.
                    @Override
                    public void onSuccess(GetFileListResp getFileListResp) {
                        Logger.log(1, TAG, "sendGetMediaFilesCommand onSuccess");
                        if (getFileListResp == null || ArrayUtils.isEmpty(getFileListResp.getFiles())
                                || getFileListResp.getResult() == 2) {
                            Logger.log(3, TAG, "sendGetMediaFilesCommand onSuccess, fileList is empty");
                            onGetMediaFilesFailed(wiFiDownload, 4);
                        } else if (getFileListResp.getResult() == 10) {
                            onGetMediaFilesFailed(wiFiDownload, 7);
                        } else if (getFileListResp.getResult() == 11) {
                            onGetMediaFilesFailed(wiFiDownload, 6);
                        } else if (getFileListResp.getResult() == 12) {
                            onGetMediaFilesFailed(wiFiDownload, 8);
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        Logger.logException(TAG, "sendGetMediaFilesCommand onNetworkError", throwable);
                        onGetMediaFilesFailed(wiFiDownload, 6);
                    }

                    @Override
                    public void onBusinessError(BasicError basicError) {
                        Logger.log(3, TAG, "sendGetMediaFilesCommand onBusinessError");
                        // Business code 1 maps to reason 3, 10 to 7 and 12 to 8. Anything else,
                        // like a network error, maps to 6.
                        if (basicError != null && basicError.getCode() == 1) {
                            onGetMediaFilesFailed(wiFiDownload, 3);
                        } else if (basicError != null && basicError.getCode() == 10) {
                            onGetMediaFilesFailed(wiFiDownload, 7);
                        } else if (basicError != null && basicError.getCode() == 12) {
                            onGetMediaFilesFailed(wiFiDownload, 8);
                        } else {
                            onGetMediaFilesFailed(wiFiDownload, 6);
                        }
                    }
                });
    }

    /**
     * Uses source 0 and a new command id. The queue is created without a capacity, so offer fails
     * only beyond Integer.MAX_VALUE entries; null is returned in that case.
     */
    public WiFiDownload addWiFiDownload(DashCamMedia dashCamMedia) {
        WiFiDownload wiFiDownload = WiFiDownloadManager.getInstance()
                .createWiFiDownload(dashCamMedia.getVehicleId(), getUUID(), dashCamMedia, 0);
        DashCamManager.getInstance().updateMedia(dashCamMedia);
        boolean isSuccess = addWiFiDownloadQueue(wiFiDownload);
        if (isSuccess) {
            return wiFiDownload;
        }
        Logger.log(3, TAG, "addWiFiDownload queue is filled");
        return null;
    }

    /**
     * Stops at the first download the queue refuses; the returned list holds only those queued
     * before that point.
     */
    public List<WiFiDownload> addWiFiDownload(List<DashCamMedia> dashCamMedias) {
        List<WiFiDownload> wiFiDownloads = new ArrayList<>();
        for (DashCamMedia dashCamMedia : dashCamMedias) {
            DashCamManager.getInstance().updateMedia(dashCamMedia);
            WiFiDownload wiFiDownload = WiFiDownloadManager.getInstance()
                    .createWiFiDownload(dashCamMedia.getVehicleId(), getUUID(), dashCamMedia, 0);
            boolean isSuccess = addWiFiDownloadQueue(wiFiDownload);
            if (isSuccess) {
                wiFiDownloads.add(wiFiDownload);
            } else {
                Logger.log(3, TAG, "addWiFiDownload queue is filled");
                break;
            }
        }
        return wiFiDownloads;
    }

    /**
     * Every media item in the request shares the device's command id; their records stay apart
     * because lookups use media id and command id together. Source 1 marks them as
     * device-initiated.
     */
    private void addWiFiDownload(long vehicleId, VehicleActivePutData vehicleActivePutData) {
        if (vehicleActivePutData == null || ArrayUtils.isEmpty(vehicleActivePutData.getContent())) {
            return;
        }
        for (DashCamMedia dashCamMedia : vehicleActivePutData.getContent()) {
            WiFiDownload wiFiDownload = WiFiDownloadManager.getInstance()
                    .createWiFiDownload(vehicleId, vehicleActivePutData.getCommandId(), dashCamMedia,
                            1);
            addWiFiDownloadQueue(wiFiDownload);
        }
    }

    /**
     * Emptiness is checked before the offer, so only an item that lands in an empty queue starts
     * at once; later ones wait until earlier ones are removed. The record is inserted into the
     * database before execution, so executeWiFiDownload's update and the later queries find it.
     */
    private boolean addWiFiDownloadQueue(WiFiDownload wiFiDownload) {
        boolean isEmpty = wiFiDownloadQueue.peek() == null;
        boolean isSuccess = wiFiDownloadQueue.offer(wiFiDownload);
        Logger.log(1, TAG, "addWiFiDownloadQueue isEmpty = " + isEmpty + " isSuccess = " + isSuccess + " mediaId = "
                + wiFiDownload.getMediaId());
        if (!isSuccess) {
            return false;
        }

        Repository.database().wifiDownloadDao().insert(wiFiDownload);
        if (isEmpty) {
            executeWiFiDownload();
        }
        return true;
    }

    /**
     * If no queued entry matches, remove receives null, which removes nothing in
     * LinkedBlockingDeque. The new head is started either way unless it already runs.
     */
    private void removeWiFiDownload(String mediaId, String commandId) {
        if (wiFiDownloadQueue.peek() != null) {
            WiFiDownload wiFiDownload = getWiFiDownload(mediaId, commandId);
            wiFiDownloadQueue.remove(wiFiDownload);
        }
        executeWiFiDownload();
    }

    /**
     * A removed running download has its streams closed so its transfer threads stop reading. The
     * new head is started only when it has not started yet.
     */
    private void removeWiFiDownload(List<String> mediaIds) {
        if (wiFiDownloadQueue.peek() == null || ArrayUtils.isEmpty(mediaIds)) {
            return;
        }
        Iterator<WiFiDownload> iterator = wiFiDownloadQueue.iterator();
        while (iterator.hasNext()) {
            WiFiDownload wiFiDownload = iterator.next();
            if (mediaIds.contains(wiFiDownload.getMediaId())) {
                if (wiFiDownload.getStatus() == 1) {
                    removeInputStream(wiFiDownload.getMediaId());
                }
                iterator.remove();
            }
        }
        WiFiDownload wiFiDownload = wiFiDownloadQueue.peek();
        if (wiFiDownload != null && wiFiDownload.getStatus() != 1) {
            executeWiFiDownload();
        }
    }

    public void addOnDisconnectedListener(OnDisconnectedListener listener) {
        onDisconnectedListeners.add(listener);
    }

    public void removeOnDisconnectedListener(OnDisconnectedListener listener) {
        onDisconnectedListeners.remove(listener);
    }

    /**
     * Iterates the live list, so a listener must not add or remove listeners while being notified.
     */
    private void onDisconnected() {
        for (OnDisconnectedListener onDisconnectedListener : onDisconnectedListeners) {
            onDisconnectedListener.onDisconnected();
        }
    }

    public void addOnDataChannelListener(OnDataChannelListener listener) {
        onDataChannelListeners.add(listener);
    }

    public void removeOnDataChannelListener(OnDataChannelListener listener) {
        onDataChannelListeners.remove(listener);
    }

    /**
     * Runs on a pool thread. An existing socket is reused; new streams and a new receive thread
     * are created either way, and the connect command is sent. On failure the caller hears the
     * IOException, downloading records are marked failed, the state is emptied and the session
     * dropped.
     */
    private void connectControlSocket(ICallback<BaseResp, BasicError> subscriber) {
        ThreadPool.INSTANCE.execute(() -> {
            // The new socket stays open once it has been stored in controlSocket.
            Socket socket = new Socket();
            try {
                if (connectBean == null) {
                    onConnectBeanEmpty(subscriber);
                    return;
                }
                String hostName = connectBean.getHost();
                int port = connectBean.getPort();
                InetSocketAddress address = new InetSocketAddress(hostName, port);
                // if controlSocket is available, don't reconnect the socket.
                if (controlSocket == null) {
                    socket.connect(address, CONTROL_SOCKET_CONNECT_TIMEOUT);
                    socket.setOOBInline(true);
                    controlSocket = socket;
                }

                clientOutputStream =
                        new DataOutputStream(new BufferedOutputStream(controlSocket.getOutputStream()));
                clientInputStream = new DataInputStream(controlSocket.getInputStream());

                Logger.log(1, TAG, "connect success");

                startReceiveThread();

                sendVerifyCommand(connectBean, subscriber);
            } catch (IOException e) {
                Logger.logException(TAG, "connectSocket IOException", e);
                onNetworkError(subscriber, e);
                updateDownloadingToDownloadFailed(connectBean);
                clearData();
                connectBean = null;
            }
        });
    }

    /**
     * Wraps the caller's callback: success also starts the keep-alive timer, and any failure ends
     * the session before the caller hears of it.
     */
    private void sendVerifyCommand(ConnectBean connectBean,
            ICallback<BaseResp, BasicError> subscriber) {
        if (connectBean == null) {
            onConnectBeanEmpty(subscriber);
            return;
        }
        ICallback<BaseResp, BasicError> innerCallback = new ICallback<BaseResp, BasicError>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                if (subscriber != null) {
                    subscriber.onSuccess(baseResp);
                }
                startConnectAliveCheck();
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                onConnectionInactive();
                if (subscriber != null) {
                    subscriber.onNetworkError(throwable);
                }
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                onConnectionInactive();
                if (subscriber != null) {
                    subscriber.onBusinessError(basicError);
                }
            }
        };
        String commandId = getUUID();
        commandCallbackMap.put(commandId, innerCallback);
        sendCommand(CommandBuilder.buildConnectCommand(commandId, connectBean), commandId);
    }

    /**
     * Forgets the streams, queued downloads and pending callbacks without closing or notifying
     * them.
     */
    private void clearData() {
        inputStreamMap.clear();
        wiFiDownloadQueue.clear();
        commandCallbackMap.clear();
    }

    /**
     * Code 6 tells the caller no session parameters exist.
     */
    private void onConnectBeanEmpty(ICallback subscriber) {
        if (subscriber != null) {
            BasicError basicError = new BasicError();
            basicError.setCode(6);
            subscriber.onBusinessError(basicError);
        }
    }

    /**
     * Both directions are shut down before closing; controlSocket is cleared even if closing
     * throws, which also ends the receive loop.
     */
    private void disconnectControlSocket() {
        if (controlSocket != null && controlSocket != null) {
            try {
                controlSocket.shutdownInput();
                controlSocket.shutdownOutput();
                controlSocket.close();
            } catch (IOException e) {
                Logger.logException(TAG, "disconnectSocket IOException", e);
            }
        }
        controlSocket = null;
    }

    /**
     * Code 1000 is used whenever there is no usable connection or the session ended before a
     * reply.
     */
    private BasicError createDisconnectedError() {
        return new BasicError(1000, "wifi socket disconnected");
    }

    /**
     * Code 1001 is returned when connect is asked for a vehicle other than the stored session's.
     */
    private BasicError createMissingParameterError() {
        return new BasicError(1001, "wifi socket, missing parameter");
    }

    /**
     * Removes the callback so a later reply for the same id finds nothing.
     */
    private void onNetworkError(String commandId, Throwable e) {
        onNetworkError(commandCallbackMap.remove(commandId), e);
    }

    private void onNetworkError(ICallback subscriber, Throwable e) {
        if (subscriber != null) {
            subscriber.onNetworkError(e);
        }
    }

    public void setOnReceivingDataListener(VehicleActivePutListener listener) {
        this.vehicleActivePutListener = listener;
    }

    public void clearOnReceivingDataListener() {
        this.vehicleActivePutListener = null;
    }

    /**
     * Reconnects with the stored session only for the same vehicle; otherwise the socket is closed
     * and the caller gets error 1001.
     */
    public void connect(long vehicleId, ICallback<BaseResp, BasicError> subscriber) {
        if (connectBean != null && connectBean.getVehicleId() == vehicleId) {
            connect(connectBean, subscriber);
        } else {
            disconnectControlSocket();
            if (subscriber != null) {
                subscriber.onBusinessError(createMissingParameterError());
            }
        }
    }

    public ConnectBean getConnectBean() {
        return connectBean;
    }

    /**
     * An account id saved in preferences is restored when the cache has none. Parameters that are
     * not equal to the stored ones close the old socket before they replace it. No live socket
     * means a full connect; a live, verified one reports success with a null response; a live,
     * unverified one only resends the connect command.
     */
    public void connect(ConnectBean connectBean, ICallback<BaseResp, BasicError> subscriber) {
        String accountId = EncryptedSharedPrefsHelper.getString("accountId", "");
        if (UserInfoCache.getInstance().getAccountId() == null && accountId != null) {
            UserInfoCache.getInstance().setAccountId((accountId));
        }
        if (!connectBean.equals(this.connectBean)) {
            disconnectControlSocket();
        }
        this.connectBean = connectBean;

        if (!isControlSocketConnected(connectBean.getVehicleId())) {
            connectControlSocket(subscriber);
        } else if (isConnectionVerified) {
            if (subscriber != null) {
                subscriber.onSuccess(null);
            }
        } else {
            sendVerifyCommand(connectBean, subscriber);
        }
    }

    /**
     * Downloads are marked failed while connectBean is still set, because the failure reason
     * depends on it, and listeners hear about queued downloads before clearData empties the queue.
     * Then the socket closes, disconnect listeners run, the session is dropped and the keep-alive
     * timer stops.
     */
    private void onConnectionInactive() {
        updateDownloadingToDownloadFailed(connectBean);
        onAllWiFiDownloadFailed();
        disconnectControlSocket();
        onDisconnected();
        clearData();
        connectBean = null;
        stopConnectAliveCheck();
    }

    /**
     * Reports each queued download's current stored record to listeners; it does not change any
     * status itself.
     */
    private void onAllWiFiDownloadFailed() {
        for (WiFiDownload wiFiDownload : wiFiDownloadQueue) {
            onDownloadFinished(
                    WiFiDownloadManager.getInstance().query(wiFiDownload.getMediaId(), wiFiDownload.getCommandId()));
        }
    }

    /**
     * A missing connection is reported as error 1000 to the callback, when there is one.
     */
    private boolean checkSocketConnectStatus(long vehicleId,
            ICallback<? extends BaseResp, BasicError> subscriber) {
        if (!isControlSocketConnected(vehicleId)) {
            if (subscriber != null) {
                subscriber.onBusinessError(createDisconnectedError());
            }
            return false;
        }
        return true;
    }

    private String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * The first probe runs at once and then every 10 s on the Timer thread. A closed or missing
     * socket ends the session instead of sending a probe.
     */
    private void startConnectAliveCheck() {
        if (connectAliveTimer == null) {
            connectAliveTimer = new Timer();
            connectAliveCheckTimes = 0;
            connectAliveTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (getInstance().controlSocket != null && !getInstance().controlSocket.isClosed()) {
                        aliveCheckAction();
                    } else {
                        onConnectionInactive();
                    }
                }
            }, 0, 10000);
        }
    }

    /**
     * Only three failures in a row end the session: fail, fail, success resets the count to 0.
     * Each probe may wait up to 60 s while a new one goes out every 10 s, so several can be
     * pending at once and their outcomes count in arrival order.
     */
    private void aliveCheckAction() {
        sendConnectionAliveCommand(connectBean.getVehicleId(), new ICallback<BaseResp, BasicError>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                connectAliveCheckTimes = 0;
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                connectAliveCheckTimes++;
                if (connectAliveCheckTimes == 3) {
                    onConnectionInactive();
                }
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                connectAliveCheckTimes++;
                if (connectAliveCheckTimes == 3) {
                    onConnectionInactive();
                }
            }
        });
    }

    private void stopConnectAliveCheck() {
        if (connectAliveTimer != null) {
            connectAliveTimer.cancel();
            connectAliveTimer = null;
        }
    }

    /**
     * Local cancellation happens even without a connection; the device is told only when the first
     * download's vehicle still has a live socket. The cancel command lists every media id and
     * registers no callback, so it has no timeout and its reply is only logged.
     */
    public void sendCancelDownloadCommand(WiFiDownload... wiFiDownload) {
        if (wiFiDownload == null) {
            return;
        }
        cancelDownload(wiFiDownload);
        if (!checkSocketConnectStatus(wiFiDownload[0].getVehicleId(), null)) {
            return;
        }
        String[] mediaIds = Arrays.asList(wiFiDownload).stream().map(WiFiDownload::getMediaId)
                .toArray(String[]::new);
        String commandId = getUUID();
        String cmd = CommandBuilder.buildCancelCommand(commandId, mediaIds);
        sendCommand(cmd, commandId);
    }

    /**
     * Answers the device's request under its own command id with 0 for accept or 1 for decline.
     * Accepting also queues downloads for the offered media, merges them with local data and
     * fetches missing thumbnails.
     */
    private void sendReceiveResultCommand(long vehicleId, VehicleActivePutData vehicleActivePutData, boolean action) {
        Logger.log(1, TAG, "sendReceiveResultCommand");
        if (!checkSocketConnectStatus(vehicleId, null)) {
            return;
        }
        String cmd =
                RespBuilder.buildReceiveResultResp(vehicleActivePutData.getCommandId(), action ? 0 : 1);
        sendCommand(cmd, vehicleActivePutData.getCommandId());
        if (action) {
            addWiFiDownload(vehicleId, vehicleActivePutData);
            DashCamManager.getInstance()
                    .combineWifiWithLocalMediaData(UserInfoCache.getInstance().getAccountId(), vehicleId,
                            vehicleActivePutData.getContent());
            loadThumbnail(vehicleActivePutData.getContent());
        }
    }

    /**
     * The reply arrives as "res_list" and is handled by onPreviewSuccess, which also triggers
     * thumbnail loading.
     */
    public void sendPreviewCommand(long vehicleId, int startIndex, int quantity, long position,
            int orderBy, ICallback<PreviewResp, BasicError> subscriber) {
        if (!checkSocketConnectStatus(vehicleId, subscriber)) {
            return;
        }
        String commandId = getUUID();
        commandCallbackMap.put(commandId, subscriber);
        String cmd = CommandBuilder.buildPreviewCommand(startIndex, quantity, position, orderBy, commandId);
        sendCommand(cmd, commandId);
    }

    /**
     * The reply arrives as "delete"; onDeleteSuccess removes the deleted media from the download
     * queue before the caller's callback runs.
     */
    public void sendDeleteCommand(long vehicleId, List<String> mediaIds,
            ICallback<DeleteResp, BasicError> subscriber) {
        if (!checkSocketConnectStatus(vehicleId, subscriber)) {
            return;
        }
        String commandId = getUUID();
        commandCallbackMap.put(commandId, subscriber);
        String cmd = CommandBuilder.buildDeleteCommand(mediaIds, commandId);
        sendCommand(cmd, commandId);
    }

    /**
     * The verified flag is cleared even when there is no connection to send on. Every outcome of
     * the command, success, error or timeout, ends in onConnectionInactive.
     */
    public void sendDisconnectCommand(Long vehicleId) {
        isConnectionVerified = false;
        if (vehicleId == null || !isControlSocketConnected(vehicleId)) {
            return;
        }
        String commandId = getUUID();
        commandCallbackMap.put(commandId, new ICallback() {
            @Override
            public void onSuccess(Object o) {
                onConnectionInactive();
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                onConnectionInactive();
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                onConnectionInactive();
            }
        });
        if (connectBean != null) {
            sendCommand(CommandBuilder.buildDisconnectCommand(connectBean), commandId);
        }
    }

    /**
     * Used by aliveCheckAction; the "connection_alive_ACK" reply completes the callback through
     * onConnectionAlive.
     */
    public void sendConnectionAliveCommand(long vehicleId, ICallback<BaseResp, BasicError> subscriber) {
        if (!checkSocketConnectStatus(vehicleId, subscriber)) {
            return;
        }
        String commandId = getUUID();
        commandCallbackMap.put(commandId, subscriber);
        String cmd = CommandBuilder.buildConnectionAliveCommand(commandId);
        sendCommand(cmd, commandId);
    }

    /**
     * The reply arrives as "send_sk" and is handled by onSendSkSuccess.
     */
    public void sendSendSkCommand(long vehicleId, ICallback<BaseResp, BasicError> subscriber) {
        if (!checkSocketConnectStatus(vehicleId, subscriber)) {
            return;
        }
        String commandId = getUUID();
        commandCallbackMap.put(commandId, subscriber);
        String cmd = CommandBuilder.buildSendSkCommand(commandId);
        sendCommand(cmd, commandId);
    }

    /**
     * The secret is stored for the session's vehicle before the caller's callback runs, so the
     * caller can rely on it being saved.
     */
    private void onSendSkSuccess(SendSkResp sendSkResp, String commandId) {
        ICallback callback = commandCallbackMap.remove(commandId);
        if (connectBean != null && sendSkResp != null) {
            CloudAESHelper.saveCloudSecret(connectBean.getVehicleId(), sendSkResp.getEncryptSecret());
        }

        if (callback != null) {
            callback.onSuccess(sendSkResp);
        }
    }

    /**
     * Class initialization creates the single instance on the first getInstance call and runs it
     * only once.
     */
    public static class SingletonHolder {
        private static final WiFiSocketManager INS = new WiFiSocketManager();

        private SingletonHolder() {
        }
    }

    /**
     * Suffix added to file names by camera position: position 1 gives "_front", and any unknown
     * position adds nothing.
     */
    private String getPositionStr(int position) {
        switch (position) {
            case 1:
                return "_front";
            case 2:
                return "_left";
            case 3:
                return "_right";
            case 4:
                return "_back";
            default:
                return "";
        }
    }

    /**
     * Returns root/mediaId/fileName with ".jpg" for "photo" or ".mp4" for "video". An empty root,
     * a media id leading outside the root or any other type gives null. A failed mkdirs is only
     * logged.
     */
    private String getFilePath(String mediaId, String fileName, String mediaType) {
        String fileRoot = FileUtils.getFileRootPath();
        if (!TextUtils.isEmpty(fileRoot)) {
            String dirName = fileRoot + File.separator + mediaId;
            File dir = new File(dirName);
            if (!isInsideRoot(fileRoot, dir)) {
                Logger.log(3, TAG, "getFilePath invalid mediaId");
                return null;
            }
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    Logger.log(3, TAG, "create failed");
                } else {
                    Logger.log(1, TAG, "create success");
                }
            }
            if ("photo".equals(mediaType)) {
                return dir.getPath() + File.separator + fileName + ".jpg";
            } else if ("video".equals(mediaType)) {
                return dir.getPath() + File.separator + fileName + ".mp4";
            }
        }
        return null;
    }

    /**
     * Canonical paths resolve ".." and links before comparing. Adding a trailing separator keeps
     * "/a/root2/x" from matching a root of "/a/root". Any resolution error counts as outside.
     */
    private static boolean isInsideRoot(String fileRoot, File dir) {
        try {
            String rootPath = new File(fileRoot).getCanonicalPath();
            if (!rootPath.endsWith(File.separator)) {
                rootPath = rootPath + File.separator;
            }
            return dir.getCanonicalPath().startsWith(rootPath);
        } catch (IOException exception) {
            Logger.logException(TAG, "isInsideRoot", exception);
            return false;
        }
    }

    /**
     * createTempFile needs a prefix of at least three characters, which the record time always
     * provides; a null suffix gives ".tmp", and the file is created empty with a unique name in
     * the cache directory.
     */
    private String getTempFilePath(String fileName) {
        try {
            File tempFile = File.createTempFile(fileName, null, Utils.appContext.getCacheDir());
            return tempFile.getCanonicalPath();
        } catch (IOException exception) {
            Logger.logException(TAG, "getTempFilePath", exception);
            return null;
        }
    }

    /**
     * Synchronized because several pool threads ask for ports at once. It steps by one and wraps:
     * after 39999 comes 35000.
     */
    private synchronized int getPort() {
        if (port == MAX_PORT) {
            port = MIN_PORT;
        } else {
            port++;
        }
        return port;
    }

    /**
     * Answers the device's probe under the same command id; no callback is stored, so there is no
     * timeout.
     */
    private void sendConnectionAliveACKResp(String commandId) {
        String cmd = RespBuilder.buildConnectionAliveAckResp(commandId);
        sendCommand(cmd, commandId);
    }

    /**
     * Returns the queued entry matching both ids, or null when none matches.
     */
    private WiFiDownload getWiFiDownload(String mediaId, String commandId) {
        for (WiFiDownload wiFiDownload : wiFiDownloadQueue) {
            if (mediaId.equals(wiFiDownload.getMediaId()) && commandId.equals(wiFiDownload.getCommandId())) {
                return wiFiDownload;
            }
        }
        return null;
    }

    /**
     * With no session, code 1 is used; otherwise the code depends on whether the phone still
     * shares the host's first two address parts.
     */
    private void updateDownloadingToDownloadFailed(ConnectBean connectBeanData) {
        DashCamManager.getInstance().updateDownloadingToDownloadFailed();
        if (connectBeanData == null) {
            WiFiDownloadManager.getInstance()
                    .updateDownloadingToDownloadFailed(WIFI_DOWNLOAD_FAILED_UPLOADING_CLOUD);
        } else {
            String ipAddr = DeviceUtils.getIpAddress(true);
            if (isSameNetwork(connectBeanData.getHost(), ipAddr)) {
                WiFiDownloadManager.getInstance()
                        .updateDownloadingToDownloadFailed(WIFI_DOWNLOAD_FAILED_UPLOADING_CLOUD);
            } else {
                WiFiDownloadManager.getInstance()
                        .updateDownloadingToDownloadFailed(WIFI_DOWNLOAD_FAILED_FILE_RESOURCE_EMPTY);
            }
        }
    }

    /**
     * Returns 1 with no session, 6 when the phone is still on the host's network, and 2 otherwise.
     */
    private int getWiFiDownloadCanceledReason(ConnectBean connectBeanData) {
        // The reason depends on whether the phone is still on the dash cam's network
        if (connectBeanData == null) {
            return 1;
        } else {
            String ipAddr = DeviceUtils.getIpAddress(true);
            if (isSameNetwork(connectBeanData.getHost(), ipAddr)) {
                return 6;
            } else {
                return 2;
            }
        }
    }

    /**
     * True only when session parameters exist and the socket is connected and not closed.
     */
    private boolean isControlSocketConnected(long vehicleId) {
        return connectBean != null && controlSocket != null && controlSocket.isConnected()
                && !controlSocket.isClosed();
    }

    /**
     * Compares only the first two dot-separated parts: A.B.1.1 and A.B.7.9 match, while addresses
     * with fewer than two parts never match.
     */
    private boolean isSameNetwork(String host, String localIp) {
        String[] hostArr = host.split("\\.");
        String[] localIpArr = localIp.split("\\.");
        return hostArr.length >= 2 && localIpArr.length >= 2 && hostArr[0].equals(localIpArr[0])
                && hostArr[1].equals(localIpArr[1]);
    }
}
