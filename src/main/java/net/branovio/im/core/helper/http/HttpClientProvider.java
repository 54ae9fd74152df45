/*
 * Lazily builds one OkHttpClient that HttpManager shares for every call, with 20-second connect,
 * read and write timeouts and a LoggingInterceptor whose level is set to NONE before building.
 */
package net.branovio.im.core.helper.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * http客户端和各种参数设置
 *
 */
public class HttpClientProvider {

    private static HttpClientProvider INSTANCE;

    public static HttpClientProvider getInstance() {
        // Checked again inside the lock so only the first caller to get through it constructs the
        // instance and builds the client.
        if (INSTANCE == null) {
            synchronized (HttpClientProvider.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpClientProvider();
                }
            }
        }
        return INSTANCE;
    }

    private OkHttpClient client;

    private HttpClientProvider() {
        initClient();
    }

    public OkHttpClient getClient() { return client; }

    private void initClient() {
        LoggingInterceptor httpClientLoggingInterceptor = new LoggingInterceptor();
        //设置是否打开
        httpClientLoggingInterceptor.setLevel(LoggingInterceptor.Level.NONE);
        client = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(httpClientLoggingInterceptor)
                .build();
    }
}
