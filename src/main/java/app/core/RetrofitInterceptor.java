/*
 * OkHttp interceptor adapter that sends each call to one of three request interceptors chosen by
 * kind, with the target held as a plain Object.
 */
package app.core;

import com.huawei.business.basebiz.retrofit.RetrofitClient;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.TokenAuthenticator;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class RetrofitInterceptor implements Interceptor2 {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        int currentKind = kind;
        Object target = this.target;
        switch (currentKind){
            // Kind 0 expects a RetrofitClient, 1 a RetrofitUtils, and any other value a
            // TokenAuthenticator.IRefreshToken. Kinds other than 1 also cast the chain to
            // RealInterceptorChain, so a mismatch throws ClassCastException.
            case 0:
                Response archive0 = RetrofitClient.interceptRequest((RetrofitClient) target , (RealInterceptorChain) chain);
                return archive0;
            case 1:
                Response archive1 = ((RetrofitUtils) target).interceptRequest(chain);
                return archive1;
            default:
                Response archive2 = TokenAuthenticator.IRefreshToken.intercept((TokenAuthenticator.IRefreshToken) target , (RealInterceptorChain) chain);
                return archive2;
        }
    }
    public RetrofitInterceptor(Object obj, int mKind) {
         kind=  mKind;
         target  = obj;
    }
    public final int kind ;
    public final Object target;
}
