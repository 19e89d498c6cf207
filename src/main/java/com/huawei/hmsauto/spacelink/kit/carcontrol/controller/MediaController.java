/*
 * Sends media commands to a music card service through ConnCtrlHandler and turns its replies into
 * typed callbacks. get and set take an int type selector and build a ServiceContent from the music
 * card service id, an api id from MusicCardApi and a method id from MusicCardMethod, and every
 * request goes out under the "system.spacelink.music" name. Replies arrive as ServiceContent
 * messages whose "resultValue" or "errorCode" parameter is decoded by the nested adapters into
 * MediaInfo, PlayState, MusicAppDTO or an int. Query results and pushed updates reach the caller
 * only through the MediaCalllback stored by registerCallback, which also opens the three
 * subscriptions, so registration should come before get.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.controller;

import com.google.gson.JsonSyntaxException;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.callback.MediaCalllback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.JsonUtil;
import com.huawei.hmsauto.spacelink.kit.carcontrol.NumberUtil;
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.VehicleControlService;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.ServiceContent;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.MediaInfo;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.MusicAppDTO;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.music.PlayState;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.IntegerCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.MediaAppAvailableStateChangedCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.MediaInfoCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.PlayStateCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.ReceivedCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.ServiceContentCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.manager.ConnCtrlHandler;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 媒体控制API
 */
public class MediaController implements IController {
    /**
     * 切换到上一个媒体
     */
    public static final int BACKWARD = 0;

    /**
     * 切换到下一个媒体
     */
    public static final int FORWARD = 1;

    /**
     * 播放状态
     */
    public static final int PLAY_STATE = 0;

    /**
     * 媒体信息
     */
    public static final int MEDIA_INFO = 1;

    /**
     * 当前应用信息
     */
    public static final int APP_INFO = 2;

    /**
     * Parameter key written only by setMediaControlStatus, the one request in this class that
     * carries a parameter.
     */
    private static final String PLAY_STATUS_PARAM_KEY = "PlayStatus";

    /**
     * Shared log tag, used both by the outer class and by the static nested adapter classes below.
     */
    private static final String TAG = "MusicCardManager";

    /**
     * Single sink for query results and subscription pushes; only registerCallback assigns it, and
     * each new registration replaces the previous value.
     */
    private MediaCalllback mMusicCallback;

    /**
     * 音乐卡片回调, 传入 IntegerCallback 回调，转换为 ServiceContentCallback 回调
     */
    private static ServiceContentCallback buildIntegerServiceContentCallback(IntegerCallback callback) {
        // A success reply must hold a decimal integer under "resultValue", and an error reply must
        // hold one under "errorCode". For example, a resultValue of "3" reaches
        // callback.onReceived(3). A null message, a missing key or text such as "3.5" is only
        // logged, and the wrapped callback is never called.
        return new ServiceContentCallback() {
            @Override
            public void onSuccess(ServiceContent resMessage) {
                if (resMessage == null) {
                    LogUtil.error(TAG, "ServiceContentCallback onSuccess error: invalid param");
                    return;
                }
                Map<String, String> paras = resMessage.getParaMap();
                if (paras == null || !paras.containsKey("resultValue")) {
                    LogUtil.error(TAG, "ServiceContentCallback onSuccess error: invalid param");
                    return;
                }
                try {
                    String resultValue = paras.get("resultValue");
                    // Integer.parseInt throws NumberFormatException for a null string as well, so
                    // a key mapped to null ends in the catch instead of escaping.
                    int resultValueNumber = Integer.parseInt(resultValue);
                    LogUtil.info(TAG, "ServiceContentCallback onSuccess, value: {}", resultValueNumber);
                    callback.onReceived(resultValueNumber);
                } catch (NumberFormatException e) {
                    LogUtil.error(TAG, "ServiceContentCallback onSuccess parseInt exception: {}", e.getMessage());
                }
            }

            // Mirrors onSuccess but reads "errorCode" and forwards it to callback.onError, so the
            // caller gets a numeric code instead of the raw message.
            @Override
            public void onError(ServiceContent resMessage) {
                if (resMessage == null) {
                    LogUtil.error(TAG, "ServiceContentCallback onError: invalid param");
                    return;
                }
                Map<String, String> paras = resMessage.getParaMap();
                if (paras == null || !paras.containsKey("errorCode")) {
                    LogUtil.error(TAG, "ServiceContentCallback onError: invalid param");
                    return;
                }
                try {
                    String errorCode = paras.get("errorCode");
                    int errorCodeNum = Integer.parseInt(errorCode);
                    LogUtil.info(TAG, "ServiceContentCallback onError, errorCode: {}", errorCodeNum);
                    callback.onError(errorCodeNum);
                } catch (NumberFormatException e) {
                    LogUtil.error(TAG, "ServiceContentCallback onError parseInt exception: {}", e.getMessage());
                }
            }
        };
    }

