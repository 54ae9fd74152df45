/*
 * Sends the app's HTTP calls and hands results back on the main thread; init must run once with a
 * Context before getInstance. Request methods fill an HttpRequest and pass it to executeRequest,
 * which turns headers and params into an OkHttp request and enqueues it if the network is
 * available. The reply is parsed by the callback's parseResponse on OkHttp's thread, then
 * onSuccess or onFailure is posted, each followed by onFinish.
 */
package net.branovio.im.core.helper.http;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

import net.branovio.im.core.helper.network.NetworkHelper;
import net.branovio.im.core.utils.LogEx;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * http服务管理器
 *
 */
public class HttpManager {
    private static final String TAG = "d";

    private static HttpManager INSTANCE;
    private Context context;
    private Handler handler;
    private OkHttpClient client;

    /**
     * 初始化
     */
    public static void init(Context context) {
        LogEx.getDefault().d("HttpManager initializing...");
        // Repeated init calls keep the first instance and ignore the later Context.
        if (INSTANCE == null) {
            synchronized (HttpManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpManager(context);
                }
            }
        }
        LogEx.getDefault().d("HttpManager initialized.");
    }

    /**
     * 外部获取实例
     *
     * @return HttpManager实例
     */
    public static HttpManager getInstance() {
        // Throws rather than creating lazily, since construction needs a Context that only init
        // supplies.
        if (INSTANCE == null) {
            throw new IllegalStateException("HttpManager was not initialized.");
        }
        return INSTANCE;
    }

    private HttpManager(Context context) {
        this.context = context;
        // Bound to the main looper, so every result callback posted below runs on the UI thread.
        this.handler = new Handler(context.getMainLooper());
        client = HttpClientProvider.getInstance().getClient();
    }

    /**
     * 构建url，用于get请求拼接url+param
     */
    private String buildUrl(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // An encoding exception ends the loop; pairs appended before it stay in the query.
        try {
            int i = 0;
            for (String key : params.keySet()) {
                if (i > 0) sb.append("&");
                // Values are URL-encoded but keys are not, and pair order follows HashMap
                // iteration. Example: {tid="a b"} gives "tid=a+b".
                sb.append(String.format("%s=%s", key, URLEncoder.encode(params.get(key), "utf-8")));
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The '?' is always added, so empty params give a URL ending in '?'.
        url = String.format("%s?%s", url, sb.toString());
        LogEx.getDefault().i(url);
        return url;
    }

    /**
     * 加载请求
     */
    private <T> void executeRequest(RequestSpec requestSpec, final ResponseCallback<T> target) {
        String url = requestSpec.getUrl();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);

        //头部
        Map<String, String> headers = requestSpec.getHeaders();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }

        // The same params feed both the form body and, for GET, the query string; only one of them
        // is attached below.
        Map<String, String> params = requestSpec.getFormParams();
        FormBody.Builder formBuilder = new FormBody.Builder();
        for(Map.Entry<String, String> entry: params.entrySet()) {
            formBuilder.add(entry.getKey(), entry.getValue());
        }

        // A request type other than GET or POST keeps the builder's default, a GET to the bare URL
        // without the query string.
        switch (requestSpec.getRequestType()) {
            case RequestSpec.REQUEST_TYPE_GET:
                requestBuilder.url(buildUrl(url, params)).get();
                break;
            case RequestSpec.REQUEST_TYPE_POST:
                requestBuilder.post(formBuilder.build());
                break;
        }

        // A null target is swapped for EMPTY so the paths below always have a callback.
        final ResponseCallback<T> callback = target != null ? target : ResponseCallback.EMPTY;

        Call call = client.newCall(requestBuilder.build());
        // When the check fails the call is never enqueued; the failure is still posted to the main
        // thread.
        if (NetworkHelper.isNetworkAvailable()) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    notifyFailure(call, e, callback);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // Parsing runs on OkHttp's thread; any exception from it, including
                        // unchecked rethrows from parseResponse, is reported as a failure.
                        T data = callback.parseResponse(response);
                        notifySuccess(data, callback);
                    } catch (Exception e) {
                        notifyFailure(call, e, callback);
                    }
                }
            });
        } else {
            notifyFailure(call, new IllegalStateException("Network is not available"), callback);
        }
    }

    private void notifyFailure(final Call call, final Exception e, final ResponseCallback callback) {
        if (callback == null) return;
        // onFinish runs after onFailure in the same posted task, so it always follows the outcome
        // callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(call, e);
                callback.onFinish();
            }
        });
    }

    private void notifySuccess(final Object data, final ResponseCallback callback) {
        if (callback == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data);
                callback.onFinish();
            }
        });
    }

    /**
     * Sent as GET, so every field below travels URL-encoded in the query string. The system
     * property im.config.url, when set, points it at another backend.
     */
    public void requestUserInfo(String channelKey, String tid, String avatar, String userName, ConfigCallback callback) {
        HttpRequest req = new HttpRequest(HttpRequest.HTTP_T_CONFIG, RequestSpec.REQUEST_TYPE_GET,
                System.getProperty("im.config.url", "https://im-backend.example/ticket/api/v2/userInfo"));
        req.addHeader("content-type", "application/json;charset:utf-8");

        req.addFormParam("channelKey", channelKey);

        //用户标识
        req.addFormParam("tid", tid);

        //用户头像
        req.addFormParam("avatar", avatar);

        //用户昵称
        req.addFormParam("userName", userName);

        req.addFormParam("channelType", "1");

        executeRequest(req, callback);
    }

    /**
     * 提交ip
     */
    public void requestIp(String url, String ip, StringCallback callback){
        HttpRequest req = new HttpRequest(HttpRequest.HTTP_T_IP, RequestSpec.REQUEST_TYPE_POST, url);
        req.addHeader("content-type", "application/json;charset:utf-8");
        // The IP goes as a form-encoded POST field; the result arrives as the raw response string.
        req.addFormParam("ip", ip);
        executeRequest(req, callback);
    }
}
