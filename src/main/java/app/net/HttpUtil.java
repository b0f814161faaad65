/*
 * Runs one blocking OkHttp call. The AppConfig identity and the caller's params are merged, the
 * path is resolved against the base address, the values go in the query or a form depending on the
 * method, and the body text is returned.
 */
package app.net;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking HTTP call shared by the fragments, activities and TaskOfNews; callers run it off the
 * main thread.
 */
public class HttpUtil {

    /**
     * Sends params with the AppConfig identity (appId, appSecret, userIdentity, uuid) and returns
     * the response body. A relative url is resolved against AppConfig.baseUrl, an absolute one is
     * used as it is. Method "get" puts the params in the query string; "post" sends them as a
     * form. A non-2xx status throws IOException.
     */
    public static String request(OkHttpClient client, String url, String method,
            HashMap<String, String> params) throws IOException {
        // Identity first, so a value the caller put under the same name wins.
        Map<String, String> all = new HashMap<>();
        putIfSet(all, "appId", AppConfig.appId);
        putIfSet(all, "appSecret", AppConfig.appSecret);
        putIfSet(all, "userIdentity", AppConfig.userIdentity);
        putIfSet(all, "uuid", AppConfig.uuid);
        if (params != null) {
            all.putAll(params);
        }

        HttpUrl httpUrl = HttpUrl.get(AppConfig.baseUrl).resolve(url);
        if (httpUrl == null) {
            throw new IOException("Bad url: " + url);
        }
        Request.Builder builder = new Request.Builder();
        // Any method other than get, including null, is sent as a POST form. equalsIgnoreCase is
        // called on the literal, so a null method cannot throw here.
        if ("get".equalsIgnoreCase(method)) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            // HashMap order is unspecified, so the order of the parameters in the query or the
            // form may differ between calls.
            for (Map.Entry<String, String> entry : all.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(urlBuilder.build()).get();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : all.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            builder.url(httpUrl).post(form.build());
        }

        // try-with-resources closes the response, releasing its connection, both after a
        // successful read and when the status error is thrown.
        try (Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + httpUrl);
            }
            return response.body().string();
        }
    }

    /** FormBody rejects null values, so identity fields not yet registered are left out. */
    private static void putIfSet(Map<String, String> map, String name, String value) {
        if (value != null) {
            map.put(name, value);
        }
    }
}
