/*
 * Static helpers that build reactive streams for map and picture downloads. downloadMap loads an
 * encrypted map from local storage when LocalMapDao reports one. Otherwise, or when the local load
 * fails, it asks WebApiClient for OBS access details, reads the whole object with ObsClient,
 * unpacks it into the map directory and records the map as local. The picture methods fetch OBS
 * details, extract a tar.gz into a fixed directory and decode the images into Bitmap arrays.
 * Public on* methods wrap the private steps so checked exceptions propagate unchecked through
 * stream callbacks.
 */
package com.huawei.ads.embed;

import android.graphics.Bitmap;

import com.huawei.ads.location.constant.ImageEnums;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapDataDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ObsDownloadInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ObsInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PicLoadDoneDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;

import app.core.CallbackDispatcher2;
import app.core.ConstantSingleSource;
import app.core.DefaultValue;
import app.core.Emitter;
import app.core.ErrorResumeSource;
import app.core.IoScheduler;
import app.core.ItemActionHandler;
import app.core.ItemSource;
import app.core.Observable;
import app.core.OnSubscribe;
import app.core.ResultEvent;
import app.core.SourceSingle;
import app.core.StringFormatter;
import app.core.SubscribeSource;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 网络/缓存数据请求仓储类
 *
 **/
public class WebApiRepository {
    private static final String TAG = "WebApiRepository";

    private static final long RETRY_TIMES = 1L;

    /**
     * Degrees used for the one rotated image in each picture set.
     */
    private static final int DEFAULT_ROTATE_ANGLE = 90;
    /**
     * 128 KiB (131072 bytes), used both as the BufferedInputStream size and as the read chunk in
     * readInputStreamFully.
     */
    private static final int BUFFER_SIZE = 1024 * 128;

    /**
     * Both the Bitmap array length and the exact file count that parseAvpCommonPic requires before
     * decoding anything.
     */
    private static final int COMMON_PIC_NUM = 7;
    /**
     * Seconds. Each stream applies it once to its whole chain, so for maps it covers the OBS info
     * request together with the download and unpacking run inside flatMap.
     */
    private static final int OBS_TIMEOUT_INTERNAL = 15;

    private WebApiRepository() {
    }

    /**
     * 地图文件下载
     *
     * @param mapId mapId
     * @return 地图下载结果
     */
    public static Observable<StandardResponse<AvpMapDataDto>> downloadMap(String mapId) {
        IOUtil.addWhiteFileName(mapId);
        // Local presence is read once, when the stream is built, not when it is subscribed.
        boolean isAvpMap = LocalMapDao.hasLocalAvpMap(mapId);
        return downloadMap(mapId, isAvpMap);
    }

    private static Observable<StandardResponse<AvpMapDataDto>> downloadMap(String mapId, boolean isLocalMap) {
        if (isLocalMap) {
            LogUtil2.i(TAG, "downloadMap local Map.");
            return loadLocalAvpMap(mapId);
        } else {
            LogUtil2.i(TAG, "downloadMap online map.");
            return downLoadMapFromObs(mapId);
        }
    }

    /**
     * 从obs下载地图文件
     *
     * @param mapId mapId
     * @return 地图下载结果
     */
    private static Observable<StandardResponse<AvpMapDataDto>> downLoadMapFromObs(String mapId) {
        // postRequestObsInfo gets 1 here, while downloadAvpPic passes 2 with an empty id; the
        // flatMap hands the response to onMapObsInfo, which performs the blocking OBS read.
        ItemSource stream = WebApiClient
                .getInstance()
                .postRequestObsInfo(mapId, 1)
                .flatMap(response -> onMapObsInfo(mapId, (StandardResponse) response))
                .timeout(OBS_TIMEOUT_INTERNAL, TimeUnit.SECONDS)
                .toSafe();
        DefaultValue scheduler = IoScheduler.INSTANCE;
        SubscribeSource scheduledStream = new SubscribeSource(stream, scheduler, 1);
        return new ItemActionHandler(scheduledStream);
    }

    /**
     * 加载本地地图，失败时改为从obs下载
     *
     * @param mapId 地图id
     * @return 地图加载结果
     */
    private static Observable<StandardResponse<AvpMapDataDto>> loadLocalAvpMap(String mapId) {
        // The emitter is cast to ResultEvent; onLoadLocalMap finishes it with onSuccess or reports
        // an error through WebApiClient.onEmitterError.
        OnSubscribe diskResponse = emitter -> onLoadLocalMap(mapId, (ResultEvent) emitter);
        ConstantSingleSource local = new ConstantSingleSource(diskResponse, 0);
        // The fallback stream is built here, before the local load runs, and the resume function
        // returns this same instance for any error from the local source.
        Observable<StandardResponse<AvpMapDataDto>> fallback = downLoadMapFromObs(mapId);
        Objects.requireNonNull(fallback, "fallback is null");
        // A local decrypt failure first removes the local record, then its error switches the
        // subscriber to the OBS download.
        return new ErrorResumeSource(local, error -> fallback);
    }

