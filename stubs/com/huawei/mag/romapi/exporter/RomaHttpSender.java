// Stand-in for com.huawei.mag.romapi.exporter.RomaHttpSender of the Huawei ROMA API exporter (not served by any
// registry): sends trace spans as JSON over HTTP, by OkHttp, to the endpoint it is given (which a setting points
// at this machine). The static members are the steps the code calls as they are named there.
package com.huawei.mag.romapi.exporter;

import com.huawei.hms.network.httpclient.Request;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RomaHttpSender {
    private final OkHttpClient client;
    private final String endpoint;

    public RomaHttpSender(OkHttpClient client, String endpoint) {
        this.client = client;
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }

    /** A span as the JSON text the exporter posts. */
    public static String a(RomaHttpSender sender, SpanRecord span) {
        try {
            JSONObject json = new JSONObject()
                    .put("traceId", span.traceId)
                    .put("spanId", span.spanId)
                    .put("name", span.name)
                    .put("startTimeUnixNano", span.startEpochNanos)
                    .put("endTimeUnixNano", span.endEpochNanos);
            if (span.attributes != null) {
                JSONObject attributes = new JSONObject();
                for (Map.Entry<String, String> entry : span.attributes.entrySet()) {
                    attributes.put(entry.getKey(), entry.getValue());
                }
                json.put("attributes", attributes);
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Adds each value of a header under its name. */
    public static void addHeaderValues(Request.Builder builder, String name, List values) {
        for (Object value : values) {
            builder.addHeader(name, String.valueOf(value));
        }
    }

    /** Sets one header (the request limit and similar settings travel as headers). */
    public static void setMaxRequestNum(Request.Builder builder, String name, String value) {
        builder.addHeader(name, value);
    }

    /** Sends the request; onSuccess gets the HTTP code of a 2xx answer, onError the failure. */
    public static void doSend(RomaHttpSender sender, Consumer onSuccess, Consumer onError, Request.Builder builder) {
        Request request = builder.build();
        okhttp3.Request.Builder http = new okhttp3.Request.Builder().url(request.getUrl());
        for (String[] header : request.getHeaders()) {
            http.addHeader(header[0], header[1]);
        }
        RequestBody body = request.getBody() == null ? null
                : RequestBody.create(request.getBody(),
                        request.getContentType() == null ? null : MediaType.parse(request.getContentType()));
        http.method(request.getMethod(), body);
        sender.client.newCall(http.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError.accept(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response answer = response) {
                    if (answer.isSuccessful()) {
                        onSuccess.accept(answer.code());
                    } else {
                        onError.accept(new IOException("HTTP " + answer.code()));
                    }
                }
            }
        });
    }
}
