/*
 * Connects to a peer device described by a URI: joins the Wi‑Fi network named in it (through a
 * network request on Android 10 and later, or a saved WifiConfiguration below that), then opens a
 * TCP control socket to the URI host on port 10066. Commands in both directions are JSON objects,
 * each AES-encrypted with a key derived from the URI's DP and DS values and sent as one line; a
 * pool-thread loop decrypts each line and dispatches it by its "action" field. For each file in a
 * file list, a local listening socket on a rotating port receives the bytes the peer pushes,
 * writes them to the cache directory and then saves them to the album. Connection status lives in
 * connectStatus, and each change goes to the registered WiFiListeners, while task bookkeeping goes
 * through TransferListManager. connectWithQRCode must run first, since it sets the uri and context
 * that every later step reads.
 */
package com.huawei.drivingrecord;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.dashcam.util.AESUtils;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.Utils;
import com.huawei.drivingrecord.Listener.WiFiListener;
import com.huawei.drivingrecord.Model.MediaFileModel;
import com.huawei.drivingrecord.Model.MediaModel;
import com.huawei.drivingrecord.Model.TransferModel;
import com.huawei.drivingrecord.utils.IpUtils;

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
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance, reached through getInstance; its state is used from callers' threads, pool
 * threads and the handler's thread, with only connectControlSocket's block and getPort
 * synchronized.
 */
public class WiFiManager {
    private static final String TAG = "WiFiManagerImpl";

    /**
     * Fixed TCP port on the peer host for the encrypted control channel.
     */
    private static final int CONTROL_SOCKET_PORT = 10066;

    /**
     * MIN_PORT and MAX_PORT bound, inclusively, the local listening ports handed out by getPort.
     */
    private static final int MIN_PORT = 35000;

    private static final int MAX_PORT = 39999;

    private static final int CONTROL_SOCKET_CONNECT_TIMEOUT = 5000;

    /**
     * Delay after each heartbeat before disconnect runs, unless another heartbeat re-arms it
     * first.
     */
    private static final int MAX_CONNECT_TIME_WITHOUT_HEARTBEAT = 9000;

    /**
     * inputStreamToFile throws once reads have kept returning end of stream for longer than this
     * since the last data arrived.
     */
    private static final int SOCKET_INPUT_STREAM_TIMEOUT = 60000;

    /**
     * accept() on a file server socket gives up after this long with SocketTimeoutException, an
     * IOException, which ends that file's transfer.
     */
    private static final int SOCKET_ACCEPT_TIMEOUT = 5000;

    private static final int BUFFER_SIZE = 2048;

    /**
     * Wait before checkConnectedNetwork looks at whether the legacy Wi‑Fi join took effect.
     */
    private static final int WAIT_TO_CONNECT = 3000;

    /**
     * Folder name appended under the first external files directory when no path has been saved.
     */
    private static final String FILE_PATH_LAST = "IVCSDrivingRecords";

    /**
     * Key for the save path in encrypted shared preferences.
     */
    private static final String FILE_PATH_TAG = "com.huawei.dr.files";

    private Context context;

    private ConnectivityManager.NetworkCallback networkCallback;

    private ConnectivityManager connectivityManager;

    /**
     * Set only by connectWithQRCode; its host and its NA, PW, RS, DS and DP values drive the whole
     * connection.
     */
    private volatile Uri uri;

    /**
     * Volatile because it is replaced on pool threads and read by the receive loop, which stops
     * once disconnect sets it to null.
     */
    private volatile Socket controlSocket;

    /**
     * Set to 1 when connectWithQRCode starts an attempt, 2 when the peer answers connect with
     * result 0, 3 on the failure paths and 0 by disconnect; connectWithQRCode returns early on 1
     * and resends connect on 2.
     */
    private int connectStatus;

    /**
     * File id last passed to queryFileList; file-list replies for other ids start no transfers,
     * and it is cleared to "" when that file finishes, stops or is cancelled.
     */
    private String downloadingFileId;

    /**
     * Last port handed out; starting at MIN_PORT makes the first getPort call return MIN_PORT + 1.
     */
    private int actionPort = MIN_PORT;

    /**
     * secretKey (from DP) and secretSalt (from DS) are combined by AESUtils.getSecretKey for every
     * control line in both directions.
     */
    private String secretKey = "";

    private String secretSalt = "";

    /**
     * RS value from the URI, sent in each connect action, including the resend when
     * connectWithQRCode is called while connected.
     */
    private String randomNo;

    /**
     * Both control streams wrap controlSocket; the output one is buffered, so writeCommandToSocket
     * must flush after each write.
     */
    private DataInputStream controlInputStream;

    private DataOutputStream controlOutputStream;

    /**
     * new Handler() binds to the Looper of the thread that first calls getInstance; it runs the
     * legacy network check, the failure notice and the heartbeat timer.
     */
    private Handler connectAliveHandler = new Handler();

    /**
     * Cached save folder; setFilePath overrides it, otherwise getFilePath fills it on first use.
     */
    private String filePath;

    /**
     * Notified in registration order; each notifier skips null entries.
     */
    private List<WiFiListener> listeners = new ArrayList<>();

    /**
     * Open streams per file id for active transfers, kept so removeInputStream can close them and
     * end their reads on completion, socket error or disconnect.
     */
    private Map<String, List<DataInputStream>> inputStreamMap = new HashMap<>();