    /**
     * 构建 ServiceContent
     */
    private static ServiceContent buildServiceContent(int apiId,
        int methodId,
        final Map<String, String> setParaMap) {
        // Every request targets the music card service id; only the api id, method id and
        // parameters differ from call to call.
        ServiceContent result = new ServiceContent();
        result.setServiceId(VehicleControlService.INTELLIGENCE_MUSIC_CARD_SERVICE.getServiceId());
        result.setApiId(apiId);
        result.setMethodId(methodId);
        // Parameters are copied in the map's iteration order, which is insertion order for the
        // LinkedHashMap that every caller here passes. The map is empty for requests without
        // parameters.
        for (Map.Entry<String, String> entry : setParaMap.entrySet()) {
            result.setPara(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /**
     * MediaController API的get接口，通过type获取传入参数类型获取不同的值，不依赖参数，直接获取数据
     *
     * @param type 类型
     * @return boolean 是否获取成功
     */
    public boolean get(int type) {
        // The data is not returned from here: the reply callback delivers it to mMusicCallback, so
        // true only means a request was handed to ConnCtrlHandler.
        LogUtil.info(TAG, "Media get type: {}", type);
        switch (type) {
            case PLAY_STATE:
                getPlayState();
                break;
            case MEDIA_INFO:
                getMediaInfo();
                break;
            // APP_INFO is a known selector but sends no request and returns false, without the
            // error log the default branch writes.
            case APP_INFO:
                return false;
            default:
                LogUtil.error(TAG, "invalid type");
                return false;
        }
        return true;
    }

    /**
     * 获取媒体应用集合
     *
     * @param callback 获取结果回调函数, 正常情况返回媒体应用集合字符串
     */
    @Deprecated
    public void getAppList(ReceivedCallback<String> callback) {
        // 构建请求
        ServiceContent serviceContent = buildServiceContent(MusicCardApi.GET_API.getApiId(),
            MusicCardMethod.GET_MUSIC_APP_LIST_METHOD.getMethodId(),
            new LinkedHashMap<>());
        // The resultValue string goes to the caller unchanged. onError returns without touching
        // callback, so on failure the caller receives nothing.
        ServiceContentCallback serviceContentCallback = new ServiceContentCallback() {
            @Override
            public void onSuccess(ServiceContent resMessage) {
                Map<String, String> paraMap = resMessage.getParaMap();
                String mediaApplications = paraMap.get("resultValue");
                callback.onReceived(mediaApplications);
            }

            @Override
            public void onError(ServiceContent resMessage) {
                return;
            }
        };
        // The request is sent through ConnCtrlHandler.get with GET_API and
        // GET_MUSIC_APP_LIST_METHOD and an empty parameter map.
        ConnCtrlHandler.getInstance().get(serviceContent, serviceContentCallback, "system.spacelink.music");
    }

    /**
     * 获取媒体信息
     */
    public void getMediaInfo() {
        LogUtil.info(TAG, "getMediaInfo");
        // 构建请求
        ServiceContent serviceContent = buildServiceContent(MusicCardApi.GET_API.getApiId(),
            MusicCardMethod.GET_MEDIA_INFO_METHOD.getMethodId(),
            new LinkedHashMap<>());
        // MediaInfoContentCallback decodes the JSON reply into MediaInfo. This inner callback then
        // logs it and forwards it to the registered MediaCalllback, and query errors are ignored.
        ServiceContentCallback callback = new MediaInfoContentCallback(new MediaInfoCallback() {
            @Override
            public void onReceived(MediaInfo mediaInfo) {
                if (mediaInfo == null) {
                    LogUtil.error(TAG, "getMediaInfo onReceived: mediaInfo is null");
                    return;
                }
                // Item name and artist go through LogSecFilter.maskString before logging, while
                // the bundle name is logged as received.
                LogUtil.info(TAG,
                    "getMediaInfo onReceived, BundleName: {}, ItemName: {}, Artist:{}",
                    mediaInfo.getBundleName(),
                    LogSecFilter.maskString(mediaInfo.getNowPlayingInfoPropertyItemName()),
                    LogSecFilter.maskString(mediaInfo.getNowPlayingInfoPropertyArtist()));
                // mMusicCallback is only assigned in registerCallback. If get(PLAY_STATE) or
                // get(MEDIA_INFO) runs before any registration, a successful reply finds a null
                // field and is dropped.
                if (MediaController.this.mMusicCallback == null) {
                    LogUtil.error(TAG, "getMediaInfo onReceived: callback is null");
                    return;
                }
                MediaController.this.mMusicCallback.onMediaInfo(mediaInfo);
            }

            @Override
            public void onError(int errorCode) {
                // do nothing
            }
        });
        ConnCtrlHandler.getInstance().get(serviceContent, callback, "system.spacelink.music");
    }

    /**
     * Queries the play state once with GET_API and GET_PLAY_STATE_METHOD. The decoded PlayState
     * goes to mMusicCallback.onPlayState, the same method subscribePlayState feeds, so the
     * registered callback receives queried and pushed states the same way.
     */
    public void getPlayState() {
        LogUtil.info(TAG, "getPlayState");
        // 构建请求
        ServiceContent serviceContent = buildServiceContent(MusicCardApi.GET_API.getApiId(),
            MusicCardMethod.GET_PLAY_STATE_METHOD.getMethodId(),
            new LinkedHashMap<>());
        ServiceContentCallback callback = new PlayStateContentCallback(new PlayStateCallback() {
            @Override
            public void onReceived(PlayState playState) {
                if (playState == null) {
                    LogUtil.error(TAG, "subscribePlayState onReceived but playState is null");
                    return;
                }
                LogUtil.info(TAG, "onPlayStateChanged, PlayState: {}", playState.getState());
                // A reply that arrives before registerCallback has stored a callback is logged and
                // dropped, not queued.
                if (MediaController.this.mMusicCallback == null) {
                    LogUtil.error(TAG, "getPlayState onReceived: callback is null");
                    return;
                }
                MediaController.this.mMusicCallback.onPlayState(playState);
            }

            @Override
            public void onError(int errorCode) {
                LogUtil.error(TAG, "subscribePlayState onError: {}", errorCode);
            }
        });
        ConnCtrlHandler.getInstance().get(serviceContent, callback, "system.spacelink.music");
    }

    /**
     * 注册媒体回调
     *
     * @param callback 订阅回调
     * @see com.huawei.hmsauto.spacelink.kit.callback.MediaCalllback
     */
    public void registerCallback(MediaCalllback callback) {
        // A null argument is rejected before anything changes, so the earlier callback and
        // subscriptions stay in place.
        if (callback == null) {
            LogUtil.error(TAG, "callback is null");
            return;
        }
        // The field is set before any subscribe request is sent, so a push that arrives right
        // after subscribing already finds a callback to deliver to.
        mMusicCallback = callback;
        // Each call sends all three subscribe requests again, even when a callback was already
        // registered. The subscription callbacks read mMusicCallback when a push arrives and do
        // not hold the callback itself, so pushes from both older and newer subscriptions go to
        // the most recently registered one.
        subscribeMediaInfo();
        subscribePlayState();
        subscribeMediaAppAvailableStateChanged();
    }

    /**
     * MediaController API的set接口，通过type获取传入参数类型设置不同的值，设置不同的参数生效
     *
     * @param type 类型
     * @param value 设置的值
     * @return boolean 是否设置成功
     */
    public boolean set(int type, Number value) {
        LogUtil.info(TAG, "Media set type: {} value: {} ", type, value);
        // NumberUtil.isIntegerType decides whether value counts as an integer Number; a rejected
        // value sends nothing and returns false.
        if (!NumberUtil.isIntegerType(value)) {
            LogUtil.error(TAG, "number type error");
            return false;
        }
        switch (type) {
            // The int goes to setMediaControlStatus unchanged. For example, set(PLAY_STATE, 1)
            // sends PlayStatus=STOP, while set(PLAY_STATE, 0) and set(PLAY_STATE, 7) both send
            // PlayStatus=PLAYING.
            case PLAY_STATE:
                setPlayState(value.intValue());
                break;
            // Here value is compared with BACKWARD and FORWARD, which reuse the numbers 0 and 1 of
            // the PLAY_STATE and MEDIA_INFO type selectors; set(MEDIA_INFO, 1) therefore asks for
            // the next media.
            case MEDIA_INFO:
                // A MEDIA_INFO value other than BACKWARD (0) or FORWARD (1) sends no request, so
                // set returns false.
                if (value.intValue() == BACKWARD) {
                    setBackward();
                } else if (value.intValue() == FORWARD) {
                    setForward();
                } else {
                    LogUtil.error(TAG, "invalid value");
                    return false;
                }
                break;
            default:
                LogUtil.error(TAG, "invalid type");
                return false;
        }
        // true means a request was sent, not that it took effect. The outcome only reaches the
        // empty callbacks in setBackward, setForward and setPlayState.
        return true;
    }

    /**
     * 切换到上一个媒体
     */
    private void setBackward() {
        LogUtil.info(TAG, "setBackward");
        // The empty callback is still wrapped by buildIntegerServiceContentCallback, so malformed
        // replies are logged even though nothing else reacts to them.
        setPreviousMedia(new IntegerCallback() {
            @Override
            public void onReceived(Integer integer) {
                // do nothing
            }

            @Override
            public void onError(int errorCode) {
                // do nothing
            }
        });
    }

    /**
     * 切换到下一个媒体
     */
    private void setForward() {
        // Same flow as setBackward, but the request uses SET_NEXT_MEDIA_METHOD; the reply is
        // discarded.
        LogUtil.info(TAG, "setForward");
        setNextMedia(new IntegerCallback() {
            @Override
            public void onReceived(Integer integer) {
                // do nothing
            }

            @Override
            public void onError(int errorCode) {
                // do nothing
            }
        });
    }

    /**
     * Sends SET_API with SET_MEDIA_CONTROL_STATUS_METHOD and a single PlayStatus parameter whose
     * value is the string STOP or PLAYING; the int itself is never sent.
     */
    private void setMediaControlStatus(int value, IntegerCallback callback) {
        LogUtil.info(TAG, "setMediaControlStatus, status: {}", value);
        Map<String, String> paras = new LinkedHashMap<String, String>();
        // 1 表示暂停，其余值表示播放
        paras.put(PLAY_STATUS_PARAM_KEY, value == 1 ? "STOP" : "PLAYING");
        // 构建请求
        ServiceContent serviceContent = buildServiceContent(MusicCardApi.SET_API.getApiId(),
            MusicCardMethod.SET_MEDIA_CONTROL_STATUS_METHOD.getMethodId(),
            paras);
        // 调用服务设置
        ServiceContentCallback serviceContentCallback = buildIntegerServiceContentCallback(callback);
        // Set requests use ConnCtrlHandler.set, and buildIntegerServiceContentCallback converts
        // the reply into the caller's IntegerCallback.
        ConnCtrlHandler.getInstance().set(serviceContent, serviceContentCallback, "system.spacelink.music");
    }

    /**
     * Takes no parameters; the method id alone selects the next-media action. The integer reply
     * goes to the given callback.
     */
    private void setNextMedia(IntegerCallback callback) {
        LogUtil.info(TAG, "setNextMedia");
        // 构建请求
        ServiceContent serviceContent = buildServiceContent(MusicCardApi.SET_API.getApiId(),
            MusicCardMethod.SET_NEXT_MEDIA_METHOD.getMethodId(),
            new LinkedHashMap<>());
        // 调用服务设置
        ServiceContentCallback serviceContentCallback = buildIntegerServiceContentCallback(callback);
        ConnCtrlHandler.getInstance().set(serviceContent, serviceContentCallback, "system.spacelink.music");
    }

    /**
     * Any int, negative ones included, is passed through. The only test applied to the value is
     * the equals-1 check in setMediaControlStatus.
     */
    private void setPlayState(int value) {
        LogUtil.info(TAG, "setPlayStatue {}", value);
        setMediaControlStatus(value, new IntegerCallback() {
            @Override
            public void onReceived(Integer integer) {
                // do nothing
            }

            @Override
            public void onError(int errorCode) {
                // do nothing
            }
        });
    }

    /**
     * Same shape as setNextMedia but uses SET_PREVIOUS_MEDIA_METHOD.
     */
    private void setPreviousMedia(IntegerCallback callback) {
        LogUtil.info(TAG, "setPreviousMedia");
        // 构建请求
        ServiceContent serviceContent = buildServiceContent(MusicCardApi.SET_API.getApiId(),
            MusicCardMethod.SET_PREVIOUS_MEDIA_METHOD.getMethodId(),
            new LinkedHashMap<>());
        // 调用服务设置
        ServiceContentCallback serviceContentCallback = buildIntegerServiceContentCallback(callback);
        ConnCtrlHandler.getInstance().set(serviceContent, serviceContentCallback, "system.spacelink.music");
    }

    /**
     * Opens a subscription with SUBSCRIBE_API. MediaAppAvailableStateContentCallback decodes each
     * pushed resultValue into a MusicAppDTO before the inner callback below sees it.
     */
    private void subscribeMediaAppAvailableStateChanged() {
        LogUtil.info(TAG, "subscribeMediaAppAvailableStateChanged");
        // 构建请求
        ServiceContent serviceContent = buildServiceContent(MusicCardApi.SUBSCRIBE_API.getApiId(),
            MusicCardMethod.SUBSCRIBE_MEDIA_APP_AVAILABLE_METHOD.getMethodId(),
            new LinkedHashMap<>());
        // 调用服务订阅
        MediaAppAvailableStateContentCallback mediaAppAvailableStateContentCallback =
            new MediaAppAvailableStateContentCallback(new MediaAppAvailableStateChangedCallback() {
                @Override
                public void onReceived(MusicAppDTO musicAppDto) {
                    if (musicAppDto == null) {
                        LogUtil.error(TAG, "subscribeMediaAppAvailableStateChanged onReceived but musicAppDTO is null");
                        return;
                    }
                    LogUtil.info(TAG,
                        "onMediaAppAvailableStateChanged, packageName: {}, isAvailable: {}",
                        musicAppDto.getPackageName(),
                        musicAppDto.isAvailable());
                    // mMusicCallback is read when the push arrives, so the update goes to
                    // whichever callback registerCallback stored last.
                    mMusicCallback.onMediaAppAvailableState(musicAppDto);
                }

                @Override
                public void onError(int errorCode) {
                    LogUtil.error(TAG, "subscribeMediaAppAvailableStateChanged onError: {}", errorCode);
                }
            });
        // Subscriptions go through ConnCtrlHandler.subscribe instead of get or set.
        ConnCtrlHandler.getInstance().subscribe(serviceContent, mediaAppAvailableStateContentCallback, "system.spacelink.music");
    }

    /**
     * Pushed media info goes through the same MediaInfoContentCallback decoding and masked logging
     * as getMediaInfo and then to onMediaInfo; subscription errors are ignored.
     */
    private void subscribeMediaInfo() {
        LogUtil.info(TAG, "subscribeMediaInfo");
        // 构建请求
        ServiceContent serviceContent = buildServiceContent(MusicCardApi.SUBSCRIBE_API.getApiId(),
            MusicCardMethod.SUBSCRIBE_MEDIA_INFO_METHOD.getMethodId(),
            new LinkedHashMap<>());
        // 调用服务订阅
        MediaInfoContentCallback mediaInfoContentCallback = new MediaInfoContentCallback(new MediaInfoCallback() {
            @Override
            public void onReceived(MediaInfo mediaInfo) {
                if (mediaInfo == null) {
                    LogUtil.error(TAG, "getMediaInfo onReceived: mediaInfo is null");
                    return;
                }
                LogUtil.info(TAG,
                    "getMediaInfo onReceived, BundleName: {}, ItemName: {}, Artist:{}",
                    mediaInfo.getBundleName(),
                    LogSecFilter.maskString(mediaInfo.getNowPlayingInfoPropertyItemName()),
                    LogSecFilter.maskString(mediaInfo.getNowPlayingInfoPropertyArtist()));
                MediaController.this.mMusicCallback.onMediaInfo(mediaInfo);
            }

            @Override
            public void onError(int errorCode) {
                // do nothing
            }
        });
        ConnCtrlHandler.getInstance().subscribe(serviceContent, mediaInfoContentCallback, "system.spacelink.music");
    }

    /**
     * Pushed play states are decoded by PlayStateContentCallback and forwarded to onPlayState;
     * errors are only logged.
     */
    private void subscribePlayState() {
        LogUtil.info(TAG, "subscribePlayState");
        // 构建请求
        ServiceContent serviceContent = buildServiceContent(MusicCardApi.SUBSCRIBE_API.getApiId(),
            MusicCardMethod.SUBSCRIBE_PLAY_STATUS_METHOD.getMethodId(),
            new LinkedHashMap<>());
        // 调用服务订阅
        PlayStateContentCallback serviceContentCallback = new PlayStateContentCallback(new PlayStateCallback() {
            @Override
            public void onReceived(PlayState playState) {
                if (playState == null) {
                    LogUtil.error(TAG, "subscribePlayState onReceived but playState is null");
                    return;
                }
                LogUtil.info(TAG, "onPlayStateChanged, PlayState: {}", playState.getState());
                MediaController.this.mMusicCallback.onPlayState(playState);
            }

            @Override
            public void onError(int errorCode) {
                LogUtil.error(TAG, "subscribePlayState onError: {}", errorCode);
            }
        });
        ConnCtrlHandler.getInstance().subscribe(serviceContent, serviceContentCallback, "system.spacelink.music");
    }

    /**
     * 音乐卡片获取媒体信息回调, 传入 ServiceContentCallback 回调，转换为 MediaInfoCallback 回调
     */
    public static class MediaInfoContentCallback implements ServiceContentCallback {
        /**
         * Typed target fixed by the constructor. onSuccess passes it a decoded MediaInfo, and
         * onError passes it the int error code.
         */
        private final MediaInfoCallback callback;

        public MediaInfoContentCallback(MediaInfoCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(ServiceContent resMessage) {
            // The checks run in order: null message, then a missing resultValue, then JSON that
            // decodes to null. Each failure is logged and the wrapped callback is not called, so
            // the caller hears nothing rather than receiving onError.
            if (resMessage == null) {
                LogUtil.error(TAG, "MediaInfoContentCallback onSuccess but param is invalid");
                return;
            }
            Map<String, String> paras = resMessage.getParaMap();
            if (paras == null || !paras.containsKey("resultValue")) {
                LogUtil.error(TAG, "MediaInfoContentCallback onSuccess but param is invalid");
                return;
            }
            try {
                String mediaInfoJson = paras.get("resultValue");
                LogUtil.info(TAG, "MediaInfoContentCallback onSuccess");
                // Malformed JSON surfaces as Gson's JsonSyntaxException, which the catch below
                // logs.
                MediaInfo mediaInfo = JsonUtil.jsonToObject(mediaInfoJson, MediaInfo.class);
                if (mediaInfo == null) {
                    LogUtil.error(TAG, "MediaInfoContentCallback onSuccess but cannot get MediaInfo");
                    return;
                }
                callback.onReceived(mediaInfo);
            } catch (JsonSyntaxException e) {
                LogUtil.error(TAG, "json to MediaInfo exception: {}", e.getMessage());
            }
        }

        @Override
        public void onError(ServiceContent resMessage) {
            if (resMessage == null) {
                LogUtil.error(TAG, "MediaInfoContentCallback onError: invalid param");
                return;
            }
            Map<String, String> paras = resMessage.getParaMap();
            if (paras == null || !paras.containsKey("errorCode")) {
                LogUtil.error(TAG, "MediaInfoContentCallback onError: invalid param");
                return;
            }
            try {
                String errorCode = paras.get("errorCode");
                // The error code must be a decimal string; for example "12" becomes
                // callback.onError(12), and non-numeric or null text ends in the catch.
                int errorCodeNum = Integer.parseInt(errorCode);
                LogUtil.info(TAG, "MediaInfoContentCallback onError, errorCode: {}", errorCodeNum);
                callback.onError(errorCodeNum);
            } catch (NumberFormatException e) {
                LogUtil.error(TAG, "MediaInfoContentCallback onError parseInt exception: {}", e.getMessage());
            }
        }
    }

    /**
     * 音乐卡片获取播放状态回调, 传入 ServiceContentCallback 回调，转换为 PlayStateCallback 回调
     */
    public static class PlayStateContentCallback implements ServiceContentCallback {
        /**
         * Typed target for play-state replies, used by both getPlayState and subscribePlayState.
         */
        private final PlayStateCallback callback;

        public PlayStateContentCallback(PlayStateCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(ServiceContent resMessage) {
            if (resMessage == null) {
                LogUtil.error(TAG, "PlayStateContentCallback onSuccess but param is invalid");
                return;
            }
            Map<String, String> paras = resMessage.getParaMap();
            if (paras == null || !paras.containsKey("resultValue")) {
                LogUtil.error(TAG, "PlayStateContentCallback onSuccess but param is invalid");
                return;
            }
            try {
                String playStateString = paras.get("resultValue");
                LogUtil.info(TAG, "PlayStateContentCallback onSuccess, playStateString: {}", playStateString);
                // Applies the same checks as MediaInfoContentCallback but decodes into PlayState.
                // The raw JSON string is logged in full just above, without masking.
                PlayState playState = JsonUtil.jsonToObject(playStateString, PlayState.class);
                if (playState == null) {
                    LogUtil.error(TAG, "PlayStateContentCallback onSuccess but cannot get PlayState");
                    return;
                }
                callback.onReceived(playState);
            } catch (JsonSyntaxException e) {
                LogUtil.error(TAG, "json to PlayState exception: {}", e.getMessage());
            }
        }

        @Override
        public void onError(ServiceContent resMessage) {
            if (resMessage == null) {
                LogUtil.error(TAG, "PlayStateContentCallback onError: invalid param");
                return;
            }
            Map<String, String> paras = resMessage.getParaMap();
            if (paras == null || !paras.containsKey("errorCode")) {
                LogUtil.error(TAG, "PlayStateContentCallback onError: invalid param");
                return;
            }
            try {
                String errorCode = paras.get("errorCode");
                int errorCodeNum = Integer.parseInt(errorCode);
                LogUtil.info(TAG, "PlayStateContentCallback onError, errorCode: {}", errorCodeNum);
                callback.onError(errorCodeNum);
            } catch (NumberFormatException e) {
                LogUtil.error(TAG, "PlayStateContentCallback onError parseInt exception: {}", e.getMessage());
            }
        }
    }

    /**
     * 音乐卡片当前应用信息回调, 传入 ServiceContentCallback 回调，转换为 MediaAppAvailableStateChangedCallback 回调
     */
    public static class MediaAppAvailableStateContentCallback implements ServiceContentCallback {
        /**
         * Typed target for app-availability pushes; subscribeMediaAppAvailableStateChanged is the
         * only user in this class.
         */
        private final MediaAppAvailableStateChangedCallback callback;

        public MediaAppAvailableStateContentCallback(MediaAppAvailableStateChangedCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(ServiceContent resMessage) {
            if (resMessage == null) {
                LogUtil.error(TAG, "MediaAppAvailableStateContentCallback onSuccess but param is invalid");
                return;
            }
            Map<String, String> paras = resMessage.getParaMap();
            if (paras == null || !paras.containsKey("resultValue")) {
                LogUtil.error(TAG, "MediaAppAvailableStateContentCallback onSuccess but param is invalid");
                return;
            }
            try {
                String musicAppDtoString = paras.get("resultValue");
                LogUtil.info(TAG,
                    "MediaAppAvailableStateContentCallback onSuccess, musicAppDTOString: {}",
                    musicAppDtoString);
                // The decoded MusicAppDTO is forwarded only when JsonUtil returns a non-null
                // object; malformed JSON is logged by the catch below.
                MusicAppDTO musicAppDto = JsonUtil.jsonToObject(musicAppDtoString, MusicAppDTO.class);
                if (musicAppDto == null) {
                    LogUtil.error(TAG, "MediaAppAvailableStateContentCallback onSuccess but cannot get MusicAppDTO");
                    return;
                }
                callback.onReceived(musicAppDto);
            } catch (JsonSyntaxException e) {
                LogUtil.error(TAG, "json to MusicAppDTO exception: {}", e.getMessage());
            }
        }

        @Override
        public void onError(ServiceContent resMessage) {
            if (resMessage == null) {
                LogUtil.error(TAG, "MediaAppAvailableStateContentCallback onError: invalid param");
                return;
            }
            Map<String, String> paras = resMessage.getParaMap();
            if (paras == null || !paras.containsKey("errorCode")) {
                LogUtil.error(TAG, "MediaAppAvailableStateContentCallback onError: invalid param");
                return;
            }
            try {
                String errorCode = paras.get("errorCode");
                int errorCodeNum = Integer.parseInt(errorCode);
                LogUtil.info(TAG, "MediaAppAvailableStateContentCallback onError, errorCode: {}", errorCodeNum);
                callback.onError(errorCodeNum);
            } catch (NumberFormatException e) {
                LogUtil.error(TAG, "MediaAppAvailableStateContentCallback onError parseInt exception: {}", e.getMessage());
            }
        }
    }

    /**
     * buildServiceContent writes apiId into the request. In this class, GET_API requests go
     * through ConnCtrlHandler.get, SET_API through set and SUBSCRIBE_API through subscribe.
     */
    public enum MusicCardApi {
        GET_API(0x0001, "GET_API"), SET_API(0x1001, "SET_API"), SUBSCRIBE_API(0x2001, "SUBSCRIBE_API"),;

        private final int apiId;

        private final String apiName;

        MusicCardApi(int apiId, String apiName) {
            this.apiId = apiId;
            this.apiName = apiName;
        }

        public int getApiId() {
            return apiId;
        }

        public String getApiName() {
            return apiName;
        }
    }

    /**
     * Method ids fall into three ranges by api: 0x1000 and up with GET_API, 0x0000 and up with
     * SET_API, 0x9000 and up with SUBSCRIBE_API. They are set with setMethodId, separately from
     * setApiId, so a number such as 0x1001 can be both SET_API's api id and
     * GET_PLAY_STATE_METHOD's method id.
     */
    public enum MusicCardMethod {
        GET_MEDIA_INFO_METHOD(0x1000, "getMediaInfoMethod"),

        GET_PLAY_STATE_METHOD(0x1001, "getPlayStateMethod"),

        GET_MUSIC_APP_LIST_METHOD(0x1002, "getMusicAppList"),

        SET_MEDIA_CONTROL_STATUS_METHOD(0x0000, "setMediaControlStatus"),

        SET_PREVIOUS_MEDIA_METHOD(0x0001, "setPreviousMedia"),

        SET_NEXT_MEDIA_METHOD(0x0002, "setNextMedia"),

        SUBSCRIBE_MEDIA_INFO_METHOD(0x9000, "subscribeMediaInfo"),

        SUBSCRIBE_PLAY_STATUS_METHOD(0x9001, "subscribePlayStatus"),

        SUBSCRIBE_MEDIA_APP_AVAILABLE_METHOD(0x9002, "subscribeMediaAppAvailableStateChanged"),;

        /**
         * Sent as the request's method id by buildServiceContent.
         */
        private final int methodId;

        private final String apiName;

        MusicCardMethod(int methodId, String apiName) {
            this.methodId = methodId;
            this.apiName = apiName;
        }

        public String getApiName() {
            return apiName;
        }

        public int getMethodId() {
            return methodId;
        }
    }
}
