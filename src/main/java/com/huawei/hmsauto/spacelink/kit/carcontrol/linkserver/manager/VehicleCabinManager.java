/*
 * Wraps vehicle cabin property reads, subscriptions and writes as ServiceContent requests sent
 * through the ConnCtrlHandler singleton. Each typed overload fixes a String-to-T formatter and the
 * default service name, then delegates to one of two generic methods. Each generic method builds
 * the request and registers an anonymous ServiceContentCallback. On success it reads the
 * "resultValue" parameter, maps "true"/"false" to "1"/"0", formats the text and passes it to
 * onReceived. On error it converts the "errorCode" parameter to an int for onError. The only state
 * is static constants, so no mutable data is shared between calls.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.manager;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.carcontrol.InnerErrorCodeConvertor;
import com.huawei.hmsauto.spacelink.kit.carcontrol.StringUtil;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.ServiceContent;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.BooleanCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.ByteArrayCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.FloatCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.IntegerCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.ReceivedCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.ServiceContentCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.SetCallback;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.StringCallback;

import java.util.Map;
import java.util.function.Function;

public class VehicleCabinManager {
    private static final String TAG = "VehicleCabinManager";

    /**
     * Service name that every typed overload and setVehicleProperty passes to ConnCtrlHandler;
     * only the generic methods let a caller supply a different one.
     */
    private static final String INNER_SERVICE = "system.spacelink.carcontrol";

    /**
     * 获取字节数组
     *
     * @param serviceId 服务id
     * @param apiId     apiid
     * @param methodId  methodid
     * @param paras     参数
     */
    public static void getVehicleProperty(int serviceId, int apiId, int methodId, Map<String, String> paras, ByteArrayCallback integerCallBack) {
        // The reply text is decoded into a byte array by toBytes rather than parsed as a number.
        getVehicleProperty(serviceId, apiId, methodId, paras, integerCallBack, VehicleCabinManager::toBytes, INNER_SERVICE);
    }

    /**
     * 订阅整数
     *
     * @param serviceId 服务id
     * @param apiId     apiid
     * @param methodId  methodid
     * @param paras     参数
     */
    public static void subscribeVehicleProperty(int serviceId, int apiId, int methodId, Map<String, String> paras, IntegerCallback integerCallBack) {
        subscribeVehicleProperty(serviceId, apiId, methodId, paras, integerCallBack, Integer::parseInt, INNER_SERVICE);
    }

    /**
     * 获取布尔值
     *
     * @param serviceId 服务id
     * @param apiId     apiid
     * @param methodId  methodid
     * @param paras     参数
     */
    public static void getVehicleProperty(int serviceId, int apiId, int methodId, Map<String, String> paras, BooleanCallback booleanCallBack) {
        // Combined with the "true"/"false" normalisation in the generic method, both "true" and
        // "1" produce true, and any other text produces false.
        getVehicleProperty(serviceId, apiId, methodId, paras, booleanCallBack, "1"::equals, INNER_SERVICE);
    }

    /**
     * 订阅float值
     *
     * @param serviceId 服务id
     * @param apiId     apiid
     * @param methodId  methodid
     * @param paras     参数
     */
    public static void subscribeVehicleProperty(int serviceId, int apiId, int methodId, Map<String, String> paras, FloatCallback floatCallBack) {
        subscribeVehicleProperty(serviceId, apiId, methodId, paras, floatCallBack, Float::parseFloat, INNER_SERVICE);
    }

    /**
     * 获取整数
     *
     * @param serviceId 服务id
     * @param apiId     apiid
     * @param methodId  methodid
     * @param paras     参数
     */
    public static void getVehicleProperty(int serviceId, int apiId, int methodId, Map<String, String> paras, IntegerCallback integerCallBack) {
        // Integer::parseInt sees the text after normalisation, so a reply of "true" yields 1;
        // non-numeric text throws NumberFormatException inside the success callback.
        getVehicleProperty(serviceId, apiId, methodId, paras, integerCallBack, Integer::parseInt, INNER_SERVICE);
    }

    /**
     * 订阅布尔值
     *
     * @param serviceId 服务id
     * @param apiId     apiid
     * @param methodId  methodid
     * @param paras     参数
     */
    public static void subscribeVehicleProperty(int serviceId, int apiId, int methodId, Map<String, String> paras, BooleanCallback booleanCallback) {
        subscribeVehicleProperty(serviceId, apiId, methodId, paras, booleanCallback, "1"::equals, INNER_SERVICE);
    }

    /**
     * 获取float值
     *
     * @param serviceId 服务id
     * @param apiId     apiid
     * @param methodId  methodid
     * @param paras     参数
     */
    public static void getVehicleProperty(int serviceId, int apiId, int methodId, Map<String, String> paras, FloatCallback floatCallBack) {
        getVehicleProperty(serviceId, apiId, methodId, paras, floatCallBack, Float::parseFloat, INNER_SERVICE);
    }

    /**
     * 订阅字符串
     *
     * @param serviceId 服务id
     * @param apiId     apiid
     * @param methodId  methodid
     * @param paras     参数
     */
    public static void subscribeVehicleProperty(int serviceId, int apiId, int methodId, Map<String, String> paras, StringCallback stringCallBack) {
        // The identity formatter still receives normalised text, so a StringCallback gets "1"
        // where the reply was "true".
        subscribeVehicleProperty(serviceId, apiId, methodId, paras, stringCallBack, (stringCallBack1) -> stringCallBack1, INNER_SERVICE);
    }

    /**
     * 获取字符串
     *
     * @param serviceId 服务id
     * @param apiId     apiid
     * @param methodId  methodid
     * @param paras     参数
     */
    public static void getVehicleProperty(int serviceId, int apiId, int methodId, Map<String, String> paras, StringCallback stringCallBack) {
        getVehicleProperty(serviceId, apiId, methodId, paras, stringCallBack, (stringCallBack1) -> stringCallBack1, INNER_SERVICE);
    }

    /**
     * Generic read that the typed overloads use; dataFormatter turns the reply text into the T
     * that receivedCallback expects, and serviceName selects the target service in
     * ConnCtrlHandler.
     */
    public static <T> void getVehicleProperty(int serviceId, int apiId, int methodId,
                                              Map<String, String> paras, ReceivedCallback<T> receivedCallback, Function<String, T> dataFormatter, String serviceName) {
        ServiceContentCallback callback = new ServiceContentCallback() {
            @Override
            public void onSuccess(ServiceContent serviceContent) {
                String result = VehicleCabinManager.extractReceivedValue(serviceContent);
                LogUtil.info(TAG, "get on success");
                // Normalisation happens before formatting, so the numeric and boolean formatters
                // accept boolean text. For example "false" becomes "0", which "1"::equals turns
                // into false and Integer::parseInt into 0.
                if (result.equals("true")) {
                    result = "1";
                } else if (result.equals("false")) {
                    result = "0";
                }
                // Nothing in this callback catches exceptions, so a missing resultValue or a
                // formatter failure propagates out of onSuccess and onReceived is not called.
                T data = dataFormatter.apply(result);
                receivedCallback.onReceived(data);
            }

            @Override
            public void onError(ServiceContent serviceContent) {
                // Throws IllegalArgumentException when the content is null or has no "errorCode"
                // parameter; in that case onError is never reached.
                int errorCode = VehicleCabinManager.extractErrorCode(serviceContent);
                LogUtil.error(TAG, "Getting property error:{} with service:{}, api:{}",
                    errorCode, serviceId, apiId);
                receivedCallback.onError(errorCode);
            }
        };

        // The request is built only after the callback exists; both are handed to the handler
        // together with the service name.
        ServiceContent serviceContent = buildServiceContent(serviceId, apiId, methodId, paras);
        ConnCtrlHandler.getInstance().get(serviceContent, callback, serviceName);
    }

    /**
     * 订阅值
     *
     * @param serviceId        服务id
     * @param apiId            apiId
     * @param methodId         methodId
     * @param paras            param
     * @param receivedCallback callback
     * @param dataFormatter    interface
     * @param serviceName      服务name
     * @param <T>              类型
     */
    public static <T> void subscribeVehicleProperty(int serviceId, int apiId, int methodId,
                                                    Map<String, String> paras, ReceivedCallback<T> receivedCallback, Function<String, T> dataFormatter, String serviceName) {
        // Unlike the get path, both handlers wrap their work in try/catch, so a bad update is
        // logged and dropped instead of escaping the callback.
        ServiceContentCallback callback = new ServiceContentCallback() {
            @Override
            public void onSuccess(ServiceContent serviceContent) {
                try {
                    String result = VehicleCabinManager.extractReceivedValue(serviceContent);
                    LogUtil.info(TAG, "subscribe on success");
                    if (result.equals("true")) {
                        result = "1";
                    } else if (result.equals("false")) {
                        result = "0";
                    }
                    T data = dataFormatter.apply(result);
                    receivedCallback.onReceived(data);
                } catch (Exception e) {
                    LogUtil.error(TAG, "Receiving property for service id {} api id {} error type: {}, msg: {}.",
                        serviceId, apiId, e.getClass().getTypeName(), e.getMessage());
                }
            }

            @Override
            public void onError(ServiceContent serviceContent) {
                try {
                    int errorCode = VehicleCabinManager.extractErrorCode(serviceContent);
                    LogUtil.error(TAG, "Receiving property error:{} with service:{}, api:{}",
                        errorCode, serviceId, apiId);
                    receivedCallback.onError(errorCode);
                } catch (Exception e) {
                    LogUtil.error(TAG, "Receiving property with service:{}, api:{}",
                        serviceId, apiId);
                }
            }
        };

        ServiceContent serviceContent = buildServiceContent(serviceId, apiId, methodId, paras);
        ConnCtrlHandler.getInstance().subscribe(serviceContent, callback, serviceName);
    }

    /**
     * 拓展内部方法
     *
     * @return String
     */
    public static String extractReceivedValue(ServiceContent content) {
        // Public entry to the private reader, so other classes can pull "resultValue" with the
        // same null checks and IllegalArgumentException behaviour.
        return getReceivedValue(content);
    }

    /**
     * 拓展内部方法
     *
     * @return int
     */
    public static int extractErrorCode(ServiceContent content) {
        return getErrorCode(content);
    }

    /**
     * Copies serviceId, apiId, methodId and every entry of paras onto a new ServiceContent; an
     * empty map adds no parameters, and a null map throws NullPointerException at the loop.
     */
    private static ServiceContent buildServiceContent(int serviceId, int apiId, int methodId, Map<String, String> paras) {
        ServiceContent serviceContent = new ServiceContent();
        serviceContent.setServiceId(serviceId);
        serviceContent.setApiId(apiId);
        serviceContent.setMethodId(methodId);
        for (Map.Entry<String, String> entry : paras.entrySet()) {
            serviceContent.setPara(entry.getKey(), entry.getValue());
        }
        return serviceContent;
    }

    private static String getReceivedValue(ServiceContent content) {
        if (content == null) {
            throw new IllegalArgumentException("Invalid parameter serviceContent.");
        }

        // The reply value is returned exactly as stored; any decoding or parsing is left to the
        // formatter.
        String encodedValue = content.getParaMap().get("resultValue");
        if (encodedValue == null) {
            throw new IllegalArgumentException("Result property value is null.");
        }

        return encodedValue;
    }

    private static int getErrorCode(ServiceContent content) {
        if (content == null) {
            throw new IllegalArgumentException("Invalid parameter serviceContent.");
        }

        String codeStr = content.getParaMap().get("errorCode");
        if (codeStr == null) {
            throw new IllegalArgumentException("Error code is null.");
        }

        // The textual code is converted to an int by InnerErrorCodeConvertor before it reaches any
        // callback.
        return InnerErrorCodeConvertor.getErrorCode(codeStr);
    }

    private static byte[] decodeBytes(String encoded) {
        return StringUtil.fromEncodedString(encoded);
    }

    /**
     * Public so it can serve as the VehicleCabinManager::toBytes formatter for byte-array reads.
     */
    public static byte[] toBytes(String s) {
        return VehicleCabinManager.decodeBytes(s);
    }

    /**
     * 设置属性
     */
    public static void setVehicleProperty(int serviceId, int apiId, int methodId, Map<String, String> paras, SetCallback setCallBack) {
        ServiceContentCallback contentCallback = new ServiceContentCallback() {
            @Override
            public void onSuccess(ServiceContent serviceContent) {

            }

            @Override
            public void onError(ServiceContent serviceContent) {
                try {
                    int errorCode = VehicleCabinManager.extractErrorCode(serviceContent);
                    LogUtil.error(TAG, "Setting property error:{} with service:{}, api:{}",
                        errorCode, serviceId, apiId);
                    setCallBack.onError(errorCode);
                } catch (Exception e) {
                    LogUtil.error(TAG, "Getting property with service:{}, api:{}",
                        serviceId, apiId);
                }
            }
        };
        ServiceContent content = buildServiceContent(serviceId, apiId, methodId, paras);
        // Writes always go to INNER_SERVICE; there is no overload taking another service name.
        ConnCtrlHandler.getInstance().set(content, contentCallback, INNER_SERVICE);
    }
}
