/*
 * Delivers the raw response body as a String; read errors are rethrown unchecked so HttpManager
 * reports them through onFailure.
 */
package net.branovio.im.core.helper.http;

import lombok.Lombok;

import okhttp3.Response;

/**
 * 返回String实例的回调
 *
 */
public abstract class StringCallback extends ResponseCallback<String> {


    @Override
    public String parseResponse(Response response) {
        return parseString(response);
    }

    public String parseString(Response response) {
        try {
            return response.body().string();
        } catch (Throwable throwable) {
            throw Lombok.sneakyThrow(throwable);
        }
    }
}
