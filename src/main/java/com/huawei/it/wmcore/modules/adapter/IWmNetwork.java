/*
 * Declares the network module. request sends WmNetworkRequestParams and either reports through an
 * IWmCallBack or returns a CompletableFuture. download writes a URI to a destination file with
 * progress and returns a String. getCookie reads the cookie for one url. Method and header name
 * constants live on the interface.
 */
package com.huawei.it.wmcore.modules.adapter;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmNetworkRequestParams;
import com.huawei.it.wmcore.beans.WmNetworkResult;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmProgressCallBack;
import com.huawei.it.wmcore.modulebus.IWmModule;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

@Keep
public interface IWmNetwork extends IWmModule {

    /**
     * Interface fields are implicitly public static final, so callers and implementations share
     * these values.
     */
    String HTTP_METHOD_GET = "GET";
    String HTTP_METHOD_POST = "POST";
    String HTTP_METHOD_DELETE = "DELETE";
    String HTTP_METHOD_PUT = "PUT";
    String HTTP_METHOD_HEAD = "HEAD";
    String HTTP_METHOD_OPTIONS = "OPTIONS";
    String HTTP_METHOD_TRACE = "TRACE";
    String HTTP_METHOD_CONNECT = "CONNECT";
    String HTTP_HEADER_COOKIE = "Cookie";
    String HTTP_HEADER_CONTENT_TYPE = "Content-Type";
    /**
     * Both spellings exist because HTTP header names are case-insensitive while String keys in a
     * map are not.
     */
    String HTTP_HEADER_CONTENT_TYPE_LC = "content-type";
    String HTTP_HEADER_NEED_COOKIE = "needCookie";

    /**
     * 发送网络请求
     *
     * @param requestParams
     * @param callback
     */
    void request(
        WmNetworkRequestParams requestParams,
        IWmCallBack<WmNetworkResult> callback
    );

    /**
     * 发送网络请求
     *
     * @param requestParams
     */
    CompletableFuture<WmNetworkResult> request(
        WmNetworkRequestParams requestParams
    );

    /**
     * 下载
     *
     * @param uri
     * @param headerParams
     * @param callback
     */
    String download(String uri, Map<String, String> headerParams, File destinationFile, IWmProgressCallBack<File> callback);


    /**
     * 获取指定url的cookie，仅需要获取一个url的cookie时使用
     *
     * @param url url
     * @return 返回指定url的cookie
     */
    String getCookie(String url);
}
