/*
 * Base for result handlers: parseResponse runs on OkHttp's thread, then onSuccess or onFailure on
 * the main thread, then onFinish.
 */
package net.branovio.im.core.helper.http;

import okhttp3.Call;
import okhttp3.Response;

/**
 * response回调基类
 *
 */
public abstract class ResponseCallback<T> {

    /**
     * Stands in for a null callback; it parses to null and ignores every outcome.
     */
    public static ResponseCallback EMPTY = new ResponseCallback() {
        @Override
        public Object parseResponse(Response response) {
            return null;
        }

        @Override
        public void onSuccess(Object data) { }

        @Override
        public void onFailure(Call call, Exception e) { }
    };

    /** 默认成功回调，子类重写  **/
    public abstract void onSuccess(T data);
    /** 默认失败回调，子类重写 **/
    public abstract void onFailure(Call call, Exception e);
    /** 默认解析函数，子类重写 **/
    public abstract T parseResponse(Response response);
    /**
     * No-op by default; runs after both success and failure.
     */
    public void onFinish() { }
}
