package com.valvavia.httplib.http;

import android.content.Context;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends POST requests. The callback runs on OkHttp's worker thread, so callers post view work to
 * the UI thread themselves.
 */
public class HttpManager {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static HttpManager instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized HttpManager getInstance(Context context) {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public void postAsync(String url, HttpCallBack callBack) {
        postAsync(url, null, null, callBack);
    }

    /**
     * Posts json as the body (an empty body when it is null); tag is attached to the request.
     */
    public void postAsync(String url, Object tag, String json, final HttpCallBack callBack) {
        Request request = new Request.Builder().url(url).tag(tag)
                .post(RequestBody.create(JSON, json == null ? "" : json)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    callBack.onSuccess(new HttpResponse(response.code(), body.string()));
                }
            }
        });
    }
}
