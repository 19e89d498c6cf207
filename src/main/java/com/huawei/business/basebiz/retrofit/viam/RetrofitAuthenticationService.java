package com.huawei.business.basebiz.retrofit.viam;

import com.huawei.business.basebiz.bean.token.RefreshTokenRequest;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;

import retrofit2.Call;
import app.core.LogTag;
import app.core.RuntimeMarker;
import app.core.ValueList;
import okhttp3.ResponseBody;

/**
 * Retrofit-style service for the viam auth endpoints; both calls send a RefreshTokenRequest body
 * but map the reply to different types.
 */
public interface RetrofitAuthenticationService {
    /**
     * 获取应用端token
     *
     * @param body token请求
     * @return Response
     */
    @LogTag("viam/v1/auth/apptoken")
    Call<RefreshTokenResponse> getAppToken(@RuntimeMarker RefreshTokenRequest body);

    /**
     * 获取应用端token
     *
     * @param body Body
     * @return 请求返回
     */
    @ValueList("token_type:app_token")
    @LogTag("viam/v1/auth/token")
    Call<ResponseBody> refreshToken(@RuntimeMarker RefreshTokenRequest body);
}
