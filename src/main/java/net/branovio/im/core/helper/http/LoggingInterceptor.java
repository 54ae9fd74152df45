package net.branovio.im.core.helper.http;

import java.io.IOException;

import net.branovio.im.core.utils.LogEx;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its response at the set level: NONE logs nothing, BASIC the request
 * line and the response code, HEADERS adds the headers, BODY adds the response body.
 */
public class LoggingInterceptor implements Interceptor {

    public enum Level {NONE, BASIC, HEADERS, BODY}

    private volatile Level level = Level.NONE;

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        LogEx.getDefault().d("--> " + request.method() + " " + request.url());
        if (level != Level.BASIC) LogEx.getDefault().d(request.headers());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000;
        LogEx.getDefault().d("<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        if (level != Level.BASIC) LogEx.getDefault().d(response.headers());
        if (level == Level.BODY) LogEx.getDefault().d(response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
