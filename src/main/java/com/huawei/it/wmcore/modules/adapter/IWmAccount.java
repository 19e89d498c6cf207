/*
 * Declares the account module: web login, SF login, SF verification-code login, automatic login,
 * reading the logged-in user and logout. Each asynchronous step reports through an IWmCallBack.
 * getUserInfo answers synchronously. Because it extends IWmModule, an implementation can be
 * registered and fetched through WmModuleLoader, which checks canDestroy before destroy.
 */
package com.huawei.it.wmcore.modules.adapter;

import android.app.Activity;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmLoginParams;
import com.huawei.it.wmcore.beans.WmLoginUserInfo;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.modulebus.IWmModule;

@Keep
public interface IWmAccount extends IWmModule {


    /**
     * 开启web登录流程
     *
     * @param activity
     */
    void startWebLogin(Activity activity, IWmCallBack<WmLoginUserInfo> callBack);


    /**
     * SF登录
     *
     * @param mobilePhone
     * @param callBack
     */
    void loginSF(WmLoginParams mobilePhone, IWmCallBack<WmLoginUserInfo> callBack);


    /**
     * 开启SF登录验证码登录流程
     *
     * @param activity
     * @param callBack
     */
    void startSFLoginVerify(Activity activity, WmLoginUserInfo userInfo, IWmCallBack<WmLoginUserInfo> callBack);

    /**
     * 自动登录
     *
     * @param callBack
     */
    void autoLogin(IWmCallBack<WmLoginUserInfo> callBack);

    /**
     * 获取用户登录信息
     */
    WmLoginUserInfo getUserInfo();


    /**
     * 退出登录
     *
     * @param callBack
     */
    void logout(IWmCallBack<Void> callBack);

}
