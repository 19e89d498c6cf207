/*
 * Declares a Retrofit interface with two POST calls to the viam auth endpoints, and both send a
 * RefreshTokenRequest body. The app-token call yields a typed RefreshTokenResponse. The token call
 * returns the raw ResponseBody and adds a fixed token_type header.
 */
package com.huawei.business.basebiz.retrofit.viam;

import com.huawei.business.basebiz.bean.token.RefreshTokenRequest;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;

import retrofit2.Call;
import app.core.LogTag;
import app.core.RuntimeMarker;
import app.core.ValueList;
import okhttp3.ResponseBody;

public interface RetrofitAuthenticationService {
    /**
     * 获取应用端token
     *
     * @param body token请求
     * @return Response
     */
    @retrofit2.http.POST("viam/v1/auth/apptoken")
    Call<RefreshTokenResponse> getAppToken(@retrofit2.http.Body RefreshTokenRequest body);

    /**
     * 获取应用端token
     *
     * @param body Body
     * @return 请求返回
     */
    @retrofit2.http.Headers("token_type:app_token")
    @retrofit2.http.POST("viam/v1/auth/token")
    Call<ResponseBody> refreshToken(@retrofit2.http.Body RefreshTokenRequest body);
}
