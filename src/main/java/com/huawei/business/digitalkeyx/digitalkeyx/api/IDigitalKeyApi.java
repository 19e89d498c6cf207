package com.huawei.business.digitalkeyx.digitalkeyx.api;

import androidx.annotation.NonNull;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyHWSEReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DeleteReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.FindBluetoothResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.FindCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ICCESupportReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ICCESupportResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliGearsResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.UpdateCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.WearIcceReq;

/**
 * 数字钥匙申请接口
 *
 */
public interface IDigitalKeyApi {

    /**
     * 申请数字钥匙
     *
     * @param  requestId    业务ID
     * @param  req          申请信息
     * @param  callback     回调
     */
    void applyDigitalKey(long requestId, ApplyReq req, ICallback<DigitalKeyResp, BasicError> callback);

    /**
     * 申请HWSE数字钥匙
     *
     * @param  requestId     业务ID
     * @param  req           申请信息
     * @param  callback      回调
     */
    void applyHWSEDigitalKey(long requestId, ApplyHWSEReq req, ICallback<DigitalKeyResp, BasicError> callback);

    /**
     * 数字钥匙状态
     *
     * @param  requestId   业务ID
     * @param  req         请求参数
     * @param  callback    回调
     */
    void digitalKeyStatus(long requestId, DigitalKeyStatusReq req, ICallback<DigitalKeyStatusResp, BasicError> callback);

    /**
     * 删除数字钥匙
     *
     * @param  requestId    业务ID
     * @param  req          删除信息
     * @param  callback     回调
     */
    void deleteDigitalKey(long requestId, DeleteReq req, ICallback<Void, BasicError> callback);

    /**
     * 查找标定齿位
     *
     * @param  requestId    业务ID
     * @param  callback     回调
     */
    void findCaliGears(long requestId, ICallback<QueryCaliGearsResp, BasicError> callback);

    /**
     * 查询标定齿位
     *
     * @param  requestId    业务ID
     * @param  ccNumber     车辆编号
     * @param  callback     回调
     */
    void queryCaliGears(long requestId, @NonNull String ccNumber, ICallback<QueryCaliGearsResp, BasicError> callback);

    /**
     * 校验标定数据
     *
     * @param  requestId      业务ID
     * @param  req            校验标定数据的请求信息
     * @param  callback       回调
     */
    void compare(long requestId, CompareReq req, ICallback<CompareResp, BasicError> callback);

    /**
     * 刷新标定数据
     *
     * @param  requestId      业务ID
     * @param  req            标定数据的信息
     * @param  callback       回调
     */
    void updateCaliData(long requestId, UpdateCaliDataReq req, ICallback<Void, BasicError> callback);

    /**
     * 查询标定数据
     *
     * @param  requestId   业务ID
     * @param  req         查询标定数据的请求信息
     * @param  callback    回调
     */
    void queryCaliData(long requestId, QueryCaliDataReq req, ICallback<String, BasicError> callback);

    /**
     * 查找标定数据
     *
     * @param  requestId    业务ID
     * @param  req          查找标定数据的请求信息
     * @param  callback     回调
     */
    void findCaliData(long requestId, FindCaliDataReq req, ICallback<String, BasicError> callback);

    /**
     * 查询短信业务码
     *
     * @param  requestId    业务ID
     * @param  req          请求参数
     * @param  callback     回调
     */
    void querySmsCode(long requestId, SmsCodeReq req, ICallback<SmsCodeResp, BasicError> callback);

    /**
     * 查询蓝牙信息
     *
     * @param  requestId    业务ID
     * @param  callback     回调
     */
    void findBluetoothInfo(long requestId, ICallback<FindBluetoothResp, BasicError> callback);

    /**
     * 查询是否支持ICCE
     *
     * @param  requestId    业务ID
     * @param  req          请求参数
     * @param  callback     回调
     */
    void isSupportICCE(long requestId, ICCESupportReq req, ICallback<ICCESupportResp, BasicError> callback);

    /**
     * 查询手表是否支持ICCE
     *
     * @param  requestId    业务ID
     * @param  req          请求参数
     * @param  callback     回调
     */
    void wearIsSupportICCE(long requestId, WearIcceReq req, ICallback<ICCESupportResp, BasicError> callback);

}