    /**
     * synchronized only covers building the stream on the class lock; the request and decoding run
     * later, outside that lock.
     */
    public static synchronized Observable<StandardResponse<PicLoadDoneDto>> downloadAvpCommonPic() {
        Observable<StandardResponse<ObsDownloadInfo>> observable
                = WebApiClient
                .getInstance()
                .getCommonImgObsInfo();
        return observable.map(new CallbackDispatcher2(7))
                .timeout(OBS_TIMEOUT_INTERNAL, TimeUnit.SECONDS);
    }

    public static synchronized Observable<StandardResponse<Bitmap[]>> downloadAvpPic() {
        return WebApiClient
                .getInstance()
                .postRequestObsInfo("", 2)
                .map(new CallbackDispatcher2(8))
                .timeout(OBS_TIMEOUT_INTERNAL, TimeUnit.SECONDS);
    }

    // 以下入口供回调类调用，受检异常不声明直接抛出
    public static StandardResponse onMapUnzipped(String mapId, AvpMapDataDto dto) {
        try {
            return toMapResponse(mapId, dto);
        } catch (Throwable undeclared) {
            // rethrow never returns; the leading throw only tells the compiler this path ends,
            // while the original Throwable is what propagates.
            throw rethrow(undeclared);
        }
    }

    public static StandardResponse onAvpPicObsInfo(StandardResponse response) {
        try {
            return parseAvpPic(response);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void onLoadLocalMap(String mapId, ResultEvent emitter) {
        try {
            loadLocalMapData(mapId, emitter);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static SourceSingle onMapObsInfo(String mapId, StandardResponse response) {
        try {
            return downloadMapData(mapId, response);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static StandardResponse onCommonPicObsInfo(StandardResponse response) {
        try {
            return parseAvpCommonPic(response);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * 文件名按'_'分为4段，第3段为秒级时间戳，第4段按'.'分为3段，其首段即图片id
     *
     * @param fileName 文件名
     * @return 图片id，格式不符时为空串
     */
    private static String getPicId(String fileName) {
        LogUtil2.d("WebApiRepository[NTSD]", "downloadAvpCommonPic fileName=", fileName);
        // Empty input, a name without exactly four '_' parts, or a last part without exactly three
        // '.' parts all give an empty id.
        if (ValidationUtils.isEmpty(fileName)) {
            return "";
        }
        // String.split drops trailing empty strings, so "a_b_c_" yields three parts and an empty
        // id, while "a_b_1234567890_pic.tar.gz" yields id "pic" and saves 1234567890000 ms.
        String[] parts = fileName.split("_");
        if (parts.length != 4) {
            return "";
        }
        String[] nameParts = parts[3].split("\\.");
        if (nameParts.length != 3) {
            return "";
        }
        // The timestamp is stored only when valid, but the id is returned either way; the regex
        // check guarantees parseLong succeeds, and the long multiplication avoids int overflow.
        if (isValidSecondTimestamp(parts[2])) {
            LocalMapDao.saveTimeWithoutReceivePicMsg(Long.parseLong(parts[2]) * 1000L);
        }
        return nameParts[0];
    }

    public static boolean isValidSecondTimestamp(String timestampStr) {
        if (timestampStr != null && !timestampStr.isEmpty()) {
            // Exactly ten ASCII digits: "0123456789" passes, while nine digits, a sign or spaces
            // fail.
            return timestampStr.matches("^\\d{10}$");
        }
        return false;
    }

    private static StandardResponse toMapResponse(String mapId, AvpMapDataDto dto) throws Throwable {
        // Marking the map local here, after a successful unpack, sends the next downloadMap for
        // this id down the local path.
        LocalMapDao.saveLocalAvpMap(mapId);
        return new StandardResponse<>(ErrorCode.SUCCESS.getCode(), "\u83b7\u53d6\u6570\u636e\u6210\u529f", dto);
    }

    private static SourceSingle downloadMapData(String mapId, StandardResponse response) throws Throwable {
        String mapStoreDirectory = LocalMapDao.getMapStoreDirectory(mapId);
        LogUtil2.i(TAG, StringFormatter.concat("[MapCacheManager] downLoadMapFromObs mapStoreDir=", mapStoreDirectory));
        ObsInfoDto data = (ObsInfoDto) response.getData();
        // Only a successful response with OBS data reaches the download; everything else ends in
        // the error stream below.
        if (response.isSuccess() && data != null) {
            ObsConfiguration config = new ObsConfiguration();
            config.setEndPoint(data.getEndPoint());
            config.setHttpsOnly(true);
            byte[] bytes;
            try {
                // The whole object is buffered in memory. On a failure the stream and then the
                // client are closed, close failures are attached as suppressed, and the first
                // exception is rethrown.
                ObsClient client = new ObsClient(data.getAccessKey(), data.getServiceKey(),
                        data.getSecurityToken(), config);
                try {
                    InputStream stream = client.getObject(data.getBucketName(), data.getObjectKey()).getObjectContent();
                    try {
                        bytes = readInputStreamFully(stream);
                    } catch (Throwable e) {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (Throwable e1) {
                                e.addSuppressed(e1);
                            }
                        }
                        throw e;
                    }
                    if (stream != null) {
                        stream.close();
                    }
                } catch (Throwable e) {
                    try {
                        client.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                client.close();
            } catch (Exception e) {
                ApplicationException exception = new ApplicationException(
                        "obs map data download failed." + e.getMessage());
                return Observable.error(new RequestFailedException(exception, 2, null));
            }
            // Unpacking and decryption run asynchronously from the in-memory bytes, and only their
            // successful result is passed to onMapUnzipped.
            return EncryptedMapLoader.unzipWithCryptoSaveAsync(new ByteArrayInputStream(bytes), mapStoreDirectory)
                    .map(dto -> onMapUnzipped(mapId, (AvpMapDataDto) dto));
        }
        LogUtil2.e(TAG, "[MapCacheManager] downLoadMapFromObs failed=" + response.toLog());
        ApplicationException exception = new ApplicationException("obs map data error or empty.");
        // Example: a response whose code equals ErrorCode.APPLICATION's code gives 1, and any
        // other failing code gives 200.
        int errorType = ErrorCode.APPLICATION.getCode().equals(response.getCode()) ? 1 : 200;
        return Observable.error(new RequestFailedException(exception, 1, errorType));
    }

    private static StandardResponse parseAvpCommonPic(StandardResponse response) throws Throwable {
        LogUtil2.i(TAG, "downloadAvpCommonPic getObs code >> ", response.getCode());
        ObsDownloadInfo data = (ObsDownloadInfo) response.getData();
        // Unlike the map path, a bad response is thrown here, inside the map callback, rather than
        // returned as an error stream.
        if (!response.isSuccess() || data == null) {
            LogUtil2.i(TAG, "downloadAvpCommonPic getObs error msg = ", response.getMessage());
            throw new ApplicationException("picture obs data error or empty.");
        }
        Bitmap[] bitmaps = new Bitmap[COMMON_PIC_NUM];
        ObsConfiguration config = new ObsConfiguration();
        config.setEndPoint(data.getEndPoint());
        config.setHttpsOnly(true);
        InputStream stream = null;
        try {
            ObsClient client = new ObsClient(data.getAk(), data.getSk(), data.getSecurityToken(), config);
            try {
                stream = client.getObject(data.getBucketName(), data.getObjectName()).getObjectContent();
                String path = FileUtil.FILE_COMMON_PATH;
                CompressUtil.unTarGZip(stream, path);
                LogUtil2.i(TAG, "downloadAvpCommonPic start parse.");
                // listFiles sees every entry in the directory, including anything left there
                // before extraction, and returns null if the path is not a readable directory.
                File[] files = new File(path).listFiles();
                // With any count other than seven, no file is decoded, every slot stays null, and
                // the success response below is still built.
                if (files != null && files.length == COMMON_PIC_NUM) {
                    LogUtil2.i(TAG, "downloadAvpCommonPic start sort.");
                    for (File file : files) {
                        // getShowOrder gives the array index: 0 is rotated by 90 degrees and -1 is
                        // skipped. An index of seven or more throws, which the outer catch turns
                        // into ApplicationException.
                        int showOrder = ImageEnums.getShowOrder(file.getName());
                        if (showOrder == 0) {
                            bitmaps[showOrder] = FileUtil.rotateBitmap(FileUtil.toBitmap(file),
                                    DEFAULT_ROTATE_ANGLE);
                        } else if (showOrder != -1) {
                            bitmaps[showOrder] = FileUtil.toBitmap(file);
                        }
                    }
                }
            } catch (Throwable e) {
                try {
                    client.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            client.close();
        } catch (Exception e) {
            LogUtil2.i(TAG, "downloadAvpCommonPic Exception ", e.toString());
            throw new ApplicationException("picture data handle error.");
        } finally {
            // The stream is closed last, after the client; an IOException from this close
            // propagates out of the method.
            if (stream != null) {
                stream.close();
            }
        }
        LogUtil2.i(TAG, "downloadAvpCommonPic success");
        // getPicId also records the file-name timestamp through LocalMapDao.
        String picId = getPicId(data.getFileName());
        return new StandardResponse<>(ErrorCode.SUCCESS.getCode(), "\u4e0b\u8f7d\u56fe\u7247\u6210\u529f",
                new PicLoadDoneDto(Arrays.asList(bitmaps), picId));
    }

    private static StandardResponse parseAvpPic(StandardResponse response) throws Throwable {
        LogUtil2.i(TAG, "downloadAvpPic getObs code >> ", response.getCode());
        ObsInfoDto data = (ObsInfoDto) response.getData();
        if (!response.isSuccess() || data == null) {
            LogUtil2.i(TAG, "downloadAvpPic getObs error msg = ", response.getMessage());
            throw new ApplicationException("picture obs data error or empty.");
        }
        // Slots are fixed by file name: 0.jpg, 1.jpg and 2.jpg (rotated). Other files are ignored,
        // a missing name leaves its slot null, and there is no count check.
        Bitmap[] bitmaps = new Bitmap[3];
        ObsConfiguration config = new ObsConfiguration();
        config.setEndPoint(data.getEndPoint());
        config.setHttpsOnly(true);
        InputStream stream = null;
        try {
            ObsClient client = new ObsClient(data.getAccessKey(), data.getServiceKey(),
                    data.getSecurityToken(), config);
            try {
                stream = client.getObject(data.getBucketName(), data.getObjectKey()).getObjectContent();
                String path = FileUtil.FILE_PATH;
                CompressUtil.unTarGZip(stream, path);
                LogUtil2.i(TAG, "downloadAvpPic start parse.");
                File[] files = new File(path).listFiles();
                if (files != null) {
                    for (File file : files) {
                        String name = file.getName();
                        if ("0.jpg".equals(name)) {
                            bitmaps[0] = FileUtil.toBitmap(file);
                        } else if ("1.jpg".equals(name)) {
                            bitmaps[1] = FileUtil.toBitmap(file);
                        } else if ("2.jpg".equals(name)) {
                            bitmaps[2] = FileUtil.rotateBitmap(FileUtil.toBitmap(file),
                                    DEFAULT_ROTATE_ANGLE);
                        }
                    }
                }
            } catch (Throwable e) {
                try {
                    client.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            client.close();
        } catch (Exception e) {
            LogUtil2.i(TAG, "downloadAvpPic Exception ", e.toString());
            throw new ApplicationException("picture data handle error.");
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
        LogUtil2.i(TAG, "downloadAvpPic success");
        return new StandardResponse<>(ErrorCode.SUCCESS.getCode(), "\u4e0b\u8f7d\u56fe\u7247\u6210\u529f", bitmaps);
    }

    private static void loadLocalMapData(String mapId, Emitter emitter) throws Throwable {
        String mapStoreDirectory = LocalMapDao.getMapStoreDirectory(mapId);
        LogUtil2.i(TAG, StringFormatter.concat("[MapCacheManager] loadLocalAvpMap mapStoreDir=", mapStoreDirectory));
        AvpMapDataDto dto;
        try {
            LogUtil2.d(TAG, "[MapCacheManager] begin load local crypto file");
            dto = EncryptedMapLoader.decryptMapFiles(mapStoreDirectory);
            LogUtil2.d(TAG, "[MapCacheManager] end load local crypto file");
        } catch (Exception e) {
            ApplicationException exception = new ApplicationException(
                    "local map data load failed!" + e.getMessage());
            RequestFailedException error = new RequestFailedException(exception, 3, null);
            // Removing the local record first means later downloadMap calls for this id skip the
            // local path.
            LocalMapDao.removeLocalAvpMap(mapId);
            WebApiClient.onEmitterError(emitter, error);
            return;
        }
        // Re-marks the map local on success, then completes the emitter, which must be a
        // ResultEvent for the cast below.
        LocalMapDao.saveLocalAvpMap(mapId);
        StandardResponse response = new StandardResponse<>(ErrorCode.SUCCESS.getCode(),
                "\u83b7\u53d6\u6570\u636e\u6210\u529f", dto);
        ((ResultEvent) emitter).onSuccess(response);
    }

    private static byte[] readInputStreamFully(InputStream inputStream) throws IOException {
        // Closing the BufferedInputStream also closes the stream it wraps.
        try (InputStream source = new BufferedInputStream(inputStream, BUFFER_SIZE);
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int bytesRead;
            // Example: a 300000-byte object needs at least three reads of up to 131072 bytes
            // before read returns -1.
            while ((bytesRead = source.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            return outputStream.toByteArray();
        }
    }

    // 不经声明抛出任意异常（含受检异常）
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable, checked or not, is thrown
        // unchanged; callers need no throws clause because T infers as RuntimeException.
        throw (T) thrown;
    }
}
