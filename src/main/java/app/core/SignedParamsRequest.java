/*
 * Network request whose parameters carry a signature. getParams sets key and output, signs their
 * joined form with a fresh timestamp token, then adds the token and signature. Binary responses
 * are wrapped unchanged in a ByteHolder, and string parsing yields null.
 */
package app.core;

import android.content.Context;

import app.core.tb;

import java.util.HashMap;
import java.util.Map;

public final class SignedParamsRequest extends NetworkRequest {
    @Override
    public final Object parseString(String response) {
        return null;
    }

    @Override
    public final String getIPV6URL() {
        return DrawConfig.toIpv6Url(this.url);
    }

    @Override
    public final Map getParams() {
        HashMap map = new HashMap(16);
        map.put("key", tb.s(this.context));
        map.put("output", "bin");
        // ts and scode are added only after signing, so the signed string covers just key and
        // output. Each call builds a new token and signature.
        String timestamp = ChargeSdkConfig.buildTimestampToken();
        String signature = ChargeSdkConfig.buildSignature(this.context, timestamp, CryptoUtils.joinParams(map));
        map.put("ts", timestamp);
        map.put("scode", signature);
        return map;
    }

    @Override
    public final String getURL() {
        return this.url;
    }

    @Override
    public final Object parseResponse(byte[] bytes) {
        ByteHolder holder = new ByteHolder();
        holder.data = bytes;
        return holder;
    }

    public SignedParamsRequest(Context context, Object obj) {
        super(context, obj);
    }
}