    public static WiFiManager getInstance() {
        return SingletonHolder.INS;
    }

    /**
     * Holder idiom: INS is built once, when SingletonHolder is first loaded, which the JVM does
     * lazily and only once.
     */
    public static class SingletonHolder {
        private static final WiFiManager INS = new WiFiManager();

        private SingletonHolder() {}
    }

    /**
     * 连接失败通知
     */
    private void notifyConnectFailed() {
        // Posted to connectAliveHandler from the control-socket failure path; like every
        // buildConnectResult call, it is dropped if the status is already 3.
        buildConnectResult(3, 99);
    }

    /**
     * Built right before requestNetwork in connectToWifiWithBigVersion, since its callbacks use
     * connectivityManager, which is assigned only on that path.
     */
    private void createNetworkCallback() {
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                super.onAvailable(network);
                Logger.d(TAG, "NetworkCallback onAvailable");
                // Binding the whole process makes later sockets use this Wi‑Fi network even though
                // it has no internet capability; without it the control socket could go out over
                // another default network.
                connectivityManager.bindProcessToNetwork(network);
                // The control socket is opened only after the binding above, so it goes over the
                // requested network.
                connectAfterWifi();
            }

            @Override
            public void onLost(@NonNull Network network) {
                super.onLost(network);
                Logger.d(TAG, "NetworkCallback onLost");
                // Unbinding returns process traffic to the system default network.
                connectivityManager.bindProcessToNetwork(null);
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                Logger.d(TAG, "NetworkCallback onUnavailable");
                // The request could not be met; reported as status 3 with code 96, the same code
                // as Wi‑Fi being off.
                buildConnectResult(3, 96);
            }
        };
    }

    /**
     * 适配wifi连接，Android 10 高版本连接方式
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void connectToWifiWithBigVersion() {
        // The SSID comes from the NA query parameter.
        String wifiName = uri.getQueryParameter("NA");
        String[] wifiPwdStr = uri.toString().split("PW=");
        String wifiPwd = "";
        if (wifiPwdStr.length > 1) {
            wifiPwd = wifiPwdStr[1];
        }
        Logger.i(TAG, "connectToWifiWithBigVersion wifiName==" + wifiName);
        // A missing SSID or password reports status 3 with code 98, before any Wi‑Fi call.
        if (TextUtils.isEmpty(wifiName) || TextUtils.isEmpty(wifiPwd)) {
            // WIFI信息有误
            buildConnectResult(3, 98);
            return;
        }

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            Logger.d(TAG, "WifiManager is null");
            buildConnectResult(3, 96);
            return;
        }

        int wifiState = wifiManager.getWifiState();
        // Only the fully disabled state fails here; enabling or unknown states go on.
        if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
            // WIFI未打开
            Logger.d(TAG, "WIFI is close");
            buildConnectResult(3, 96);
            return;
        }

        // getSSID returns the name in double quotes, hence the quoted comparison; if the device is
        // already on that network, no request is made and the control socket is opened at once.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null && ("\"" + wifiName + "\"").equals(wifiInfo.getSSID())) {
            Logger.d(TAG, "WIFI " + wifiName + " has connected");
            connectAfterWifi();
            return;
        }

        // The specifier restricts the request to this SSID with a WPA2 passphrase, and the system
        // performs the join.
        WifiNetworkSpecifier specifier = new WifiNetworkSpecifier
                .Builder()
                .setSsid(wifiName)
                .setWpa2Passphrase(wifiPwd)
                .build();

        // Removing NET_CAPABILITY_INTERNET lets a local network without internet access satisfy
        // the request.
        NetworkRequest request = new NetworkRequest
                .Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier)
                .build();

        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        createNetworkCallback();
        // The result arrives later, through onAvailable or onUnavailable.
        connectivityManager.requestNetwork(request, networkCallback);
    }

    /**
     * 适配wifi连接，Android 10 低版本连接方式
     */
    private void connectToWifiWithSmallVersion() {
        // Same URI parsing and checks as connectToWifiWithBigVersion, with the same codes 98 and
        // 96.
        String wifiName = uri.getQueryParameter("NA");
        String[] wifiPwdStr = uri.toString().split("PW=");
        String wifiPwd = "";
        if (wifiPwdStr.length > 1) {
            wifiPwd = wifiPwdStr[1];
        }
        Logger.i(TAG, "connectToWifiWithSmallVersion wifiName==" + wifiName);
        if (TextUtils.isEmpty(wifiName) || TextUtils.isEmpty(wifiPwd)) {
            // WIFI信息有误
            buildConnectResult(3, 98);
            return;
        }

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            Logger.d(TAG, "WifiManager is null");
            buildConnectResult(3, 96);
            return;
        }

        int wifiState = wifiManager.getWifiState();
        if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
            // WIFI未打开
            Logger.d(TAG, "WIFI is close");
            buildConnectResult(3, 96);
            return;
        }

        // The config uses the quoted SSID, which is also the key for finding the saved entry
        // below.
        WifiConfiguration wifiConfig = getWifiConfiguration(wifiName, wifiPwd);

        // Turning the radio on covers the non-disabled states that passed the check above.
        wifiManager.setWifiEnabled(true);
        // 添加WIFI配置信息到系统列表
        int netId = wifiManager.addNetwork(wifiConfig);
        // addNetwork returns the new network id, or -1 on failure; checkConnectedNetwork later
        // compares this id with the live connection.
        Logger.d(TAG, "add network : " + netId);

        // Without fine location permission, status 3 with code 100 is reported and the configured
        // networks are not read; the network added above stays saved.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            buildConnectResult(3, 100);
            return;
        }

        // 根据ssid找到已保存的wifi配置并重新连接
        List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
        // The first saved entry with the same quoted SSID is enabled with disableOthers set to
        // true, then reconnect starts the join.
        for (WifiConfiguration wifiConfiguration : list) {
            if (wifiConfiguration.SSID != null && wifiConfiguration.SSID.equals(wifiConfig.SSID)) {
                wifiManager.disconnect();
                wifiManager.enableNetwork(wifiConfiguration.networkId, true);
                wifiManager.reconnect();
                Logger.i(TAG, "Wifi reconnect");
                break;
            }
        }
        // Success is not known yet; after WAIT_TO_CONNECT, checkConnectedNetwork on the handler
        // decides between connecting the socket and failure code 96.
        connectAliveHandler.postDelayed(() -> checkConnectedNetwork(wifiManager, netId), WAIT_TO_CONNECT);
    }

    @NonNull
    private static WifiConfiguration getWifiConfiguration(String wifiName, String wifiPwd) {
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = "\"" + wifiName + "\"";
        wifiConfig.preSharedKey = "\"" + wifiPwd + "\"";
        wifiConfig.hiddenSSID = false;
        wifiConfig.status = WifiConfiguration.Status.DISABLED;
        wifiConfig.priority = 40;
        wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
        wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        return wifiConfig;
    }

    /**
     * 绑定wifi成功之后连接m0控制端口
     */
    private void connectAfterWifi() {
        // Runs on a pool thread because connect blocks for up to five seconds, and socket I/O is
        // not allowed on the main thread.
        ThreadPool.getInstance().execute(this::connectControlSocket);
    }

    private void connectControlSocket() {
        // The lock keeps two callers, for example onAvailable and a repeat call, from opening two
        // sockets; the later one finds a connected socket and returns.
        synchronized (this) {
            Logger.i(TAG, "connectAfterWifi");
            if (controlSocket != null && controlSocket.isConnected()) {
                Logger.i(TAG, "controlSocket is connect");
                return;
            }
            // RS, DS and DP must all be present, or status 3 with code 98; they are kept in fields
            // for all later encryption and for the connect resend.
            String rs = uri.getQueryParameter("RS");
            String ds = uri.getQueryParameter("DS");
            String dp = uri.getQueryParameter("DP");
            if (TextUtils.isEmpty(rs) || TextUtils.isEmpty(ds) || TextUtils.isEmpty(dp)) {
                buildConnectResult(3, 98);
                return;
            }
            randomNo = rs;
            secretKey = dp;
            secretSalt = ds;
            String host = uri.getHost();
            Logger.i(TAG, "host==" + host);
            // The URI host is the peer address; an empty host also gives code 98.
            if (TextUtils.isEmpty(randomNo) || TextUtils.isEmpty(host)) {
                buildConnectResult(3, 98);
                return;
            }
            try {
                controlSocket = new Socket();
                SocketAddress socketAddress = new InetSocketAddress(host, CONTROL_SOCKET_PORT);
                controlSocket.connect(socketAddress, CONTROL_SOCKET_CONNECT_TIMEOUT);
                // Urgent data is delivered inline with normal data rather than being discarded.
                controlSocket.setOOBInline(true);
                controlOutputStream = new DataOutputStream(new BufferedOutputStream(controlSocket.getOutputStream()));
                controlInputStream = new DataInputStream(controlSocket.getInputStream());
                Logger.i(TAG, "socket connect success");
                // The receive loop is started first; the connect action then goes out on another
                // pool thread, and the peer's "connect" reply moves the status to 2 or 3.
                startReceiveThread();
                sendConnectAction(randomNo);
            } catch (IOException e) {
                Logger.e(TAG, "connectSocket IOException", e);
                // disconnect sets status 0 synchronously, so the failure posted next is a real
                // change and reaches listeners as status 3 with code 99.
                disconnect();
                connectAliveHandler.post(this::notifyConnectFailed);
            }
        }
    }

    /**
     * getNetworkId matches netId only when the device ended up on the network added by
     * connectToWifiWithSmallVersion; otherwise status 3 with code 96.
     */
    private void checkConnectedNetwork(WifiManager wifiManager, int netId) {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo.getNetworkId() == netId) {
            connectAfterWifi();
        } else {
            buildConnectResult(3, 96);
        }
    }

    /**
     * 建立socket成功后，启动线程接收消息
     */
    private void startReceiveThread() {
        // The loop holds its pool thread until the stream ends, an IOException occurs or
        // controlSocket becomes null.
        ThreadPool.getInstance().execute(this::receiveControlMessages);
    }

    /**
     * Lookup order is the cached field, then encrypted preferences, then the first external files
     * directory plus FILE_PATH_LAST; the result is cached, so only setFilePath changes it
     * afterwards.
     */
    private String getFilePath() {
        if (TextUtils.isEmpty(filePath)) {
            filePath = EncryptedSharedPrefsHelper.getString(FILE_PATH_TAG, "");
            if (TextUtils.isEmpty(filePath)) {
                File[] dirsFile = Utils.getApp().getExternalFilesDirs(null);
                filePath = dirsFile[0].getAbsolutePath() + File.separator + FILE_PATH_LAST;
            }
        }
        return filePath;
    }

    /**
     * 从socket中读取数据，写入文件
     *
     * @param port     端口号
     */
    private void runFileReceiveServer(int port, MediaFileModel fileInfo) {
        // One listening socket per file, on the port named to the peer in the download action; the
        // accepted stream is registered in inputStreamMap so it can be closed from other threads.
        try (ServerSocket serverSocket = new ServerSocket(port)) {
            serverSocket.setSoTimeout(SOCKET_ACCEPT_TIMEOUT);
            DataInputStream clientInputStream = null;
            while (!serverSocket.isClosed() && serverSocket.isBound()) {
                // The finally block closes the server socket after the first accept attempt, so
                // the loop body runs once and serves one connection per file; an accept timeout
                // stops the task with status 7.
                try (Socket clientSocket = serverSocket.accept();) {
                    clientSocket.setKeepAlive(true);
                    clientSocket.setOOBInline(true);
                    clientInputStream = new DataInputStream(clientSocket.getInputStream());
                    addInputStream(fileInfo.getFileId(), clientInputStream);
                    inputStreamToFile(clientInputStream, fileInfo);
                } catch (IOException e) {
                    Logger.e(TAG, "clientInputStream IOException", e);
                    stopDownloadingTaskWithSocketError(fileInfo.getFileId());
                } finally {
                    serverSocket.close();
                    // Closes the stream and drops it from inputStreamMap; clientInputStream is
                    // still null when accept failed, and the helper then returns at once.
                    downloadMediaFileFinally(serverSocket, fileInfo, clientInputStream);
                }
            }
        } catch (IOException e) {
            Logger.e(TAG, "File Socket IOException", e);
            stopDownloadingTaskWithSocketError(fileInfo.getFileId());
        }
    }

    /**
     * Gets or creates the list for fileId, adds the stream once and stores the list back.
     */
    private void addInputStream(String fileId, DataInputStream clientInputStream) {
        List<DataInputStream> inputStreams = inputStreamMap.get(fileId);
        if (ArrayUtils.isEmpty(inputStreams)) {
            inputStreams = new ArrayList<>();
        }
        if (!inputStreams.contains(clientInputStream)) {
            inputStreams.add(clientInputStream);
        }
        inputStreamMap.put(fileId, inputStreams);
    }

    /**
     * Closing an already-closed server socket has no effect, so calling close again here is
     * harmless; the map entry is removed once its list is empty, so inputStreamMap does not keep
     * finished files.
     */
    private void downloadMediaFileFinally(ServerSocket serverSocket, MediaFileModel fileInfo,
            DataInputStream clientInputStream) {
        if (serverSocket == null || clientInputStream == null) {
            return;
        }
        try {
            clientInputStream.close();
            serverSocket.close();
        } catch (IOException e) {
            Logger.e(TAG, "DataInputStream close IOException", e);
        }
        // If completion already removed the entry through removeInputStream, there is nothing left
        // to clean up.
        List<DataInputStream> inputStreams = inputStreamMap.get(fileInfo.getFileId());
        if (ArrayUtils.isEmpty(inputStreams)) {
            return;
        }
        inputStreams.remove(clientInputStream);
        if (ArrayUtils.isEmpty(inputStreams)) {
            inputStreamMap.remove(fileInfo.getFileId());
        }
    }

    /**
     * The file is named by concatenating media id, position and an extension in the cache
     * directory; type "photo" gives .jpg, any other type gives .mp4 and is treated as video when
     * saving to the album.
     */
    private void inputStreamToFile(DataInputStream clientInputStream,
            MediaFileModel fileInfo) throws IOException {
        boolean isVideo = false;
        String filePath;
        if ("photo".equals(fileInfo.getType())) {
            filePath = getTempFilePath(fileInfo.getMediaId() + fileInfo.getPosition() + ".jpg");
        } else {
            isVideo = true;
            filePath = getTempFilePath(fileInfo.getMediaId() + fileInfo.getPosition() + ".mp4");
        }
        // getTempFilePath returns null for names containing a separator or when canonicalization
        // fails; the thrown IOException stops the task with status 7 in runFileReceiveServer.
        if (filePath == null) {
            throw new IOException("invalid file name");
        }
        File file = new File(filePath);
        try (OutputStream fileOutputStream = new FileOutputStream(file)) {

            // Reads exactly fileSize bytes: full 2048-byte reads while at least that much remains,
            // then at most the remainder, so for 5000 bytes after two full reads the last call
            // asks for at most 904 and bytes past the file are left unread.
            long length = fileInfo.getFileSize();
            long byteLength;
            byte[] buffer = new byte[BUFFER_SIZE];
            long curTime = SystemClock.elapsedRealtime();
            long totalLength = 0;
            while (length > 0) {
                if (length >= buffer.length) {
                    byteLength = clientInputStream.read(buffer);
                } else {
                    byteLength = clientInputStream.read(buffer, 0, (int) length);
                }
                // A negative count is end of stream; the loop retries until
                // SOCKET_INPUT_STREAM_TIMEOUT has passed since the last data, then throws.
                if (byteLength < 0) {
                    if (SystemClock.elapsedRealtime() - curTime > SOCKET_INPUT_STREAM_TIMEOUT) {
                        Logger.d(TAG, "ThreadId = " + Thread.currentThread().getId() + "read timeout");
                        throw new IOException("read timeout");
                    }
                    continue;
                }
                // The timeout clock restarts on every read that returned data.
                curTime = SystemClock.elapsedRealtime();

                fileOutputStream.write(buffer, 0, (int) byteLength);
                length -= byteLength;
                totalLength += byteLength;
                // Progress gets the running total and this chunk's size; reaching 100% there also
                // marks the task done.
                updateDownloadProgress(fileInfo, totalLength, (int) byteLength);
                // Once every byte is in, the file is closed early; the second close from
                // try-with-resources has no effect.
                if (length <= 0 && totalLength == fileInfo.getFileSize()) {
                    Logger.d(TAG, "[inputStreamToFile] close");
                    fileOutputStream.close();
                }
            }
            // Runs only after the full size has been read, passing whether the file is a video.
            SaveFileUtils.saveVideoToAlbum(context, filePath, isVideo);
        }
    }

    private String getTempFilePath(String fileDevId) {
        String tempPath = null;
        // Rejecting '/' and the platform separator keeps the file directly inside the cache
        // directory.
        if (fileDevId == null || fileDevId.indexOf('/') >= 0 || fileDevId.indexOf(File.separatorChar) >= 0) {
            Logger.e(TAG, "getTempFilePath invalid file name");
            return null;
        }
        try {
            File tempFile = new File(Utils.getApp().getCacheDir(), fileDevId);
            // Returns the canonical path, or null if canonicalization throws.
            tempPath = tempFile.getCanonicalPath();
        } catch (IOException e) {
            Logger.e(TAG, "getTempFilePath", e);
        }
        return tempPath;
    }

    /**
     * Round-robin: from MAX_PORT it wraps to MIN_PORT, else it increments, so 39998 gives 39999,
     * then 35000, then 35001; synchronized so concurrent callers get different ports.
     */
    private synchronized int getPort() {
        if (actionPort == MAX_PORT) {
            actionPort = MIN_PORT;
        } else {
            actionPort++;
        }
        return actionPort;
    }

    /**
     * 开启接收文件端口服务
     *
     * @param port     端口号
     */
    private void downloadMediaFile(MediaFileModel fileInfo, int port) {
        // The server starts on a pool thread; handleMessageWithFileListAction sends the download
        // action naming this port only after scheduling every file in the list.
        ThreadPool.getInstance().execute(() -> runFileReceiveServer(port, fileInfo));
    }

    /**
     * 给手机发送下载通道
     */
    private void sendDownloadAction(JSONArray conent) {
        // Carries this device's address from IpUtils together with the per-file ports; a failed
        // put leaves that key out, but the command is still sent.
        JSONObject action = new JSONObject();
        try {
            action.put("action", "download");
            action.put("commandId", UUID.randomUUID().toString());
            action.put("deviceId", DeviceIdHelper.getDeviceId());
            action.put("ipAddr", IpUtils.getInetAddress());
            action.put("trigger", "PHONE");
            action.put("content", conent);
        } catch (JSONException e) {
            Logger.e(TAG, "createDownloadCommand fail", e);
        }
        sendCommand(action.toString());
    }

    /**
     * 通知手机连接
     */
    private void sendConnectAction(String randomNo) {
        // Carries the RS value, this device's id and its brand; the peer's "connect" reply sets
        // the status.
        JSONObject action = new JSONObject();
        try {
            action.put("action", "connect");
            action.put("commandId", UUID.randomUUID().toString());
            action.put("RS", randomNo);
            action.put("DI", DeviceIdHelper.getDeviceId());
            action.put("DN", DeviceUtils.getBrand());
        } catch (JSONException e) {
            Logger.e(TAG, "createConnectCommand fail", e);
        }
        sendCommand(action.toString());
    }

    /**
     * Writes on the calling thread rather than through sendCommand, because disconnect calls it on
     * its pool thread right before closing the socket and the command must go out first.
     */
    private void sendDisconnectAction() {
        if (controlSocket != null && controlSocket.isConnected()) {
            JSONObject action = new JSONObject();
            try {
                action.put("action", "disconnect");
                action.put("commandId", UUID.randomUUID().toString());
            } catch (JSONException e) {
                Logger.e(TAG, "createDisconnectCommand fail", e);
            }
            writeCommandToSocket(action.toString());
        }
    }

    /**
     * Queues the write on a pool thread, so callers on the main or receive thread never block on
     * socket I/O.
     */
    private void sendCommand(String sendInfo) {
        ThreadPool.getInstance().execute(() -> writeCommandToSocket(sendInfo));
    }

    /**
     * 给手机发送指令消息
     */
    private void writeCommandToSocket(String str) {
        Logger.i(TAG, "[sendAction]:---->" + str);
        // Each command is AES-encrypted with the key from DP and DS, followed by a line separator,
        // so the peer reads one command per line, the same framing receiveControlMessages expects.
        String secretString = AESUtils.encrypt(str, AESUtils.getSecretKey(secretKey, secretSalt)) + System.lineSeparator();
        // With no control socket, the command is dropped after logging.
        if (controlSocket != null) {
            try {
                controlOutputStream.write(secretString.getBytes(StandardCharsets.UTF_8));
                // Flush is required because controlOutputStream is buffered.
                controlOutputStream.flush();
                Logger.e(TAG, "sendAction success");
            } catch (IOException e) {
                Logger.e(TAG, "sendAction IOException", e);
            }
        }
    }

    /**
     * 接收m0传输的消息
     */
    private void receiveControlMessages() {
        // Reads one line at a time, skips blank lines, decrypts with the same key as writes,
        // parses JSON and dispatches by "action"; a JSONException skips just that line, while an
        // IOException, including one caused by disconnect closing the socket, ends the loop.
        String receiveInfo;
        while (controlSocket != null) {
            try {
                receiveInfo = controlInputStream.readLine();
                // A null line means the peer closed the stream; the loop ends without changing the
                // status.
                if (receiveInfo == null) {
                    Logger.i(TAG, "receiveContent end of stream");
                    return;
                }
                if (TextUtils.isEmpty(receiveInfo)) {
                    continue;
                }
                receiveInfo = AESUtils.decrypt(receiveInfo, AESUtils.getSecretKey(secretKey, secretSalt));
                Logger.d(TAG, "[receiveAction]:---->" + receiveInfo);
                JSONObject result = new JSONObject(receiveInfo);
                String action = result.optString("action", "");
                switchAction(action, result);
            } catch (IOException e) {
                Logger.e(TAG, "receiveContent IOException", e);
                return;
            } catch (JSONException e) {
                Logger.e(TAG, "receiveContent JSONException", e);
            }
        }
        Logger.i(TAG, "receiveContent controlSocket is null");
    }

    /**
     * Runs on the receive thread, so listeners are called from it; a missing action becomes ""
     * and, like any unknown action, is ignored.
     */
    private void switchAction(String action, JSONObject result) {
        switch (action) {
            case "connect":
                handleMessageWithConnectAction(result);
                break;
            case "file_list":
                handleMessageWithFileListAction(result);
                break;
            case "download":
                handleMessageWithDownloadAction(result);
                break;
            case "put":
                handleMessageWithPutAction(result);
                break;
            case "disconnect":
                disconnect();
                break;
            case "cancel":
                handleMessageWithCancelAction();
                break;
            case "timeout":
                handleMessageWithTimeoutAction();
                break;
            case "connection_alive":
                handleMessageWithAliveAction();
                break;
            default:
                break;
        }
    }

    /**
     * Each heartbeat is acknowledged and re-arms the watchdog: removeCallbacksAndMessages(null)
     * drops the previous timer and everything else pending on the handler, and if no heartbeat
     * comes within MAX_CONNECT_TIME_WITHOUT_HEARTBEAT, disconnect runs on the handler's thread.
     */
    private void handleMessageWithAliveAction() {
        JSONObject result = new JSONObject();
        try {
            result.put("action", "connection_alive_ACK");
            result.put("commandId", UUID.randomUUID().toString());
            result.put("result", 0);
        } catch (JSONException e) {
            Logger.e(TAG, "createConnectionAliveACKResp fail", e);
        }
        sendCommand(result.toString());
        connectAliveHandler.removeCallbacksAndMessages(null);
        connectAliveHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                disconnect();
                return;
            }
        }, MAX_CONNECT_TIME_WITHOUT_HEARTBEAT);
    }

    /**
     * Peer timeout: clears the current file and stops every task with the timeout status;
     * listeners are not told directly.
     */
    private void handleMessageWithTimeoutAction() {
        downloadingFileId = "";
        TransferListManager.getInstance().stopAllTaskByTimeout();
    }

    /**
     * Peer cancel: like timeout, but with the cancel status, and listeners also get cancelReceive.
     */
    private void handleMessageWithCancelAction() {
        downloadingFileId = "";
        TransferListManager.getInstance().stopAllTaskByCancel();
        cancelReceive();
    }

    /**
     * The peer offers files; the list, count, total size and resource type go to every listener,
     * which may answer with startReceiveFile or refuseReceiveFile.
     */
    private void handleMessageWithPutAction(JSONObject jsonObject) {
        JSONArray arrayMedia = jsonObject.optJSONArray("content");
        if (arrayMedia.length() == 0) {
            return;
        }
        int totalFileNum = jsonObject.optInt("totalFileNum");
        int resourceType = jsonObject.optInt("resourceType");
        long totalFileSize = jsonObject.optLong("totalFileSize");
        Logger.i(TAG, "[handleMessageWithPutAction] " + totalFileNum + "|" + resourceType + "|" + totalFileSize);
        for (WiFiListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            listener.receivedPutMessage(arrayMedia, totalFileNum, totalFileSize, resourceType);
        }
    }

    /**
     * Only a non-zero result matters: the file id from content is stopped with the status
     * stopDownloading maps the result to.
     */
    private void handleMessageWithDownloadAction(JSONObject jsonObject) {
        int result2 = jsonObject.optInt("result");
        if (result2 != 0) {
            String fileId = jsonObject.optJSONObject("content").optString("fileId");
            stopDownloading(fileId, result2);
        }
    }

    /**
     * Answer to queryFileList: a non-zero result stops the file with a mapped status, an empty
     * list stops it as result 2 (status 2), and only after those checks are replies for ids other
     * than downloadingFileId dropped.
     */
    private void handleMessageWithFileListAction(JSONObject jsonObject) {
        int result = jsonObject.optInt("result");
        String fileId = jsonObject.optString("fileId");
        if (result != 0) {
            stopDownloading(fileId, result);
            return;
        }
        JSONArray array = jsonObject.optJSONArray("content");
        if (array.length() == 0) {
            stopDownloading(fileId, 2);
            return;
        }
        if (!fileId.equals(downloadingFileId)) {
            return;
        }
        MediaFileModel fileModel;
        try {
            JSONObject obj;
            JSONArray downloadArray = new JSONArray();
            // Each entry gets its own port and listening server, plus an item with fileId, port,
            // mediaId and a random transferId; all items go to the peer in one download action.
            for (int i = 0; i < array.length(); i++) {
                obj = array.getJSONObject(i);
                Gson gson = new Gson();
                fileModel = gson.fromJson(obj.toString(), MediaFileModel.class);
                int port = getPort();
                downloadMediaFile(fileModel, port);
                JSONObject object = new JSONObject();
                object.put("fileId", fileModel.getFileId());
                object.put("port", port);
                object.put("mediaId", fileModel.getMediaId());
                object.put("transferId", UUID.randomUUID().toString());
                downloadArray.put(object);
            }
            sendDownloadAction(downloadArray);
        } catch (JSONException e) {
            Logger.e(TAG, "createFileModel fail", e);
        }
    }

    /**
     * Result 0 moves the status to 2; any other result is passed through to listeners as the error
     * code with status 3.
     */
    private void handleMessageWithConnectAction(JSONObject jsonObject) {
        int result = jsonObject.optInt("result");
        if (result == 0) {
            buildConnectResult(2, 0);
        } else {
            buildConnectResult(3, result);
        }
    }

    /**
     * Overrides the cached folder and persists it, so getFilePath returns it from now on.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        saveFilePath(filePath);
    }

    /**
     * Stores the field value, which setFilePath assigns before calling this.
     */
    private void saveFilePath(String filePath) {
        EncryptedSharedPrefsHelper.putString(FILE_PATH_TAG, this.filePath);
    }

    /**
     * 主动断开连接
     */
    public void disconnect() {
        // The socket is captured first, so the async teardown closes this socket even if a new
        // connection replaces controlSocket, and the field is cleared only when it still holds the
        // same socket.
        Socket socket = controlSocket;
        // Status 0 is set at once, before any socket work, and downloads are stopped with the
        // current file's streams closed so blocked reads end.
        buildConnectResult(0, 0);
        TransferListManager.getInstance().stopAllDownloadingTaskByDisconnect();
        removeInputStream(downloadingFileId);
        ThreadPool.getInstance().execute(() -> {
            // The disconnect action is written on this pool thread before the shutdown, so it goes
            // out while the socket is still open.
            sendDisconnectAction();
            if (socket != null && socket.isConnected()) {
                try {
                    Logger.i(TAG, "[disconnect] controlSocket close");
                    // Shutting down input makes the receive loop's readLine return null or fail,
                    // so that loop ends.
                    socket.shutdownInput();
                    socket.shutdownOutput();
                    socket.close();
                } catch (IOException e) {
                    Logger.i(TAG, "[disconnect]: IOException---->" + e.getMessage());
                }
                if (controlSocket == socket) {
                    controlSocket = null;
                }
            }
        });
    }

    public void queryFileList(String fileId) {
        // Only one file id is current: a later call replaces it, and replies for the earlier id
        // then start no transfers.
        downloadingFileId = fileId;
        JSONObject action = new JSONObject();
        try {
            action.put("action", "file_list");
            action.put("commandId", UUID.randomUUID().toString());
            action.put("deviceId", DeviceIdHelper.getDeviceId());
            action.put("fileId", fileId);
        } catch (JSONException e) {
            Logger.e(TAG, "createFileListCommand fail", e);
        }
        sendCommand(action.toString());
    }

    /**
     * Peer result codes map to task statuses: 2→2, 3→3, 10→6, 11→7, 12→8, 13→9, anything else→1;
     * downloadingFileId is cleared only when it is this file, then listeners get the fresh list.
     */
    private void stopDownloading(String fileId, int result) {
        int status = 1;
        switch (result) {
            case 2:
                status = 2;
                break;
            case 3:
                status = 3;
                break;
            case 10:
                status = 6;
                break;
            case 11:
                status = 7;
                break;
            case 12:
                status = 8;
                break;
            case 13:
                status = 9;
                break;
            default:
                break;
        }
        if (downloadingFileId != null && downloadingFileId.equals(fileId)) {
            downloadingFileId = "";
        }
        TransferListManager.getInstance().stopDownloadingTask(fileId, status);
        updateTransfetList();
    }

    /**
     * Accepting a put: each entry becomes a MediaModel through Gson and is added as a transfer
     * task; a JSONException stops at the bad entry, but the entries before it are still added.
     * Nothing is sent to the peer here.
     */
    public void startReceiveFile(JSONArray array, long totalFileSize) {
        List<MediaModel> mediaFiles = new ArrayList<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                Gson gson = new Gson();
                MediaModel mediaModel = gson.fromJson(jsonObject.toString(), MediaModel.class);
                mediaFiles.add(mediaModel);
            }
        } catch (JSONException e) {
            Logger.e(TAG, "createMediaModel fail", e);
        }
        TransferListManager.getInstance().addTransferTasksWithMedia(mediaFiles, totalFileSize);
        updateTransfetList();
    }

    /**
     * Declines a put by sending a "refuse" action with trigger PHONE.
     */
    public void refuseReceiveFile() {
        JSONObject action = new JSONObject();
        try {
            action.put("action", "refuse");
            action.put("commandId", UUID.randomUUID().toString());
            action.put("deviceId", DeviceIdHelper.getDeviceId());
            action.put("trigger", "PHONE");
        } catch (JSONException e) {
            Logger.e(TAG, "createDownloadCommand fail", e);
        }
        sendCommand(action.toString());
    }

    /**
     * Local only: no message goes to the peer and listeners are not notified.
     */
    public void cancelReceiveFile() {
        downloadingFileId = "";
        TransferListManager.getInstance().stopAllTaskByCancel();
    }

    /**
     * One cancel action carries every id; the current file is cleared if listed, each task is
     * stopped with status 4, and listeners get the list even when nothing was cancelled.
     */
    public void cancelTransferTaskWithMediaIds(List<String> cancelMedias) {
        if (!cancelMedias.isEmpty()) {
            JSONObject action = new JSONObject();
            try {
                action.put("action", "cancel");
                action.put("commandId", UUID.randomUUID().toString());
                JSONArray array = new JSONArray();
                for (String fileId : cancelMedias) {
                    array.put(fileId);
                }
                action.put("fileIds", array);
            } catch (JSONException e) {
                Logger.e(TAG, "createCancelDownloadCommand fail", e);
            }
            sendCommand(action.toString());
            if (cancelMedias.contains(downloadingFileId)) {
                downloadingFileId = "";
            }
            for (String fileId : cancelMedias) {
                TransferListManager.getInstance().stopDownloadingTask(fileId, 4);
            }
        }
        updateTransfetList();
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    /**
     * Duplicates, by equals, are ignored.
     */
    public void addWiFiListener(WiFiListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Only real changes are delivered: a second status 3 in a row is dropped along with its error
     * code, so after code 98 a later code 96 never reaches listeners.
     */
    private void buildConnectResult(int connectStatus, int errorCode) {
        if (this.connectStatus == connectStatus) {
            return;
        }
        setConnectStatus(connectStatus);
        for (WiFiListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            listener.connectStatusChanged(connectStatus, errorCode);
        }
    }

    private void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    private void cancelReceive() {
        for (WiFiListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            listener.cancelReceive();
        }
    }

    /**
     * The fraction uses getTotalSize, while inputStreamToFile reads getFileSize bytes; at 1.0 or
     * more, for example 4096 of 4096, the current id is cleared, the file's streams are closed and
     * the task is stopped with status 0.
     */
    private void updateDownloadProgress(MediaFileModel fileInfo, long curLength, int byteLength) {
        float mProgress = (float) curLength / fileInfo.getTotalSize();
        for (WiFiListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            listener.transferProgressChanged(byteLength);
        }
        TransferListManager.getInstance().updateProgress(curLength, fileInfo.getFileId());
        if (mProgress >= 1.) {
            downloadingFileId = "";
            removeInputStream(fileInfo.getFileId());
            TransferListManager.getInstance().stopDownloadingTask(fileInfo.getFileId(), 0);
            updateTransfetList();
        }
    }

    /**
     * Status 7 marks a socket failure; closing the file's streams ends any read still blocked on
     * them.
     */
    private void stopDownloadingTaskWithSocketError(String fileId) {
        TransferListManager.getInstance().stopDownloadingTask(fileId, 7);
        removeInputStream(fileId);
    }

    /**
     * A call while status is 1 is ignored, and a call while status is 2 only resends connect with
     * the stored RS value; otherwise status 1 is set first, so the failures that follow are real
     * changes and reach listeners.
     */
    public void connectWithQRCode(Context context, String uriStr) {
        Logger.i(TAG, "connectStatus==" + connectStatus);
        if (connectStatus == 1) {
            return;
        }
        if (connectStatus == 2) {
            sendConnectAction(randomNo);
            return;
        }

        buildConnectResult(1, 0);
        if (TextUtils.isEmpty(uriStr)) {
            // An empty string gives code 95, and an opaque URI, one like "mailto:x" with no "//"
            // part, gives code 98.
            buildConnectResult(3, 95);
            return;
        }
        Uri tempUri = Uri.parse(uriStr);
        if (tempUri.isOpaque()) {
            buildConnectResult(3, 98);
            return;
        }
        this.uri = tempUri;
        this.context = context;
        Logger.i(TAG, "connectWithQRCode");
        // Android 10 and later join through a network request; older versions add and enable a
        // saved configuration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectToWifiWithBigVersion();
        } else {
            connectToWifiWithSmallVersion();
        }
    }

    /**
     * The entry is removed first, then each stream is closed, so a read blocked on it fails with
     * an IOException; a null id is ignored.
     */
    private void removeInputStream(String fileId) {
        if (fileId == null) {
            return;
        }
        List<DataInputStream> inputStreams = inputStreamMap.remove(fileId);
        if (ArrayUtils.isEmpty(inputStreams)) {
            return;
        }
        for (int i = 0; i < inputStreams.size(); i++) {
            try {
                inputStreams.get(i).close();
            } catch (IOException e) {
                Logger.e(TAG, "DataInputStream close IOException", e);
            }
        }
    }

    /**
     * A fresh list is fetched from TransferListManager for each listener.
     */
    private void updateTransfetList() {
        for (WiFiListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            List<TransferModel> mTransferModes = getTransferList();
            listener.transferListChanged(mTransferModes);
        }
    }

    /**
     * Delegates to TransferListManager.
     */
    public List<TransferModel> getTransferList() {
        return TransferListManager.getInstance().getTransferList();
    }
}
