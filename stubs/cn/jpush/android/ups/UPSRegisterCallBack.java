// Stand-in for cn.jpush.android.ups.UPSRegisterCallBack of JPush (not served by any registry): told the answer
// of a token request (a TokenResult).
package cn.jpush.android.ups;

public interface UPSRegisterCallBack<T> {
    void onResult(T result);
}
